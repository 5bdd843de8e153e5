/*
 * Wraps the item_feedback_type layout, whose root is itself the single ShapeTextView. bind
 * therefore does no child lookup and simply casts the root.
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

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTypeName;

  private ItemFeedbackTypeBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // A null root throws here. Without this check the cast below would let null through, and the
    // binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTypeName and the root are the same object, so changes through either field affect one
    // view. A root of any other type throws ClassCastException.
    ShapeTextView tvTypeName = (ShapeTextView) rootView;

    return new ItemFeedbackTypeBinding((ShapeTextView) rootView, tvTypeName);
  }
}
