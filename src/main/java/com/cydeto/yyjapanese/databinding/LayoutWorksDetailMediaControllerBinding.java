/*
 * Binds the works detail media controller layout: a LinearLayout root holding a ShapeLinearLayout
 * and a SeekBar, both required. Both inflate overloads inflate the layout resource and pass it to
 * bind. bind finds the two children by id in order and returns the binding, or throws an exception
 * naming the first id that had no view.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;

public final class LayoutWorksDetailMediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llGotoRecord;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * Private, so instances come only from bind after both child lookups succeed.
   */
  private LayoutWorksDetailMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llGotoRecord, @NonNull SeekBar sbProgress) {
    this.rootView = rootView;
    this.llGotoRecord = llGotoRecord;
    this.sbProgress = sbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksDetailMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksDetailMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching by hand afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_works_detail_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksDetailMediaControllerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // If ll_goto_record is absent, id stays at R.id.ll_goto_record and sb_progress is never
    // searched; only when both exist is the binding built.
    missingId: {
      id = R.id.ll_goto_record;
      ShapeLinearLayout llGotoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGotoRecord == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      return new LayoutWorksDetailMediaControllerBinding((LinearLayout) rootView, llGotoRecord,
          sbProgress);
    }
    // Reached only through a break, so the message always names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
