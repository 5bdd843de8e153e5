/*
 * Wraps the fragment_famous_course_image_detail layout, whose root is itself a RecyclerView. The
 * binding therefore holds only that root, and bind needs no child lookups.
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

public final class FragmentFamousCourseImageDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentFamousCourseImageDetailBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousCourseImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousCourseImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, so a null parent combined with
    // attachToParent set to true would fail here.
    View root = inflater.inflate(R.layout.fragment_famous_course_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousCourseImageDetailBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected explicitly, with the
    // parameter name as the message, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFamousCourseImageDetailBinding((RecyclerView) rootView);
  }
}
