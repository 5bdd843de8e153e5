/*
 * Binds the item_free_course layout, a LinearLayout root holding one ShapeRecyclerView, and
 * exposes that list as rvLearnList. bind runs a single lookup and throws if the list is absent.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.cydeto.yyjapanese.R;

public final class ItemFreeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter or layout manager is set here; the code that binds this row must supply them.
   */
  @NonNull
  public final ShapeRecyclerView rvLearnList;

  private ItemFreeCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView rvLearnList) {
    this.rootView = rootView;
    this.rvLearnList = rvLearnList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The root joins the
    // parent solely through the addView below.
    View root = inflater.inflate(R.layout.item_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    // With one lookup, the break can only come from rv_learn_list, so the error always names that
    // ID.
    missingId: {
      id = R.id.rv_learn_list;
      ShapeRecyclerView rvLearnList = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnList == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new ItemFreeCourseBinding((LinearLayout) rootView, rvLearnList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
