/*
 * Binds the item_attention layout: a ConstraintLayout root with a SimpleDraweeView head image, a
 * ShapeTextView attention status and a TextView name. The inflate overloads build the tree and
 * delegate to bind. bind looks up iv_head_image, tv_attention_status and tv_name in that order and
 * throws on the first absent one. Callers use the final fields to fill the item and getRoot to
 * obtain its root view.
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
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

/**
 * 粉丝/关注子项布局
 */
public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final ShapeTextView tvAttentionStatus;

  @NonNull
  public final TextView tvName;

  private ItemAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull ShapeTextView tvAttentionStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_head_image and tv_attention_status are found but tv_name is not, id ends as tv_name,
    // and the exception after this block names it.
    missingId: {
      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_attention_status;
      ShapeTextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with ClassCastException here.
      return new ItemAttentionBinding((ConstraintLayout) rootView, ivHeadImage, tvAttentionStatus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
