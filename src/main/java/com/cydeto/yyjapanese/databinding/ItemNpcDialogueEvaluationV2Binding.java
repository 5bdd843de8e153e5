/*
 * View binding for the item_npc_dialogue_evaluation_v2 layout; it holds the CardView root and
 * fourteen required child views as fields. inflate creates the layout and passes it to bind. bind
 * looks up each child by id in order and throws, naming the first id it cannot find.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Final and built only through bind, so each instance has every field set to a non-null view.
 */
public final class ItemNpcDialogueEvaluationV2Binding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it receives to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRecording;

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
   * Private; inflate and bind are the only ways in, so a binding exists only after all lookups
   * succeed.
   */
  private ItemNpcDialogueEvaluationV2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRecording, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull ImageView ivAudioPlay,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull ImageView ivPlayOriginalAudio,
      @NonNull ImageView ivPlayRecording, @NonNull ImageView ivRecording,
      @NonNull LinearLayout llExplain, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvExplainContent, @NonNull ShapeTextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.clRecording = clRecording;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivAudioPlay = ivAudioPlay;
    this.ivHeadImage = ivHeadImage;
    this.ivPlayOriginalAudio = ivPlayOriginalAudio;
    this.ivPlayRecording = ivPlayRecording;
    this.ivRecording = ivRecording;
    this.llExplain = llExplain;
    this.tvContent = tvContent;
    this.tvExplainContent = tvExplainContent;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpcDialogueEvaluationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpcDialogueEvaluationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is always done separately below.
    View root = inflater.inflate(R.layout.item_npc_dialogue_evaluation_v2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, cl_recording first and tv_translation last; an item missing
   * several views reports only the first.
   */
  @NonNull
  public static ItemNpcDialogueEvaluationV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error.
    missingId: {
      id = R.id.cl_recording;
      // findChildViewById searches below the root, so these views may sit at any depth under the
      // card.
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

      // This is reached only when all fourteen lookups succeed; a root that is not a CardView
      // fails with ClassCastException.
      return new ItemNpcDialogueEvaluationV2Binding((CardView) rootView, clRecording, ivArrowDown,
          ivArrowUp, ivAudioPlay, ivHeadImage, ivPlayOriginalAudio, ivPlayRecording, ivRecording,
          llExplain, tvContent, tvExplainContent, tvName, tvScore, tvTranslation);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
