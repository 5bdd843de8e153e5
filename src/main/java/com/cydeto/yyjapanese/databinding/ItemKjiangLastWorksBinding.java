/*
 * Wraps item_kjiang_last_works: inflate builds the tree, and bind looks up iv_cover,
 * iv_praise_icon, tv_name and tv_praise_number beneath the ConstraintLayout root, storing each in
 * a final field. All four must exist; the first absent one ends the lookup and is named in a
 * NullPointerException.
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

public final class ItemKjiangLastWorksBinding implements ViewBinding {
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

  private ItemKjiangLastWorksBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemKjiangLastWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKjiangLastWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than the parent; with a
    // non-null parent its layout params still come from that parent.
    View root = inflater.inflate(R.layout.item_kjiang_last_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKjiangLastWorksBinding bind(@NonNull View rootView) {
    // Updated before every lookup so, after breaking out, it holds exactly the id whose view was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The result is cast to SimpleDraweeView on assignment, so a different view class under this
      // id fails with ClassCastException instead of the missing-view message.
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

      // Reached only when every lookup succeeded, which is why each constructor argument can be
      // marked non-null.
      return new ItemKjiangLastWorksBinding((ConstraintLayout) rootView, ivCover, ivPraiseIcon,
          tvName, tvPraiseNumber);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/tv_praise_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
