/*
 * Wraps the item_fifty_select_child layout, whose root is a lone ShapeTextView exposed as
 * tvContent. bind skips any child search because a text view has no children to find.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemFiftySelectChildBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvContent;

  private ItemFiftySelectChildBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiftySelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiftySelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fifty_select_child, parent, false);
    // The inflater was told not to attach, so attaching happens here and requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiftySelectChildBinding bind(@NonNull View rootView) {
    // Fails fast on a null root, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as rootView, so setting text or a shape through tvContent changes the root
    // view itself.
    ShapeTextView tvContent = (ShapeTextView) rootView;

    return new ItemFiftySelectChildBinding((ShapeTextView) rootView, tvContent);
  }
}
