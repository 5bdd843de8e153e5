/*
 * Binds the fragment_scenedialogue_page layout: a FrameLayout root with a SimpleDraweeView cover
 * image and two TextViews for the title and the learn count. The inflate overloads create the tree
 * and delegate to bind. bind resolves iv_cover, tv_learn_count and tv_title in that order and
 * stops at the first one that is missing. The returned object keeps these views in final fields
 * and returns the root from getRoot.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

/**
 * 情景对话页面布局
 */
public final class FragmentScenedialoguePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentScenedialoguePageBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvLearnCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLearnCount = tvLearnCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenedialoguePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenedialoguePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent is used only for layout parameters and must
    // be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_scenedialogue_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenedialoguePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order. If only tv_title is missing, the first two lookups succeed, id
    // ends as tv_title, and the exception names that resource.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails with ClassCastException here,
      // after all three children were found.
      return new FragmentScenedialoguePageBinding((FrameLayout) rootView, ivCover, tvLearnCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
