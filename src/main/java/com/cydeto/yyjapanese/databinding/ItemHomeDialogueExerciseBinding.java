/*
 * Holds typed references to the views of the item_home_dialogue_exercise layout: a LinearLayout
 * root holding an ImageView, a RelativeLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up each child once by id and builds the holder. Callers then read the final
 * fields instead of searching the tree again.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

public final class ItemHomeDialogueExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlDialoguePractice;

  @NonNull
  public final RecyclerView rvDialogueExercise;

  private ItemHomeDialogueExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull RelativeLayout rlDialoguePractice,
      @NonNull RecyclerView rvDialogueExercise) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.rlDialoguePractice = rlDialoguePractice;
    this.rvDialogueExercise = rvDialogueExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDialogueExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not resolved against any
    // container, so this suits views added somewhere later by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDialogueExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved, and attaching is
    // done in the next step. So attachToParent true needs a non-null parent, or parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_dialogue_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDialogueExerciseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Lookups run in field order, so when several children are missing, the message names the
    // first one checked, iv_arrow_right here.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_dialogue_practice;
      RelativeLayout rlDialoguePractice = ViewBindings.findChildViewById(rootView, id);
      if (rlDialoguePractice == null) {
        break missingId;
      }

      id = R.id.rv_dialogue_exercise;
      RecyclerView rvDialogueExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogueExercise == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new ItemHomeDialogueExerciseBinding((LinearLayout) rootView, ivArrowRight,
          rlDialoguePractice, rvDialogueExercise);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
