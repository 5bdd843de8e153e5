/*
 * Provides typed access to the item_select_theme_style layout: a ConstraintLayout root with one
 * ImageView and one TextView. inflate builds the tree and hands the root to bind, which checks
 * both children and constructs the binding. Callers then reach the views through the public
 * fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

public final class ItemSelectThemeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvThemeName;

  private ItemSelectThemeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectThemeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive layout params from it without being added.
    // The addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_select_theme_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectThemeStyleBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    int id;
    missingId: {
      // With only two children there are three outcomes. Both found gives a binding. A missing
      // iv_select_status reports that id without checking tv_theme_name. A missing tv_theme_name
      // reports tv_theme_name.
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      return new ItemSelectThemeStyleBinding((ConstraintLayout) rootView, ivSelectStatus,
          tvThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
