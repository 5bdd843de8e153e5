/*
 * Binds the item_home_dialogue_exercise_cell layout: a LinearLayout root with a Fresco
 * SimpleDraweeView cover and three TextViews. Every inflate path goes through bind, which either
 * returns a fully filled holder or throws a NullPointerException naming the first absent child id.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemHomeDialogueExerciseCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * The same object as rootView, so this field and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout llHomeDialogueExercise;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemHomeDialogueExerciseCellBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull LinearLayout llHomeDialogueExercise,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llHomeDialogueExercise = llHomeDialogueExercise;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDialogueExerciseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDialogueExerciseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException,
    // since attaching is not left to the inflater.
    View root = inflater.inflate(R.layout.item_home_dialogue_exercise_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDialogueExerciseCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Checks run as iv_cover, tv_describe, tv_name, tv_number. For example, if tv_name and
    // tv_number are both absent, the message names tv_name.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, because findChildViewById searches only the root's
      // descendants, not the root itself. A root of another class throws a ClassCastException
      // here, after iv_cover was found.
      LinearLayout llHomeDialogueExercise = (LinearLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView is cast a second time, and both casts yield the same object as
      // llHomeDialogueExercise.
      return new ItemHomeDialogueExerciseCellBinding((LinearLayout) rootView, ivCover,
          llHomeDialogueExercise, tvDescribe, tvName, tvNumber);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
