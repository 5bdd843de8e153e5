/*
 * Binds the item_hot_song_list_normal layout: a RelativeLayout root with a ShapeTextView label,
 * two TextViews and a divider view. inflate always routes through bind. bind resolves the four
 * children in turn and throws on the first absent one.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemHotSongListNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSongName;

  /**
   * Typed as plain View, so any widget class under v_line satisfies the binding.
   */
  @NonNull
  public final View vLine;

  private ItemHotSongListNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvLabel, @NonNull TextView tvSequence, @NonNull TextView tvSongName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvSequence = tvSequence;
    this.tvSongName = tvSongName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSongListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSongListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hot_song_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSongListNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Order is tv_label, tv_sequence, tv_song_name, v_line. With tv_sequence and v_line both
    // absent, the message names tv_sequence.
    missingId: {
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

      id = R.id.v_line;
      // No narrower type is requested, so this assignment cannot fail with a ClassCastException,
      // unlike the typed lookups above.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws a ClassCastException here.
      return new ItemHotSongListNormalBinding((RelativeLayout) rootView, tvLabel, tvSequence,
          tvSongName, vLine);
    }
    // Reached only by a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
