/*
 * Binds the item_role_dialogue_evaluation_v2 layout, whose root is a CardView, to seventeen typed
 * child-view fields. Callers inflate through either inflate overload or wrap an existing view with
 * bind. bind looks up every child in a fixed order and constructs the binding only when all are
 * present, otherwise it throws naming the first absent id. The object is immutable after
 * construction, and getRoot hands back the card for insertion into a parent.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

/**
 * All public fields are final and non-null once built, because construction happens only at the
 * end of a successful bind.
 */
public final class ItemRoleDialogueEvaluationV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRecording;

  /**
   * Declared as RelativeLayout. The assignment from the generic lookup casts to that type, so a
   * view of another class under cl_role_head fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout clRoleHead;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final ImageView ivPlayOriginalAudio;

  @NonNull
  public final ImageView ivPlayRecording;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvExplainContent;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Held as a plain View, so a widget of any type with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Assigns arguments positionally. Several parameters share ImageView, TextView or ShapeTextView
   * types, so the order bind uses must be kept in step with this list when fields are added or
   * removed.
   */
  private ItemRoleDialogueEvaluationV2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRecording, @NonNull RelativeLayout clRoleHead,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowUp, @NonNull ImageView ivAudioPlay,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull ImageView ivPlayOriginalAudio,
      @NonNull ImageView ivPlayRecording, @NonNull ImageView ivRecording,
      @NonNull LinearLayout llExplain, @NonNull RelativeLayout rlHead, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvExplainContent, @NonNull ShapeTextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvTranslation, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRecording = clRecording;
    this.clRoleHead = clRoleHead;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivAudioPlay = ivAudioPlay;
    this.ivHeadImage = ivHeadImage;
    this.ivPlayOriginalAudio = ivPlayOriginalAudio;
    this.ivPlayRecording = ivPlayRecording;
    this.ivRecording = ivRecording;
    this.llExplain = llExplain;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvExplainContent = tvExplainContent;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTranslation = tvTranslation;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDialogueEvaluationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are dropped and the
    // caller must give layout params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDialogueEvaluationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the card itself and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_role_dialogue_evaluation_v2, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDialogueEvaluationV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id, so breaking out leaves id naming the
    // first view not found, and the checks after it are skipped.
    missingId: {
      id = R.id.cl_recording;
      ConstraintLayout clRecording = ViewBindings.findChildViewById(rootView, id);
      if (clRecording == null) {
        break missingId;
      }

      id = R.id.cl_role_head;
      RelativeLayout clRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (clRoleHead == null) {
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

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      ShapeTextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast to CardView throws
      // ClassCastException if the layout's top element is another type.
      return new ItemRoleDialogueEvaluationV2Binding((CardView) rootView, clRecording, clRoleHead,
          ivArrowDown, ivArrowUp, ivAudioPlay, ivHeadImage, ivPlayOriginalAudio, ivPlayRecording,
          ivRecording, llExplain, rlHead, tvContent, tvExplainContent, tvName, tvScore,
          tvTranslation, vLine);
    }
    // Produces the resource name for the failing id. If, say, every view up to tv_score is found
    // but tv_translation is missing, the message names the tv_translation entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
