/*
 * Binds the item_my_drafts layout: a ConstraintLayout root holding a SimpleDraweeView cover image
 * and a status image. inflate produces the view tree and passes its root to bind. bind locates
 * both children by id and returns the holder, or throws a NullPointerException naming whichever id
 * was not found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemMyDraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCoverImage;

  @NonNull
  public final ImageView ivStatusIcon;

  private ItemMyDraftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCoverImage, @NonNull ImageView ivStatusIcon) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.ivStatusIcon = ivStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover_image;
      // The lookup's generic return type is inferred from the declared variable. A view with this
      // id that is not a SimpleDraweeView therefore fails with ClassCastException rather than
      // taking the missing-id path.
      SimpleDraweeView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      // Both children were found by this point, so every argument passed in is non-null as the
      // field annotations require.
      return new ItemMyDraftsBinding((ConstraintLayout) rootView, ivCoverImage, ivStatusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
