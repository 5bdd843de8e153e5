/*
 * Wraps item_kjiang_hot_works: bind finds a cover image, a praise icon, a name text and a praise
 * count under a ConstraintLayout root and holds them in final fields, and inflate produces the
 * tree before passing its root to bind. A missing id stops the lookups at the first gap and raises
 * a NullPointerException naming it.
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
import com.cydeto.yyjapanese.R;

public final class ItemKjiangHotWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivPraiseIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNumber;

  private ItemKjiangHotWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivPraiseIcon, @NonNull TextView tvName,
      @NonNull TextView tvPraiseNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPraiseIcon = ivPraiseIcon;
    this.tvName = tvName;
    this.tvPraiseNumber = tvPraiseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKjiangHotWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKjiangHotWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs for its cast;
    // the parent is still used for layout params, and attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.item_kjiang_hot_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKjiangHotWorksBinding bind(@NonNull View rootView) {
    // The id of the view currently sought. Because iv_cover is tried first, a layout lacking both
    // the cover and the name reports iv_cover.
    int id;
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_praise_icon;
      ImageView ivPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups, so its ClassCastException appears only
      // for layouts that already contain every child.
      return new ItemKjiangHotWorksBinding((ConstraintLayout) rootView, ivCover, ivPraiseIcon,
          tvName, tvPraiseNumber);
    }
    // Converts the failing numeric id to its resource name so the message reads as a layout id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
