/*
 * Binds the item_home_japanese_song_cell layout: a ShapeConstraintLayout root with a Fresco
 * SimpleDraweeView and a title TextView. bind exposes the root twice, through getRoot and
 * clHomeJapaneseSongCell, and looks up the two children.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemHomeJapaneseSongCellBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ShapeConstraintLayout clHomeJapaneseSongCell;

  @NonNull
  public final SimpleDraweeView ivThemeImage;

  @NonNull
  public final TextView tvThemeTitle;

  private ItemHomeJapaneseSongCellBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clHomeJapaneseSongCell,
      @NonNull SimpleDraweeView ivThemeImage, @NonNull TextView tvThemeTitle) {
    this.rootView = rootView;
    this.clHomeJapaneseSongCell = clHomeJapaneseSongCell;
    this.ivThemeImage = ivThemeImage;
    this.tvThemeTitle = tvThemeTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJapaneseSongCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJapaneseSongCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.item_home_japanese_song_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJapaneseSongCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class throws a ClassCastException before
      // any id is checked.
      ShapeConstraintLayout clHomeJapaneseSongCell = (ShapeConstraintLayout) rootView;

      // iv_theme_image is checked before tv_theme_title. If both are absent, the message names
      // iv_theme_image.
      id = R.id.iv_theme_image;
      SimpleDraweeView ivThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeImage == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // The root is cast again, giving the same object as clHomeJapaneseSongCell.
      return new ItemHomeJapaneseSongCellBinding((ShapeConstraintLayout) rootView,
          clHomeJapaneseSongCell, ivThemeImage, tvThemeTitle);
    }
    // Only a break reaches here, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
