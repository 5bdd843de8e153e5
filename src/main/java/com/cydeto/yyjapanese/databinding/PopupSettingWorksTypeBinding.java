/*
 * Wraps the popup_setting_works_type layout, whose root is a ShapeRecyclerView, and exposes that
 * root as the recyclerView field. The inflate overloads defer to bind, which does no id lookup and
 * stores the same view object in both fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.cydeto.yyjapanese.R;

public final class PopupSettingWorksTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  private PopupSettingWorksTypeBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingWorksTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingWorksTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_setting_works_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingWorksTypeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding with null fields; a non-null root that is not a ShapeRecyclerView fails with
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeRecyclerView recyclerView = (ShapeRecyclerView) rootView;

    return new PopupSettingWorksTypeBinding((ShapeRecyclerView) rootView, recyclerView);
  }
}
