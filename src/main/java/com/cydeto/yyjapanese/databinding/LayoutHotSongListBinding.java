/*
 * Binds the hot song list layout: it inflates the layout resource, or takes an already inflated
 * view, and keeps direct references to its five required children so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind finds each child by id and either returns a
 * complete binding or throws, so a partial binding never exists.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class LayoutHotSongListBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind casts the given view to this type,
   * so binding a view of another class throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clHotSong;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHotSong;

  @NonNull
  public final TextView tvViewMore;

  private LayoutHotSongListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clHotSong, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHotSong,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.clHotSong = clHotSong;
    this.ivArrowRight = ivArrowRight;
    this.rlTitle = rlTitle;
    this.rvHotSong = rvHotSong;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root instead of the
    // parent, while parent still supplies layout params; the manual addView below means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotSongListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order and the first null breaks out with id still naming that view: if
    // rv_hot_song is absent, three views are found, id equals R.id.rv_hot_song and tv_view_more is
    // never searched.
    missingId: {
      id = R.id.cl_hot_song;
      ShapeConstraintLayout clHotSong = ViewBindings.findChildViewById(rootView, id);
      if (clHotSong == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hot_song;
      RecyclerView rvHotSong = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSong == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutHotSongListBinding((ShapeConstraintLayout) rootView, clHotSong,
          ivArrowRight, rlTitle, rvHotSong, tvViewMore);
    }
    // Reached only through a break; the resource name makes the exception message identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
