/*
 * Binds the ten required views of the activity_remember_practice layout, among them a
 * RecyclerView, a FrameLayout and two ShapeTextViews, to typed final fields. inflate builds the
 * tree from that layout and hands the root to bind, and bind resolves the children by id in the
 * same order as the fields, calling the private constructor only when every one is found. The
 * first missing id becomes a NullPointerException message. The root is cast to ConstraintLayout,
 * so both the ids and the root type in the layout must match what is checked here.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityRememberPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clTitleWord;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivTitleAudio;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAnswerConfirm;

  @NonNull
  public final ShapeTextView tvNextTitle;

  @NonNull
  public final TextView tvPracticePosition;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvTitleWord;

  /**
   * Private and reached only from bind, so no caller can build a binding with a null view.
   */
  private ActivityRememberPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clTitleWord, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivTitleAudio, @NonNull RecyclerView rvAnswerList,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAnswerConfirm,
      @NonNull ShapeTextView tvNextTitle, @NonNull TextView tvPracticePosition,
      @NonNull TextView tvPracticeTitle, @NonNull TextView tvTitleWord) {
    this.rootView = rootView;
    this.clTitleWord = clTitleWord;
    this.flBottom = flBottom;
    this.ivTitleAudio = ivTitleAudio;
    this.rvAnswerList = rvAnswerList;
    this.titleBar = titleBar;
    this.tvAnswerConfirm = tvAnswerConfirm;
    this.tvNextTitle = tvNextTitle;
    this.tvPracticePosition = tvPracticePosition;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvTitleWord = tvTitleWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRememberPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding to it happens in the next step,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remember_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRememberPracticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.cl_title_word;
      ShapeConstraintLayout clTitleWord = ViewBindings.findChildViewById(rootView, id);
      if (clTitleWord == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_title_audio;
      ImageView ivTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAudio == null) {
        break missingId;
      }

      id = R.id.rv_answer_list;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      // R.id.title_bar is an app-wide constant that other bindings also look up, but the search is
      // limited to descendants of rootView, so it finds only the title bar inside this tree.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirm;
      ShapeTextView tvAnswerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next_title;
      ShapeTextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      // tv_practice_position is checked before tv_practice_title, so if both are missing the
      // message names tv_practice_position.
      id = R.id.tv_practice_position;
      TextView tvPracticePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticePosition == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_word;
      TextView tvTitleWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWord == null) {
        break missingId;
      }

      // All ten references are non-null here; the cast needs the root passed to bind to be a
      // ConstraintLayout.
      return new ActivityRememberPracticeBinding((ConstraintLayout) rootView, clTitleWord, flBottom,
          ivTitleAudio, rvAnswerList, titleBar, tvAnswerConfirm, tvNextTitle, tvPracticePosition,
          tvPracticeTitle, tvTitleWord);
    }
    // Runs only after a break, with id naming the failed lookup; getResourceName gives the
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
