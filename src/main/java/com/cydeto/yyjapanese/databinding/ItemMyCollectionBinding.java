/*
 * Binds the item_my_collection layout, whose ShapeConstraintLayout root also gets a field of its
 * own, alongside a collection image, a course title and a watch-count text. The inflate overloads
 * end in bind. bind takes the root as clFreeCourseDetailsChildCell, then looks up the three
 * children in order and hands all of them to the private constructor. clFreeCourseDetailsChildCell
 * and the value returned by getRoot are the same object, so changes through either reach the same
 * view.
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

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clFreeCourseDetailsChildCell;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvWatchNumber;

  private ItemMyCollectionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clFreeCourseDetailsChildCell, @NonNull ImageView ivCollection,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.clFreeCourseDetailsChildCell = clFreeCourseDetailsChildCell;
    this.ivCollection = ivCollection;
    this.tvCourseTitle = tvCourseTitle;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is reused for this field rather than looked up, so no id is set and
      // no missing-id check applies. If the root is not a ShapeConstraintLayout, this cast throws
      // ClassCastException before any lookup.
      ShapeConstraintLayout clFreeCourseDetailsChildCell = (ShapeConstraintLayout) rootView;

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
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

      return new ItemMyCollectionBinding((ShapeConstraintLayout) rootView,
          clFreeCourseDetailsChildCell, ivCollection, tvCourseTitle, tvWatchNumber);
    }
    // Only reached through a break, and every break follows an assignment to id, so id always
    // names the first absent child, for example iv_collection if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
