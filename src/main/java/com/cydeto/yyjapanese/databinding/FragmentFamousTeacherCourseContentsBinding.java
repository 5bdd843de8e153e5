/*
 * Inflates or wraps the fragment_famous_teacher_course_contents layout: a FrameLayout root with a
 * stage row, a contents list, a show-all text view and a plain View held as vClick. Both inflate
 * overloads funnel into bind. bind resolves the four children by ID in order and returns a holder
 * only if every one exists. The first failed lookup stops the search and is reported as a
 * NullPointerException carrying that ID's resource name.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class FragmentFamousTeacherCourseContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final ShapeTextView tvShowAll;

  /**
   * The field is typed only as View, so whatever view class carries the v_click ID in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View vClick;

  private FragmentFamousTeacherCourseContentsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llStage, @NonNull RecyclerView rvContents,
      @NonNull ShapeTextView tvShowAll, @NonNull View vClick) {
    this.rootView = rootView;
    this.llStage = llStage;
    this.rvContents = rvContents;
    this.tvShowAll = tvShowAll;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousTeacherCourseContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousTeacherCourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view; the optional addView below does that, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_famous_teacher_course_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousTeacherCourseContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // For example, if tv_show_all is absent, llStage and rvContents were already found, v_click is
    // never searched, and id holds R.id.tv_show_all.
    missingId: {
      id = R.id.ll_stage;
      LinearLayout llStage = ViewBindings.findChildViewById(rootView, id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      ShapeTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      return new FragmentFamousTeacherCourseContentsBinding((FrameLayout) rootView, llStage,
          rvContents, tvShowAll, vClick);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
