/*
 * Binds the item_famous_course_course_list layout, whose root is itself a single TextView with no
 * children to look up.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

import java.util.Objects;

public final class ItemFamousCourseCourseListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFamousCourseCourseListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousCourseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCourseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached; the branch below attaches the TextView only when attachToRoot is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_famous_course_course_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCourseCourseListBinding bind(@NonNull View rootView) {
    // With no child ids to search, the checks are this one, which throws NullPointerException with
    // the message rootView on null input, and the TextView cast below.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a TextView throws ClassCastException.
    return new ItemFamousCourseCourseListBinding((TextView) rootView);
  }
}
