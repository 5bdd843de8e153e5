/*
 * Gives typed access to the views of the item_teacher_subscribe layout. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. The root is cast to SquareConstraintLayout and stored twice, as
 * rootView and as clTeacherSubscribe, so both fields refer to the same object. If a required child
 * is missing, bind throws instead of returning a partial binding.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.lib.widget.constraintlayout.SquareConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemTeacherSubscribeBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final SquareConstraintLayout clTeacherSubscribe;

  @NonNull
  public final SimpleDraweeView ivImageBg;

  @NonNull
  public final TextView tvContent;

  private ItemTeacherSubscribeBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull SquareConstraintLayout clTeacherSubscribe, @NonNull SimpleDraweeView ivImageBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clTeacherSubscribe = clTeacherSubscribe;
    this.ivImageBg = ivImageBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching, when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field's view is the root itself, so no lookup is needed. A root of any other type
      // fails this cast with ClassCastException.
      SquareConstraintLayout clTeacherSubscribe = (SquareConstraintLayout) rootView;

      id = R.id.iv_image_bg;
      SimpleDraweeView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTeacherSubscribeBinding((SquareConstraintLayout) rootView,
          clTeacherSubscribe, ivImageBg, tvContent);
    }
    // Code here runs only after a break, when id holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
