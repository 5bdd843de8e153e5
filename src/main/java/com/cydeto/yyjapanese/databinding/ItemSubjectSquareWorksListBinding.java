/*
 * Maps the item_subject_square_works_list layout to a binding that exposes its ConstraintLayout
 * root twice, as rootView and as clSubjectSquareWorks, plus four required children. inflate
 * creates the tree and passes it to bind. bind casts the root first and then looks up the children
 * in order, constructing the binding only when all are found.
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

public final class ItemSubjectSquareWorksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, identical to what getRoot() returns, so changes through either
   * reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clSubjectSquareWorks;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvFireNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSubjectSquareWorksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubjectSquareWorks, @NonNull SimpleDraweeView ivImage,
      @NonNull TextView tvFireNumber, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSubjectSquareWorks = clSubjectSquareWorks;
    this.ivImage = ivImage;
    this.tvFireNumber = tvFireNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSquareWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSquareWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_square_works_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSquareWorksListBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    ConstraintLayout clSubjectSquareWorks = (ConstraintLayout) rootView;
    // The root cast above runs before this block. A root of the wrong type therefore throws
    // ClassCastException before any child is searched, whereas a missing child gives a
    // NullPointerException.
    int id;
    missingId: {
      // Lookup order is iv_image, tv_fire_number, tv_subtitle, tv_title. For a root that lacks
      // tv_subtitle, two checks pass, id becomes R.id.tv_subtitle, and tv_title is never examined.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_fire_number;
      TextView tvFireNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFireNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubjectSquareWorksListBinding((ConstraintLayout) rootView,
          clSubjectSquareWorks, ivImage, tvFireNumber, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
