/*
 * Binds the item_my_production_works_empty layout, whose root FrameLayout is the only view it
 * exposes, both through getRoot and through flEmpty. bind does no id lookups, so it cannot fail
 * for a missing child. Its only failures are a null root or a root that is not a FrameLayout.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

public final class ItemMyProductionWorksEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  private ItemMyProductionWorksEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProductionWorksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProductionWorksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_production_works_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProductionWorksEmptyBinding bind(@NonNull View rootView) {
    // The null check is explicit because, with no child lookups, nothing else dereferences
    // rootView before it is stored. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flEmpty = (FrameLayout) rootView;

    return new ItemMyProductionWorksEmptyBinding((FrameLayout) rootView, flEmpty);
  }
}
