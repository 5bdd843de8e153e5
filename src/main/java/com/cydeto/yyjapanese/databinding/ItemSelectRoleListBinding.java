/*
 * Binds the item_select_role_list layout to typed fields for its ConstraintLayout root and five
 * required children, including a Fresco SimpleDraweeView and a ShapeView. Creation always passes
 * through bind, either directly on an existing root or after inflate builds one. bind returns a
 * fully populated binding or throws, naming the first absent child.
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
import com.hjq.shape.view.ShapeView;
import com.cydeto.yyjapanese.R;

public final class ItemSelectRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView vBg;

  private ItemSelectRoleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvDescribe, @NonNull TextView tvTitle,
      @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true it is appended as the parent's
    // last child before the lookups run.
    View root = inflater.inflate(R.layout.item_select_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleListBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    int id;
    missingId: {
      id = R.id.iv_check;
      // findChildViewById returns null rather than throwing, which lets each lookup fall through
      // to the shared error path.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Generic inference types the result as SimpleDraweeView here. A view with this id but an
      // incompatible class fails with ClassCastException rather than reaching the null check.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point, so every constructor argument is non-null.
      // Only the root cast can still fail, for a root that is not a ConstraintLayout.
      return new ItemSelectRoleListBinding((ConstraintLayout) rootView, ivCheck, ivImage,
          tvDescribe, tvTitle, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
