/*
 * Holds the item_fifty_select_group layout's views: two labels and an icon ShapeView under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up all three children in order. It either returns the filled holder or throws
 * NullPointerException with the resource name of the first view it could not find.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.cydeto.yyjapanese.R;

public final class ItemFiftySelectGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, it is final and set once in the constructor, so a binding always points
   * at the views it was created with.
   */
  @NonNull
  public final TextView tvAiEvaluationSelectHint;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ShapeView vIcon;

  private ItemFiftySelectGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAiEvaluationSelectHint, @NonNull TextView tvGroupName,
      @NonNull ShapeView vIcon) {
    this.rootView = rootView;
    this.tvAiEvaluationSelectHint = tvAiEvaluationSelectHint;
    this.tvGroupName = tvGroupName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiftySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiftySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fifty_select_group, parent, false);
    // Inflating with attachToParent false and then adding by hand lets the inflater apply the
    // parent's layout params while still returning the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiftySelectGroupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_ai_evaluation_select_hint;
      TextView tvAiEvaluationSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiEvaluationSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_icon;
      ShapeView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      return new ItemFiftySelectGroupBinding((ConstraintLayout) rootView, tvAiEvaluationSelectHint,
          tvGroupName, vIcon);
    }
    // Reached only through a break, when id holds the missing view's ID. getResourceName renders
    // that ID in its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
