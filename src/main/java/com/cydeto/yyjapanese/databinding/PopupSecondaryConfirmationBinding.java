/*
 * Holds typed references into the popup_secondary_confirmation layout: two ShapeTextViews and two
 * TextViews under a ShapeConstraintLayout root. bind looks them up in the order tv_left,
 * tv_message, tv_right, tv_title. The binding exists only if every one of them is found. Both
 * inflate overloads delegate to bind after building the tree.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupSecondaryConfirmationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * tvLeft and tvRight must be ShapeTextView in the layout. tvMessage and tvTitle accept any
   * TextView, so only the first pair constrains the widget class.
   */
  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopupSecondaryConfirmationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvLeft, @NonNull TextView tvMessage, @NonNull ShapeTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is not attached, and its XML layout_ attributes
   * have no container to apply to.
   */
  @NonNull
  public static PopupSecondaryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSecondaryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_secondary_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSecondaryConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_title is the last lookup, so a layout lacking both tv_left and tv_title reports
      // tv_left.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupSecondaryConfirmationBinding((ShapeConstraintLayout) rootView, tvLeft,
          tvMessage, tvRight, tvTitle);
    }
    // The id kept from the failing step is turned back into its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
