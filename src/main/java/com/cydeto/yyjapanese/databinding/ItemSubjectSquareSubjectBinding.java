/*
 * Binds the item_subject_square_subject layout, whose LinearLayout root also appears as a named
 * field, to typed references for four required children. inflate produces the root and defers to
 * bind. bind resolves the children by id, reuses the root for the extra field and hands everything
 * to the private constructor. As a result, rootView and llSubjectSquareSubject always refer to the
 * same object.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeView;
import com.cydeto.yyjapanese.R;

public final class ItemSubjectSquareSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout llSubjectSquareSubject;

  @NonNull
  public final TextView tvFireNumber;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final ShapeView vFlag;

  private ItemSubjectSquareSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull LinearLayout llSubjectSquareSubject,
      @NonNull TextView tvFireNumber, @NonNull TextView tvSubjectTitle, @NonNull ShapeView vFlag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSubjectSquareSubject = llSubjectSquareSubject;
    this.tvFireNumber = tvFireNumber;
    this.tvSubjectTitle = tvSubjectTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSquareSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_square_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSquareSubjectBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    int id;
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root itself. The cast throws
      // ClassCastException for a non-LinearLayout root after iv_image was found but before the
      // remaining children are checked.
      LinearLayout llSubjectSquareSubject = (LinearLayout) rootView;

      // Example: a root with iv_image, tv_fire_number and tv_subject_title but no v_flag passes
      // three checks. id ends as R.id.v_flag, and that name is reported.
      id = R.id.tv_fire_number;
      TextView tvFireNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFireNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      ShapeView vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new ItemSubjectSquareSubjectBinding((LinearLayout) rootView, ivImage,
          llSubjectSquareSubject, tvFireNumber, tvSubjectTitle, vFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
