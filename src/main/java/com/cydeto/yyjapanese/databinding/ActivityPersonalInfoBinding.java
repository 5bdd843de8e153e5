/*
 * Binds the personal info screen's LinearLayout root to thirteen child views: six
 * ConstraintLayouts, a SimpleDraweeView, a TitleBar and five TextViews. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each id in a fixed order and constructs
 * the binding only when all thirteen lookups succeed. A missing id stops the search and throws
 * NullPointerException with that id's resource name, so callers never see a partly filled binding.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns it with that type, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set from its own id lookup. The binding records no parent-child relation between
   * fields, such as between clAge and tvAge.
   */
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHeadPortrait;

  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clSchool;

  /**
   * Declared as SimpleDraweeView, so iv_head must map to that class. The generic lookup does not
   * check the type, and a mismatch throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSchool;

  /**
   * Private and called only from bind, after every argument has been checked against null.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clHeadPortrait, @NonNull ConstraintLayout clIdentity,
      @NonNull ConstraintLayout clNickname, @NonNull ConstraintLayout clSchool,
      @NonNull SimpleDraweeView ivHead, @NonNull TitleBar titleBar, @NonNull TextView tvAge,
      @NonNull TextView tvGender, @NonNull TextView tvIdentity, @NonNull TextView tvNickname,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.clAge = clAge;
    this.clGender = clGender;
    this.clHeadPortrait = clHeadPortrait;
    this.clIdentity = clIdentity;
    this.clNickname = clNickname;
    this.clSchool = clSchool;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvNickname = tvNickname;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent. A
    // non-null parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups run in the order the fields are declared, which decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_head_portrait;
      ConstraintLayout clHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (clHeadPortrait == null) {
        break missingId;
      }

      id = R.id.cl_identity;
      ConstraintLayout clIdentity = ViewBindings.findChildViewById(rootView, id);
      if (clIdentity == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_school;
      ConstraintLayout clSchool = ViewBindings.findChildViewById(rootView, id);
      if (clSchool == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, clAge, clGender,
          clHeadPortrait, clIdentity, clNickname, clSchool, ivHead, titleBar, tvAge, tvGender,
          tvIdentity, tvNickname, tvSchool);
    }
    // Example: if cl_age and cl_gender are found but cl_head_portrait is not, id holds
    // R.id.cl_head_portrait. The remaining ten lookups are skipped, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
