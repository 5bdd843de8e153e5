/*
 * Binds the fragment_audio_record layout: a ConstraintLayout root and seventeen views found by id.
 * These include a RecordButton and a CountdownLabel from the app's widget package, an LrcView, a
 * SimpleDraweeView, two nested ConstraintLayouts, two ShapeLinearLayouts, several ImageViews and
 * TextViews, and one plain View. Both inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind resolves the ids one at a time in a fixed order and calls the
 * private constructor only when all seventeen are found. Otherwise it converts the first failing
 * id to its resource name and throws a NullPointerException with it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.widget.CountdownLabel;
import com.cydeto.yyjapanese.widget.RecordButton;

import me.wcy.lrcview.LrcView;

public final class FragmentAudioRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordButton btRecord;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final CountdownLabel countDownLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraOnOff;

  @NonNull
  public final ImageView ivDeleteLastSection;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLrcTranslate;

  @NonNull
  public final SimpleDraweeView ivSongCover;

  @NonNull
  public final ShapeLinearLayout llCameraOnOff;

  @NonNull
  public final ShapeLinearLayout llOriginalSingSwitch;

  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final TextView tvCameraOnOff;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final View vBackground;

  /**
   * Eighteen parameters with several of the same type; the only caller is bind, whose argument
   * order must match this list exactly or views would be bound to the wrong fields without any
   * compile error.
   */
  private FragmentAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordButton btRecord, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clTitleBar, @NonNull CountdownLabel countDownLabel,
      @NonNull ImageView ivBack, @NonNull ImageView ivCameraOnOff,
      @NonNull ImageView ivDeleteLastSection, @NonNull ImageView ivFinish,
      @NonNull ImageView ivLrcTranslate, @NonNull SimpleDraweeView ivSongCover,
      @NonNull ShapeLinearLayout llCameraOnOff, @NonNull ShapeLinearLayout llOriginalSingSwitch,
      @NonNull LrcView lrcView, @NonNull TextView tvCameraOnOff, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSongName, @NonNull View vBackground) {
    this.rootView = rootView;
    this.btRecord = btRecord;
    this.clControl = clControl;
    this.clTitleBar = clTitleBar;
    this.countDownLabel = countDownLabel;
    this.ivBack = ivBack;
    this.ivCameraOnOff = ivCameraOnOff;
    this.ivDeleteLastSection = ivDeleteLastSection;
    this.ivFinish = ivFinish;
    this.ivLrcTranslate = ivLrcTranslate;
    this.ivSongCover = ivSongCover;
    this.llCameraOnOff = llCameraOnOff;
    this.llOriginalSingSwitch = llOriginalSingSwitch;
    this.lrcView = lrcView;
    this.tvCameraOnOff = tvCameraOnOff;
    this.tvRecordTime = tvRecordTime;
    this.tvSongName = tvSongName;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only lends layout params; addView runs
    // only when attachToParent is true, and then a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found; with
    // seventeen checks, only the first missing one in this order is ever reported.
    missingId: {
      id = R.id.bt_record;
      RecordButton btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      // This resource id is spelled countDownLabel, in camel case like lrcView below, while the
      // ids around it are snake case; the layout must use the same spelling or this lookup breaks
      // out.
      id = R.id.countDownLabel;
      CountdownLabel countDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (countDownLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_on_off;
      ImageView ivCameraOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraOnOff == null) {
        break missingId;
      }

      id = R.id.iv_delete_last_section;
      ImageView ivDeleteLastSection = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLastSection == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_lrc_translate;
      ImageView ivLrcTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivLrcTranslate == null) {
        break missingId;
      }

      id = R.id.iv_song_cover;
      // The generic lookup is cast to SimpleDraweeView at this assignment; a view with this id of
      // a different class throws a ClassCastException instead of the missing-id error.
      SimpleDraweeView ivSongCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSongCover == null) {
        break missingId;
      }

      id = R.id.ll_camera_on_off;
      ShapeLinearLayout llCameraOnOff = ViewBindings.findChildViewById(rootView, id);
      if (llCameraOnOff == null) {
        break missingId;
      }

      id = R.id.ll_original_sing_switch;
      ShapeLinearLayout llOriginalSingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalSingSwitch == null) {
        break missingId;
      }

      id = R.id.lrcView;
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.tv_camera_on_off;
      TextView tvCameraOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraOnOff == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the argument order must mirror the
      // constructor's parameters.
      return new FragmentAudioRecordBinding((ConstraintLayout) rootView, btRecord, clControl,
          clTitleBar, countDownLabel, ivBack, ivCameraOnOff, ivDeleteLastSection, ivFinish,
          ivLrcTranslate, ivSongCover, llCameraOnOff, llOriginalSingSwitch, lrcView, tvCameraOnOff,
          tvRecordTime, tvSongName, vBackground);
    }
    // Reached only through a break; if v_background, the last lookup, is missing, all sixteen
    // earlier views were found yet nothing is returned and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
