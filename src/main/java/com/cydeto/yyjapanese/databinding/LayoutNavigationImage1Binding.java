/*
 * Binds the first navigation image layout, whose root ConstraintLayout has no child views
 * referenced by id. Both inflate overloads inflate the layout resource and pass the view to bind,
 * which checks it for null and casts it.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

public final class LayoutNavigationImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNavigationImage1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; when attachToParent is true it is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_image_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationImage1Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNavigationImage1Binding((ConstraintLayout) rootView);
  }
}
