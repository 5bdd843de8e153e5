/*
 * Holds the item_fifty_learning layout's views: a group name label, an icon ShapeView and a nested
 * RecyclerView under a ConstraintLayout root. Inflation always goes through bind. bind looks up
 * the three children in a fixed order and builds the holder only once each one is found.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.cydeto.yyjapanese.R;

public final class ItemFiftyLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list. Whoever binds the row must supply
   * them, or the list shows nothing.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ShapeView vIcon;

  private ItemFiftyLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildList, @NonNull TextView tvGroupName, @NonNull ShapeView vIcon) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
    this.tvGroupName = tvGroupName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiftyLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root element are not applied. For rows
    // inside a RecyclerView or other ViewGroup, use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiftyLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fifty_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiftyLearningBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only that one ID
    // even if several are absent.
    missingId: {
      id = R.id.rv_child_list;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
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

      return new ItemFiftyLearningBinding((ConstraintLayout) rootView, rvChildList, tvGroupName,
          vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
