/*
 * Binds the activity_dialogue_evaluation layout to typed view references. An inflate method builds
 * the view tree and hands its root to bind, which looks up fifteen required children by id. Only
 * when every lookup succeeds does bind pass them to the private constructor, which stores them in
 * public final fields. Callers then use getRoot and those fields, and no other state is kept, so
 * one instance describes exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityDialogueEvaluationBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private so callers reach it only through getRoot, and typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant with the matching id. None is null once construction
   * finishes, because bind throws before the constructor if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clEvaluation;

  @NonNull
  public final ShapeConstraintLayout clEvaluationNumber;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final ShapeImageView ivClose;

  @NonNull
  public final ImageView ivMoreEvaluation;

  @NonNull
  public final ImageView ivRecordAudioPlay;

  @NonNull
  public final ImageView ivRoleConversion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvDialogueList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvGainFreeNumber;

  @NonNull
  public final TextView tvResidueNumber;

  /**
   * Only bind calls this, after every argument has been checked non-null, so the constructor just
   * stores them.
   */
  private ActivityDialogueEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvaluation, @NonNull ShapeConstraintLayout clEvaluationNumber,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivBackground, @NonNull ShapeImageView ivClose,
      @NonNull ImageView ivMoreEvaluation, @NonNull ImageView ivRecordAudioPlay,
      @NonNull ImageView ivRoleConversion, @NonNull ImageView ivShare, @NonNull ImageView ivVideo,
      @NonNull RecyclerView rvDialogueList, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvGainFreeNumber, @NonNull TextView tvResidueNumber) {
    this.rootView = rootView;
    this.clEvaluation = clEvaluation;
    this.clEvaluationNumber = clEvaluationNumber;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivMoreEvaluation = ivMoreEvaluation;
    this.ivRecordAudioPlay = ivRecordAudioPlay;
    this.ivRoleConversion = ivRoleConversion;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.rvDialogueList = rvDialogueList;
    this.tvContent = tvContent;
    this.tvGainFreeNumber = tvGainFreeNumber;
    this.tvResidueNumber = tvResidueNumber;
  }

  /**
   * Returns the exact root view given to bind, for use with setContentView or for adding to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater drops the root's layout_width and layout_height LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets LayoutParams suited to it, while
    // attach is always false. The manual addView below then decides attachment, so bind still
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_dialogue_evaluation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one absent. The root must
   * be this layout's ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDialogueEvaluationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id left in "id".
    int id;
    // A break skips the constructor call and lands after the block with id still set to the id
    // that failed. For example, if both tv_content and tv_residue_number are absent, tv_content is
    // checked first, so the error names tv_content.
    missingId: {
      id = R.id.cl_evaluation;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the local's declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluation == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_number;
      ShapeConstraintLayout clEvaluationNumber = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationNumber == null) {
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

      id = R.id.iv_background;
      SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more_evaluation;
      ImageView ivMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_record_audio_play;
      ImageView ivRecordAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAudioPlay == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gain_free_number;
      ShapeTextView tvGainFreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGainFreeNumber == null) {
        break missingId;
      }

      id = R.id.tv_residue_number;
      TextView tvResidueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNumber == null) {
        break missingId;
      }

      return new ActivityDialogueEvaluationBinding((ConstraintLayout) rootView, clEvaluation,
          clEvaluationNumber, clTitleBar, ivBack, ivBackground, ivClose, ivMoreEvaluation,
          ivRecordAudioPlay, ivRoleConversion, ivShare, ivVideo, rvDialogueList, tvContent,
          tvGainFreeNumber, tvResidueNumber);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/iv_share, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view break at bind time, rather than leaving
    // a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
