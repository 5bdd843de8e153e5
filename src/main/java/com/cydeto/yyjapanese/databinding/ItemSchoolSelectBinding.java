/*
 * Turns the item_school_select layout into an object holding typed references to its root
 * ConstraintLayout and three required children. Instances come only from bind, which inflate calls
 * after building the view tree. Every field is therefore set and non-null once construction
 * succeeds, and bind throws rather than returning a partial binding.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemSchoolSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final View vLine;

  private ItemSchoolSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ShapeTextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params. Attaching happens separately, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_school_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSelectBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and reports its resource name below.
    int id;
    missingId: {
      // id is set before each lookup. If iv_tag and tv_name are found but v_line is not, the block
      // exits with id still holding R.id.v_line, and the message names v_line.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSchoolSelectBinding((ConstraintLayout) rootView, ivTag, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
