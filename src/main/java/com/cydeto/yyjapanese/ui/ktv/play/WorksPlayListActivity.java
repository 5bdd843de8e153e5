/*
 * Shows the works recorded for one karaoke song as a vertical list, in which one shared VideoView
 * is moved into whichever row is playing. The song comes from ARouter injection in initController;
 * initViews fills the header, builds the player and list, then asks the view model to refresh.
 * Refreshed data replaces the rows and starts row 0, while loaded pages are appended. Play state
 * is shared with the adapter through currentPlayPosition and lastPlayPosition: startPlay sets the
 * current one, releaseVideoView clears it, and the IDLE callback copies it to last so onResume can
 * restart it. Scrolling, row detachment and UiMessageUtils messages drive playback, paging and
 * reloads.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseRefreshActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityWorksPlayListBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListAdapter.ItemViewHolder;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.widget.RenderScriptGaussianBlur;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 歌曲作品播放列表
 *
 */
@Route(path = "/japanese/ktv/works_play_list")
public class WorksPlayListActivity extends BaseRefreshActivity<ActivityWorksPlayListBinding, WorksPlayListViewModel, Works> implements OnClickPlayListener {
    /**
     * Set by the injector from the "ktvSong" extra; the header, the first refresh and the reload
     * messages all read it.
     */
    KtvSong ktvSong;

    /**
     * The single player for every row; startPlay takes it out of its current parent and adds it to
     * the target row's flContainer.
     */
    protected VideoView videoView;
    /**
     * The shared controller; startPlay adds each row's controlView to it before playback starts.
     */
    protected StandardVideoController controller;
    /**
     * Set in initViews; used to map a position to its row view and to read the visible range.
     */
    protected LinearLayoutManager layoutManager;
    // 发送播放id
    private final int SEND_ID = 1013;
    // 回调id
    private final int CALLBACK_ID = 1014;
    /**
     * 播放列表适配器
     */
    protected final WorksPlayListAdapter adapter = new WorksPlayListAdapter();

    @Override
    protected void initStatusBar() {
        // Pushes the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initController() {
        // Injection runs before the base setup continues, so ktvSong is filled before any later
        // step reads it.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 添加消息回调
        UiMessageUtils.getInstance().addListener(uiCallback);
        // 设置加载布局背景色为透明
        View loadingView = findViewById(R.id.view_loading);
        // The layout may not contain a loading view, so it is only made transparent when found.
        if (loadingView != null) {
            loadingView.setBackgroundColor(Color.TRANSPARENT);
        }
        initHeadValue();
        initVideoView();
        // 播放相关点击回调
        adapter.setOnClickPlayListener(this);
        // 设置监听器
        adapter.setOnClickItemViewListener((works, position) -> {
            // Following an author needs login; guests go to the login route with this screen's
            // path as routerPath.
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/japanese/login")
                        .withString("routerPath", "/japanese/ktv/works_play_list")
                        .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                        .navigation(ActivityUtils.getTopActivity());
                return;
            }

            // Only authors not yet followed get a request, so by the next line isFollow() is false
            // and the status sent is always 1.
            if (works.isFollow()){
                return;
            }
            viewModel.changeFocusStatus(works.getAuthor(), works.isFollow() ? 0 : 1);
        });
        adapter.setOnAddPlayCountListener((index, works, position) -> {
            // 添加播放量
            viewModel.updateWorksPlayCount(works.getOpusId());
        });
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The attach listener releases the player when its row leaves the window; the scroll
        // listener starts a fully visible row when scrolling stops.
        binding.recyclerView.addOnChildAttachStateChangeListener(changeListener);
        binding.recyclerView.addOnScrollListener(onScrollListener);
        // 请求网络数据
        viewModel.songId = ktvSong.getSongId();
        viewModel.isFirst = true;
        viewModel.refresh();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // 分享
        viewModel.shareLive.observe(this, bean -> SharePopup.showSharePopup(this, bean, () -> {
            // 分享回调
            viewModel.updateWorksShareCount(bean.getWorksId());
        }));
    }

    /**
     * Fills the song header and the record button. The cover is shown twice: directly in ivImage,
     * and blurred with gaussianBlur(25, ...) in ivBigImage once Glide has decoded it as a bitmap.
     */
    private void initHeadValue() {
        binding.tvSongName.setText(ktvSong.getName());
        binding.tvSongOriginal.setText(ktvSong.getOriginalSinger());
        binding.ivImage.setImageURI(ktvSong.getCoverImg());
        // 点击跳转到录音页面
        binding.tvKtv.setOnClickListener(view -> {
            // The click is tracked on both paths, so it is recorded whether the user goes to login
            // or to recording.
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/japanese/login")
                        .withString("routerPath", "/japanese/ktv/works_play_list")
                        .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                        .navigation(ActivityUtils.getTopActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Logged-in users open the record2 route with the song's fileName and ossUrl.
            ARouter.getInstance()
                    .build("/japanese/ktv/record2")
                    .withSerializable("fileName", ktvSong.getFileName())
                    .withSerializable("ossUrl", ktvSong.getOssUrl())
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置背景
        RenderScriptGaussianBlur blur = new RenderScriptGaussianBlur(this);
        Glide.with(this)
                .asBitmap()
                .load(ktvSong.getCoverImg())
                .into(new CustomViewTarget<ImageView, Bitmap>(binding.ivBigImage) {
                    // A failed load leaves ivBigImage as it was, and so does a cleared request.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivBigImage.setImageBitmap(blur.gaussianBlur(25, resource));
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * Builds the one player used for all rows. Looping is on, so a work repeats until another row
     * starts or the player is released.
     */
    private void initVideoView() {
        videoView = new VideoView(this);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoView播放状态
                switch (playState) {
                    // On IDLE the player leaves its row and the playing row is kept for onResume.
                    // For example, row 3 playing becomes lastPlayPosition 3 and
                    // currentPlayPosition -1.
                    case VideoView.STATE_IDLE:
                        removeViewFormParent(videoView);
                        adapter.lastPlayPosition = adapter.currentPlayPosition;
                        adapter.currentPlayPosition = -1;
                        break;
                }
            }
        });
        controller = new StandardVideoController(this);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        videoView.setVideoController(controller);
        videoView.setLooping(true);
    }

    public void onResume() {
        super.onResume();
        // -1 means no row has gone idle yet, so nothing restarts. Otherwise startPlay replays that
        // row, and it returns early if the row is still current.
        if (adapter.lastPlayPosition == -1) return;
        startPlay(adapter.lastPlayPosition);
    }

    public void onPause() {
        super.onPause();
        // Stops playback and marks no row current, so a later onResume can start lastPlayPosition
        // again.
        releaseVideoView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed too, so later messages no longer reach this destroyed screen.
        videoView.release();
        // 移除消息回调
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(@NonNull List<Works> data) {
        // A refresh replaces every row rather than appending.
        adapter.replaceData(data);
        adapter.notifyItemRangeChanged();

        if (CollectionUtils.isNotEmpty(data)) {
            // The post waits for layout, because startPlay needs findViewByPosition(0). Without a
            // laid-out view, startPlay sets the URL but returns before attaching the player.
            binding.recyclerView.post(() -> {
                if (adapter.currentPlayPosition != -1) {
                    // Releasing first resets currentPlayPosition to -1. Otherwise, if row 0 was
                    // already playing, startPlay(0) would return at once and keep the old video.
                    releaseVideoView();
                }
                startPlay(0);
            });
        }
    }

    @Override
    protected void onLoadListChanged(@NonNull List<Works> data) {
        // Appended pages leave the current playback untouched.
        adapter.addAll(data);
        adapter.notifyItemRangeInserted(data);
    }

    @Override
    public void onClickPlay(Works works, int position) {
        startPlay(position);
    }

    protected void startPlay(int position) {
        // Returns at once if the row is already playing. Otherwise it releases any current player
        // and sets the new URL, then moves the player into the row only if that row view exists.
        if (adapter.currentPlayPosition == position) return;
        if (adapter.currentPlayPosition != -1) {
            releaseVideoView();
        }

        Works works = adapter.getDataList().get(position);
        videoView.setUrl(works.getVideoWork());

        View itemView = layoutManager.findViewByPosition(position);
        // An off-screen row gets its URL set but is not started, and currentPlayPosition stays -1.
        if (itemView == null) return;
        // The tag is the holder, which ItemViewHolder's constructor stores on its own root view.
        ItemViewHolder itemHolder = (ItemViewHolder) itemView.getTag();
        //把列表中预置的ControlView添加到控制器中
        controller.addControlComponent(itemHolder.binding.controlView, true);
        // A view that still has a parent cannot be added to another one, so the player is detached
        // from its previous row first.
        removeViewFormParent(videoView);
        itemHolder.binding.flContainer.addView(videoView);
        videoView.start();
        adapter.currentPlayPosition = position;
    }


    /**
     * 移除VideoView所在的父容器
     */
    public void removeViewFormParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a FrameLayout parent is handled; a view under any other parent is left in place.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    private void releaseVideoView() {
        videoView.release();
        // Clearing the position lets the next startPlay for any row go ahead.
        adapter.currentPlayPosition = -1;
    }

    /**
     * 监听RecyclerView滚动状态，在滚动停止时自动播放当前可见的视频
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Auto-play is only checked once scrolling has fully stopped, not during drags or
            // flings.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayVideo(recyclerView);
            }
        }

        //当列表滚动停止时，找到一个能显示完整显示的Item位置，进行播放
        private void autoPlayVideo(RecyclerView recyclerView) {
            if (recyclerView == null) return;
            // Children are checked in layout order, and the first fully visible container wins.
            int count = recyclerView.getChildCount();
            L.d("ChildCount:" + count);
            for (int i = 0; i < count; i++) {
                View itemView = recyclerView.getChildAt(i);
                if (itemView == null) continue;
                ItemViewHolder itemHolder = (ItemViewHolder) itemView.getTag();
                Rect rect = new Rect();
                //计算item可见高度
                itemHolder.binding.flContainer.getLocalVisibleRect(rect);
                int height = itemHolder.binding.flContainer.getHeight();
                // A row qualifies only if its container's visible rect spans its full height. For
                // example, a 600px container counts with top 0 and bottom 600, but not with top
                // 100 and bottom 600.
                if (rect.top == 0 && rect.bottom == height) {//找到当前完整显示的item
                    // The holder's position was stored by the adapter at bind time.
                    startPlay(itemHolder.position);
                    return;
                }
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener changeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            FrameLayout playerContainer = view.findViewById(R.id.fl_container);
            View v = playerContainer.getChildAt(0);
            // The player is released only if the detached row actually holds videoView and the
            // player is not fullscreen; rows without the player are ignored.
            if (v != null && v == videoView && !videoView.isFullScreen()) {
                releaseVideoView();
            }
        }
    };


    /************************ 以下为adapter的响应回调 ************************/


    /**
     * 头像点击事件
     */
    @Override
    public void toAuthorHomePage(Works works, int position) {
        ARouter.getInstance()
                .build("/japanese/ktv/ta_home_page")
                .withString("userId", works.getAuthor())
                .navigation();
    }

    /**
     * 点赞点击事件
     */
    @Override
    public void onThumbUp(Works works, int position) {
        // Liking needs login; guests go to the login route instead.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
            return;
        }
        // Sends 0 to unlike a liked work and 1 to like one that is not liked.
        viewModel.praiseWorks(works.isLike() ? 0 : 1, works.getOpusId());
    }

    /**
     * 分享点击事件
     */
    @Override
    public void onShare(Works works, int position) {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/works_play_list")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
            return;
        }
        // Only fetches the share data; the popup is shown by the shareLive observer in
        // initObserver.
        viewModel.queryShareBean(works.getOpusId());
    }

    /**
     * 跳转至作品详情列表
     */
    @Override
    public void toSongDetail(Works works, int position) {
        // Sends the whole current list, the tapped position, SEND_ID and CALLBACK_ID; uiCallback
        // handles messages that carry SEND_ID.
        ARouter.getInstance()
                .build("/japanese/ktv/works_details_play_list")
                .withSerializable("worksList", (Serializable) adapter.getDataList())
                .withInt("playPosition", position)
                .withInt("sendId", SEND_ID)
                .withInt("callbackId", CALLBACK_ID)
                .navigation();
    }


    /*****************消息****************/
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // A SEND_ID message carries a row position. If that row is outside the visible range, the
        // list smooth-scrolls it to the top.
        if (message.getId() == SEND_ID) {
            int position = (int) message.getObject();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            if (position < first || position > last) {
                TopSmoothScroller scroller = new TopSmoothScroller(this);
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }

            // Near the end a next page is loaded. With 20 rows, position 17 or later calls
            // autoLoadMore, but only if isNextPage is true and no load is already running.
            if (viewModel.isNextPage && position >= adapter.getItemCount() - 3 && !refreshLayout.isLoading()) {
                // 在分页请求的情况下，自动加载下一页
                refreshLayout.autoLoadMore();
            }
        } else if (message.getId() == 1000) {
            // Messages with id 1000 or 1086 rerun the same refresh that initViews starts.
            viewModel.songId = ktvSong.getSongId();
            viewModel.isFirst = true;
            viewModel.refresh();
        }else if (message.getId() == 1086) {
            viewModel.songId = ktvSong.getSongId();
            viewModel.isFirst = true;
            viewModel.refresh();
        }

        // Every message, SEND_ID included, is also passed to the adapter.
        adapter.handUiMessage(message);
    };
}
