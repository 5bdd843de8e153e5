/*
 * Binds the AI evaluation result popup, giving typed access to twelve children: a play status
 * icon, four LinearLayout rows for sharing, audio playback, retry and the word, a QMUIProgressBar,
 * four TextViews for time, romaji, score and sound mark, and two divider views. inflate creates
 * the tree from the layout and delegates to bind. bind looks up all twelve in field order, then
 * wraps them with the ShapeConstraintLayout root. A missing child stops the lookups at once and
 * becomes a NullPointerException naming its ID, so a binding that is returned always holds every
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.yyjapanese.R;

public final class PopupAiEvaluationResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ShapeConstraintLayout type, narrower than the View that
   * ViewBinding requires.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final LinearLayout llEvaluationShare;

  @NonNull
  public final LinearLayout llPlayAudio;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llWord;

  /**
   * A QMUIProgressBar from the QMUI library rather than the platform ProgressBar; the lookup is
   * typed to match.
   */
  @NonNull
  public final QMUIProgressBar progress;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvRomaji;

  @NonNull
  public final TextView tvScoreResult;

  @NonNull
  public final TextView tvSoundMark;

  /**
   * Declared as plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private PopupAiEvaluationResultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivPlayStatus, @NonNull LinearLayout llEvaluationShare,
      @NonNull LinearLayout llPlayAudio, @NonNull LinearLayout llRetry, @NonNull LinearLayout llWord,
      @NonNull QMUIProgressBar progress, @NonNull TextView tvPlayTime, @NonNull TextView tvRomaji,
      @NonNull TextView tvScoreResult, @NonNull TextView tvSoundMark, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.llEvaluationShare = llEvaluationShare;
    this.llPlayAudio = llPlayAudio;
    this.llRetry = llRetry;
    this.llWord = llWord;
    this.progress = progress;
    this.tvPlayTime = tvPlayTime;
    this.tvRomaji = tvRomaji;
    this.tvScoreResult = tvScoreResult;
    this.tvSoundMark = tvSoundMark;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters from XML are not applied; pass the parent
    // through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the popup root, not the parent, which bind
    // must get for its lookups and cast.
    View root = inflater.inflate(R.layout.popup_ai_evaluation_result, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiEvaluationResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // The twelve lookups share one exit: each sets id before searching, so the break leaves id on
    // the first child not found.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_evaluation_share;
      LinearLayout llEvaluationShare = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationShare == null) {
        break missingId;
      }

      id = R.id.ll_play_audio;
      LinearLayout llPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      // The ID name is progress, not prefixed like the others; renaming it in the layout changes
      // which ID this line must use.
      id = R.id.progress;
      QMUIProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_romaji;
      TextView tvRomaji = ViewBindings.findChildViewById(rootView, id);
      if (tvRomaji == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      TextView tvScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreResult == null) {
        break missingId;
      }

      id = R.id.tv_sound_mark;
      TextView tvSoundMark = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundMark == null) {
        break missingId;
      }

      // Divider lookups come last, so a layout that lacks both v_line1 and tv_romaji reports
      // tv_romaji.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; another type throws ClassCastException only
      // after all twelve children were found.
      return new PopupAiEvaluationResultBinding((ShapeConstraintLayout) rootView, ivPlayStatus,
          llEvaluationShare, llPlayAudio, llRetry, llWord, progress, tvPlayTime, tvRomaji,
          tvScoreResult, tvSoundMark, vLine1, vLine2);
    }
    // The ID is turned into its package:type/entry name, so the exception identifies the missing
    // view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
