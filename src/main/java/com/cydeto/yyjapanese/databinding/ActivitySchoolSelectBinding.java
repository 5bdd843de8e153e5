/*
 * Binds the activity_school_select layout: a search field inside a frame, a clear icon, a title
 * bar and an included refresh section that gets its own binding object. inflate produces the tree,
 * and bind resolves each child under the root. For the include, bind finds the included root by ID
 * and hands it to LayoutRefreshWithMultipleViewBinding.bind, storing the result instead of a raw
 * view.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.cydeto.yyjapanese.R;

public final class ActivitySchoolSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ShapeImageView ivClear;

  /**
   * A nested binding rather than a view. The included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutRefreshWithMultipleViewBinding refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySchoolSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull ShapeImageView ivClear,
      @NonNull LayoutRefreshWithMultipleViewBinding refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_school_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ShapeImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Held as a plain View because only the nested binding uses it. This check covers just the
      // included root, not the views inside it.
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind runs before title_bar is looked up. If it throws, that exception leaves
      // this method directly rather than through the missing-ID message below.
      LayoutRefreshWithMultipleViewBinding binding_refreshLayout = LayoutRefreshWithMultipleViewBinding.bind(refreshLayout);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySchoolSelectBinding((ConstraintLayout) rootView, etSearch, flSearch,
          ivClear, binding_refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
