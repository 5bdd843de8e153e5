/*
 * Binds the fragment_ktv_video layout, a ConstraintLayout screen whose 16 required child views
 * cover recording controls, a title bar, a countdown label, the song cover and name, a lyrics
 * view, a GLSurfaceView for rendering and a record-time label. Both inflate overloads pass the
 * inflated root to bind, which looks up each child by id in a fixed order. It returns a binding
 * only when all 16 are found. The first lookup that returns null stops the search, and the
 * resource name of that id goes into a NullPointerException. So a layout change that drops or
 * renames any of these ids fails as soon as bind runs.
 */
package com.cydeto.yyjapanese.databinding;

import android.opengl.GLSurfaceView;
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

/**
 * K酱视屏页面布局
 */
public final class FragmentKtvVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 录制按钮
   */
  @NonNull
  public final RecordButton btRecord;

  /**
   * 控制区域
   */
  @NonNull
  public final ConstraintLayout clControl;

  /**
   * 标题栏
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * 倒计时控件
   */
  @NonNull
  public final CountdownLabel countDownLabel;

  /**
   * 返回 ICON
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 美颜 ICON
   */
  @NonNull
  public final ImageView ivBeauty;

  /**
   * 删除上一句 ICON
   */
  @NonNull
  public final ImageView ivDeleteLastSection;

  /**
   * 结束 ICON
   */
  @NonNull
  public final ImageView ivFinish;

  /**
   * 歌词翻译开关 ICON
   */
  @NonNull
  public final ImageView ivLrcTranslate;

  /**
   * 歌曲封面
   */
  @NonNull
  public final SimpleDraweeView ivSongCover;

  /**
   * 切换摄像头 ICON
   */
  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * 切换原唱按钮
   */
  @NonNull
  public final ShapeLinearLayout llOriginalSingSwitch;

  /**
   * 歌词
   */
  @NonNull
  public final LrcView lrcView;

  /**
   * 渲染区域
   */
  @NonNull
  public final GLSurfaceView surface;

  /**
   * 录制时间
   */
  @NonNull
  public final TextView tvRecordTime;

  /**
   * 歌曲名称
   */
  @NonNull
  public final TextView tvSongName;

  /**
   * Private so every instance comes from bind, where each of the 16 views has already been checked
   * as non-null. The argument order must match the call at the end of bind.
   */
  private FragmentKtvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordButton btRecord, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clTitleBar, @NonNull CountdownLabel countDownLabel,
      @NonNull ImageView ivBack, @NonNull ImageView ivBeauty,
      @NonNull ImageView ivDeleteLastSection, @NonNull ImageView ivFinish,
      @NonNull ImageView ivLrcTranslate, @NonNull SimpleDraweeView ivSongCover,
      @NonNull ImageView ivSwitchCamera, @NonNull ShapeLinearLayout llOriginalSingSwitch,
      @NonNull LrcView lrcView, @NonNull GLSurfaceView surface, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.btRecord = btRecord;
    this.clControl = clControl;
    this.clTitleBar = clTitleBar;
    this.countDownLabel = countDownLabel;
    this.ivBack = ivBack;
    this.ivBeauty = ivBeauty;
    this.ivDeleteLastSection = ivDeleteLastSection;
    this.ivFinish = ivFinish;
    this.ivLrcTranslate = ivLrcTranslate;
    this.ivSongCover = ivSongCover;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llOriginalSingSwitch = llOriginalSingSwitch;
    this.lrcView = lrcView;
    this.surface = surface;
    this.tvRecordTime = tvRecordTime;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKtvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKtvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it while leaving attachment to the
    // check below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ktv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKtvVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every lookup share one failure path: a break skips the constructor
    // call and falls through to the exception below, with id left at the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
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

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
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

      // Typed as SimpleDraweeView, not ImageView. If the layout declares a different view class
      // under this id, the implicit cast on the generic lookup result fails with
      // ClassCastException.
      id = R.id.iv_song_cover;
      SimpleDraweeView ivSongCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSongCover == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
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

      // The GLSurfaceView is bound like any other child; this binding only holds the reference and
      // sets up no renderer.
      id = R.id.surface;
      GLSurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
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

      // Every argument is non-null here because each lookup above breaks out on null. The root
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentKtvVideoBinding((ConstraintLayout) rootView, btRecord, clControl,
          clTitleBar, countDownLabel, ivBack, ivBeauty, ivDeleteLastSection, ivFinish,
          ivLrcTranslate, ivSongCover, ivSwitchCamera, llOriginalSingSwitch, lrcView, surface,
          tvRecordTime, tvSongName);
    }
    // id still holds the last id searched, so the message names the first absent view, e.g.
    // "Missing required view with ID: com.cydeto.yyjapanese:id/bt_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
