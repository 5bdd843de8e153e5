/*
 * Binds the popup_personal_attribute_select layout: a TitleBar and a RecyclerView under a
 * ShapeLinearLayout root. Unlike the two children, llRoot is not looked up: bind casts the root
 * view itself, so llRoot and getRoot() return the same object. Both inflate overloads end in bind.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class PopupPersonalAttributeSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Holds the same object as rootView. It is assigned from the cast in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAttributeList;

  @NonNull
  public final TitleBar titleBar;

  private PopupPersonalAttributeSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llRoot, @NonNull RecyclerView rvAttributeList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvAttributeList = rvAttributeList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalAttributeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalAttributeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_personal_attribute_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalAttributeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ShapeLinearLayout throws
      // ClassCastException even when both children exist, and no missing-id message is produced.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      id = R.id.rv_attribute_list;
      RecyclerView rvAttributeList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttributeList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is checked only after rv_attribute_list was found. If both are absent, the
      // message names rv_attribute_list.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PopupPersonalAttributeSelectBinding((ShapeLinearLayout) rootView, llRoot,
          rvAttributeList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
