/*
 * Wraps the activity_works_details_play_list layout, whose root is itself a ViewPager2, so no
 * child lookups are made. inflate inflates the layout, optionally attaches it, and hands the
 * result to bind, which only checks for null and casts.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;

public final class ActivityWorksDetailsPlayListBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityWorksDetailsPlayListBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksDetailsPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksDetailsPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_works_details_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksDetailsPlayListBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and viewPager2 are the same object; a root that is not a ViewPager2 throws a
    // ClassCastException here.
    ViewPager2 viewPager2 = (ViewPager2) rootView;

    return new ActivityWorksDetailsPlayListBinding((ViewPager2) rootView, viewPager2);
  }
}
