/*
 * Shows the newest works in a two-column grid that loads page by page through the view model, and
 * follows playback in another screen. Tapping a cell routes to the play list with the loaded list,
 * the tapped index and two message ids. During playback this fragment receives the current index
 * under SEND_ID, scrolls that cell into view and loads more rows when playback nears the end. The
 * view model posts each new page under the value of CALLBACK_ID. Refresh results replace the
 * adapter data and load results are appended to it. The message listener is added in initViews and
 * removed in onDestroy.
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
import com.cydeto.yyjapanese.databinding.FragmentKjiangLatestWorksBinding;
import com.cydeto.yyjapanese.databinding.ItemKjiangLastWorksBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

public class LatestWorksFragment extends BaseRefreshFragment<FragmentKjiangLatestWorksBinding, LatestWorksViewModel, Works> {

    /**
     * The play list receives 1009 as its sendId, and the listener below reacts to that id. 1010 is
     * the same id that the view model's loadMore uses to send each fetched page.
     */
    private final int SEND_ID = 1009, CALLBACK_ID = 1010;

    private GridLayoutManager layoutManager;
    private final WorksAdapter adapter = new WorksAdapter();

    public static LatestWorksFragment getInstance() {
        return new LatestWorksFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The callback reads layoutManager, which is only assigned further down in this method,
        // and it stays registered until onDestroy removes it.
        UiMessageUtils.getInstance().addListener(uiCallback);
        View loadingView = findViewById(R.id.view_loading);
        if (loadingView != null) {
            loadingView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The whole current list and the tapped index go to the play list. The cast needs the
        // adapter's list to be a Serializable instance at runtime, or the click throws a
        // ClassCastException.
        adapter.setOnItemClickListener((view, data, position) -> ARouter.getInstance()
                .build("/japanese/ktv/works_details_play_list")
                .withSerializable("worksList", (Serializable) adapter.getDataList())
                .withInt("playPosition", position)
                .withInt("sendId", SEND_ID)
                .withInt("callbackId", CALLBACK_ID)
                .navigation());
        // With no item animator, the notify calls below redraw cells without change animations.
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The decoration uses two columns and dp_14 spacing, and the outer edges are included.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                (int) getResources().getDimension(R.dimen.dp_14), true));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        // The first-load flag is set and the first page is requested only once the fragment is
        // lazily initialised.
        super.lazyInit();
        ((LatestWorksViewModel) viewModel).isFirst = true;
        viewModel.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> refreshList) {
        adapter.replaceData(refreshList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> loadList) {
        adapter.addAll(loadList);
        adapter.notifyItemRangeInserted(loadList);
    }

    /**
     * Every message reaches this callback. Only SEND_ID carries a playing index, and that index
     * must be an Integer.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        if (message.getId() == SEND_ID) {
            // 播放列表当前播放位置变化
            int position = (int) message.getObject();
            // Sends id 1007 with whether the playing index is among the first four rows. For
            // example, 3 gives true and 4 gives false.
            UiMessageUtils.getInstance().send(1007, position < 4);
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // 最新作品列表 当前的Item是否已经显示在屏幕中 没有显示在屏幕中就滚动指定位置
            if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
                // The cell is scrolled into view only when it lies outside the first-to-last
                // visible range.
                TopSmoothScroller smoothScroller = new TopSmoothScroller(requireContext());
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }

            // 最新作品列表 播放Item到达最后三个 自动加载下一页数据
            if (viewModel.isNextPage && position >= (adapter.getItemCount() - 3) && !refreshLayout.isLoading()) {
                // This runs when the playing index is within the last three rows, another page
                // exists and no load is running. For example, with 20 rows, position 17 qualifies
                // because 17 >= 20 - 3.
                refreshLayout.autoLoadMore();
            }
        }
        // Messages with any id, SEND_ID included, are also passed to the adapter.
        adapter.handUiMessage(message);
    };

    public static class WorksAdapter extends BaseWorksAdapter<ItemKjiangLastWorksBinding> {
        @Override
        protected ItemKjiangLastWorksBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemKjiangLastWorksBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemKjiangLastWorksBinding> holder, Works data, int position) {
            holder.binding.ivCover.setImageURI(data.getBackgroundImg());
            holder.binding.tvPraiseNumber.setText(String.valueOf(data.getThumbCount()));
            holder.binding.tvName.setText(data.getSongName());
        }
    }
}
