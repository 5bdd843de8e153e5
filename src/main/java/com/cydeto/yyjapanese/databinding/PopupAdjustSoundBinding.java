/*
 * Binds the adjust sound popup: a ShapeConstraintLayout root with accompaniment and person rows,
 * each paired with a SeekBar, a top bar, a tip TextView and a ShapeTextView labelled for using a
 * recommendation. The inflate overloads create the tree and delegate to bind. bind resolves the
 * seven children in field order and either builds a binding with all of them or throws
 * NullPointerException carrying the first missing ID's resource name. Callers then read the views
 * through the public final fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupAdjustSoundBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdjustAccompaniment;

  @NonNull
  public final LinearLayout llAdjustPerson;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbProgressAccompaniment;

  @NonNull
  public final SeekBar sbProgressPerson;

  @NonNull
  public final TextView tvAdjustSoundTip;

  @NonNull
  public final ShapeTextView tvUseRecommend;

  private PopupAdjustSoundBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llAdjustAccompaniment, @NonNull LinearLayout llAdjustPerson,
      @NonNull RelativeLayout rlTop, @NonNull SeekBar sbProgressAccompaniment,
      @NonNull SeekBar sbProgressPerson, @NonNull TextView tvAdjustSoundTip,
      @NonNull ShapeTextView tvUseRecommend) {
    this.rootView = rootView;
    this.llAdjustAccompaniment = llAdjustAccompaniment;
    this.llAdjustPerson = llAdjustPerson;
    this.rlTop = rlTop;
    this.sbProgressAccompaniment = sbProgressAccompaniment;
    this.sbProgressPerson = sbProgressPerson;
    this.tvAdjustSoundTip = tvAdjustSoundTip;
    this.tvUseRecommend = tvUseRecommend;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdjustSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdjustSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is deferred so that the inflater
    // returns the popup root itself for bind.
    View root = inflater.inflate(R.layout.popup_adjust_sound, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdjustSoundBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Each failed lookup breaks out with id already set, so the code after the block knows which
    // view was missing without a separate flag.
    missingId: {
      id = R.id.ll_adjust_accompaniment;
      LinearLayout llAdjustAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustAccompaniment == null) {
        break missingId;
      }

      id = R.id.ll_adjust_person;
      LinearLayout llAdjustPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustPerson == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_progress_accompaniment;
      SeekBar sbProgressAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressAccompaniment == null) {
        break missingId;
      }

      id = R.id.sb_progress_person;
      SeekBar sbProgressPerson = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressPerson == null) {
        break missingId;
      }

      id = R.id.tv_adjust_sound_tip;
      TextView tvAdjustSoundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustSoundTip == null) {
        break missingId;
      }

      id = R.id.tv_use_recommend;
      ShapeTextView tvUseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRecommend == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; otherwise this cast throws ClassCastException
      // after all seven lookups succeed.
      return new PopupAdjustSoundBinding((ShapeConstraintLayout) rootView, llAdjustAccompaniment,
          llAdjustPerson, rlTop, sbProgressAccompaniment, sbProgressPerson, tvAdjustSoundTip,
          tvUseRecommend);
    }
    // getResourceName turns the integer into a package:type/entry name; for example a missing tip
    // view is reported by a name ending in id/tv_adjust_sound_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
