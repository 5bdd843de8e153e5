/*
 * Plays free course videos and lists the course's chapters, letting the user switch chapters,
 * collect chapters and share. On start it injects the launch extras, sets up the video controller
 * and chapter list, and asks the view model for the course detail. The first result fills the
 * header, recommendation and chapter list. Chapter taps and collection taps store the chosen
 * indices in the view model before sending a request, and the observers later read those indices
 * to update that chapter object in place and rebind its row.
 */
package com.cydeto.yyjapanese.ui.course.free;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityFreeCoursesDetailsBinding;
import com.cydeto.yyjapanese.entity.course.FreeCourseDetail;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.utils.ShareUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 免费课程详情页面
 */
@Route(path = "/japanese/course/free_courses_details")
public class FreeCoursesDetailsActivity extends BaseViewModelActivity<ActivityFreeCoursesDetailsBinding, FreeCoursesDetailsViewModel> implements View.OnClickListener, CourseDetailListAdapter.OnAdapterListener {

    /**
     * Filled from launch extras by the ARouter injector, which assigns them directly, so they
     * cannot be private. Both are passed to the first detail query.
     */
    String id;
    
    String timetableId;

    private final CourseDetailListAdapter adapter = new CourseDetailListAdapter();

    @Override
    protected void initViews() {
        super.initViews();

        // Must run before the query at the end of this method, which reads the id and timetableId
        // set by this injection.
        ARouter.getInstance().inject(this);

        binding.tvConsult.setOnClickListener(this);

        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();//点击开始播放
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); //自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); //错误界面
        controller.addControlComponent(new TitleView(this)); //标题栏
        controller.addControlComponent(new VodControlView(this));//点播控制条
        binding.videoView.setVideoController(controller); //设置控制器
        binding.videoView.setScreenScaleType(3);

        // With no item animator, the row rebinds from switchPlayStatus and from collection toggles
        // redraw at once, without a change animation.
        binding.rvCourseDetailList.setItemAnimator(null);
        binding.rvCourseDetailList.setNestedScrollingEnabled(true);
        adapter.setOnAdapterListener(this);
        binding.rvCourseDetailList.setAdapter(adapter);

        viewModel.queryFreeCourseDetailData(id, timetableId);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        viewModel.freeCourseDetailLive.observe(this, freeCourseDetailInfo -> {
            setFreeCourseDetail(freeCourseDetailInfo.getFreeCourseDetailsVO());
            setRecommendCourse(freeCourseDetailInfo.getRecommendCourse());
            setCourseList(freeCourseDetailInfo.getFreeCourseList());
        });

        // Reached after a chapter tap. The list is not reloaded, so the tapped chapter's view
        // count is incremented locally. This relies on onChildViewClick having stored
        // groupPosition and childPosition before the request.
        viewModel.chapterDetailLive.observe(this, freeCourseDetailInfo -> {
            setFreeCourseDetail(freeCourseDetailInfo.getFreeCourseDetailsVO());
            setRecommendCourse(freeCourseDetailInfo.getRecommendCourse());

            // 主动更新当前章节浏览次数
            FreeCourseDetail.Chapter chapterDetail = adapter.getDataList().get(viewModel.groupPosition).getTimetableList().get(viewModel.childPosition);
            chapterDetail.autoIncrementViewingTimes();

            adapter.switchPlayStatus(viewModel.groupPosition, viewModel.childPosition);
        });

        viewModel.isChangeLive.observe(this, isChange -> {

            // Only a reported change flips the local collect flag of the chapter at the stored
            // indices, then rebinds that one row so its icon updates.
            if (isChange) {
                // 页面主动更新收藏状态
                FreeCourseDetail.Chapter collectVo = adapter.getDataList()
                        .get(viewModel.groupPosition)
                        .getTimetableList()
                        .get(viewModel.childPosition);
                collectVo.changeCollectStatus();

                adapter.notifyChildChange(viewModel.groupPosition, viewModel.childPosition, null);
            }
        });

        viewModel.shareLive.observe(this, shareContentBean -> SharePopup.showSharePopup(this, shareContentBean));
    }

    /**
     * Share button. It tags the view for analytics, then sends a logged-out user to login with
     * this route to return to. A logged-in user gets share content for the current timetableId,
     * which the shareLive observer shows.
     */
    @Override
    public void onRightClick(View view) {

        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_id", "iv_free_course_share");
        } catch (JSONException ignore) {
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);

        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/course/free_courses_details")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(this);

            return;
        }

        viewModel.queryShareBean(timetableId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes the player on return to the screen and pauses it when the screen is left.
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
        super.onDestroy();

        binding.videoView.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity handles it only when the player does
        // not consume it.
        if (binding.videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 页面点击事件
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_consult) {
            ShareUtils.callApplet(this, "YOUR_MINI_PROGRAM_RAW_ID", "pages/share/Japanese/consult/index?type=0");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 课程目录点击收藏
     */
    @Override
    public void onCollectionStatusChange(FreeCourseDetail.Chapter currentChapter, int groupPosition, int childPosition) {

        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/course/free_courses_details")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(this);

            return;
        }

        viewModel.groupPosition = groupPosition;
        viewModel.childPosition = childPosition;

        // A collect value of 1 means collected, so the tap removes it. Any other value adds it.
        if (currentChapter.getCollect() == 1) {
            viewModel.cancelCourseChapterCollection(currentChapter.getTimeTableId());
        } else {
            viewModel.addCourseChapterCollection(currentChapter.getTimeTableId());
        }
    }


    /**
     * 播放指定视频
     */
    @Override
    public void onChildViewClick(FreeCourseDetail.Chapter itemData, int groupPosition, int childPosition) {

        // A logged-out user may only play the first chapter of the first group. Any other chapter
        // sends them to login and leaves the playing chapter unchanged.
        if ((!UserManager.getInstance().isLogin()) && !(groupPosition == 0 && childPosition == 0)) {
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/course/free_courses_details")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(this);

            return;
        }

        // Stored for the chapterDetailLive observer, which uses them to find the chapter to count
        // and highlight.
        viewModel.groupPosition = groupPosition;
        viewModel.childPosition = childPosition;

        viewModel.queryChapterDetailData(itemData.getTimeTableId());
    }

    /**
     * 课程详情
     */
    private void setFreeCourseDetail(FreeCourseDetail.DataBean courseDetail) {

        // A null detail leaves the current header and video as they are. Otherwise the previous
        // video is released before the new URL is set and started, so switching chapters replaces
        // playback.
        if (courseDetail != null) {

            binding.tvWatchNumber.setText(String.format(getString(R.string.total_watch_number), courseDetail.getViewingTimes()));

            // 课程标题
            binding.tvTitle.setText(courseDetail.getTimeTableName());

            // 课程特色
            binding.tvTrait.setText(courseDetail.getCourseDescribe());

            // 视频播放
            binding.videoView.release();
            binding.videoView.setUrl(courseDetail.getTimetableVedio());
            binding.videoView.start();
        }
    }

    /**
     * 推荐课程
     *
     * @param recommendCourse 推荐课程信息
     */
    private void setRecommendCourse(FreeCourseDetail.RecommendCourse recommendCourse) {

        if (recommendCourse != null) {
            // The recommended course title is shown with a leading ✦ mark.
            binding.tvCourseTitle.setText("✦" + recommendCourse.getName());

            binding.tvCourseDescription.setText(recommendCourse.getCourseIntroduce());

            binding.ivCourseImage.setImageURI(recommendCourse.getCourseIntroduceImg());
        }
    }

    /**
     * 课程目录
     *
     * @param courses 课程目录
     */
    private void setCourseList(List<? extends FreeCourseDetail.Course> courses) {

        // A null or empty course list leaves the current list untouched. Otherwise the data is
        // replaced, every group is expanded and all rows are rebound, because replaceData does not
        // notify the RecyclerView itself.
        if (CollectionUtils.isNotEmpty(courses)) {

            adapter.replaceData(courses);
            adapter.expandAllGroup();
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
