/*
 * Binds activity_fifty_learning, rooted at a ShapeConstraintLayout, to twelve typed children found
 * by id. inflate builds the tree and passes its root to bind, which checks the children one by one
 * in declaration order and throws, naming the first missing id. Otherwise the private constructor
 * stores all twelve in public final fields for the caller to use alongside getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFiftyLearningBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that subtype and callers need no cast;
   * bind's cast fails for any other root class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This field and the next two share the FrameLayout type, so bind cannot detect the layout
   * swapping fl_play, fl_record and fl_write; only a missing id fails.
   */
  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final FrameLayout flWrite;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAssistUnderstand;

  @NonNull
  public final ShapeLinearLayout llVideo;

  /**
   * Declared as ShapeLinearLayout, so the view under rl_assist_understand must be that class, or
   * its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout rlAssistUnderstand;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAssistUnderstandHint;

  @NonNull
  public final TextView tvMemory;

  /**
   * This is the player library's VideoView from the import, not the platform widget.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 vpWord;

  /**
   * Only bind calls this, once all twelve views are known to exist.
   */
  private ActivityFiftyLearningBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flPlay, @NonNull FrameLayout flRecord, @NonNull FrameLayout flWrite,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAssistUnderstand,
      @NonNull ShapeLinearLayout llVideo, @NonNull ShapeLinearLayout rlAssistUnderstand,
      @NonNull TitleBar titleBar, @NonNull TextView tvAssistUnderstandHint,
      @NonNull TextView tvMemory, @NonNull VideoView videoView, @NonNull ViewPager2 vpWord) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.flRecord = flRecord;
    this.flWrite = flWrite;
    this.indicator = indicator;
    this.ivAssistUnderstand = ivAssistUnderstand;
    this.llVideo = llVideo;
    this.rlAssistUnderstand = rlAssistUnderstand;
    this.titleBar = titleBar;
    this.tvAssistUnderstandHint = tvAssistUnderstandHint;
    this.tvMemory = tvMemory;
    this.videoView = videoView;
    this.vpWord = vpWord;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiftyLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiftyLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attach false, so the manual addView below
    // controls attachment; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_fifty_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiftyLearningBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id left in "id".
    int id;
    // A break leaves this block with id holding the failing id and goes to the throw. If indicator
    // and vp_word are both missing, indicator is reported because it is checked first.
    missingId: {
      id = R.id.fl_play;
      // Searches descendants of the root only. The result is cast to the declared type, so a wrong
      // class throws ClassCastException rather than breaking out.
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.fl_write;
      FrameLayout flWrite = ViewBindings.findChildViewById(rootView, id);
      if (flWrite == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_assist_understand;
      ImageView ivAssistUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistUnderstand == null) {
        break missingId;
      }

      id = R.id.ll_video;
      ShapeLinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_assist_understand;
      ShapeLinearLayout rlAssistUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistUnderstand == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_assist_understand_hint;
      TextView tvAssistUnderstandHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistUnderstandHint == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp_word;
      ViewPager2 vpWord = ViewBindings.findChildViewById(rootView, id);
      if (vpWord == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; casting the root here is the last point that can
      // fail.
      return new ActivityFiftyLearningBinding((ShapeConstraintLayout) rootView, flPlay, flRecord,
          flWrite, indicator, ivAssistUnderstand, llVideo, rlAssistUnderstand, titleBar,
          tvAssistUnderstandHint, tvMemory, videoView, vpWord);
    }
    // Maps the numeric id to its package:id/name resource name, so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
