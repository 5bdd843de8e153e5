/*
 * Binds the item_class_service layout: a ConstraintLayout root holding two TextViews, one for a
 * service title and one for its description. Both inflate overloads delegate to bind. bind
 * resolves tv_service_description first and then tv_service_title, throwing on the first absent
 * one. The binding exposes both TextViews as final fields and the root through getRoot.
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

import com.cydeto.yyjapanese.R;

/**
 * 课程服务
 */
public final class ItemClassServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemClassServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; because addView follows when attachToParent
    // is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.item_class_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The description is checked before the title, so if both are missing, the exception names
    // tv_service_description.
    missingId: {
      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ItemClassServiceBinding((ConstraintLayout) rootView, tvServiceDescription,
          tvServiceTitle);
    }
    // The numeric id is converted back to its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
