/*
 * Lists the works the logged-in user has liked in a three-column grid, loaded page by page through
 * MyLikeWorksListViewModel. Tapping a work opens a play-list screen with the whole current list
 * and the tapped position. That screen is then driven through UiMessageUtils: messages carrying
 * SEND_ID report a position, which this fragment scrolls into view and uses to trigger loading
 * more. The message listener is registered in initViews and removed in onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMyLikeWorksListBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

public class MyLikeWorksListFragment extends BaseRefreshFragment<FragmentMyLikeWorksListBinding, MyLikeWorksListViewModel, Works> {
    /**
     * Passed to the play-list screen as its ids; CALLBACK_ID equals the id that the view model
     * uses to broadcast each loaded-more page.
     */
    private final int SEND_ID = 1019;
    private final int CALLBACK_ID = 1020;
    private final WorksListAdapter adapter = new WorksListAdapter();
    private GridLayoutManager layoutManager = null;


    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        if (message.getId() == SEND_ID) {
            // A SEND_ID message carries an int position. A boolean, true only for positions 0 to
            // 9, is sent on under id 1025.
            int position = (int) message.getObject();
            UiMessageUtils.getInstance().send(1025, position < 10);
            // 判断位置是否在可视范围 不在可视范围滚动到指定位置
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // The grid scrolls only when the position is outside the visible range, so items
            // already on screen do not move.
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                TopSmoothScroller scroller = new TopSmoothScroller(requireContext());
                scroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(scroller);
            }
            // 播放到最后就加载更多
            if (viewModel.isNextPage && position >= adapter.getItemCount() - 3) {
                if (!refreshLayout.isLoading()) refreshLayout.autoLoadMore();
            }
        } else if (message.getId() == 1000) {
            // Messages 1000 and 1080 both force a first-page reload.
            viewModel.isFirst = true;
            viewModel.refresh();
        } else if (message.getId() == 1080) {
            viewModel.isFirst = true;
            viewModel.refresh();
        } else {
            // Every other message id goes to the shared works adapter.
            adapter.handUiMessage(message);
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        UiMessageUtils.getInstance().addListener(uiCallback);
        adapter.setOnItemClickListener((view, works, position) -> {
            ARouter.getInstance().build("/japanese/ktv/works_details_play_list")
                    .withSerializable("worksList", (Serializable) adapter.getDataList())
                    .withInt("playPosition", position)
                    .withInt("sendId", SEND_ID)
                    .withInt("callbackId", CALLBACK_ID)
                    .navigation();
        });
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Nothing is requested unless a user is logged in.
        if (UserManager.getInstance().isLogin()) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    public static MyLikeWorksListFragment newInstance() {
        return new MyLikeWorksListFragment();
    }

    @Override
    protected void onRefreshListChanged(List<Works> list) {
        // A refresh replaces the whole list, while a load-more appends and notifies only the
        // inserted range.
        adapter.replaceData(list);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> list) {
        adapter.addAll(list);
        adapter.notifyItemRangeInserted(list);
    }


    private static class WorksListAdapter extends BaseWorksAdapter<ItemWorksListBinding> {

        @Override
        protected ItemWorksListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemWorksListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemWorksListBinding> holder, Works works, int position) {
            holder.binding.ivImage.setImageURI(works.getBackgroundImg());
            holder.binding.tvPraiseNumber.setText(String.valueOf(works.getThumbCount()));
        }
    }
}
