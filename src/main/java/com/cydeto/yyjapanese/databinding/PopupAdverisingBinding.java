/*
 * Binds the advertising popup, whose ConstraintLayout root holds an advert ImageView and a
 * ShapeImageView close button. inflate creates the tree and bind checks that both children exist,
 * throwing NullPointerException with the missing ID's name otherwise.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.cydeto.yyjapanese.R;

/**
 * Both public fields are final and non-null once an instance exists, since only bind calls the
 * private constructor.
 */
public final class PopupAdverisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertImage;

  @NonNull
  public final ShapeImageView ivClose;

  private PopupAdverisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertImage, @NonNull ShapeImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvertImage = ivAdvertImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdverisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdverisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the popup root; a null parent also leaves
    // the root's layout parameters unset.
    View root = inflater.inflate(R.layout.popup_adverising, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdverisingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // iv_advert_image is checked first, so when both views are absent only it is reported.
    missingId: {
      id = R.id.iv_advert_image;
      ImageView ivAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupAdverisingBinding((ConstraintLayout) rootView, ivAdvertImage, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
