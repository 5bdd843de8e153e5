/*
 * Shows a two-column grid of hot karaoke works, paged by HotWorksViewModel, and opens a play-list
 * page when a work is tapped. The tap passes the loaded list and two message ids to that page.
 * Under SEND_ID the fragment receives the position being played. For each position it tells
 * KJiangFragment whether to expand its header, scrolls the grid to the work, and loads more when
 * the position nears the end. The UiMessageUtils listener is added in initViews and removed in
 * onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentKjiangHotWorksBinding;
import com.cydeto.yyjapanese.databinding.ItemKjiangHotWorksBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

/**
 * 热门
 */

public class HotWorksFragment extends BaseRefreshFragment<FragmentKjiangHotWorksBinding, HotWorksViewModel, Works> {

    /**
     * Ids handed to the play-list page: 1005 arrives here with the playing position, and 1006 is
     * the id HotWorksViewModel uses to post newly loaded works.
     */
    private final int SEND_ID = 1005;
    private final int CALLBACK_ID = 1006;

    public static HotWorksFragment getInstance() {
        return new HotWorksFragment();
    }

    private GridLayoutManager layoutManager;
    private final WorksAdapter adapter = new WorksAdapter();
    /**
     * Runs for every UiMessageUtils message, not only SEND_ID, and hands each message to the
     * adapter after the SEND_ID handling.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = msg -> {
        if (msg.getId() == SEND_ID) {
            // Position 2 sends true and expands the header; position 4 or later sends false and
            // collapses it.
            int position = (int) msg.getObject();
            // 1007: expand or collapse the header in KJiangFragment
            UiMessageUtils.getInstance().send(1007, position < 4);

            // Scrolls only when the position lies outside the visible range, so a work already on
            // screen does not move the grid.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            if (position < firstPosition || position > lastPosition) {
                TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(requireContext());
                linearSmoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(linearSmoothScroller);
            }
            // Load-ahead rule: with 20 items loaded, position 17 or later (20 - 3) triggers a load
            // if a next page exists; the isLoading check avoids starting a second load while one
            // runs.
            if (viewModel.isNextPage && position >= adapter.getItemCount() - 3) {
                if (!refreshLayout.isLoading()) {
                    refreshLayout.autoLoadMore();
                }
            }
        }
        adapter.handUiMessage(msg);
    };

    @Override
    protected void initViews() {
        super.initViews();
        UiMessageUtils.getInstance().addListener(uiCallback);
        View loadingView = findViewById(R.id.view_loading);
        if (loadingView != null) loadingView.setBackgroundColor(Color.TRANSPARENT);
        // The whole current list goes to the play-list page with the tapped position as its start;
        // the cast needs the adapter's list to be Serializable.
        adapter.setOnItemClickListener((view, worksInfo, position) -> {
            ARouter.getInstance().build("/japanese/ktv/works_details_play_list")
                    .withSerializable("worksList", (Serializable) adapter.getDataList())
                    .withInt("playPosition", position)
                    .withInt("sendId", SEND_ID)
                    .withInt("callbackId", CALLBACK_ID)
                    .navigation();
        });

        // Without an item animator, rows replaced on refresh redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Two spans with dp_14 spacing; the last argument adds spacing at the outer edges as well.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.dp_14), true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        viewModel.isFirst = true;
        viewModel.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> list) {
        // A refresh replaces everything shown, while onLoadListChanged below appends only the new
        // page.
        adapter.replaceData(list);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> list) {
        adapter.addAll(list);
        adapter.notifyItemRangeInserted(list);
    }

    public static class WorksAdapter extends BaseWorksAdapter<ItemKjiangHotWorksBinding> {
        @Override
        protected ItemKjiangHotWorksBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemKjiangHotWorksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemKjiangHotWorksBinding> viewHolder, Works data, int position) {
            viewHolder.binding.ivCover.setImageURI(data.getBackgroundImg());
            viewHolder.binding.tvPraiseNumber.setText(String.valueOf(data.getThumbCount()));
            viewHolder.binding.tvName.setText(data.getSongName());
        }

    }
}
