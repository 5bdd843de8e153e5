/*
 * Holds typed references to the popup_class_service layout, whose root is a ShapeLinearLayout
 * containing an ImageView ivClose and a RecyclerView rvServiceList. Callers obtain it through
 * inflate, which inflates and then calls bind, or through bind on an already inflated view;
 * getRoot returns that root.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class PopupClassServiceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvServiceList;

  private PopupClassServiceBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvServiceList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvServiceList = rvServiceList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClassServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClassServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from parent;
    // the view joins parent solely through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_class_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClassServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the inflated root to be a
      // ShapeLinearLayout, matching the type getRoot declares.
      return new PopupClassServiceBinding((ShapeLinearLayout) rootView, ivClose, rvServiceList);
    }
    // Reached only via break, with id naming whichever of iv_close or rv_service_list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
