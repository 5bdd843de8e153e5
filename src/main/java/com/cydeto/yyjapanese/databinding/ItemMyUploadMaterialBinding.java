/*
 * Binds the item_my_upload_material layout, a ConstraintLayout root with seven children: a delete
 * image, a SimpleDraweeView song cover, sequence, singer and song name texts, a ShapeTextView
 * status and a plain View line. inflate builds the tree and passes its root to bind. bind checks
 * the seven ids one after another and constructs the holder only when all are present. Any absent
 * child ends binding with a NullPointerException whose message carries that child's resource name.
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
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemMyUploadMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivSongCover;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final View vLine;

  private ItemMyUploadMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull SimpleDraweeView ivSongCover,
      @NonNull TextView tvSequence, @NonNull TextView tvSingerName, @NonNull TextView tvSongName,
      @NonNull ShapeTextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSongCover = ivSongCover;
    this.tvSequence = tvSequence;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyUploadMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned root is the item view that bind casts,
    // while parent still supplies layout params. Attaching happens afterwards only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_my_upload_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUploadMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the throw after the block reports the first missing
    // id in this order: iv_delete, iv_song_cover, tv_sequence, tv_singer_name, tv_song_name,
    // tv_status, v_line. For instance, a layout without tv_status but with v_line reports
    // tv_status.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_song_cover;
      SimpleDraweeView ivSongCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSongCover == null) {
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

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as View, so any widget with this id satisfies the lookup without a narrowing cast.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemMyUploadMaterialBinding((ConstraintLayout) rootView, ivDelete, ivSongCover,
          tvSequence, tvSingerName, tvSongName, tvStatus, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
