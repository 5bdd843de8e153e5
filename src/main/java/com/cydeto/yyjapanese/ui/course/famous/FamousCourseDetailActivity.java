/*
 * Shows a course detail page: an audition video, apply count, title, a joined line of course
 * services, a horizontal teacher strip, and a two-page pager holding an image detail page and a
 * schedule page. initViews reads the routed id and wires the player, click listeners, teacher list
 * and pager, then asks the view model for the detail. initObserver renders each detail that
 * arrives and rebuilds the pager. The page-change callback and the two tab clicks both go through
 * cutViewPager to keep the tab labels styled for the selected page. The share button checks login
 * before asking the view model for share content, which shareLive turns into a popup.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.CommonPagerAdapter2;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityFamousCourseDetailBinding;
import com.cydeto.yyjapanese.databinding.ItemTeacherListBinding;
import com.cydeto.yyjapanese.entity.course.CourseTimetableStage;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourseDetail;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

@Route(path = "/japanese/course/famous_course_details")
public class FamousCourseDetailActivity
        extends BaseViewModelActivity<ActivityFamousCourseDetailBinding, FamousCourseDetailViewModel>
        implements View.OnClickListener {

    /**
     * Filled from the intent extra "id" by the inject call in initViews; it stays null when the
     * launching intent carries no such extra.
     */
    @Autowired
    String id;

    private final TeacherListAdapter teacherListAdapter = new TeacherListAdapter();

    /**
     * Restyles the detail and schedule labels whenever the pager lands on a page, whether by swipe
     * or by setCurrentItem.
     */
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            cutViewPager(position);
        }
    };

    @Override
    protected void initViews() {
        // Must run before the query at the end of this method, which reads id.
        ARouter.getInstance().inject(this);
        StandardVideoController standardVideoController = new StandardVideoController(this);
        standardVideoController.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);
        prepareView.setClickStart();
        standardVideoController.addControlComponent(prepareView);
        standardVideoController.addControlComponent(new CompleteView(this));
        standardVideoController.addControlComponent(new ErrorView(this));
        standardVideoController.addControlComponent(new TitleView(this));
        standardVideoController.addControlComponent(new VodControlView(this));
        binding.videoView.setVideoController(standardVideoController);
        // 3: fill the parent
        binding.videoView.setScreenScaleType(3);

        binding.tvConsult.setOnClickListener(this);
        binding.tvCourseService.setOnClickListener(this);
        binding.tvSchedule.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);

        // The item animator is removed so replacing the teacher data redraws without change
        // animations.
        binding.rvTeacherList.setItemAnimator(null);
        binding.rvTeacherList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTeacherList.setAdapter(teacherListAdapter);

        binding.vpCourseDetail.setUserInputEnabled(true);
        // With two pages and an offscreen limit of 1, both fragments stay created while either one
        // is shown.
        binding.vpCourseDetail.setOffscreenPageLimit(1);
        binding.vpCourseDetail.registerOnPageChangeCallback(callback);

        // The result arrives through courseDetailLive and is rendered by the observer in
        // initObserver.
        viewModel.queryFamousTeacherCourseDetailData(id);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Runs for each new detail. The video is released before the new URL is set, so a repeated
        // emission restarts playback from the new source. The course detail image string is kept
        // for the first pager page and stays null when there is no course.
        viewModel.courseDetailLive.observe(this, courseDetail -> {
            String image;
            FamousTeacherCourseDetail.DataBean course = courseDetail.getCourse();
            if (course != null) {
                binding.tvApplyNumber.setText(String.format(getString(R.string.total_apply_number),
                        course.getVirtualApplyCount()));
                binding.tvTitle.setText(course.getName());
                binding.videoView.release();
                binding.videoView.setUrl(course.getAuditionVedio());
                binding.videoView.start();

                image = course.getCourseDetail();
            } else {
                image = null;
            }

            // Joins service names with " · ", placing the separator only between names: [A, B, C]
            // gives "A · B · C". An empty or missing list leaves the label text unchanged.
            List<FamousTeacherCourseDetail.CourseService> courseServiceList = courseDetail.getCourseServerList();
            if (CollectionUtils.isNotEmpty(courseServiceList)) {
                StringBuilder sb = new StringBuilder();
                int size = courseServiceList.size();
                for (int i = 0; i < size; i++) {
                    sb.append(courseServiceList.get(i).getName());
                    if (i < size - 1) {
                        sb.append(" · ");
                    }
                }
                binding.tvCourseService.setText(sb.toString());
            }

            List<FamousTeacherCourseDetail.Teacher> teacherList = courseDetail.getTeacherNameList();
            // With no teachers, the divider, hint and strip are all hidden, so the section
            // collapses.
            if (CollectionUtils.isNotEmpty(teacherList)) {
                teacherListAdapter.replaceData(teacherList);
                teacherListAdapter.notifyItemRangeChanged();
                binding.vLine1.setVisibility(View.VISIBLE);
                binding.tvLecturerHint.setVisibility(View.VISIBLE);
                binding.rvTeacherList.setVisibility(View.VISIBLE);
            } else {
                binding.vLine1.setVisibility(View.GONE);
                binding.tvLecturerHint.setVisibility(View.GONE);
                binding.rvTeacherList.setVisibility(View.GONE);
            }

            // The pager is rebuilt on every emission. Page 0 is the image detail and page 1 is the
            // schedule, and page 1 is opened first. cutViewPager(1) styles the labels directly to
            // match that default.
            List<CourseTimetableStage> list = courseDetail.getTeacherCourseListVO().getTimetableStageList();
            List<Fragment> fragments = new ArrayList<>();
            FamousCourseImageDetailFragment imageDetailFragment = FamousCourseImageDetailFragment.newInstance(image);
            fragments.add(imageDetailFragment);
            FamousCourseScheduleFragment scheduleFragment = FamousCourseScheduleFragment.newInstance(list);
            fragments.add(scheduleFragment);

            CommonPagerAdapter2 adapter = new CommonPagerAdapter2(this, fragments);
            binding.vpCourseDetail.setAdapter(adapter);
            binding.vpCourseDetail.setCurrentItem(1);
            cutViewPager(1);
        });

        viewModel.shareLive.observe(this, shareContentBean ->
                SharePopup.showSharePopup(this, shareContentBean));
    }

    @Override
    public void onRightClick(View view) {
        // Tags the share button with an element id for the analytics SDK before any branch, so the
        // property is set whether or not the user is logged in.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$element_id", "iv_famous_course_right");
        } catch (JSONException e) {
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
        // A logged-out user is sent to the login route with a routerPath extra, and the share
        // query is skipped.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/course/free_courses_details")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(this);
            return;
        }
        viewModel.queryShareBean(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when not already playing and pauses only when playing, so
        // lifecycle calls don't repeat a state change.
        if (!binding.videoView.isPlaying()) {
            binding.videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The anonymous page callback holds a reference to this activity, so it is unregistered
        // before teardown; the player is released after super.onDestroy.
        binding.vpCourseDetail.unregisterOnPageChangeCallback(callback);
        super.onDestroy();
        binding.videoView.release();
    }

    @Override
    public void onBackPressed() {
        // If the video view consumes the back press, the activity stays open.
        if (binding.videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_consult) {
            // Passes a fixed identifier and page path to ShareUtils.callApplet.
            ShareUtils.callApplet(this, "gh_9fd00d36f2c4", "pages/share/Japanese/consult/index?type=1");
        } else if (v.getId() == R.id.tv_course_service) {
            // The services popup opens only after a detail has loaded; before that, the tap does
            // nothing except analytics tracking.
            if (viewModel.courseDetailLive.getValue() != null) {
                List<FamousTeacherCourseDetail.CourseService> courseServiceList = viewModel.courseDetailLive.getValue().getCourseServerList();
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new ClassServicePopup(this, courseServiceList))
                        .show();
            }
        } else if (v.getId() == R.id.tv_detail) {
            // The labels are styled first and then the page is set; the page callback styles them
            // again with the same result.
            cutViewPager(0);
            binding.vpCourseDetail.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_schedule) {
            cutViewPager(1);
            binding.vpCourseDetail.setCurrentItem(1);
        }
        // Reached from every click branch, so each tap is reported to the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The selected page gets a bold 18sp dark label and the other a regular 15sp grey one. Only
     * positions 0 and 1 are handled; any other value leaves both labels as they were. Sizes use
     * COMPLEX_UNIT_PX because getDimension already returns pixels.
     */
    private void cutViewPager(int position) {
        if (position == 0) {
            binding.tvDetail.setTextColor(getColor(R.color.c222222));
            binding.tvDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
            binding.tvDetail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvSchedule.setTextColor(getColor(R.color.c999999));
            binding.tvSchedule.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
            binding.tvSchedule.setTypeface(Typeface.DEFAULT);
        } else if (position == 1) {
            binding.tvDetail.setTextColor(getColor(R.color.c999999));
            binding.tvDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_15));
            binding.tvDetail.setTypeface(Typeface.DEFAULT);
            binding.tvSchedule.setTextColor(getColor(R.color.c222222));
            binding.tvSchedule.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
            binding.tvSchedule.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Binds teacher name and avatar into horizontal cards whose background color and arrow icon
     * cycle through five entries.
     */
    private static class TeacherListAdapter extends BaseAdapter<ItemTeacherListBinding, FamousTeacherCourseDetail.Teacher> {

        private final int[] colors = new int[]{
                0xFFF3F8FC,
                0xFFFAF3FC,
                0xFFFCF3F3,
                0xFFF4F3FC,
                0xFFF6F3FC
        };

        private final int[] drawables = new int[]{
                R.drawable.icon_pretty_arrow_1,
                R.drawable.icon_pretty_arrow_2,
                R.drawable.icon_pretty_arrow_3,
                R.drawable.icon_pretty_arrow_4,
                R.drawable.icon_pretty_arrow_5
        };

        @Override
        protected ItemTeacherListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemTeacherListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemTeacherListBinding> holder, FamousTeacherCourseDetail.Teacher teacher, int position) {
            // The right margin is set on both branches because holders are recycled: only the last
            // card keeps dp_15 of trailing space.
            if (position == getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.rightMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.rightMargin = 0;
            }
            // The index wraps by position modulo the array length, so position 6 uses the second
            // color and the second arrow. Colors and arrows stay paired only while both arrays
            // have the same length.
            int color = colors[position % colors.length];
            holder.binding.getRoot().getShapeDrawableBuilder().setSolidColor(color);
            holder.binding.getRoot().getShapeDrawableBuilder().intoBackground();

            int drawable = drawables[position % drawables.length];
            holder.binding.ivArrowRight.setImageResource(drawable);

            holder.binding.tvTeacherName.setText(teacher.getName());
            holder.binding.ivTeacherHead.setImageURI(teacher.getHeadImg());
        }
    }
}
