/*
 * Binds the item_works_list layout, whose ConstraintLayout root holds a required SimpleDraweeView
 * and a TextView. inflate builds the tree and bind fetches both children by id, returning a
 * binding only when both exist and otherwise throwing NullPointerException.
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
import com.cydeto.yyjapanese.R;

public final class ItemWorksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvPraiseNumber;

  private ItemWorksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvPraiseNumber) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPraiseNumber = tvPraiseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout parameters, and the
    // addView below does the attaching when requested, failing if parent is null.
    View root = inflater.inflate(R.layout.item_works_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImage is checked first, so a layout missing both children reports iv_image and never
      // looks up tv_praise_number.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, R.id.tv_praise_number);
      if (tvPraiseNumber == null) {
        id = R.id.tv_praise_number;
        break missingId;
      }

      return new ItemWorksListBinding((ConstraintLayout) rootView, ivImage, tvPraiseNumber);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/entry,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
