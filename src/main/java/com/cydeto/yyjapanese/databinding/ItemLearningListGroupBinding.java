/*
 * Binds the item_learning_list_group layout, a LinearLayout root holding a group name text and a
 * ShapeView icon. inflate chains into bind, which resolves both children by id before calling the
 * private constructor. A missing child raises a NullPointerException carrying its resource name.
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

import com.hjq.shape.view.ShapeView;
import com.cydeto.yyjapanese.R;

public final class ItemLearningListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ShapeView vIcon;

  private ItemLearningListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull ShapeView vIcon) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learning_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningListGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it still holds the one that failed. With
    // tv_group_name found but v_icon absent, getResourceName(id) reports v_icon.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_icon;
      ShapeView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLearningListGroupBinding((LinearLayout) rootView, tvGroupName, vIcon);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
