/*
 * Wraps the view tree of the works details play control layout so callers reach its nine named
 * children through typed fields instead of repeated lookups. Callers get an instance from an
 * inflate overload, which builds the tree and passes it to bind, or call bind on a tree that
 * already exists. bind resolves every child up front and throws if any is absent, so every public
 * field is non-null afterwards, and getRoot returns the ConstraintLayout at the top.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class LayoutWorksDetailsPlayControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNetWarning;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ShapeLinearLayout llGotoRecord;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ShapeTextView tvContinuePlay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ShapeTextView tvWorksSetting;

  private LayoutWorksDetailsPlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNetWarning, @NonNull ImageView ivCoverImage,
      @NonNull ImageView ivPlayBtn, @NonNull ShapeLinearLayout llGotoRecord,
      @NonNull ProgressBar pbLoading, @NonNull SeekBar seekBar,
      @NonNull ShapeTextView tvContinuePlay, @NonNull TextView tvMessage,
      @NonNull ShapeTextView tvWorksSetting) {
    this.rootView = rootView;
    this.flNetWarning = flNetWarning;
    this.ivCoverImage = ivCoverImage;
    this.ivPlayBtn = ivPlayBtn;
    this.llGotoRecord = llGotoRecord;
    this.pbLoading = pbLoading;
    this.seekBar = seekBar;
    this.tvContinuePlay = tvContinuePlay;
    this.tvMessage = tvMessage;
    this.tvWorksSetting = tvWorksSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksDetailsPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are ignored; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksDetailsPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false still produces layout parameters of the
    // parent's type, and the inflater returns the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_works_details_play_control, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksDetailsPlayControlBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order and stop at the first absence, so id holds the first missing ID;
    // if iv_play_btn and seek_bar are both absent, only iv_play_btn is reported.
    missingId: {
      id = R.id.fl_net_warning;
      FrameLayout flNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (flNetWarning == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_goto_record;
      ShapeLinearLayout llGotoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGotoRecord == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_continue_play;
      ShapeTextView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_works_setting;
      ShapeTextView tvWorksSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksSetting == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all nine children were found.
      return new LayoutWorksDetailsPlayControlBinding((ConstraintLayout) rootView, flNetWarning,
          ivCoverImage, ivPlayBtn, llGotoRecord, pbLoading, seekBar, tvContinuePlay, tvMessage,
          tvWorksSetting);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // package:id/tv_message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
