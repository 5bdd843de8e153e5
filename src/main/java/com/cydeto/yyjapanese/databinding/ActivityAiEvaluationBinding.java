/*
 * Binds the views of the activity_ai_evaluation layout under a ConstraintLayout root, among them a
 * volume image, a recording panel, free-count texts and a ViewPager2. Callers inflate it or pass
 * an already inflated root to bind. bind looks up the seven required children by ID and throws
 * NullPointerException naming the first one that cannot be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityAiEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llFreeCount;

  @NonNull
  public final ShapeLinearLayout llRecording;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvFreeGetNumber;

  @NonNull
  public final TextView tvResidueNumber;

  @NonNull
  public final ViewPager2 vpEvaluation;

  private ActivityAiEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVolume, @NonNull LinearLayout llFreeCount,
      @NonNull ShapeLinearLayout llRecording, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvFreeGetNumber, @NonNull TextView tvResidueNumber,
      @NonNull ViewPager2 vpEvaluation) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.llFreeCount = llFreeCount;
    this.llRecording = llRecording;
    this.titleBar = titleBar;
    this.tvFreeGetNumber = tvFreeGetNumber;
    this.tvResidueNumber = tvResidueNumber;
    this.vpEvaluation = vpEvaluation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to inflate. The root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order and id always holds the one being checked, so a missing view
    // ends the block with its ID ready for the message.
    missingId: {
      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_free_count;
      LinearLayout llFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCount == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      ShapeLinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_free_get_number;
      ShapeTextView tvFreeGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGetNumber == null) {
        break missingId;
      }

      id = R.id.tv_residue_number;
      TextView tvResidueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNumber == null) {
        break missingId;
      }

      id = R.id.vp_evaluation;
      // This is the last required child; reaching the return means all seven were found.
      ViewPager2 vpEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (vpEvaluation == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new ActivityAiEvaluationBinding((ConstraintLayout) rootView, ivVolume, llFreeCount,
          llRecording, titleBar, tvFreeGetNumber, tvResidueNumber, vpEvaluation);
    }
    // Resolves the failing ID to its resource name, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
