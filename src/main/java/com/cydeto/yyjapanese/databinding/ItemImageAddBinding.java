/*
 * Wraps the item_image_add layout, whose SquareConstraintLayout root exposes no child views, so
 * binding only checks, casts and stores that root.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.lib.widget.constraintlayout.SquareConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemImageAddBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  private ItemImageAddBinding(@NonNull SquareConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's root rather than the parent;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else would touch rootView, and casting null succeeds in
    // Java, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImageAddBinding((SquareConstraintLayout) rootView);
  }
}
