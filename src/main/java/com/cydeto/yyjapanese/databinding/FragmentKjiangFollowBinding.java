/*
 * Binds the fragment_kjiang_follow layout, whose root is a SmartRefreshLayout holding one
 * RecyclerView. Both inflate overloads funnel into bind, which finds the RecyclerView by id and
 * throws NullPointerException naming the id if it is absent.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.yyjapanese.R;

/**
 * 关注发布
 */
public final class FragmentKjiangFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * 发布列表
   */
  @NonNull
  public final RecyclerView rvProductions;

  private FragmentKjiangFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvProductions) {
    this.rootView = rootView;
    this.rvProductions = rvProductions;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKjiangFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKjiangFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching. The
    // root is then added only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kjiang_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKjiangFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_productions;
      RecyclerView rvProductions = ViewBindings.findChildViewById(rootView, id);
      if (rvProductions == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SmartRefreshLayout; binding any other root view here
      // throws ClassCastException.
      return new FragmentKjiangFollowBinding((SmartRefreshLayout) rootView, rvProductions);
    }
    // Reached only through the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
