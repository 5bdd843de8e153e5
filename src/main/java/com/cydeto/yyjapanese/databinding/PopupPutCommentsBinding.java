/*
 * Binds the popup_put_comments layout: a ShapeEditText and a ShapeImageView under a
 * ConstraintLayout root. bind looks up the edit text, then the image. The inflate overloads only
 * create the tree before delegating to bind.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.cydeto.yyjapanese.R;

public final class PopupPutCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ShapeImageView ivPut;

  private PopupPutCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etContent, @NonNull ShapeImageView ivPut) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivPut = ivPut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so the layout_ attributes
   * on the XML root are dropped until it is added to a container.
   */
  @NonNull
  public static PopupPutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_put_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPutCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Reached only when et_content exists, so a layout missing both views reports et_content.
      id = R.id.iv_put;
      ShapeImageView ivPut = ViewBindings.findChildViewById(rootView, id);
      if (ivPut == null) {
        break missingId;
      }

      return new PopupPutCommentsBinding((ConstraintLayout) rootView, etContent, ivPut);
    }
    // The NullPointerException carries the resource name of the absent id. A bad layout therefore
    // surfaces at bind time instead of as a bare null dereference later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
