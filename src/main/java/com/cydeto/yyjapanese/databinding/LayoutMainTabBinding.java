/*
 * Binds the main tab layout, holding twelve required child views: a container, an image and a
 * ShapeTextView for each of the course, fifty notes, home and me tabs. Both inflate overloads
 * inflate the layout resource and hand the result to bind. bind looks up every child by id, builds
 * the binding only when all twelve exist, and otherwise throws an exception naming the first one
 * missing. Callers reach the tab views through the public final fields and add getRoot to the
 * hierarchy.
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

public final class LayoutMainTabBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the layout; bind casts the passed view to it, so the view must
   * be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseTab;

  @NonNull
  public final ConstraintLayout clFiftyNotesTab;

  @NonNull
  public final ConstraintLayout clHomeTab;

  @NonNull
  public final ConstraintLayout clMeTab;

  @NonNull
  public final ImageView ivCourseTab;

  @NonNull
  public final ImageView ivFiftyNotesTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMeTab;

  @NonNull
  public final ShapeTextView tvCourseTab;

  @NonNull
  public final ShapeTextView tvFiftyNotesTab;

  @NonNull
  public final ShapeTextView tvHomeTab;

  @NonNull
  public final ShapeTextView tvMeTab;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found and
   * checked for null.
   */
  private LayoutMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseTab, @NonNull ConstraintLayout clFiftyNotesTab,
      @NonNull ConstraintLayout clHomeTab, @NonNull ConstraintLayout clMeTab,
      @NonNull ImageView ivCourseTab, @NonNull ImageView ivFiftyNotesTab,
      @NonNull ImageView ivHomeTab, @NonNull ImageView ivMeTab, @NonNull ShapeTextView tvCourseTab,
      @NonNull ShapeTextView tvFiftyNotesTab, @NonNull ShapeTextView tvHomeTab,
      @NonNull ShapeTextView tvMeTab) {
    this.rootView = rootView;
    this.clCourseTab = clCourseTab;
    this.clFiftyNotesTab = clFiftyNotesTab;
    this.clHomeTab = clHomeTab;
    this.clMeTab = clMeTab;
    this.ivCourseTab = ivCourseTab;
    this.ivFiftyNotesTab = ivFiftyNotesTab;
    this.ivHomeTab = ivHomeTab;
    this.ivMeTab = ivMeTab;
    this.tvCourseTab = tvCourseTab;
    this.tvFiftyNotesTab = tvFiftyNotesTab;
    this.tvHomeTab = tvHomeTab;
    this.tvMeTab = tvMeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps the returned view equal to the inflated root
    // instead of the parent; with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Checks run containers first, then images, then text views, and stop at the first null; for
    // example, if only iv_home_tab is missing, seven lookups succeed, id is left at
    // R.id.iv_home_tab, and the four text views are never searched.
    missingId: {
      id = R.id.cl_course_tab;
      ConstraintLayout clCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (clCourseTab == null) {
        break missingId;
      }

      id = R.id.cl_fifty_notes_tab;
      ConstraintLayout clFiftyNotesTab = ViewBindings.findChildViewById(rootView, id);
      if (clFiftyNotesTab == null) {
        break missingId;
      }

      id = R.id.cl_home_tab;
      ConstraintLayout clHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTab == null) {
        break missingId;
      }

      id = R.id.cl_me_tab;
      ConstraintLayout clMeTab = ViewBindings.findChildViewById(rootView, id);
      if (clMeTab == null) {
        break missingId;
      }

      id = R.id.iv_course_tab;
      ImageView ivCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTab == null) {
        break missingId;
      }

      id = R.id.iv_fifty_notes_tab;
      ImageView ivFiftyNotesTab = ViewBindings.findChildViewById(rootView, id);
      if (ivFiftyNotesTab == null) {
        break missingId;
      }

      id = R.id.iv_home_tab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_me_tab;
      ImageView ivMeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMeTab == null) {
        break missingId;
      }

      id = R.id.tv_course_tab;
      ShapeTextView tvCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTab == null) {
        break missingId;
      }

      id = R.id.tv_fifty_notes_tab;
      ShapeTextView tvFiftyNotesTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFiftyNotesTab == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      ShapeTextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_me_tab;
      ShapeTextView tvMeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTab == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every field of the binding is
      // non-null.
      return new LayoutMainTabBinding((ConstraintLayout) rootView, clCourseTab, clFiftyNotesTab,
          clHomeTab, clMeTab, ivCourseTab, ivFiftyNotesTab, ivHomeTab, ivMeTab, tvCourseTab,
          tvFiftyNotesTab, tvHomeTab, tvMeTab);
    }
    // The id kept from the failed step is turned into its resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
