/*
 * Binds the activity_famous_course_detail layout, whose root is a LinearLayout, to twelve typed
 * child references. inflate creates the tree and passes its root to bind, which finds each child
 * by id in declaration order. If a child is missing, bind throws with that id's resource name.
 * Otherwise the private constructor stores all twelve in public final fields, and the instance
 * holds no other state.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFamousCourseDetailBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot; bind casts it to LinearLayout, so a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourseService;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLecturerHint;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class placed under v_line1 passes bind without a cast
   * failure.
   */
  @NonNull
  public final View vLine1;

  /**
   * This is the player class imported above, not android.widget.VideoView. The view under
   * video_view must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 vpCourseDetail;

  /**
   * Reached only from bind once all twelve lookups have succeeded; it only assigns fields.
   */
  private ActivityFamousCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTeacherList, @NonNull TitleBar titleBar,
      @NonNull TextView tvApplyNumber, @NonNull TextView tvConsult, @NonNull TextView tvCourseService,
      @NonNull TextView tvDetail, @NonNull TextView tvLecturerHint, @NonNull TextView tvSchedule,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull VideoView videoView,
      @NonNull ViewPager2 vpCourseDetail) {
    this.rootView = rootView;
    this.rvTeacherList = rvTeacherList;
    this.titleBar = titleBar;
    this.tvApplyNumber = tvApplyNumber;
    this.tvConsult = tvConsult;
    this.tvCourseService = tvCourseService;
    this.tvDetail = tvDetail;
    this.tvLecturerHint = tvLecturerHint;
    this.tvSchedule = tvSchedule;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.videoView = videoView;
    this.vpCourseDetail = vpCourseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout attributes stay unapplied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so bind always gets the layout's root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_famous_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousCourseDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id left in "id".
    int id;
    // A break jumps past the return to the error code with id holding the first missing view's id.
    // With title_bar and tv_schedule both missing, title_bar is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.rv_teacher_list;
      // Searches only below the root. The result is cast to the declared type, so a mismatched
      // class throws instead of breaking out.
      RecyclerView rvTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_number;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_course_service;
      TextView tvCourseService = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseService == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_hint;
      TextView tvLecturerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerHint == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp_course_detail;
      ViewPager2 vpCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseDetail == null) {
        break missingId;
      }

      // Reached only when every child was found; the root cast happens here.
      return new ActivityFamousCourseDetailBinding((LinearLayout) rootView, rvTeacherList, titleBar,
          tvApplyNumber, tvConsult, tvCourseService, tvDetail, tvLecturerHint, tvSchedule, tvTitle,
          vLine1, videoView, vpCourseDetail);
    }
    // Converts the numeric id into a package:id/name string, so the message shows the layout id,
    // for example ending in id/tv_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
