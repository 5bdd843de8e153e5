/*
 * Binds the popup_fifty_record layout: a ShapeConstraintLayout root and an ImageView with id
 * iv_volume. Both inflate overloads create the tree and delegate to bind, which does the single
 * lookup and either returns the binding or throws.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class PopupFiftyRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivVolume;

  private PopupFiftyRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivVolume) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so the layout_ attributes
   * on the XML root are not applied until the view is added to a container.
   */
  @NonNull
  public static PopupFiftyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFiftyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_fifty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFiftyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_volume;
      // The assignment fixes the type. A view with this id that is not an ImageView throws
      // ClassCastException here instead of yielding null.
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      return new PopupFiftyRecordBinding((ShapeConstraintLayout) rootView, ivVolume);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, e.g. one ending
    // in id/iv_volume when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
