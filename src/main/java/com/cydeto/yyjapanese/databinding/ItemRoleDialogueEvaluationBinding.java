/*
 * Holds direct references to the views of the item_role_dialogue_evaluation layout, so callers
 * reach each widget without their own id lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves all eighteen required children by id and only then calls
 * the private constructor, so no partly filled instance is ever built. Instances hold nothing but
 * these final references, and getRoot returns the view that a caller places in a list or screen.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

/**
 * Every view field is final and set once in the private constructor, which only bind reaches after
 * every lookup has succeeded, so none of the fields is null in a built instance.
 */
public final class ItemRoleDialogueEvaluationBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not a child found by id, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContent;

  @NonNull
  public final ConstraintLayout clExplain;

  @NonNull
  public final ConstraintLayout clRecording;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivExplainAudio;

  @NonNull
  public final ImageView ivExplainVideo;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final ImageView ivPlayOriginalAudio;

  @NonNull
  public final ImageView ivPlayRecording;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluationScore;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Stores each found view unchanged. The parameter order must match the order in which bind
   * passes them: many parameters share a type (ImageView, TextView), so a swap would still compile
   * but would bind the wrong widgets.
   */
  private ItemRoleDialogueEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContent, @NonNull ConstraintLayout clExplain,
      @NonNull ConstraintLayout clRecording, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivExplainAudio, @NonNull ImageView ivExplainVideo,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull ImageView ivPlayOriginalAudio,
      @NonNull ImageView ivPlayRecording, @NonNull ImageView ivRecording,
      @NonNull TextView tvContent, @NonNull TextView tvEvaluationScore, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainContent, @NonNull TextView tvName,
      @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clExplain = clExplain;
    this.clRecording = clRecording;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivAudioPlay = ivAudioPlay;
    this.ivExplainAudio = ivExplainAudio;
    this.ivExplainVideo = ivExplainVideo;
    this.ivHeadImage = ivHeadImage;
    this.ivPlayOriginalAudio = ivPlayOriginalAudio;
    this.ivPlayRecording = ivPlayRecording;
    this.ivRecording = ivRecording;
    this.tvContent = tvContent;
    this.tvEvaluationScore = tvEvaluationScore;
    this.tvExplain = tvExplain;
    this.tvExplainContent = tvExplainContent;
    this.tvName = tvName;
    this.tvTranslation = tvTranslation;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root
    // element's layout_ attributes are ignored. The caller then has to supply params when it adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching
    // happens on the next lines so that bind receives the inflated item root and not the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_role_dialogue_evaluation, parent, false);
    // A true flag needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDialogueEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. Lookups after that one are not attempted, and only one name is ever reported.
    missingId: {
      id = R.id.cl_content;
      // R.id values are shared across the whole app, but the search is confined to rootView's
      // hierarchy, so a view with the same id elsewhere on screen is not picked up.
      ShapeLinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.cl_recording;
      ConstraintLayout clRecording = ViewBindings.findChildViewById(rootView, id);
      if (clRecording == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_explain_audio;
      ImageView ivExplainAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainAudio == null) {
        break missingId;
      }

      id = R.id.iv_explain_video;
      ImageView ivExplainVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainVideo == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_play_original_audio;
      ImageView ivPlayOriginalAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOriginalAudio == null) {
        break missingId;
      }

      id = R.id.iv_play_recording;
      ImageView ivPlayRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRecording == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_score;
      TextView tvEvaluationScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationScore == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast requires the layout's top
      // element to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ItemRoleDialogueEvaluationBinding((ConstraintLayout) rootView, clContent,
          clExplain, clRecording, ivArrowDown, ivArrowUp, ivAudioPlay, ivExplainAudio,
          ivExplainVideo, ivHeadImage, ivPlayOriginalAudio, ivPlayRecording, ivRecording, tvContent,
          tvEvaluationScore, tvExplain, tvExplainContent, tvName, tvTranslation);
    }
    // Converts the numeric id to its resource name for the message. For example, if cl_content and
    // cl_explain are found but cl_recording is not, id still holds R.id.cl_recording and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
