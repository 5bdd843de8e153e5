/*
 * Binds the views of the activity_complete_answer layout under a ConstraintLayout root: an
 * achievement image, a results-share panel, a title bar and nine text views. The inflate methods
 * build the layout and pass its root to bind, which finds each of the twelve required children by
 * ID in a fixed order. The first child that cannot be found stops the search and raises a
 * NullPointerException carrying that child's resource name.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class ActivityCompleteAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAchievementBar;

  @NonNull
  public final ShapeLinearLayout llResultsShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyValue;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAnswerTimeValue;

  @NonNull
  public final TextView tvErrorAnswer;

  @NonNull
  public final TextView tvErrorValue;

  @NonNull
  public final TextView tvPerformanceEvaluation;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightValue;

  /**
   * The constructor is private: instances come only from bind after every view has been found, so
   * no field is ever null.
   */
  private ActivityCompleteAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAchievementBar, @NonNull ShapeLinearLayout llResultsShare,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyValue,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvAnswerTimeValue,
      @NonNull TextView tvErrorAnswer, @NonNull TextView tvErrorValue,
      @NonNull TextView tvPerformanceEvaluation, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.ivAchievementBar = ivAchievementBar;
    this.llResultsShare = llResultsShare;
    this.titleBar = titleBar;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyValue = tvAccuracyValue;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTimeValue = tvAnswerTimeValue;
    this.tvErrorAnswer = tvErrorAnswer;
    this.tvErrorValue = tvErrorValue;
    this.tvPerformanceEvaluation = tvPerformanceEvaluation;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so leaving the block by break keeps the ID of the view that
    // was not found.
    missingId: {
      id = R.id.iv_achievement_bar;
      ImageView ivAchievementBar = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementBar == null) {
        break missingId;
      }

      id = R.id.ll_results_share;
      ShapeLinearLayout llResultsShare = ViewBindings.findChildViewById(rootView, id);
      if (llResultsShare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A layout that lacks tv_accuracy fails here even if the later views exist, because the
      // checks stop at the first miss.
      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_value;
      TextView tvAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyValue == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_answer_time_value;
      TextView tvAnswerTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_error_answer;
      TextView tvErrorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnswer == null) {
        break missingId;
      }

      id = R.id.tv_error_value;
      TextView tvErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValue == null) {
        break missingId;
      }

      id = R.id.tv_performance_evaluation;
      TextView tvPerformanceEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // This is the last check; passing it means all twelve views exist.
      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityCompleteAnswerBinding((ConstraintLayout) rootView, ivAchievementBar,
          llResultsShare, titleBar, tvAccuracy, tvAccuracyValue, tvAnswerTime, tvAnswerTimeValue,
          tvErrorAnswer, tvErrorValue, tvPerformanceEvaluation, tvRightAnswer, tvRightValue);
    }
    // Using the resource name rather than the raw number makes the exception say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
