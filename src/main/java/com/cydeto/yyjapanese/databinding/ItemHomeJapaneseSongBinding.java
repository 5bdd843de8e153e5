/*
 * Binds the item_home_japanese_song layout: a LinearLayout root holding an arrow ImageView, a
 * nested LinearLayout and RelativeLayout, a RecyclerView and a TextView. inflate creates the view
 * tree and bind gathers five children by id. The first lookup that fails aborts with a
 * NullPointerException naming that id.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

public final class ItemHomeJapaneseSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llThemeSquare;

  @NonNull
  public final RelativeLayout rlThemeSquare;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final TextView tvThemeSquare;

  private ItemHomeJapaneseSongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llThemeSquare,
      @NonNull RelativeLayout rlThemeSquare, @NonNull RecyclerView rvSong,
      @NonNull TextView tvThemeSquare) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llThemeSquare = llThemeSquare;
    this.rlThemeSquare = rlThemeSquare;
    this.rvSong = rvSong;
    this.tvThemeSquare = tvThemeSquare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJapaneseSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJapaneseSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it here and not
    // by the inflater.
    View root = inflater.inflate(R.layout.item_home_japanese_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJapaneseSongBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Order is iv_arrow_right, ll_theme_square, rl_theme_square, rv_song, tv_theme_square. With
    // rv_song and tv_theme_square both absent, the message names rv_song.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_theme_square;
      // Unlike the root, this LinearLayout is a looked-up descendant, so it is a separate view
      // from getRoot().
      LinearLayout llThemeSquare = ViewBindings.findChildViewById(rootView, id);
      if (llThemeSquare == null) {
        break missingId;
      }

      id = R.id.rl_theme_square;
      RelativeLayout rlThemeSquare = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeSquare == null) {
        break missingId;
      }

      id = R.id.rv_song;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.tv_theme_square;
      TextView tvThemeSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSquare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all five lookups
      // succeeded.
      return new ItemHomeJapaneseSongBinding((LinearLayout) rootView, ivArrowRight, llThemeSquare,
          rlThemeSquare, rvSong, tvThemeSquare);
    }
    // Only a break reaches here, and id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
