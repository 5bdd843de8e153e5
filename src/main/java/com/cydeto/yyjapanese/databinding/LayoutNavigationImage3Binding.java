/*
 * Binds the third navigation image layout, whose root ConstraintLayout holds one required child,
 * the ShapeLinearLayout llEnter. Both inflate overloads inflate the layout resource and pass the
 * result to bind, which looks llEnter up by id and either returns the binding or throws naming the
 * missing id.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

/**
 * Instances exist only when llEnter was found, so callers can use the field without a null check.
 */
public final class LayoutNavigationImage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llEnter;

  private LayoutNavigationImage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llEnter) {
    this.rootView = rootView;
    this.llEnter = llEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationImage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching by hand afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation_image_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationImage3Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // With a single lookup, the break path can only report ll_enter; the cast below still requires
    // the root to be a ConstraintLayout.
    missingId: {
      id = R.id.ll_enter;
      ShapeLinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
      if (llEnter == null) {
        break missingId;
      }

      return new LayoutNavigationImage3Binding((ConstraintLayout) rootView, llEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
