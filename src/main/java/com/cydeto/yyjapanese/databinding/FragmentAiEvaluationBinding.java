/*
 * Binds the fragment_ai_evaluation layout: a FrameLayout root plus eleven views found by id,
 * namely a ShimmerShadowLayout, a ShapeRelativeLayout, a RelativeLayout, an ImageView and seven
 * TextViews. Instances come only from bind, called directly or through either inflate overload
 * after inflation. bind walks the ids in a fixed order and builds the object only when every
 * lookup has returned a view. The first miss stops the walk and is reported by resource name in a
 * NullPointerException.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.cydeto.lib.widget.ShimmerShadowLayout;
import com.cydeto.yyjapanese.R;

public final class FragmentAiEvaluationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeRelativeLayout rlWord;

  @NonNull
  public final ShimmerShadowLayout shadow;

  @NonNull
  public final TextView tvEvaluationTip;

  @NonNull
  public final TextView tvHiragana;

  @NonNull
  public final TextView tvKatakana;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvRomaji;

  @NonNull
  public final TextView tvSortNumber;

  @NonNull
  public final TextView tvWord;

  private FragmentAiEvaluationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTrumpet,
      @NonNull RelativeLayout rlTop, @NonNull ShapeRelativeLayout rlWord,
      @NonNull ShimmerShadowLayout shadow, @NonNull TextView tvEvaluationTip,
      @NonNull TextView tvHiragana, @NonNull TextView tvKatakana, @NonNull TextView tvMaxScore,
      @NonNull TextView tvRomaji, @NonNull TextView tvSortNumber, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivTrumpet = ivTrumpet;
    this.rlTop = rlTop;
    this.rlWord = rlWord;
    this.shadow = shadow;
    this.tvEvaluationTip = tvEvaluationTip;
    this.tvHiragana = tvHiragana;
    this.tvKatakana = tvKatakana;
    this.tvMaxScore = tvMaxScore;
    this.tvRomaji = tvRomaji;
    this.tvSortNumber = tvSortNumber;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params;
    // the root is attached only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // holding the failing id; when all eleven are present the block returns and the code after it
    // never runs.
    missingId: {
      id = R.id.iv_trumpet;
      ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpet == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_word;
      ShapeRelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The generic lookup is cast to ShimmerShadowLayout at this assignment, so a view with this
      // id of another class throws a ClassCastException rather than a missing-id error.
      ShimmerShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_tip;
      TextView tvEvaluationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTip == null) {
        break missingId;
      }

      id = R.id.tv_hiragana;
      TextView tvHiragana = ViewBindings.findChildViewById(rootView, id);
      if (tvHiragana == null) {
        break missingId;
      }

      id = R.id.tv_katakana;
      TextView tvKatakana = ViewBindings.findChildViewById(rootView, id);
      if (tvKatakana == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_romaji;
      TextView tvRomaji = ViewBindings.findChildViewById(rootView, id);
      if (tvRomaji == null) {
        break missingId;
      }

      id = R.id.tv_sort_number;
      TextView tvSortNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNumber == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; seven are TextViews, so a
      // swapped pair would compile and silently bind the wrong views. The root must also be a
      // FrameLayout for the cast.
      return new FragmentAiEvaluationBinding((FrameLayout) rootView, ivTrumpet, rlTop, rlWord, shadow,
          tvEvaluationTip, tvHiragana, tvKatakana, tvMaxScore, tvRomaji, tvSortNumber, tvWord);
    }
    // Reached only through a break; for example, if tv_romaji is missing, the eight lookups before
    // it succeeded and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
