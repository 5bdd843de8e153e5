/*
 * Wraps item_ktv_edit_bg_image_add, exposing only its ShapeLinearLayout root, so bind does no
 * child lookup.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class ItemKtvEditBgImageAddBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ItemKtvEditBgImageAddBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvEditBgImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvEditBgImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root view itself; attaching to the parent happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.item_ktv_edit_bg_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvEditBgImageAddBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, a null root would pass the cast and be stored,
    // so it is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKtvEditBgImageAddBinding((ShapeLinearLayout) rootView);
  }
}
