/*
 * Binds the item_remember_practice_answer layout: a ConstraintLayout root with two ImageViews
 * (answer audio and tag) and two TextViews (answer word and serial number). Both inflate overloads
 * inflate the layout without attaching, add it to the parent if asked, and call bind. bind looks
 * the four children up in a fixed order. On the first one missing, it throws a
 * NullPointerException naming that id, so callers either get every field non-null or no object at
 * all.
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

public final class ItemRememberPracticeAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerAudio;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAnswerWord;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemRememberPracticeAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerAudio, @NonNull ImageView ivTag, @NonNull TextView tvAnswerWord,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.ivAnswerAudio = ivAnswerAudio;
    this.ivTag = ivTag;
    this.tvAnswerWord = tvAnswerWord;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberPracticeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberPracticeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view; attaching goes through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remember_practice_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberPracticeAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first. For example, if iv_tag is absent, the break leaves id as
    // R.id.iv_tag, and tv_answer_word and tv_serial_number are not searched.
    missingId: {
      id = R.id.iv_answer_audio;
      ImageView ivAnswerAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAudio == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_answer_word;
      TextView tvAnswerWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerWord == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed. The root is cast to
      // ConstraintLayout, and a different root type throws ClassCastException.
      return new ItemRememberPracticeAnswerBinding((ConstraintLayout) rootView, ivAnswerAudio,
          ivTag, tvAnswerWord, tvSerialNumber);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
