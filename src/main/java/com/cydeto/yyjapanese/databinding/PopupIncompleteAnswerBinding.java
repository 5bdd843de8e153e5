/*
 * Gives typed handles on the popup_incomplete_answer layout: an ImageView, a TextView and two
 * ShapeTextViews under a ShapeConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind finds the four children in declaration order and either returns a complete
 * binding or throws, naming the first absent id. Each instance holds only its own final view
 * references.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupIncompleteAnswerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustrations;

  /**
   * tvContinue and tvExit are ShapeTextView, so the views with those ids must be that class. A
   * plain TextView there would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final TextView tvHint;

  private PopupIncompleteAnswerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivIllustrations, @NonNull ShapeTextView tvContinue,
      @NonNull ShapeTextView tvExit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivIllustrations = ivIllustrations;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIncompleteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly. The inflater itself never attaches, so the bound view is the inflated root.
   */
  @NonNull
  public static PopupIncompleteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_incomplete_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIncompleteAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_illustrations;
      ImageView ivIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrations == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      ShapeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // tv_hint is checked last. When several children are missing, the message names the earliest
      // in this order, e.g. iv_illustrations before tv_hint.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new PopupIncompleteAnswerBinding((ShapeConstraintLayout) rootView, ivIllustrations,
          tvContinue, tvExit, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
