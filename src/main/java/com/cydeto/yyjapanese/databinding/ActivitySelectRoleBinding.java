/*
 * Binds the activity_select_role layout. Its ConstraintLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a SimpleDraweeView cover, a RecyclerView, and three text
 * views, one of them a ShapeTextView. inflate builds the tree and always goes through bind, which
 * resolves all eight children by ID and fails fast on the first absent one. The private
 * constructor then stores them in final public fields, so a caller never sees a partly bound
 * object.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

/**
 * Instances come only from bind, since the sole constructor is private.
 */
public final class ActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final RecyclerView rvRoleList;

  /**
   * Typed as the AppCompat Toolbar, so the layout must use that class or a subclass for this ID,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ShapeTextView tvEnterInto;

  @NonNull
  public final TextView tvWatchNumber;

  private ActivitySelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView ivCover,
      @NonNull RecyclerView rvRoleList, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDescription,
      @NonNull ShapeTextView tvEnterInto, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivCover = ivCover;
    this.rvRoleList = rvRoleList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDescription = tvDescription;
    this.tvEnterInto = tvEnterInto;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so bind always receives the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order. With toolbar and tv_description both absent, the
      // message names toolbar, because id is set to it first and the break skips every later
      // lookup.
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

      id = R.id.rv_role_list;
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_enter_into;
      ShapeTextView tvEnterInto = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterInto == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivitySelectRoleBinding((ConstraintLayout) rootView, appBar, ivCover, rvRoleList,
          toolbar, toolbarLayout, tvDescription, tvEnterInto, tvWatchNumber);
    }
    // Builds the message from the resource name of whichever ID was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
