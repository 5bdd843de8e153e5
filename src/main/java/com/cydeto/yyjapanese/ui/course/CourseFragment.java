/*
 * Course home tab. A vlayout RecyclerView stacks four section adapters in a fixed order: banner
 * header, famous-teacher courses, teacher subscriptions and free courses, each fed by a LiveData
 * on the view model. Pull to refresh, also started automatically once views are set up, requests
 * every list, and for logged-in users also the collection counts. Counts are also re-queried on a
 * UI message with id 1000. The courseCollectionChange bus event adjusts the shown count locally
 * without a server call.
 */
package com.cydeto.yyjapanese.ui.course;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentCourseBinding;
import com.cydeto.yyjapanese.entity.AdvertBean;

public class CourseFragment extends BaseViewModelFragment<FragmentCourseBinding, CourseViewModel> implements OnRefreshListener {

    /**
     * The adapters live as long as the fragment and are reused across refreshes; observers only
     * replace their data and notify them.
     */
    private final BannerAdapter bannerAdapter = new BannerAdapter();

    private final FamousTeacherCourseAdapter famousTeacherCourseAdapter = new FamousTeacherCourseAdapter();

    private final FamousTeacherSubscribeAdapter teacherSubscribeAdapter = new FamousTeacherSubscribeAdapter();

    private final FreeCourseAdapter freeCourseAdapter = new FreeCourseAdapter();

    public static CourseFragment getInstance(){
        return new CourseFragment();
    }

    /**
     * The refresh listener must be set before autoRefresh, because autoRefresh is what runs
     * onRefresh for the first load.
     */
    @Override
    protected void initViews() {
        //总线
        BusUtils.register(this);
        //消息
        UiMessageUtils.getInstance().addListener(uiCallback);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this);
        //RecyclerView
        initRecyclerView();
        //自动刷新
        binding.refreshLayout.autoRefresh();
    }

    private void initRecyclerView(){
        // Item animations are off, so replacing a section's data redraws it without animation.
        binding.rvCourse.setItemAnimator(null);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(requireContext());
        binding.rvCourse.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.rvCourse.setRecycledViewPool(viewPool);
        // The order of the addAdapter calls is the top-to-bottom order of the sections on screen.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(famousTeacherCourseAdapter);
        delegateAdapter.addAdapter(teacherSubscribeAdapter);
        delegateAdapter.addAdapter(freeCourseAdapter);
        binding.rvCourse.setAdapter(delegateAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status-bar icons on white, with the title bar pushed
        // down below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.titleBar)
                .init();
    }

    @Override
    public void onDestroy() {
        // Undoes the bus registration from initViews; the UI-message listener is removed earlier,
        // in onDestroyView.
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.advertListLive.observe(this, advertLists -> {
            // The banner adapter's single item is a whole AdvertBean, so each new advert list is
            // wrapped in a fresh bean.
            AdvertBean advertBean = new AdvertBean();
            advertBean.setAdvertList(advertLists);
            bannerAdapter.replaceData(advertBean);
            bannerAdapter.notifyItemRangeChanged();
        });
        viewModel.courseHomeLive.observe(this, courseHome -> {
            // Only the collection count is taken from courseHome; the banner's subscription count
            // is not set here and stays "--".
            bannerAdapter.setCollectionCount(String.valueOf(courseHome.getCollectNum()));
            bannerAdapter.notifyItemRangeChanged();
        });
        viewModel.subscribesLive.observe(this, courseSubscribes -> {
            teacherSubscribeAdapter.replaceData(courseSubscribes);
            teacherSubscribeAdapter.notifyItemRangeChanged();
        });
        viewModel.famousTeacherCoursesLive.observe(this, famousTeacherCourses -> {
            famousTeacherCourseAdapter.replaceData(famousTeacherCourses);
            famousTeacherCourseAdapter.notifyItemRangeChanged();
        });
        viewModel.freeCoursesLive.observe(this, freeCourses -> {
            freeCourseAdapter.replaceData(freeCourses);
            freeCourseAdapter.notifyItemRangeChanged();
        });
    }


    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Only messages with id 1000 are handled. They re-query the counts without the login check
        // that onRefresh applies.
        if (message.getId() == 1000){
            viewModel.queryCourseRelatedCount();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onUiChanged(UiResponse response) {
        // A response of type 6 only ends an active refresh and is not passed on to the base class;
        // every other type falls through to it.
        if (response.type == 6){
            if (binding.refreshLayout.isRefreshing()){
                binding.refreshLayout.finishRefresh();
            }
            return;
        }
        super.onUiChanged(response);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //获取推荐课程
        viewModel.queryFreeCourseList();
        //获取名师课程
        viewModel.queryFamousTeacherCourseList();
        //获取名师订阅
        viewModel.queryFamousTeacherSubscribeList();
        //获取广告列表
        viewModel.queryAdvertData();
        //判断是否登录
        if (UserManager.getInstance().isLogin()){
            // Guests skip this request, so courseHomeLive gets no value from the refresh.
            viewModel.queryCourseRelatedCount();
        }
    }

    /**
     * 课程收藏发生变化
     * @param isCollect 收藏则true，取消则false
     */
    @BusUtils.Bus(tag = "courseCollectionChange")
    public void courseCollectionChange(boolean isCollect){
        // Ignored until the counts have loaded once. After that, the number returned by
        // updateCollectNum on the cached course-home value is shown with no server request.
        if (null == viewModel.courseHomeLive.getValue()){
            return;
        }
        bannerAdapter.setCollectionCount(String.valueOf(viewModel.courseHomeLive.getValue().updateCollectNum(isCollect)));
        bannerAdapter.notifyItemRangeChanged();
    }
}
