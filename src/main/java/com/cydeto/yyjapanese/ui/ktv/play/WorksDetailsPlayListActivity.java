/*
 * Shows a pager of works in which only the page in view plays video, using one VideoView that is
 * moved from page to page. The launch extras are injected before the base controller setup runs.
 * initViews then fills the adapter, builds the player and jumps to playPosition. Each page change
 * restarts playback, sends the new position under sendId and queries that work's details; the
 * result replaces the item in the adapter. Preloading pauses while the pager scrolls and resumes
 * when it settles, and item clicks lead to login, a profile, comments, sharing, recording or a
 * settings popup.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityWorksDetailsPlayListBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksDetailsPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.kjiang.CommentsListPopup;
import com.cydeto.yyjapanese.ui.ktv.play.cache.PreloadManager;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

@Route(path = "/japanese/ktv/works_details_play_list")
public class WorksDetailsPlayListActivity extends BaseViewModelActivity<ActivityWorksDetailsPlayListBinding,
        WorksDetailsPlayListViewModel> implements WorksDetailsPlayListAdapter.OnItemViewClickListener {

    /**
     * Holds the works and currentPlayPosition, which is the page whose container now holds the
     * shared VideoView.
     */
    private final WorksDetailsPlayListAdapter adapter = new WorksDetailsPlayListAdapter();

    @Autowired
    ArrayList<Works> worksList;
    @Autowired
    int playPosition;
    @Autowired
    int sendId;
    @Autowired
    int callbackId;
    @Autowired
    boolean isMyWorks;

    private RecyclerView recyclerView;
    /**
     * The popup indices map as follows: 0 sets visibility 1, 1 sets visibility 0 and 2 asks to
     * delete (see onClickTvWorksSettingView).
     */
    private final String[] types = new String[]{"公开·所有人可见", "私密·紧自己可见", "删除该作品"};

    /**
     * Tracks the scroll direction for the preloader and starts playback on whichever page becomes
     * selected.
     */
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {

        // The pager item captured when a drag begins; scroll direction is judged against it.
        private int currentItem;
        private boolean isReverseScroll;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Example: dragging back from item 3 reports position 2, so isReverseScroll becomes
            // true. Dragging forward keeps reporting 3 until the pager lands on 4, which then sets
            // it false.
            if (position == currentItem) {
                return;
            }
            // 往前滑动为 true
            isReverseScroll = position < currentItem;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Reselecting the page that already holds the video must not restart playback.
            if (position == adapter.currentPlayPosition) {
                return;
            }
            // The call is deferred until the pager lays out the new page, because startPlay only
            // searches the attached children and does nothing if the page is not among them.
            binding.viewPager2.post(() -> {
                startPlay(position);
            });

            // Tells whoever listens on sendId which position is now shown.
            UiMessageUtils.getInstance().send(sendId, position);

            // 查询当前作品详情
            viewModel.queryWorksDetail(adapter.getDataList().get(position).getOpusId(), position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                currentItem = binding.viewPager2.getCurrentItem();
            }
            // Preloading around currentPlayPosition pauses during dragging or settling and resumes
            // only once the pager is idle.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                notifyPreviewOrNext(true);
            } else {
                notifyPreviewOrNext(false);
            }
        }

        private void notifyPreviewOrNext(boolean isResume) {
            if (isResume) {
                preloadManager.resumePreload(adapter.currentPlayPosition, isReverseScroll);
            } else {
                preloadManager.pausePreload(adapter.currentPlayPosition, isReverseScroll);
            }
        }
    };

    /**
     * Registered in initViews and removed in onDestroy. It handles messages that add, update or
     * refresh works.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // A message on callbackId carries a further page of works, which is appended after the
        // existing items.
        if (message.getId() == callbackId) {
            List<Works> list = (List<Works>) message.getObject();
            adapter.addAll(list);
            adapter.notifyItemRangeInserted(list);
        } else if (message.getId() == 1085) {
            // The Bundle holds the work's id under worksId and its new type under operation.
            Bundle bundle = (Bundle) message.getObject();
            String opusId = bundle.getString("worksId");
            int type = bundle.getInt("operation");
            adapter.updateWorksType(opusId, type);
        } else if (message.getId() == 1000) {
            // Re-queries the details of the page currently shown.
            int pos = binding.viewPager2.getCurrentItem();
            viewModel.queryWorksDetail(adapter.getDataList().get(pos).getOpusId(), pos);
        }
        // Every message, handled above or not, is also forwarded to the adapter.
        adapter.handUiMessage(message);
    };

    private VideoView videoView;
    private StandardVideoController controller;
    private PreloadManager preloadManager;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // The adapter gets the status bar height because the bar is made transparent and pages
        // draw beneath it.
        adapter.setStatusBarHeight(ImmersionBar.getStatusBarHeight(this));
    }

    @Override
    protected void initController() {
        // Fills the @Autowired fields from the launch Intent before the base controller setup
        // continues.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();

        UiMessageUtils.getInstance().addListener(uiCallback);

        initViewPager();

        initVideoView();

        preloadManager = PreloadManager.getInstance(this);

        // 跳转到指定的播放位置
        binding.viewPager2.post(() -> {
            // A position of 0 or less starts item 0 directly, since selecting the page already
            // shown does not fire onPageSelected. Otherwise setCurrentItem jumps without
            // animation, and onPageSelected then starts playback.
            if (playPosition <= 0) {
                startPlay(0);
            } else {
                binding.viewPager2.setCurrentItem(playPosition, false);
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.shareLive.observe(this, bean -> {
            // After a successful share, the work's share count is updated.
            SharePopup.showSharePopup(WorksDetailsPlayListActivity.this, bean, () -> {
                viewModel.updateWorksShareCount(bean.getWorksId());
            });
        });

        viewModel.worksDetailLive.observe(this, bundle -> {
            int pos = bundle.getInt("position");
            Works works = (Works) bundle.getSerializable("works");
            // Overwrites the work at the position the query was made for and redraws only that
            // page.
            adapter.getDataList().set(pos, works);
            adapter.notifyItemChanged(pos);
        });
    }

    private void initVideoView() {
        videoView = new VideoView(this);
        // Looping makes the current work replay on its own until the page changes.
        videoView.setLooping(true);

        controller = new StandardVideoController(this);
        videoView.setVideoController(controller);
    }

    private void initViewPager() {
        adapter.replaceData(worksList);
        adapter.setMyWorks(isMyWorks);
        adapter.setOnItemViewClickListener(this);
        adapter.setOnAddPlayCountListener((pos, works, isFirstPlay) -> {
            viewModel.updateWorksPlayCount(works.getOpusId());
        });
        // 禁止过度滚动
        ViewPagerHelper2.clearOverScrollMode(binding.viewPager2);
        binding.viewPager2.setAdapter(adapter);
        // 缓存
        binding.viewPager2.setOffscreenPageLimit(4);
        binding.viewPager2.registerOnPageChangeCallback(callback);
        // The pager's first child is its internal RecyclerView, which startPlay scans. Clearing
        // the item animator lets notifyItemChanged redraw a page without a change animation.
        recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        recyclerView.setItemAnimator(null);
    }

    private void showCommentPopup(Works works) {
        CommentsListPopup popup = new CommentsListPopup(this, works);
        // 评论
        XPopup.Builder builder = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isViewMode(true)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true);
        builder.asCustom(popup)
                .show();
    }

    /**
     * Finds the attached child whose ItemViewHolder has the wanted position, moves the player into
     * that page and starts it. If no attached child matches, nothing happens and
     * currentPlayPosition is unchanged.
     */
    private void startPlay(int position) {
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            // Each item view's tag is expected to be its ItemViewHolder.
            WorksDetailsPlayListAdapter.ItemViewHolder tag = (WorksDetailsPlayListAdapter.ItemViewHolder) view.getTag();
            if (tag.position == position) {
                // The player is released and detached from the old page before it gets a new URL
                // and parent.
                videoView.release();
                removeViewFormParent(videoView);
                Works works = adapter.getDataList().get(position);
                // The preload manager decides which URL the work's video is played from.
                String playUrl = preloadManager.getPlayUrl(works.getVideoWork());
                L.i("startPlay: position: " + position + "  url: " + playUrl);
                videoView.setUrl(playUrl);
                controller.addControlComponent(((ItemWorksDetailsPlayListBinding) tag.binding).controlView, true);
                ((ItemWorksDetailsPlayListBinding) tag.binding).flContainer.addView(videoView);
                videoView.start();
                // Set only after playback starts, so onPageSelected and the preloader both refer
                // to the page actually playing.
                adapter.currentPlayPosition = position;
                break;
            }
        }
    }

    /**
     * 将播放View从parent中移除
     */
    public void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // The player is only ever added to a page's flContainer, so only a FrameLayout parent is
        // expected.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The activity is finished, but the item still goes to super and to tracking.
            finish();
        }
        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards lifecycle calls that might arrive before initViews has created the
        // player.
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets first chance to consume back; the activity only handles it when the
        // player returns false.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
        // The player is released and pending preload tasks are dropped once the page is gone.
        videoView.release();
        preloadManager.removeAllPreloadTask();
    }

    @Override
    public void onClickIvBackView(Works works, int position) {
        finish();
    }

    @Override
    public void onClickIvHeadImageView(Works works, int position) {
        // For the user's own works, a tap on the avatar just closes this page.
        if (isMyWorks) {
            finish();
            return;
        }
        ARouter.getInstance()
                .build("/japanese/ktv/ta_home_page")
                .withString("userId", works.getAuthor())
                .navigation();
    }

    @Override
    public void onClickIvAttentionView(Works works, int position) {
        // Logged-out users are sent to login with this page's route as routerPath.
        if (!UserManager.getInstance().isLogin()) {
            // 登录
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_details_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(this);
            return;
        }
        // Sends 1 to follow when not yet following, otherwise 0.
        viewModel.changeFocusStatus(works.getAuthor(), !works.isFollow() ? 1 : 0);
    }

    @Override
    public void onClickTvPraiseView(Works works, int position) {
        if (!UserManager.getInstance().isLogin()) {
            // 登录
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_details_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
            return;
        }
        // Sends 1 to like when not yet liked, otherwise 0.
        viewModel.praiseWorks(!works.isLike() ? 1 : 0, works.getOpusId());

    }

    @Override
    public void onClickTvCommentsView(Works works, int position) {
        showCommentPopup(works);
    }

    @Override
    public void onClickTvShareView(Works works, int position) {
        if (!UserManager.getInstance().isLogin()) {
            // 登录
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_details_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
            return;
        }
        viewModel.queryShareBean(works.getOpusId());
    }

    @Override
    public void onClickLlGotoRecordView(Works works, int position) {
        if (!UserManager.getInstance().isLogin()) {
            // 登录
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_details_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
            return;
        }
        ARouter.getInstance()
                .build("/japanese/ktv/record2")
                .withSerializable("fileName", works.getFileName())
                .withSerializable("ossUrl", works.getOssUrl())
                .navigation();
    }

    @Override
    public void onClickTvWorksSettingView(Works works, int position) {
        // Preselects option 0 when releaseStatus is 1 and option 1 for any other status.
        SettingWorksTypePopup popup = new SettingWorksTypePopup(
                this,
                Arrays.asList(types),
                works.getReleaseStatus() == 1 ? 0 : 1,
                (text, pos) -> {
                    if (pos == 0) {
                        // 公开
                        viewModel.settingWorksType(works.getOpusId(), 1);
                    } else if (pos == 1) {
                        // 私密
                        viewModel.settingWorksType(works.getOpusId(), 0);
                    } else if (pos == 2) {
                        // 删除
                        deleteWorksHint(works.getOpusId());
                    }
                }
        );
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(popup)
                .show();
    }

    private void deleteWorksHint(String opusId) {
        // Only the right-hand button sends the delete; the left one just closes the dialog.
        CommonDialog dialog = new CommonDialog(this,
                "温馨提示",
                "你的作品将永久删除， 无法找回，确定删除？",
                "取消删除",
                "确定删除");
        dialog.setLeftOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v -> {
            dialog.dismiss();
            // Deletion goes through settingWorksType with type 2.
            viewModel.settingWorksType(opusId, 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();
    }

}
