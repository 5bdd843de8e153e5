/*
 * Binds the item_teacher_list layout, whose root is a ShapeConstraintLayout, to typed fields for
 * an ImageView, a SimpleDraweeView and a TextView. Both inflate overloads end in bind, the sole
 * caller of the private constructor. A binding therefore exists only when all three children were
 * found and the root had the expected type.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemTeacherListBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so that getRoot() returns that subclass directly, without a
   * further cast by callers.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final SimpleDraweeView ivTeacherHead;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivTeacherHead = ivTeacherHead;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always sees the root before any attachment. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherListBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      // The assignment enforces the SimpleDraweeView type. A different view class under this id
      // throws ClassCastException here instead of reaching the null check.
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views, which the @NonNull
      // constructor parameters rely on.
      return new ItemTeacherListBinding((ShapeConstraintLayout) rootView, ivArrowRight, ivTeacherHead,
          tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
