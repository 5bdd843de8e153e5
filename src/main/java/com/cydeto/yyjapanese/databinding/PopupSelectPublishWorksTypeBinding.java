/*
 * Wraps the popup_select_publish_works_type layout, whose root view is itself a ShapeRecyclerView,
 * so a caller reaches the list without any id lookup. Both inflate overloads end in bind, which
 * only casts the root, so rootView and recyclerView hold the same object.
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

public final class PopupSelectPublishWorksTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRecyclerView rootView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  private PopupSelectPublishWorksTypeBinding(@NonNull ShapeRecyclerView rootView,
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
  public static PopupSelectPublishWorksTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPublishWorksTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_select_publish_works_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPublishWorksTypeBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeRecyclerView recyclerView = (ShapeRecyclerView) rootView;

    return new PopupSelectPublishWorksTypeBinding((ShapeRecyclerView) rootView, recyclerView);
  }
}
