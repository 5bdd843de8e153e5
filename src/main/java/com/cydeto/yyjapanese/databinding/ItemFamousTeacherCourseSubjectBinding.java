/*
 * Binds the item_famous_teacher_course_subject layout, a ShapeConstraintLayout root with a content
 * background, an illustration, two LinearLayout containers and two text views. inflate creates the
 * view and passes it to bind, which resolves five children by id and takes
 * clRootFamousTeacherCourse from the root itself. Either all seven public fields are set or bind
 * throws naming the first child it could not find.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class ItemFamousTeacherCourseSubjectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContentBg;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final ShapeConstraintLayout clRootFamousTeacherCourse;

  @NonNull
  public final ImageView ivIllustrations;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubjectName;

  private ItemFamousTeacherCourseSubjectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContentBg,
      @NonNull ShapeConstraintLayout clRootFamousTeacherCourse, @NonNull ImageView ivIllustrations,
      @NonNull LinearLayout llItemContainer, @NonNull LinearLayout llTabContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.clContentBg = clContentBg;
    this.clRootFamousTeacherCourse = clRootFamousTeacherCourse;
    this.ivIllustrations = ivIllustrations;
    this.llItemContainer = llItemContainer;
    this.llTabContainer = llTabContainer;
    this.tvDescription = tvDescription;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousTeacherCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousTeacherCourseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params; attachToRoot true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_famous_teacher_course_subject, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousTeacherCourseSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout lacking cl_content_bg fails before the root is cast or any
      // other child is searched.
      id = R.id.cl_content_bg;
      ShapeLinearLayout clContentBg = ViewBindings.findChildViewById(rootView, id);
      if (clContentBg == null) {
        break missingId;
      }

      // Sits between lookups, so this cast runs only after cl_content_bg is found; a root of
      // another type then throws ClassCastException here rather than the missing-view
      // NullPointerException.
      ShapeConstraintLayout clRootFamousTeacherCourse = (ShapeConstraintLayout) rootView;

      // The remaining four lookups follow in order, and the first null one sets the id named in
      // the exception.
      id = R.id.iv_illustrations;
      ImageView ivIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrations == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new ItemFamousTeacherCourseSubjectBinding((ShapeConstraintLayout) rootView, clContentBg,
          clRootFamousTeacherCourse, ivIllustrations, llItemContainer, llTabContainer, tvDescription,
          tvSubjectName);
    }
    // id belongs to the failed lookup; it is never the root's own id, because the root is cast
    // rather than searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
