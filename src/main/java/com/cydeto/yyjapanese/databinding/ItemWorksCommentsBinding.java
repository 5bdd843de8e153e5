/*
 * Binds the item_works_comments layout. inflate builds the tree, then bind finds three required
 * children, a SimpleDraweeView and two TextViews, under the ConstraintLayout root and passes them
 * to the private constructor. The lookups run in a fixed order and stop at the first that returns
 * null. If several children are missing, only the first in that order is reported.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemWorksCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvName;

  private ItemWorksCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull TextView tvComments, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvComments = tvComments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The attachToParent flag is honored
    // by the addView below instead, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_works_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup records its own id before breaking out of the labeled block, so the
      // code after the block knows which child was absent.
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, R.id.iv_head_image);
      if (ivHeadImage == null) {
        id = R.id.iv_head_image;
        break missingId;
      }

      TextView tvComments = ViewBindings.findChildViewById(rootView, R.id.tv_comments);
      if (tvComments == null) {
        id = R.id.tv_comments;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemWorksCommentsBinding((ConstraintLayout) rootView, ivHeadImage, tvComments,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
