/*
 * Binds the item_course_famous_teacher layout, a LinearLayout root holding one RecyclerView. With
 * a single required child, bind checks it directly instead of using a labeled block.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

public final class ItemCourseFamousTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseSubject;

  private ItemCourseFamousTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseSubject) {
    this.rootView = rootView;
    this.rvCourseSubject = rvCourseSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFamousTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFamousTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; attachToRoot true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_course_famous_teacher, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseFamousTeacherBinding bind(@NonNull View rootView) {
    int id = R.id.rv_course_subject;
    RecyclerView rvCourseSubject = ViewBindings.findChildViewById(rootView, id);
    // A missing rv_course_subject is reported by its resource name, so the binding never exists
    // with a null list.
    if (rvCourseSubject == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only once the child has been found.
    return new ItemCourseFamousTeacherBinding((LinearLayout) rootView, rvCourseSubject);
  }
}
