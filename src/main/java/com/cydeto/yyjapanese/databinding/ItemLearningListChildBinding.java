/*
 * Wraps the inflated item_learning_list_child layout, whose root is a ShapeFrameLayout, and
 * exposes its boom menu button, learned-state image and name text as typed fields. Both inflate
 * overloads end in bind. bind looks up each child by id and builds the instance through the
 * private constructor, so every field holds a view that was actually found in the tree. A layout
 * missing any of the three ids fails in bind with a NullPointerException naming that resource.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.nightonke.boommenu.BoomMenuButton;
import com.cydeto.yyjapanese.R;

public final class ItemLearningListChildBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final BoomMenuButton boomMenu;

  @NonNull
  public final ImageView ivHaveLearned;

  @NonNull
  public final TextView tvChildName;

  private ItemLearningListChildBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull BoomMenuButton boomMenu, @NonNull ImageView ivHaveLearned,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.boomMenu = boomMenu;
    this.ivHaveLearned = ivHaveLearned;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // returned view the layout root rather than parent, so bind below receives the item itself and
    // its cast to ShapeFrameLayout holds; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_learning_list_child, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningListChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run boomMenu, iv_have_learned, tv_child_name and stop at the first null. For
    // example, if only tv_child_name is absent, the exception names tv_child_name.
    missingId: {
      id = R.id.boomMenu;
      BoomMenuButton boomMenu = ViewBindings.findChildViewById(rootView, id);
      if (boomMenu == null) {
        break missingId;
      }

      id = R.id.iv_have_learned;
      ImageView ivHaveLearned = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveLearned == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      return new ItemLearningListChildBinding((ShapeFrameLayout) rootView, boomMenu, ivHaveLearned,
          tvChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
