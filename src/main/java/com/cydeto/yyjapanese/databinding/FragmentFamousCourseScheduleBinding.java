/*
 * Wraps the fragment_famous_course_schedule layout, whose root view is a RecyclerView and is the
 * only reference held. inflate creates that view and passes it to bind, which just checks it for
 * null and casts it.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

public final class FragmentFamousCourseScheduleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentFamousCourseScheduleBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousCourseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView is called afterwards, so a null parent is
    // acceptable only when that flag is false.
    View root = inflater.inflate(R.layout.fragment_famous_course_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousCourseScheduleBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, so the cast below never runs on a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFamousCourseScheduleBinding((RecyclerView) rootView);
  }
}
