/*
 * Binds the item_my_production_works_list layout, a ConstraintLayout root with a SimpleDraweeView
 * image and a praise-count text. Both inflate overloads end in bind. bind finds the two children
 * by id, throws a NullPointerException with the resource name if either is absent, and otherwise
 * wraps them with the root.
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

public final class ItemMyProductionWorksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvPraiseNumber;

  private ItemMyProductionWorksListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMyProductionWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProductionWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_production_works_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProductionWorksListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so when both ids are missing the reported name is iv_image,
      // not tv_praise_number.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root, and is reached only after both
      // lookups returned non-null.
      return new ItemMyProductionWorksListBinding((ConstraintLayout) rootView, ivImage,
          tvPraiseNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
