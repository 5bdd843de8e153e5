/*
 * Binds the activity_test_list layout, which holds a title bar and an included refresh section.
 * bind finds the included section's root by id and passes it to
 * LayoutRefreshWithMultipleViewBinding.bind, so that section's own views are resolved by its
 * binding and exposed through the refreshLayout field. A missing view at either level ends in a
 * NullPointerException naming the id.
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

import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

public final class ActivityTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a view: reach the section's views through its
   * fields and its top view through its getRoot.
   */
  @NonNull
  public final LayoutRefreshWithMultipleViewBinding refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTestListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshWithMultipleViewBinding refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Typed as plain View because only the nested binding needs the concrete type.
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs before title_bar is checked, so a view missing inside the included layout is reported
      // ahead of a missing title_bar.
      LayoutRefreshWithMultipleViewBinding binding_refreshLayout = LayoutRefreshWithMultipleViewBinding.bind(refreshLayout);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups and the nested bind succeeded. The cast requires the root
      // to be a LinearLayout.
      return new ActivityTestListBinding((LinearLayout) rootView, binding_refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
