/*
 * Lists videos from followed authors and plays at most one at a time through a single shared
 * VideoView, which is moved into whichever row plays. startPlay releases current playback,
 * detaches the player from its old container, adds it to the target row, starts it and records the
 * row in currentPlayPosition. The idle callback copies that value to lastPlayPosition and clears
 * it. Playback starts on row 0 after a refresh, on the first fully visible row when scrolling
 * stops, on a play tap, and on lastPlayPosition at resume. It is released on pause and when its
 * row detaches.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentFocusPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 我关注的人的视频播放列表
 */
public class FocusPlayListFragment extends BaseRefreshFragment<FragmentFocusPlayListBinding, FocusPlayListViewModel, Works>
        implements OnClickPlayListener, View.OnClickListener {

    /**
     * Both ids go to the detail page; this fragment handles incoming SEND_ID messages in
     * uiCallback, while CALLBACK_ID is only passed along.
     */
    private final int SEND_ID = 1011;
    private final int CALLBACK_ID = 1012;
    protected final FocusPlayListAdapter adapter = new FocusPlayListAdapter();

    protected VideoView videoView;
    protected StandardVideoController controller;
    protected LinearLayoutManager layoutManager;


    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and removed in onDestroy.
        UiMessageUtils.getInstance().addListener(uiCallback);
        View viewLoading = findViewById(R.id.view_loading);
        if (viewLoading != null) {
            viewLoading.setBackgroundColor(Color.TRANSPARENT);
        }
        binding.viewLoginHint.setOnClickListener(this);
        // Creates the one player and controller shared by all rows; startPlay moves them between
        // rows.
        initVideoView();
        adapter.setOnClickItemViewListener((works, position) -> ARouter.getInstance().build("/japanese/ktv/record2")
                .withSerializable("fileName", works.getFileName())
                .withSerializable("ossUrl", works.getOssUrl()).navigation());

        //播放量回传
        adapter.setOnAddPlayCountListener((playState, works, position) -> {
            Log.d("FocusPlayListFragment", "playState==>" + playState);
            viewModel.updateWorksPlayCount(works.getOpusId());
        });

        adapter.setOnClickPlayListener(this);
        binding.recyclerView.addOnChildAttachStateChangeListener(changeListener);
        binding.recyclerView.addOnScrollListener(onScrollListener);
        // With no item animator, changed rows are rebound in place without animated transitions.
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // When logged out, the login hint is shown, and tapping it opens the login page through
        // onClick.
        setViewVisibility(binding.viewLoginHint, UserManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.shareLive.observe(this, bean ->
                SharePopup.showSharePopup(getContext(), bean, () -> {
                    viewModel.updateWorksShareCount(bean.getWorksId());
                }));
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loads data only for a logged-in user; otherwise the list stays empty until message 1000
        // triggers a refresh.
        if (UserManager.getInstance().isLogin()) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // lastPlayPosition is filled by the player's idle callback, so this restarts the row that
        // was playing before the screen left.
        if (adapter.lastPlayPosition == -1) {
            return;
        }
        // startPlay plays nothing if that row currently has no laid-out view.
        startPlay(adapter.lastPlayPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVideoView();
    }

    @Override
    public void onDestroyView() {
        videoView.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> dataList) {
        // A refresh replaces the whole list rather than appending to it.
        adapter.replaceData(dataList);
        adapter.notifyItemRangeChanged();
        if (CollectionUtils.isNotEmpty(dataList)) { //有可能返回的数据是空
            // Posted so startPlay runs after the RecyclerView lays out the new rows. Before
            // layout, findViewByPosition returns null and startPlay would return without playing.
            binding.recyclerView.post(() -> {
                // Releasing first clears currentPlayPosition. For example, if row 0 was playing,
                // startPlay(0) would otherwise return early and keep the old stream instead of
                // playing the new first item.
                if (adapter.currentPlayPosition != -1) {
                    releaseVideoView();
                }
                startPlay(0);
            });
        }
    }

    @Override
    protected void onLoadListChanged(List<Works> dataList) {
        adapter.addAll(dataList);
        // Appending notifies only the inserted rows, so the playing row keeps its view and player.
        adapter.notifyItemRangeInserted(dataList);
    }

    @Override
    public void onClickPlay(Works works, int position) {
        startPlay(position);
    }

    @Override
    public void toSongDetail(Works works, int position) {
        // Passes the full list and the tapped position. SEND_ID messages arriving later carry a
        // position that uiCallback uses to scroll this list.
        ARouter.getInstance().build("/japanese/ktv/works_details_play_list")
                .withSerializable("worksList", (Serializable) adapter.getDataList())
                .withInt("playPosition", position)
                .withInt("sendId", SEND_ID)
                .withInt("callbackId", CALLBACK_ID)
                .navigation();
    }

    @Override
    public void toAuthorHomePage(Works works, int position) {
        ARouter.getInstance().build("/japanese/ktv/ta_home_page")
                .withString("userId", works.getAuthor()).navigation();
    }

    @Override
    public void onThumbUp(Works works, int position) {
        // Sends 1 when the work is not yet liked and 0 when it is, toggling the like.
        viewModel.praiseWorks(!works.isLike() ? 1 : 0, works.getOpusId());
    }

    @Override
    public void onShare(Works works, int position) {
        viewModel.queryShareBean(works.getOpusId());
    }

    private void initVideoView() {
        videoView = new VideoView(requireContext());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // On idle, the player leaves its row and the playing row moves into
                // lastPlayPosition, which onResume uses.
                if (playState == VideoView.STATE_IDLE) { //播放器处于空闲状态
                    removeViewFormParent(videoView);
                    adapter.lastPlayPosition = adapter.currentPlayPosition;
                    adapter.currentPlayPosition = -1;
                }
            }
        });
        controller = new StandardVideoController(requireContext());
        controller.addControlComponent(new ErrorView(requireContext()));
        controller.addControlComponent(new CompleteView(requireContext()));
        videoView.setVideoController(controller);
        // Looping replays each video instead of letting it stop at the end.
        videoView.setLooping(true);
    }

    protected void startPlay(int position) {
        // Asking for the row already playing does nothing, so it is not restarted.
        if (adapter.currentPlayPosition == position) {
            return;
        }
        if (adapter.currentPlayPosition != -1) { //处理当前正在播放的文件
            releaseVideoView();
        }

        // The position must lie within the adapter's data list, or get throws.
        Works works = adapter.getDataList().get(position);
        // If the row has no laid-out view, the method returns after setting the URL, without
        // starting playback or changing currentPlayPosition.
        videoView.setUrl(works.getVideoWork());

        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            return;
        }
        FocusPlayListAdapter.ItemViewHolder vh = (FocusPlayListAdapter.ItemViewHolder) child.getTag();
        // Attaches this row's control view to the shared controller so the row's controls reflect
        // the player's state.
        controller.addControlComponent(vh.binding.controlView, true);

        // A View may have only one parent, so the player is taken out of its previous row first;
        // addView would throw IllegalStateException otherwise.
        removeViewFormParent(videoView);
        vh.binding.flContainer.addView(videoView);
        videoView.start();
        adapter.currentPlayPosition = position;
    }

    private void releaseVideoView() {
        // Clears currentPlayPosition directly, in addition to whatever the idle callback does.
        videoView.release();
        adapter.currentPlayPosition = -1;
    }


    private final RecyclerView.OnChildAttachStateChangeListener changeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Each row is expected to have fl_container; when a row holds the player, it sits at
            // index 0.
            FrameLayout flContainer = view.findViewById(R.id.fl_container);
            View vv = flContainer.getChildAt(0);
            // Fullscreen playback is kept even when its row scrolls out of the list.
            if (vv != null && vv == videoView && !videoView.isFullScreen()) {
                releaseVideoView();
            }
        }
    };

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only once scrolling settles, so rows passed during a fling are not each
            // started.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayVideo(recyclerView);
            }
        }

        /**
         * 当列表滑动停止后，自动播放第一个完全显示的item
         */
        private void autoPlayVideo(RecyclerView rv) {
            if (rv == null) return;
            int count = rv.getChildCount();
            L.d("ChildCount:" + count);
            for (int i = 0; i < count; i++) {
                View itemView = rv.getChildAt(i);
                if (itemView == null) continue;
                FocusPlayListAdapter.ItemViewHolder vh = (FocusPlayListAdapter.ItemViewHolder) itemView.getTag();

                //判断itemView是否完全显示
                Rect rect = new Rect();
                vh.binding.flContainer.getLocalVisibleRect(rect);
                int height = vh.binding.flContainer.getHeight();
                // Example: if the container is 600 px tall and its visible rect runs from 0 to
                // 600, the row plays. If the rect ends at 400 because the row is cut off, the row
                // is skipped. The first qualifying child in layout order wins.
                if (rect.top == 0 && rect.bottom == height) { //当前item已经完全显示
                    startPlay(vh.position);
                    break;
                }
            }
        }
    };

    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        if (message.getId() == SEND_ID) {
            int position = (int) message.getObject();
            // Message 1007 carries true only when the reported position is below 1.
            UiMessageUtils.getInstance().send(1007, position < 1);
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // Scrolls only when the reported row is outside the visible range; TopSmoothScroller
            // targets that position.
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                TopSmoothScroller ts = new TopSmoothScroller(requireContext());
                ts.setTargetPosition(position);
                layoutManager.startSmoothScroll(ts);
            }

            // Preloads near the end. For example, with 20 items, a position of 17 or more loads
            // the next page when one exists and no load is running.
            if (viewModel.isNextPage && position >= adapter.getItemCount() - 3 && !refreshLayout.isLoading()) {
                refreshLayout.autoLoadMore();
            }
        } else if (message.getId() == 1000) {
            binding.viewLoginHint.setVisibility(View.GONE);
            viewModel.isFirst = true;
            viewModel.refresh();
        }
        // Every message, of any id, is also handed to the adapter.
        adapter.handUiMessage(message);
    };

    public void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // Only FrameLayout parents are handled; the row containers the player is added to are
        // FrameLayouts, as the cast in changeListener shows.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_login_hint) {
            ARouter.getInstance().build("/japanese/login").withString("routerPath", "/japanese/ktv/ktv_home").withTransition(R.anim.slide_in_bottom, R.anim.fake_anim).navigation(getActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
