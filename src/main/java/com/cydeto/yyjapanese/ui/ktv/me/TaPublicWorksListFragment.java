/*
 * Shows a three-column grid of an author's released works, paged by TaPublicWorksListViewModel
 * through the base fragment's refresh and load-more. Tapping an item opens the play-list screen
 * with the loaded list, the tapped index and two message ids. uiCallback then listens for SEND_ID
 * to follow playback: it scrolls to the played item and loads more near the end. Use newInstance
 * so that lazyInit finds the author id.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentTaPublicWorksListBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

public class TaPublicWorksListFragment extends BaseRefreshFragment<FragmentTaPublicWorksListBinding, TaPublicWorksListViewModel, Works> {

    /**
     * These ids must differ from those of the liked-works grid, which shares the same message bus.
     * CALLBACK_ID must match the id TaPublicWorksListViewModel uses for each loaded page.
     */
    private final int SEND_ID = 1023;
    private final int CALLBACK_ID = 1024;

    private final WorksListAdapter adapter = new WorksListAdapter();

    public TaPublicWorksListFragment() {

    }

    public static TaPublicWorksListFragment newInstance(@NonNull String authorId) {
        TaPublicWorksListFragment fragment = new TaPublicWorksListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews() {
        super.initViews();

        // Paired with removeListener in onDestroy, so a destroyed fragment stops receiving
        // messages.
        UiMessageUtils.getInstance().addListener(uiCallback);

        // The cast throws unless the adapter's list is Serializable. The player receives every
        // loaded item, not just the tapped one.
        adapter.setOnItemClickListener((view, itemData, position) ->
                ARouter.getInstance()
                        .build("/japanese/ktv/works_details_play_list")
                        .withSerializable("worksList", (Serializable) adapter.getDataList())
                        .withInt("playPosition", position)
                        .withInt("sendId", SEND_ID)
                        .withInt("callbackId", CALLBACK_ID)
                        .navigation()
        );

        binding.recyclerView.setItemAnimator(null); //取消局部刷新动画
        // Kept in a field for uiCallback's visible-range checks. The decoration's column count of
        // 3 must match this span count.
        layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Without arguments, refresh is never called and the grid stays empty.
        if (getArguments() != null) {
            viewModel.authorId = getArguments().getString("authorId");
            viewModel.isFirst = true;
            viewModel.refresh(); //执行数据刷新
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> list) {
        // A refresh replaces all items. Load-more below appends a page and notifies only the
        // inserted range.
        adapter.replaceData(list);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> list) {
        adapter.addAll(list);
        adapter.notifyItemRangeInserted(list);
    }


    private GridLayoutManager layoutManager = null;
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Logs every message id, including ids meant for other listeners.
        Log.d("WorksListFragment", "UiMessageId==>" + message.getId());

        if (message.getId() == SEND_ID) {
            // The message object must be an Integer, or this unboxing cast throws.
            int playPosition = (int) message.getObject();

            //通知播放位置是否在前10项内
            UiMessageUtils.getInstance().send(1026, playPosition < 10);

            //判断播放位置是否在可视区域内
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Example: with items 9 to 20 visible, a played position of 7 or 25 starts a smooth
            // scroll to that item, while 12 leaves the grid still.
            if (playPosition < firstVisibleItemPosition || playPosition > lastVisibleItemPosition) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(requireContext());
                topSmoothScroller.setTargetPosition(playPosition);
                layoutManager.startSmoothScroll(topSmoothScroller);
            }

            //如果播放位置到达数据倒数第3项判断是否需要下一页数据
            if (this.viewModel.isNextPage &&
                    playPosition >= adapter.getItemCount() - 3 &&
                    !refreshLayout.isLoading()) {
                // Example: with 30 items loaded and isNextPage set, positions 27 to 29 trigger a
                // load unless one is already running.
                refreshLayout.autoLoadMore();
            }

        }

        // Every message is handed to the adapter, not only SEND_ID.
        adapter.handUiMessage(message);

    };

    private static class WorksListAdapter extends BaseWorksAdapter<ItemWorksListBinding> {

        @Override
        protected ItemWorksListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemWorksListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemWorksListBinding> holder, Works data, int position) {
            //图片
            holder.binding.ivImage.setImageURI(data.getBackgroundImg());
            // The thumb count is shown as plain digits, with no formatting.
            holder.binding.tvPraiseNumber.setText(String.valueOf(data.getThumbCount()));
        }

    }

}
