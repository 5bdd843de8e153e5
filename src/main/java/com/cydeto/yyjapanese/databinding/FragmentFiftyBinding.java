/*
 * Inflates or wraps the fragment_fifty layout and keeps eleven typed child references: three
 * LinearLayout rows, a TitleBar and seven TextViews, four of which have a Num twin. Both inflate
 * overloads end in bind, which looks up every child by ID in field order. It constructs the holder
 * only when all eleven are present. The first absent ID ends the search and is reported by name in
 * a NullPointerException. The references are final, so they stay valid for as long as the holder
 * is kept.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

public final class FragmentFiftyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAiEvaluation;

  @NonNull
  public final LinearLayout llRememberPractice;

  @NonNull
  public final LinearLayout llSceneDialogue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContinuousLearning;

  @NonNull
  public final TextView tvContinuousLearningNum;

  @NonNull
  public final TextView tvRemainingTerms;

  @NonNull
  public final TextView tvRemainingTermsNum;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvTodayLearning;

  @NonNull
  public final TextView tvTodayLearningNum;

  /**
   * Private, so bind is the only way to get an instance. bind passes the eleven children in the
   * same order as the parameters; swapping two arguments of the same type, such as two TextViews,
   * would still compile but would bind the wrong views.
   */
  private FragmentFiftyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAiEvaluation, @NonNull LinearLayout llRememberPractice,
      @NonNull LinearLayout llSceneDialogue, @NonNull TitleBar titleBar,
      @NonNull TextView tvContinuousLearning, @NonNull TextView tvContinuousLearningNum,
      @NonNull TextView tvRemainingTerms, @NonNull TextView tvRemainingTermsNum,
      @NonNull TextView tvStartLearning, @NonNull TextView tvTodayLearning,
      @NonNull TextView tvTodayLearningNum) {
    this.rootView = rootView;
    this.llAiEvaluation = llAiEvaluation;
    this.llRememberPractice = llRememberPractice;
    this.llSceneDialogue = llSceneDialogue;
    this.titleBar = titleBar;
    this.tvContinuousLearning = tvContinuousLearning;
    this.tvContinuousLearningNum = tvContinuousLearningNum;
    this.tvRemainingTerms = tvRemainingTerms;
    this.tvRemainingTermsNum = tvRemainingTermsNum;
    this.tvStartLearning = tvStartLearning;
    this.tvTodayLearning = tvTodayLearning;
    this.tvTodayLearningNum = tvTodayLearningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiftyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the optional attach happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fifty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiftyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set. For
    // example, if the first six views are found but tv_remaining_terms is missing, the seventh
    // lookup breaks, the last four are skipped, and the message names tv_remaining_terms.
    missingId: {
      id = R.id.ll_ai_evaluation;
      LinearLayout llAiEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llAiEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_remember_practice;
      LinearLayout llRememberPractice = ViewBindings.findChildViewById(rootView, id);
      if (llRememberPractice == null) {
        break missingId;
      }

      id = R.id.ll_scene_dialogue;
      LinearLayout llSceneDialogue = ViewBindings.findChildViewById(rootView, id);
      if (llSceneDialogue == null) {
        break missingId;
      }

      // This ID is written titleBar, unlike the snake_case IDs around it, and must match the
      // layout's ID exactly for the lookup to succeed.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_start_learning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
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

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after all lookups have already succeeded.
      return new FragmentFiftyBinding((LinearLayout) rootView, llAiEvaluation, llRememberPractice,
          llSceneDialogue, titleBar, tvContinuousLearning, tvContinuousLearningNum,
          tvRemainingTerms, tvRemainingTermsNum, tvStartLearning, tvTodayLearning,
          tvTodayLearningNum);
    }
    // Converts the failed integer ID into its package:type/entry name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
