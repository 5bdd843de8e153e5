/*
 * Wraps the popup_dialogue_evaluation layout, a ShapeConstraintLayout with an ImageView ivClose
 * and a RecyclerView rvEvaluationList, behind typed fields. inflate and bind share one path:
 * inflate creates the views, and bind checks for both children and builds the immutable holder.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class PopupDialogueEvaluationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEvaluationList;

  private PopupDialogueEvaluationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvEvaluationList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvEvaluationList = rvEvaluationList;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not inside any
    // ViewGroup yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogueEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; the view is added
    // to parent just when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_dialogue_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogueEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for reporting: iv_close is checked first, so if both children are
      // missing the exception names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_evaluation_list;
      RecyclerView rvEvaluationList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationList == null) {
        break missingId;
      }

      // Returned only when both lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ShapeConstraintLayout.
      return new PopupDialogueEvaluationBinding((ShapeConstraintLayout) rootView, ivClose,
          rvEvaluationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
