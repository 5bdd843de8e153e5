/*
 * Binds the fragment_subject_square layout: a SmartRefreshLayout root containing two
 * RecyclerViews, one for subjects and one for works. Both inflate overloads delegate to bind,
 * which resolves rv_subject_list and then rv_works_list by id. bind fails with the name of the
 * first id it cannot find. The result exposes the root through getRoot and the two lists and the
 * refresh layout as final fields.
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
 * 专题广场页面
 */
public final class FragmentSubjectSquareBinding implements ViewBinding {
  /**
   * Same instance as refreshLayout; both come from casting the root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final RecyclerView rvWorksList;

  private FragmentSubjectSquareBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSubjectList,
      @NonNull RecyclerView rvWorksList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSubjectList = rvSubjectList;
    this.rvWorksList = rvWorksList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; it is added to explicitly below, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subject_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than reaching the missing-id path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_subject_list;
      RecyclerView rvSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.rv_works_list;
      RecyclerView rvWorksList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorksList == null) {
        break missingId;
      }

      return new FragmentSubjectSquareBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvSubjectList, rvWorksList);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
