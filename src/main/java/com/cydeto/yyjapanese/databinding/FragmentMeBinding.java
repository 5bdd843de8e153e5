/*
 * Gives typed, non-null references to the views of the fragment_me layout so callers need not look
 * each one up by id. An instance comes from inflate, which inflates that layout and hands the root
 * to bind, or from bind on a view inflated elsewhere. bind resolves all twenty-five child ids in a
 * fixed order and calls the private constructor only when each one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself must be a ConstraintLayout,
 * and getRoot hands it back for the caller to place in the view hierarchy.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.cydeto.yyjapanese.R;

/**
 * 我的
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the very view it
   * searched, so the root and the lookup scope are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clSystemSettings;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivFavorites;

  /**
   * Typed as SimpleDraweeView rather than ImageView like the other iv fields, so callers reach
   * that class's methods without a cast.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivMyReservation;

  @NonNull
  public final ImageView ivMyWork;

  @NonNull
  public final ImageView ivShareCydeto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContinuousLearning;

  @NonNull
  public final TextView tvContinuousLearningNum;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvMyReservation;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemainingTerms;

  @NonNull
  public final TextView tvRemainingTermsNum;

  @NonNull
  public final TextView tvShareCydeto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayLearning;

  @NonNull
  public final TextView tvTodayLearningNum;

  /**
   * Called only from bind after every lookup has succeeded; it just stores the references, which
   * is why each public field can be final and annotated non-null.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clPersonalInfo,
      @NonNull ConstraintLayout clSystemSettings, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivFavorites,
      @NonNull SimpleDraweeView ivHead, @NonNull ImageView ivMyReservation,
      @NonNull ImageView ivMyWork, @NonNull ImageView ivShareCydeto, @NonNull Toolbar toolbar,
      @NonNull TextView tvContinuousLearning, @NonNull TextView tvContinuousLearningNum,
      @NonNull TextView tvFavorites, @NonNull TextView tvMyReservation, @NonNull TextView tvMyWork,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRemainingTerms,
      @NonNull TextView tvRemainingTermsNum, @NonNull TextView tvShareCydeto,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayLearning,
      @NonNull TextView tvTodayLearningNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clFeedback = clFeedback;
    this.clPersonalInfo = clPersonalInfo;
    this.clSystemSettings = clSystemSettings;
    this.coordinatorLayout = coordinatorLayout;
    this.ivArrowRight = ivArrowRight;
    this.ivFavorites = ivFavorites;
    this.ivHead = ivHead;
    this.ivMyReservation = ivMyReservation;
    this.ivMyWork = ivMyWork;
    this.ivShareCydeto = ivShareCydeto;
    this.toolbar = toolbar;
    this.tvContinuousLearning = tvContinuousLearning;
    this.tvContinuousLearningNum = tvContinuousLearningNum;
    this.tvFavorites = tvFavorites;
    this.tvMyReservation = tvMyReservation;
    this.tvMyWork = tvMyWork;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemainingTerms = tvRemainingTerms;
    this.tvRemainingTermsNum = tvRemainingTermsNum;
    this.tvShareCydeto = tvShareCydeto;
    this.tvTitle = tvTitle;
    this.tvTodayLearning = tvTodayLearning;
    this.tvTodayLearningNum = tvTodayLearningNum;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type; the object is
   * the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params derived from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView would otherwise
   * throw NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only shapes the root's layout params and inflate
    // returns the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking any required id fails at inflation
    // instead of later on first use.
    return bind(root);
  }

  /**
   * Use directly when the layout was inflated elsewhere; rootView must be a ConstraintLayout
   * containing every id looked up below.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failed lookups: each check breaks out of it, and
    // only falling through to the return builds a binding.
    missingId: {
      // Each step stores the id before searching, so at a break id still names the missing view;
      // with both cl_feedback and toolbar absent, the search stops at cl_feedback and only that
      // name is reported.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views under rootView and yields null when none has this id;
      // its generic return adopts the type of the local it is assigned to.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_personal_info;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.cl_system_settings;
      ConstraintLayout clSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (clSystemSettings == null) {
        break missingId;
      }

      id = R.id.coordinator_Layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Assignment to a SimpleDraweeView local casts the result, so a view of another class under
      // iv_head throws ClassCastException here, not the missing-view error.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_my_reservation;
      ImageView ivMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReservation == null) {
        break missingId;
      }

      id = R.id.iv_my_work;
      ImageView ivMyWork = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWork == null) {
        break missingId;
      }

      id = R.id.iv_share_cydeto;
      ImageView ivShareCydeto = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCydeto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_continuous_learning;
      TextView tvContinuousLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousLearning == null) {
        break missingId;
      }

      id = R.id.tv_continuous_learning_num;
      TextView tvContinuousLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousLearningNum == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_reservation;
      TextView tvMyReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReservation == null) {
        break missingId;
      }

      id = R.id.tv_my_work;
      TextView tvMyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWork == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remaining_terms;
      TextView tvRemainingTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTerms == null) {
        break missingId;
      }

      id = R.id.tv_remaining_terms_num;
      TextView tvRemainingTermsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTermsNum == null) {
        break missingId;
      }

      id = R.id.tv_share_cydeto;
      TextView tvShareCydeto = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCydeto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_learning;
      TextView tvTodayLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLearning == null) {
        break missingId;
      }

      id = R.id.tv_today_learning_num;
      TextView tvTodayLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLearningNum == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root of another class fails with
      // ClassCastException rather than a missing-id message.
      return new FragmentMeBinding((ConstraintLayout) rootView, appBarLayout, clFeedback,
          clPersonalInfo, clSystemSettings, coordinatorLayout, ivArrowRight, ivFavorites, ivHead,
          ivMyReservation, ivMyWork, ivShareCydeto, toolbar, tvContinuousLearning,
          tvContinuousLearningNum, tvFavorites, tvMyReservation, tvMyWork, tvName, tvPhone,
          tvRemainingTerms, tvRemainingTermsNum, tvShareCydeto, tvTitle, tvTodayLearning,
          tvTodayLearningNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, and the local missingId is a variable distinct from the label of the
    // same name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover must catch that type; no
    // binding is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
