/*
 * Shows the current user's works, queried with releaseStatus 0, in a three-column grid whose pages
 * come from MyPrivateWorksListViewModel, and keeps that grid in step with other screens through
 * UiMessageUtils. A tap opens the play-list route with the whole loaded list, the tapped position
 * and two message ids. That screen reports its playing position back under SEND_ID, and the view
 * model posts each newly loaded page under 1018, the value passed as callbackId. The message
 * listener is added in initViews and removed in onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMyPrivateWorksListBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;

public class MyPrivateWorksListFragment extends BaseRefreshFragment<FragmentMyPrivateWorksListBinding, MyPrivateWorksListViewModel, Works> {
    /**
     * Id on which the play-list screen reports its current position back; uiCallback handles it by
     * scrolling, toggling the header and prefetching.
     */
    private final int SEND_ID = 1017;
    /**
     * Passed as callbackId; MyPrivateWorksListViewModel sends each loaded-more page under this
     * same value, 1018.
     */
    private final int CALLBACK_ID = 1018;
    private final WorksListAdapter adapter = new WorksListAdapter();
    public static MyPrivateWorksListFragment newInstance() {
        return new MyPrivateWorksListFragment();
    }
    /**
     * Set in initViews and used by uiCallback to find the visible rows and to start scrolls.
     */
    private GridLayoutManager layoutManager = null;

    @Override
    protected void initViews() {
        super.initViews();
        UiMessageUtils.getInstance().addListener(uiCallback);
        // The whole current list and the tapped index are handed over, so the play-list screen
        // starts at the same item and can move through everything loaded so far.
        adapter.setOnItemClickListener((itemView, item, position) -> {
            ARouter.getInstance().build("/japanese/ktv/works_details_play_list")
                    .withSerializable("worksList", (Serializable) adapter.getDataList())
                    .withInt("playPosition", position)
                    .withInt("sendId", SEND_ID)
                    .withInt("callbackId", CALLBACK_ID)
                    .withBoolean("isMyWorks",true)
                    .navigation();
        });
        // With no item animator, the replace and insert notifications redraw cells without the
        // default change animations.
        binding.recyclerView.setItemAnimator(null);
        layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The same 1dp pixel offset is given for both spacing arguments, and the span count of 3
        // matches the GridLayoutManager.
        final int spaceSize = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, spaceSize, spaceSize));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Logged-out users get no request here; a 1000 message in uiCallback runs the same two
        // steps later.
        if (UserManager.getInstance().isLogin()){
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> dataList) {
        // A refresh replaces every item, so the whole range is redrawn rather than diffed.
        adapter.replaceData(dataList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> dataList) {
        // Only the new page is appended and announced as inserted, leaving earlier cells
        // untouched.
        adapter.addAll(dataList);
        adapter.notifyItemRangeInserted(dataList);
    }

    private final UiMessageUtils.UiMessageCallback uiCallback = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(@NonNull UiMessageUtils.UiMessage uiMessage) {
            if (uiMessage.getId() == SEND_ID) {
                // The object is the Integer position in the adapter list.
                int position = (int) uiMessage.getObject();
                // Sends true only for positions 0 to 9; MyProductionFragment expands its app bar
                // with this flag on 1025, so at position 12 its header collapses.
                UiMessageUtils.getInstance().send(1025,position < 10);
                final int first = layoutManager.findFirstVisibleItemPosition();
                final int last = layoutManager.findLastVisibleItemPosition();
                // Scrolls only when the item is off screen: with first 0 and last 8, position 11
                // starts a smooth scroll to 11.
                if (position < first || position > last) {
                    TopSmoothScroller scroller = new TopSmoothScroller(requireContext());
                    scroller.setTargetPosition(position);
                    layoutManager.startSmoothScroll(scroller);
                }
                // Prefetches the next page as playback nears the end: with 15 items loaded,
                // positions 12 to 14 qualify, provided more pages exist and no load is already
                // running.
                if (viewModel.isNextPage && position >= adapter.getItemCount() - 3 && !refreshLayout.isLoading()) {
                    refreshLayout.autoLoadMore();
                }
            }else if (uiMessage.getId() == 1085){
                Bundle bundle = (Bundle) uiMessage.getObject();
               String worksId = bundle.getString("worksId");
               int operation = bundle.getInt("operation");
                // Operation 2 removes the item locally and shows the empty view if the list became
                // empty; any other operation reloads from the first page.
                if (operation==2){
                    adapter.updateWorksType(worksId, operation);
                    if (CollectionUtils.isEmpty(adapter.getDataList())){
                        setViewVisibility(findViewById(R.id.view_empty), View.VISIBLE);
                    }
                }else {
                    viewModel.refresh();
                }
            }else if (uiMessage.getId()==1086){
                Bundle bundle = (Bundle) uiMessage.getObject();
                int releaseStatus = bundle.getInt("releaseStatus");
                // Only status 0, the value this list queries with, triggers a reload.
                if (releaseStatus == 0) {
                    viewModel.refresh();
                }
            }else if (uiMessage.getId()==1000){
                // Same steps as lazyInit, so a list skipped while logged out loads on this
                // message.
                viewModel.isFirst = true;
                viewModel.refresh();
            }
            // Every message, whether matched above or not, is also passed to the adapter.
            adapter.handUiMessage(uiMessage);
        }
    };

    /**
     * Grid cell adapter showing each work's background image and thumb count.
     */
    private static class WorksListAdapter extends BaseWorksAdapter<ItemWorksListBinding> {
        @Override
        protected ItemWorksListBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
            return ItemWorksListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(@NonNull ViewHolder<ItemWorksListBinding> holder, Works item, int position) {
            holder.binding.ivImage.setImageURI(item.getBackgroundImg());
            holder.binding.tvPraiseNumber.setText(String.valueOf(item.getThumbCount()));
        }

        /**
         * Finds the first work whose opus id equals worksId; only operation 2 acts, removing it
         * and redrawing the range, while no match or another operation leaves the list unchanged.
         */
        public void updateWorksType(String worksId, int operation) {
            dataList.stream()
                    .filter(it -> it.getOpusId().equals(worksId))
                    .findFirst()
                    .ifPresent(item -> {
                        int index = dataList.indexOf(item);
                        if (operation == 2) {
                            dataList.remove(index);
                            notifyItemRangeChanged();
                        }
                    });
        }
    }
}
