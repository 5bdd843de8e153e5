/*
 * Wraps the item_image_select layout: bind finds the iv_delete ShapeImageView and the iv_image
 * SimpleDraweeView under a SquareConstraintLayout root and keeps them, with the root, in final
 * fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeImageView;
import com.cydeto.lib.widget.constraintlayout.SquareConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemImageSelectBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull ShapeImageView ivDelete, @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error below names whichever view was absent. iv_delete is
    // checked before iv_image, so when both are missing only iv_delete is reported.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ShapeImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ItemImageSelectBinding((SquareConstraintLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
