/*
 * Wraps the item_hot_song_super layout. inflate builds the view tree and hands its root to bind,
 * which looks up six child views by id: the cover image, the label, the sequence, singer and song
 * texts, and the divider. These are kept in final fields so callers reach them without searching
 * again. The root ConstraintLayout is stored twice, as rootView and as clHotSongSuper, so both
 * refer to one object.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemHotSongSuperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHotSongSuper;

  @NonNull
  public final SimpleDraweeView ivSongCover;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final View vLine;

  private ItemHotSongSuperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotSongSuper, @NonNull SimpleDraweeView ivSongCover,
      @NonNull ShapeTextView tvLabel, @NonNull TextView tvSequence, @NonNull TextView tvSingerName,
      @NonNull TextView tvSongName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHotSongSuper = clHotSongSuper;
    this.ivSongCover = ivSongCover;
    this.tvLabel = tvLabel;
    this.tvSequence = tvSequence;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSongSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSongSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it returns the parent instead
    // of the layout's root, and bind would then cast the wrong view. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_hot_song_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSongSuperBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was absent. Lookups
    // run in the order written, so only the first missing view is reported.
    int id;
    missingId: {
      // No lookup here: the root itself serves as this view. A root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout clHotSongSuper = (ConstraintLayout) rootView;

      id = R.id.iv_song_cover;
      SimpleDraweeView ivSongCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSongCover == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ShapeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemHotSongSuperBinding((ConstraintLayout) rootView, clHotSongSuper, ivSongCover,
          tvLabel, tvSequence, tvSingerName, tvSongName, vLine);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_label
    // gives a message ending in id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
