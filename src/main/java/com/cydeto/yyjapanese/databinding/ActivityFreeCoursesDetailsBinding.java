/*
 * Binds the activity_free_courses_details layout and gives typed access to twelve child views: a
 * course image, an expandable course list with its sticky header, a title bar, a video player and
 * seven text views. inflate creates the tree from the layout resource and passes its root to bind,
 * which fetches each view by id in a fixed order and builds the binding only when every one
 * exists. Fields are final and set once in the private constructor, so callers obtain instances
 * only through inflate or bind. getRoot hands back the LinearLayout root for use as the activity
 * content.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import pokercc.android.expandablerecyclerview.StickyHeader;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFreeCoursesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCourseImage;

  @NonNull
  public final ExpandableRecyclerView rvCourseDetailList;

  @NonNull
  public final StickyHeader stickyHeader;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourseDescription;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvRecommendedCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrait;

  @NonNull
  public final TextView tvWatchNumber;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityFreeCoursesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCourseImage, @NonNull ExpandableRecyclerView rvCourseDetailList,
      @NonNull StickyHeader stickyHeader, @NonNull TitleBar titleBar, @NonNull TextView tvConsult,
      @NonNull TextView tvCourseDescription, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvRecommendedCourse, @NonNull TextView tvTitle, @NonNull TextView tvTrait,
      @NonNull TextView tvWatchNumber, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.rvCourseDetailList = rvCourseDetailList;
    this.stickyHeader = stickyHeader;
    this.titleBar = titleBar;
    this.tvConsult = tvConsult;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseTitle = tvCourseTitle;
    this.tvRecommendedCourse = tvRecommendedCourse;
    this.tvTitle = tvTitle;
    this.tvTrait = tvTrait;
    this.tvWatchNumber = tvWatchNumber;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits setContentView, where the
    // activity supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCoursesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only borrows the parent's layout
    // parameters; attaching happens below by hand, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_free_courses_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCoursesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order listed, and the first null breaks out of this block with id
    // still set to that view's id, so later views are never searched. For example, if tv_consult
    // is absent, the four views before it are found, then the break leaves id equal to
    // R.id.tv_consult.
    missingId: {
      id = R.id.iv_course_image;
      SimpleDraweeView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.rv_course_detail_list;
      ExpandableRecyclerView rvCourseDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetailList == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      StickyHeader stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_course_description;
      TextView tvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommended_course;
      TextView tvRecommendedCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several arguments are
      // TextView and a swap would still compile.
      return new ActivityFreeCoursesDetailsBinding((LinearLayout) rootView, ivCourseImage,
          rvCourseDetailList, stickyHeader, titleBar, tvConsult, tvCourseDescription, tvCourseTitle,
          tvRecommendedCourse, tvTitle, tvTrait, tvWatchNumber, videoView);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so a layout that drops a
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
