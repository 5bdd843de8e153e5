/*
 * Binds a layout whose root is a SmartRefreshLayout containing two FrameLayouts and a
 * RecyclerView, all required. Both inflate overloads inflate the layout resource and hand it to
 * bind. bind looks up the three children by id, throws naming the first one missing, and exposes
 * the root itself a second time as refreshLayout.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.yyjapanese.R;

public final class LayoutRefreshWithMultipleViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Despite its name this is a plain FrameLayout found by id, not a distinct view class.
   */
  @NonNull
  public final FrameLayout multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so getRoot() and refreshLayout are interchangeable and changes
   * through one show through the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutRefreshWithMultipleViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout multipleView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshWithMultipleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshWithMultipleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_refresh_with_multiple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshWithMultipleViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Only the three children are searched, in order; if multiple_view is missing, id stays at
    // R.id.multiple_view and recycler_view is never looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.multiple_view;
      FrameLayout multipleView = ViewBindings.findChildViewById(rootView, id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so refreshLayout can never cause the
      // missing-view exception; a root of another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutRefreshWithMultipleViewBinding((SmartRefreshLayout) rootView, flContainer,
          multipleView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
