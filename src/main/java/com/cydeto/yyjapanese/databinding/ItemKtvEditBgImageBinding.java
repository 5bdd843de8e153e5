/*
 * Wraps item_ktv_edit_bg_image: bind finds the iv_delete ImageView and the iv_image
 * SimpleDraweeView under a ShapeRelativeLayout root and keeps all three in final fields set once
 * by the private constructor.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.cydeto.yyjapanese.R;

public final class ItemKtvEditBgImageBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemKtvEditBgImageBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvEditBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvEditBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ktv_edit_bg_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvEditBgImageBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the block reports the first view that was not
    // found, iv_delete before iv_image.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // Typed as plain ImageView, so any ImageView subclass under this id is accepted, while a
      // view of another class fails the cast on assignment.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout only here, after both children were found.
      return new ItemKtvEditBgImageBinding((ShapeRelativeLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
