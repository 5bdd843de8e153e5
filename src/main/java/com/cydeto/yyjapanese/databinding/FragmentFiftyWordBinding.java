/*
 * Inflates or wraps the fragment_fifty_word layout, whose root is a ShapeConstraintLayout holding
 * an image, an indicator row, a LottieAnimationView and three TextViews. bind resolves the six
 * children in a fixed order and creates the holder only when all of them are found. A missing
 * child ends the search and is reported by resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class FragmentFiftyWordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final LinearLayout llInd;

  /**
   * A Lottie animation view; like every field here, it is the instance found in the inflated
   * layout and is never replaced.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvHiragana;

  @NonNull
  public final TextView tvKatakana;

  @NonNull
  public final TextView tvRomaji;

  private FragmentFiftyWordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivTrumpet, @NonNull LinearLayout llInd,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvHiragana,
      @NonNull TextView tvKatakana, @NonNull TextView tvRomaji) {
    this.rootView = rootView;
    this.ivTrumpet = ivTrumpet;
    this.llInd = llInd;
    this.lottieView = lottieView;
    this.tvHiragana = tvHiragana;
    this.tvKatakana = tvKatakana;
    this.tvRomaji = tvRomaji;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiftyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiftyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, so a null parent works only with attachToParent
    // false.
    View root = inflater.inflate(R.layout.fragment_fifty_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiftyWordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched, so the error path can name it. For example, if
    // tv_katakana is missing, iv_trumpet, ll_ind, lottie_view and tv_hiragana were found,
    // tv_romaji is skipped, and the message names tv_katakana.
    missingId: {
      id = R.id.iv_trumpet;
      ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpet == null) {
        break missingId;
      }

      id = R.id.ll_ind;
      LinearLayout llInd = ViewBindings.findChildViewById(rootView, id);
      if (llInd == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.tv_romaji;
      TextView tvRomaji = ViewBindings.findChildViewById(rootView, id);
      if (tvRomaji == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentFiftyWordBinding((ShapeConstraintLayout) rootView, ivTrumpet, llInd,
          lottieView, tvHiragana, tvKatakana, tvRomaji);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
