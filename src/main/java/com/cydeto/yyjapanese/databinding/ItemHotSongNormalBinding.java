/*
 * Binds the item_hot_song_normal layout: a ConstraintLayout root with a ShapeTextView label and
 * two TextViews. The root is exposed both by getRoot and by clHotSongNormal. bind resolves the
 * three children in order and throws on the first missing one.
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

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemHotSongNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by a cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout clHotSongNormal;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSongName;

  private ItemHotSongNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotSongNormal, @NonNull ShapeTextView tvLabel,
      @NonNull TextView tvSequence, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.clHotSongNormal = clHotSongNormal;
    this.tvLabel = tvLabel;
    this.tvSequence = tvSequence;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSongNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSongNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws on addView, since the inflater is told not
    // to attach.
    View root = inflater.inflate(R.layout.item_hot_song_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSongNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    missingId: {
      // Cast first, so a root of another class throws a ClassCastException before any child lookup
      // runs.
      ConstraintLayout clHotSongNormal = (ConstraintLayout) rootView;

      // Lookups go tv_label, tv_sequence, tv_song_name. With tv_label and tv_song_name both
      // absent, the message names tv_label.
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

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Both the rootView cast and clHotSongNormal refer to one object.
      return new ItemHotSongNormalBinding((ConstraintLayout) rootView, clHotSongNormal, tvLabel,
          tvSequence, tvSongName);
    }
    // Only reachable through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
