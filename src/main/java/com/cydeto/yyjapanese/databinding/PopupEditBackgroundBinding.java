/*
 * Gives typed access to the popup_edit_background layout: a ShapeConstraintLayout root with a
 * RelativeLayout rlTop, a TextView tvTopTitle, a RecyclerView rvImages and a ShapeTextView tvYes.
 * Callers inflate it, or bind an existing view, and then read the final fields. The object keeps
 * no state beyond those five references.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupEditBackgroundBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ShapeTextView tvYes;

  private PopupEditBackgroundBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvImages, @NonNull TextView tvTopTitle,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvImages = rvImages;
    this.tvTopTitle = tvTopTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to compute layout params; the root is attached by the explicit
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so views nested
      // inside rlTop can still be found from rootView.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // tv_yes is checked last; if it is the only missing view, the three earlier lookups succeed
      // and the exception names tv_yes.
      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new PopupEditBackgroundBinding((ShapeConstraintLayout) rootView, rlTop, rvImages,
          tvTopTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
