/*
 * Binds the item_course_detail_list_child layout, whose root is a ShapeConstraintLayout holding
 * two image views and two text views. inflate creates the view and delegates to bind, which
 * resolves the four children by id and throws if any is absent. The root is exposed twice,
 * privately through getRoot and publicly as clFreeCourseDetailsChildCell, and both refer to the
 * same object.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemCourseDetailListChildBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Not a child view: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ShapeConstraintLayout clFreeCourseDetailsChildCell;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvWatchNumber;

  private ItemCourseDetailListChildBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clFreeCourseDetailsChildCell, @NonNull ImageView ivCollection,
      @NonNull ImageView ivPlay, @NonNull TextView tvCourseTitle, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.clFreeCourseDetailsChildCell = clFreeCourseDetailsChildCell;
    this.ivCollection = ivCollection;
    this.ivPlay = ivPlay;
    this.tvCourseTitle = tvCourseTitle;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent here only informs layout params; attaching is done below and needs a non-null
    // parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.item_course_detail_list_child, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailListChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for, so it can never be missing; a root of
      // another type throws ClassCastException here, before any lookup.
      ShapeConstraintLayout clFreeCourseDetailsChildCell = (ShapeConstraintLayout) rootView;

      // The four lookups run in this order, and the first one that returns null decides which id
      // the exception names.
      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      return new ItemCourseDetailListChildBinding((ShapeConstraintLayout) rootView,
          clFreeCourseDetailsChildCell, ivCollection, ivPlay, tvCourseTitle, tvWatchNumber);
    }
    // id still holds the failed lookup's id, so this resolves that child's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
