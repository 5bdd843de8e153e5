/*
 * Gives typed access to the popup_scene_play_hint layout: two TextViews and two plain Views under
 * a ShapeConstraintLayout root. bind resolves the four children in declaration order and returns a
 * binding only when all are present. Inflation just builds the tree and calls bind.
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
import com.cydeto.yyjapanese.R;

public final class PopupScenePlayHintBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvToEvaluate;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. Only its presence
   * is checked.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private PopupScenePlayHintBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvContinue, @NonNull TextView tvToEvaluate, @NonNull View vHorizontalLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvToEvaluate = tvToEvaluate;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScenePlayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScenePlayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root, not the parent. The parent is
    // used only for layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_scene_play_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScenePlayHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      // Trace: with both TextViews present but v_horizontal_line absent, id stays at
      // v_horizontal_line. The break then skips the v_vertical_line lookup, and the message names
      // v_horizontal_line.
      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_vertical_line;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      return new PopupScenePlayHintBinding((ShapeConstraintLayout) rootView, tvContinue,
          tvToEvaluate, vHorizontalLine, vVerticalLine);
    }
    // getResourceName converts the id kept from the failing step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
