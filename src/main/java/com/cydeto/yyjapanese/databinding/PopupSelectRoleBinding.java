/*
 * Binds the popup_select_role layout, a RelativeLayout holding a header, close and cover images, a
 * role list, text fields and an enter button, to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the eight child views by id in a fixed order before
 * wrapping them. Callers then read the public fields instead of calling findViewById themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupSelectRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivCoverImage;

  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once the
   * object exists.
   */
  private PopupSelectRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivCoverImage, @NonNull RecyclerView rvRoleList,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvEnter, @NonNull TextView tvName,
      @NonNull TextView tvRoleText) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivCoverImage = ivCoverImage;
    this.rvRoleList = rvRoleList;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvRoleText = tvRoleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectRoleBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a null result breaks out of the block it
    // still names the missing view.
    int id;
    missingId: {
      id = R.id.cl_top;
      // If several views are absent, only the first in this order is reported; a layout lacking
      // both cl_top and tv_name fails on cl_top.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      SimpleDraweeView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.rv_role_list;
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      ShapeTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_text;
      TextView tvRoleText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new PopupSelectRoleBinding((RelativeLayout) rootView, clTop, ivClose, ivCoverImage,
          rvRoleList, tvDesc, tvEnter, tvName, tvRoleText);
    }
    // For example, if tv_desc is missing, id still equals R.id.tv_desc here and the message ends
    // with its full resource name, of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
