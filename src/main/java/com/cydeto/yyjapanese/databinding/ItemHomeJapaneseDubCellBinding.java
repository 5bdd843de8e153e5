/*
 * Binds the item_home_japanese_dub_cell layout, which exposes only its LinearLayout root and no
 * child fields, so bind never searches for ids.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

public final class ItemHomeJapaneseDubCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeJapaneseDubCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJapaneseDubCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJapaneseDubCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_japanese_dub_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJapaneseDubCellBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is checked at runtime and gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view, and a non-LinearLayout root throws a
    // ClassCastException.
    return new ItemHomeJapaneseDubCellBinding((LinearLayout) rootView);
  }
}
