/*
 * Gives typed, non-null access to the views of the activity_production_edit layout. Both inflate
 * overloads end in bind, which looks up six required descendants by id and hands them, with the
 * root, to the private constructor. The root is cast to ConstraintLayout, so a layout whose top
 * element is another type makes bind throw ClassCastException. An instance holds only these final
 * references and never changes after construction.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityProductionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdjustSound;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ShapeTextView tvAddBackground;

  @NonNull
  public final ShapeTextView tvNextStep;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityProductionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdjustSound, @NonNull RelativeLayout rlContainer,
      @NonNull ShapeTextView tvAddBackground, @NonNull ShapeTextView tvNextStep) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.llAdjustSound = llAdjustSound;
    this.rlContainer = rlContainer;
    this.tvAddBackground = tvAddBackground;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have no container to build params from; this
    // is the same as the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent, while attaching stays the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_production_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      // The check order decides the reported id: if iv_back and tv_next_step are both absent, the
      // break at iv_back leaves id set to R.id.iv_back.
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_adjust_sound;
      LinearLayout llAdjustSound = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustSound == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_background;
      ShapeTextView tvAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBackground == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityProductionEditBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
          llAdjustSound, rlContainer, tvAddBackground, tvNextStep);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // view, for example ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
