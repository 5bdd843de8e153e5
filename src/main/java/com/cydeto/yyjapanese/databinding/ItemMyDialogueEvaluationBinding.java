/*
 * Binds the item_my_dialogue_evaluation layout, a ConstraintLayout root with a play-status image,
 * a dialogue text and a score text. Callers use inflate, which may add the item to a parent, or
 * call bind on an existing view. Both routes go through bind, which resolves the three children by
 * id in a fixed order and stops at the first absent one.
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

public final class ItemMyDialogueEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvEvaluationDialogue;

  @NonNull
  public final TextView tvScore;

  private ItemMyDialogueEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayStatus, @NonNull TextView tvEvaluationDialogue,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.tvEvaluationDialogue = tvEvaluationDialogue;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root, which bind needs for its cast.
    // parent is still used to derive layout params, and the addView below attaches only when
    // requested.
    View root = inflater.inflate(R.layout.item_my_dialogue_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDialogueEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_play_status, tv_evaluation_dialogue, tv_score. A null at any step breaks out
    // with id still set to that step, so a layout lacking only tv_score reports tv_score.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_dialogue;
      TextView tvEvaluationDialogue = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDialogue == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemMyDialogueEvaluationBinding((ConstraintLayout) rootView, ivPlayStatus,
          tvEvaluationDialogue, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
