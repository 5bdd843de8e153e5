/*
 * Binds the popup_personalized_select layout, whose plain ConstraintLayout root contains two
 * layout groups, a RecyclerView and a ShapeTextView. bind locates the four children in a fixed
 * order and builds the binding only if all exist. Both inflate overloads route through bind. The
 * binding keeps no state beyond these final references.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupPersonalizedSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The multiple group is a ShapeConstraintLayout, while the single group is a plain
   * ConstraintLayout. The typed lookups in bind require these exact classes or subclasses.
   */
  @NonNull
  public final ShapeConstraintLayout clMultipleGroup;

  @NonNull
  public final ConstraintLayout clSingleGroup;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final ShapeTextView tvSelected;

  private PopupPersonalizedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMultipleGroup, @NonNull ConstraintLayout clSingleGroup,
      @NonNull RecyclerView rvSelectedList, @NonNull ShapeTextView tvSelected) {
    this.rootView = rootView;
    this.clMultipleGroup = clMultipleGroup;
    this.clSingleGroup = clSingleGroup;
    this.rvSelectedList = rvSelectedList;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalizedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's layout params. Passing attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static PopupPersonalizedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_personalized_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalizedSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is cl_multiple_group, cl_single_group, rv_selected_list, tv_selected. The
      // first one that returns null decides which id the exception names.
      id = R.id.cl_multiple_group;
      ShapeConstraintLayout clMultipleGroup = ViewBindings.findChildViewById(rootView, id);
      if (clMultipleGroup == null) {
        break missingId;
      }

      id = R.id.cl_single_group;
      ConstraintLayout clSingleGroup = ViewBindings.findChildViewById(rootView, id);
      if (clSingleGroup == null) {
        break missingId;
      }

      id = R.id.rv_selected_list;
      RecyclerView rvSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      ShapeTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the root cast is the last check. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new PopupPersonalizedSelectBinding((ConstraintLayout) rootView, clMultipleGroup,
          clSingleGroup, rvSelectedList, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
