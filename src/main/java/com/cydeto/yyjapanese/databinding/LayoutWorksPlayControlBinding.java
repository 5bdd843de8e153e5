/*
 * Binds the works play control layout, exposing its children plus the root itself as typed fields.
 * inflate builds the tree and hands it to bind. bind looks up each required child and throws on
 * the first one missing, so a returned binding never holds a null view. Unlike the details control
 * binding, the cover image here is a Fresco SimpleDraweeView and the play button has the ID
 * iv_play.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class LayoutWorksPlayControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNetWarning;

  /**
   * The same ID name, iv_cover_image, that the details control binds as a plain ImageView; here
   * the lookup only succeeds as expected if the layout holds a SimpleDraweeView.
   */
  @NonNull
  public final SimpleDraweeView ivCoverImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Not looked up: bind fills it with rootView itself, so it is the same object getRoot returns
   * and can never cause the missing-ID path.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ShapeTextView tvContinuePlay;

  @NonNull
  public final TextView tvMessage;

  private LayoutWorksPlayControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNetWarning, @NonNull SimpleDraweeView ivCoverImage,
      @NonNull ImageView ivPlay, @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout root,
      @NonNull SeekBar seekBar, @NonNull ShapeTextView tvContinuePlay, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flNetWarning = flNetWarning;
    this.ivCoverImage = ivCoverImage;
    this.ivPlay = ivPlay;
    this.pbLoading = pbLoading;
    this.root = root;
    this.seekBar = seekBar;
    this.tvContinuePlay = tvContinuePlay;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; attaching is
    // done by the next step instead.
    View root = inflater.inflate(R.layout.layout_works_play_control, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksPlayControlBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup, so after a break it names the first child not found in
    // field order.
    missingId: {
      id = R.id.fl_net_warning;
      FrameLayout flNetWarning = ViewBindings.findChildViewById(rootView, id);
      if (flNetWarning == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      SimpleDraweeView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This cast runs before the seek_bar, tv_continue_play and tv_message lookups, so a root
      // that is not a ConstraintLayout and also lacks tv_message fails with ClassCastException,
      // not the missing-ID message.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new LayoutWorksPlayControlBinding((ConstraintLayout) rootView, flNetWarning,
          ivCoverImage, ivPlay, pbLoading, root, seekBar, tvContinuePlay, tvMessage);
    }
    // Only reached through a break, when id holds a valid resource ID, so getResourceName can
    // resolve it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
