/*
 * Wraps the popup_evaluation_number_not_enough layout, a ShapeConstraintLayout root with two
 * TextViews, tvCancel and tvToDoTask, and two plain Views, vHorizontalLine and vVerticalLine. Both
 * inflate overloads end in bind, which requires all four children and packs them into an immutable
 * holder returned through getRoot and the public fields.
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

public final class PopupEvaluationNumberNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvToDoTask;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private PopupEvaluationNumberNotEnoughBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvToDoTask, @NonNull View vHorizontalLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvToDoTask = tvToDoTask;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvaluationNumberNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvaluationNumberNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; the root is added
    // to parent solely by the addView call, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.popup_evaluation_number_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEvaluationNumberNotEnoughBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_do_task;
      TextView tvToDoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoTask == null) {
        break missingId;
      }

      // The two line views are typed as plain View, so the check here is only that some view with
      // v_horizontal_line exists below the root.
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

      return new PopupEvaluationNumberNotEnoughBinding((ShapeConstraintLayout) rootView, tvCancel,
          tvToDoTask, vHorizontalLine, vVerticalLine);
    }
    // Execution reaches here only through a break, so id is always one of the four IDs set above.
    // For example, with tv_cancel present and tv_to_do_task absent, it holds R.id.tv_to_do_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
