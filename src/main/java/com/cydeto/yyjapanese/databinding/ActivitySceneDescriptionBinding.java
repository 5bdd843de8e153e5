/*
 * Binds the six required views of the activity_scene_description layout to typed final fields,
 * with a CoordinatorLayout as the root. inflate creates the tree and passes the root to bind,
 * which resolves each id in turn and calls the private constructor only when all are present. A
 * missing id ends in a NullPointerException naming it, and a root of another type fails the
 * CoordinatorLayout cast.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cydeto.yyjapanese.R;

public final class ActivitySceneDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private ActivitySceneDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView ivCover,
      @NonNull RecyclerView rvCatalogue, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivCover = ivCover;
    this.rvCatalogue = rvCatalogue;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is the explicit addView below; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_scene_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      // If app_bar and tv_sub_title are both absent, the first check breaks and id stays
      // R.id.app_bar, so only that name appears in the message.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_catalogue;
      RecyclerView rvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast here is to CoordinatorLayout, not ConstraintLayout, matching the rootView
      // field.
      return new ActivitySceneDescriptionBinding((CoordinatorLayout) rootView, appBar, ivCover,
          rvCatalogue, toolbar, toolbarLayout, tvSubTitle);
    }
    // Only reached via a break; getResourceName expands id to package:id/name before it is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
