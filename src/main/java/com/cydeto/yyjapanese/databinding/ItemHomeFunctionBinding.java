/*
 * Binds the item_home_function layout: a ConstraintLayout root with two inner ConstraintLayouts, a
 * QMUIProgressBar, TextViews and shape views from the hjq shape library. inflate produces the root
 * and hands it to bind. bind runs ten id lookups in a fixed order and stops at the first failure.
 * Only a complete set of views yields a binding.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.cydeto.yyjapanese.R;

public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final QMUIProgressBar progress;

  @NonNull
  public final TextView tvCurrentStudy;

  @NonNull
  public final TextView tvFiftyText;

  @NonNull
  public final TextView tvIHaveToSing;

  @NonNull
  public final ShapeTextView tvKtv;

  @NonNull
  public final ShapeTextView tvLearnFifty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView vBottomRadiusBg;

  /**
   * Private, so bind is the only way in, and every field of a built instance holds a view that was
   * actually found.
   */
  private ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull QMUIProgressBar progress, @NonNull TextView tvCurrentStudy,
      @NonNull TextView tvFiftyText, @NonNull TextView tvIHaveToSing, @NonNull ShapeTextView tvKtv,
      @NonNull ShapeTextView tvLearnFifty, @NonNull TextView tvTitle,
      @NonNull ShapeView vBottomRadiusBg) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.progress = progress;
    this.tvCurrentStudy = tvCurrentStudy;
    this.tvFiftyText = tvFiftyText;
    this.tvIHaveToSing = tvIHaveToSing;
    this.tvKtv = tvKtv;
    this.tvLearnFifty = tvLearnFifty;
    this.tvTitle = tvTitle;
    this.vBottomRadiusBg = vBottomRadiusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the XML layout params apply. The manual addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Ten lookups run in this order from cl_left to v_bottom_radius_bg. If cl_right and tv_title
    // are both absent, the exception names cl_right, the earlier one.
    missingId: {
      id = R.id.cl_left;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // a ClassCastException at this assignment instead of the missing-view exception.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.progress;
      QMUIProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_current_study;
      TextView tvCurrentStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStudy == null) {
        break missingId;
      }

      id = R.id.tv_fifty_text;
      TextView tvFiftyText = ViewBindings.findChildViewById(rootView, id);
      if (tvFiftyText == null) {
        break missingId;
      }

      id = R.id.tv_i_have_to_sing;
      TextView tvIHaveToSing = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveToSing == null) {
        break missingId;
      }

      id = R.id.tv_ktv;
      ShapeTextView tvKtv = ViewBindings.findChildViewById(rootView, id);
      if (tvKtv == null) {
        break missingId;
      }

      id = R.id.tv_learn_fifty;
      ShapeTextView tvLearnFifty = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnFifty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_radius_bg;
      ShapeView vBottomRadiusBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomRadiusBg == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, clLeft, clRight, progress,
          tvCurrentStudy, tvFiftyText, tvIHaveToSing, tvKtv, tvLearnFifty, tvTitle, vBottomRadiusBg);
    }
    // Reached only through a break, so id still names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
