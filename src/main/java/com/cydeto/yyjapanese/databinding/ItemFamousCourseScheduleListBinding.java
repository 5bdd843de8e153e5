/*
 * Binds the item_famous_course_schedule_list layout, a ShapeLinearLayout root holding a
 * RecyclerView of courses and a directory name text. inflate builds the view and hands it to bind,
 * which takes llRoot from the root itself and looks up the two children by id. The binding exists
 * only when both children are found.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class ItemFamousCourseScheduleListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Equals the root view: bind assigns the root to it, so it and getRoot return the same object.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvDirectoryName;

  private ItemFamousCourseScheduleListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llRoot, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvDirectoryName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvCourseList = rvCourseList;
    this.tvDirectoryName = tvDirectoryName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousCourseScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCourseScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is honoured by the addView call below, not by the inflater, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_famous_course_schedule_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCourseScheduleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even if
      // both children are present.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      // rv_course_list is searched before tv_directory_name, so it is the id reported when both
      // are absent.
      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_directory_name;
      TextView tvDirectoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryName == null) {
        break missingId;
      }

      return new ItemFamousCourseScheduleListBinding((ShapeLinearLayout) rootView, llRoot,
          rvCourseList, tvDirectoryName);
    }
    // id was set just before the failed lookup, so the message names that child and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
