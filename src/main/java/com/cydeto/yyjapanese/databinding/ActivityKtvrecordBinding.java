/*
 * Binds the activity_ktvrecord layout, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and as flContainer. inflate builds the tree, and bind wraps the root without any
 * child lookup.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

public final class ActivityKtvrecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityKtvrecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtvrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ktvrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtvrecordBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected explicitly, by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so flContainer and getRoot return the same object; the
    // cast throws ClassCastException for a root that is not a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityKtvrecordBinding((FrameLayout) rootView, flContainer);
  }
}
