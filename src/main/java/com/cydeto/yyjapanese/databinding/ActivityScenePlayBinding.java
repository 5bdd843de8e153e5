/*
 * Binds the activity_scene_play layout, rooted in a ConstraintLayout, to sixteen typed child
 * views: two ConstraintLayout containers, seven ImageViews, a SimpleDraweeView, a RecyclerView, a
 * SeekBar and four TextViews. Either inflate overload builds the tree and passes its root to bind,
 * which resolves the children one by one beneath that root. bind calls the private constructor
 * only when all sixteen are found. As a result, the public fields of any returned binding are
 * non-null and, being final, keep pointing at the same views.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still obtain the root view
 * through getRoot.
 */
public final class ActivityScenePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsole;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as Fresco's SimpleDraweeView rather than ImageView, so callers reach that view's API
   * without casting.
   */
  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayModel;

  @NonNull
  public final ImageView ivRoleConversion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTranslation;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvDialogueList;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances exist only through bind after every lookup has succeeded. The
   * constructor itself stores the arguments without checking them.
   */
  private ActivityScenePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsole, @NonNull ConstraintLayout clTitleBar,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivBackground,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayModel,
      @NonNull ImageView ivRoleConversion, @NonNull ImageView ivShare,
      @NonNull ImageView ivTranslation, @NonNull ImageView ivVideo,
      @NonNull RecyclerView rvDialogueList, @NonNull SeekBar sbProgress,
      @NonNull TextView tvEvaluation, @NonNull TextView tvPlaySpeed, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.clConsole = clConsole;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayModel = ivPlayModel;
    this.ivRoleConversion = ivRoleConversion;
    this.ivShare = ivShare;
    this.ivTranslation = ivTranslation;
    this.ivVideo = ivVideo;
    this.rvDialogueList = rvDialogueList;
    this.sbProgress = sbProgress;
    this.tvEvaluation = tvEvaluation;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout root that bind expects.
    // Attaching is done afterwards by addView and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scene_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and the IDs
      // are tried in alphabetical order. For example, with iv_share and sb_progress both missing,
      // id still holds iv_share at the break and no later lookup runs.
      id = R.id.cl_console;
      ConstraintLayout clConsole = ViewBindings.findChildViewById(rootView, id);
      if (clConsole == null) {
        break missingId;
      }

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

      // The generic lookup casts to the declared type on assignment. A view with this ID of some
      // other class therefore throws ClassCastException instead of taking the missing-ID path.
      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_model;
      ImageView ivPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModel == null) {
        break missingId;
      }

      id = R.id.iv_role_conversion;
      ImageView ivRoleConversion = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleConversion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_translation;
      ImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslation == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rv_dialogue_list;
      RecyclerView rvDialogueList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogueList == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound layout has a root other than
      // ConstraintLayout.
      return new ActivityScenePlayBinding((ConstraintLayout) rootView, clConsole, clTitleBar,
          ivBack, ivBackground, ivPlayBtn, ivPlayModel, ivRoleConversion, ivShare, ivTranslation,
          ivVideo, rvDialogueList, sbProgress, tvEvaluation, tvPlaySpeed, tvPlayTime, tvTotalTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, which
    // names only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
