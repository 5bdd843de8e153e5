/*
 * Binds the item_free_course_list layout: a SquareConstraintLayout root, a SimpleDraweeView
 * background image, and title and subtitle labels. Unlike the child views, the root is not looked
 * up by ID. bind casts it directly and stores it twice, as rootView and as clFreeCourse, then
 * looks up the other three children.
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

public final class ItemFreeCourseListBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and clFreeCourse always return one view.
   */
  @NonNull
  public final SquareConstraintLayout clFreeCourse;

  @NonNull
  public final SimpleDraweeView ivImageBg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeCourseListBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull SquareConstraintLayout clFreeCourse, @NonNull SimpleDraweeView ivImageBg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFreeCourse = clFreeCourse;
    this.ivImageBg = ivImageBg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseListBinding bind(@NonNull View rootView) {
    // The root is cast directly because findChildViewById only searches descendants and would
    // never match the root's own ID. A root of another type throws ClassCastException here, before
    // any child check.
    SquareConstraintLayout clFreeCourse = (SquareConstraintLayout) rootView;
    // Any missing child breaks out to the error below.
    int id;
    // Lookups run in the order iv_image_bg, tv_subtitle, tv_title. The first one not found ends
    // the block with id still set to it.
    missingId: {
      id = R.id.iv_image_bg;
      SimpleDraweeView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView, cast again, and clFreeCourse are the same instance, so the constructor receives
      // one view in two slots.
      return new ItemFreeCourseListBinding((SquareConstraintLayout) rootView, clFreeCourse,
          ivImageBg, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
