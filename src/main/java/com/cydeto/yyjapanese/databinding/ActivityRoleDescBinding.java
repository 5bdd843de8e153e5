/*
 * Binds the eight required views of the activity_role_desc layout, including an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar and a RecyclerView, to typed final fields. inflate creates
 * the tree and hands its root to bind, which looks up each id among the root's descendants and
 * builds the binding only when none is missing. The root is cast to ConstraintLayout, and the
 * first absent id is reported through a NullPointerException.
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

public final class ActivityRoleDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * SimpleDraweeView is Fresco's image view; the binding only stores the reference.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final RecyclerView rvRoleList;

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

  /**
   * Private, so construction always goes through bind's null checks.
   */
  private ActivityRoleDescBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRoleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate addView step, which
    // assumes a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants at any depth, so views nested inside
      // app_bar or toolbar_layout are found too, but rootView itself is never matched.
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

      // Other bindings look up the same toolbar ids; each search stays inside its own root, so
      // they do not collide.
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

      // Reached only when all eight lookups returned non-null views.
      return new ActivityRoleDescBinding((ConstraintLayout) rootView, appBar, ivCover, rvRoleList,
          toolbar, toolbarLayout, tvDescription, tvEnterInto, tvWatchNumber);
    }
    // id holds the failed lookup's constant, e.g. R.id.tv_enter_into if that is the first missing
    // view, and is expanded to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
