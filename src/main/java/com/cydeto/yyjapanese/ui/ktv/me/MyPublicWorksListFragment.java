/*
 * Shows the signed-in user's released works in a three-column grid. When local KTV drafts exist,
 * one tile summarising them comes first. Lists arrive from MyPublicWorksListViewModel through the
 * BaseRefreshFragment refresh and load callbacks. The adapter keeps the draft tile out of its
 * dataList, so while isDraft is true every adapter position equals a list index plus one. Tapping
 * a work opens a routed play list with the whole list plus SEND_ID and CALLBACK_ID; messages
 * carrying SEND_ID then keep the grid scrolled to the reported index and trigger load-more near
 * the end. Other UiMessageUtils ids refresh the draft tile, drop removed works or reload, and the
 * listener is registered from initViews until onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseRefreshFragment;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMyPublicWorksListBinding;
import com.cydeto.yyjapanese.databinding.ItemMyProductionWorksDraftBinding;
import com.cydeto.yyjapanese.databinding.ItemWorksListBinding;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.ui.ktv.edit.DraftManger;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class MyPublicWorksListFragment extends BaseRefreshFragment<FragmentMyPublicWorksListBinding, MyPublicWorksListViewModel, Works> {
    /**
     * Passed as sendId to the play list route; UiMessageUtils messages with this id carry an int
     * work index that drives scrolling and paging here.
     */
    private final int SEND_ID = 1015;
    /**
     * Passed as callbackId; the view model broadcasts each load-more page under 1016, which is the
     * same value.
     */
    private final int CALLBACK_ID = 1016;

    private final WorksListAdapter adapter = new WorksListAdapter();
    /**
     * Null until initViews assigns it; the SEND_ID branch of uiCallback calls it, so that branch
     * depends on initViews having run.
     */
    private GridLayoutManager layoutManager = null;

    public static MyPublicWorksListFragment newInstance() {
        return new MyPublicWorksListFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();

        UiMessageUtils.getInstance().addListener(uiCallback);

        // Computed before the adapter is attached, so the first layout already counts the draft
        // tile; 1083 messages recompute it later.
        adapter.isDraft = CollectionUtils.isNotEmpty(DraftManger.getAllKTVDraft());
        // The listener receives a data index with the draft offset already removed, so
        // playPosition indexes straight into getDataList(); the list is cast to Serializable for
        // the route, so it must be a serializable List implementation.
        adapter.setOnClickItemViewListener((works, position) ->
                ARouter.getInstance()
                        .build("/japanese/ktv/works_details_play_list")
                        .withSerializable("worksList", (Serializable) adapter.getDataList())
                        .withInt("playPosition", position)
                        .withInt("sendId", SEND_ID)
                        .withInt("callbackId", CALLBACK_ID)
                        .withBoolean("isMyWorks", true)
                        .navigation());

        binding.recyclerView.setItemAnimator(null);
        layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The same dp_1 pixel gap is used both between columns and between rows of the
        // three-column grid.
        int space = getResources().getDimensionPixelOffset(R.dimen.dp_1);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Nothing loads for a signed-out user; isFirst is raised before refresh, as in the 1000
        // message handler.
        if (UserManager.getInstance().isLogin()) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with addListener in initViews, so the callback stops receiving messages once the
        // fragment is destroyed.
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    @Override
    protected void onRefreshListChanged(List<Works> dataList) {
        // A refresh swaps in the whole list, while onLoadListChanged appends one page and notifies
        // only the inserted range.
        adapter.replaceData(dataList);
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Works> dataList) {
        adapter.addAll(dataList);
        adapter.notifyItemRangeInserted(dataList);
    }

    @Override
    protected void onUiChanged(UiResponse uiResponse) {
        // For UiResponse type 4 the loading view is hidden and the empty view is shown only when
        // there is no draft tile, so drafts stay reachable with zero works; every other type goes
        // to the base handling.
        if (uiResponse.type == 4) {
            setViewVisibility(findViewById(R.id.view_loading), View.GONE);
            if (!adapter.isDraft) {
                setViewVisibility(findViewById(R.id.view_empty), View.VISIBLE);
            }
        } else {
            super.onUiChanged(uiResponse);
        }
    }

    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Each branch matches one message id; whatever the id, the message is also handed to the
        // adapter at the end.
        if (message.getId() == SEND_ID) {
            int position = (int) message.getObject();
            // Broadcasts id 1025 with whether the index is below 10.
            UiMessageUtils.getInstance().send(1025, position < 10);

            // Converts the data index to an adapter position: with a draft tile, index 5 becomes
            // position 6.
            int adapterPosition = position + (adapter.isDraft ? 1 : 0);
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // Scrolls only when the target is outside the visible range; with items 0 to 8
            // visible, position 12 starts a smooth scroll and position 4 does nothing.
            if (adapterPosition < first || adapterPosition > last) {
                TopSmoothScroller scroller = new TopSmoothScroller(requireContext());
                scroller.setTargetPosition(adapterPosition);
                layoutManager.startSmoothScroll(scroller);
            }

            // Loads the next page once the index is within the last three of getItemCount, which
            // includes the draft tile. With 15 works and no drafts, index 12 qualifies; with
            // drafts the count is 16 and index 13 is the first to qualify. The isLoading check
            // prevents a second concurrent load.
            if (viewModel.isNextPage && position >= adapter.getItemCount() - 3 && !refreshLayout.isLoading()) {
                refreshLayout.autoLoadMore();
            }
        } else if (message.getId() == 1085) {
            Bundle bundle = (Bundle) message.getObject();
            // The bundle carries worksId and operation; operation 2 removes that work locally, and
            // any other value reloads the list from the server.
            String opusId = bundle.getString("worksId");
            int releaseStatus = bundle.getInt("operation");
            if (releaseStatus == 2) {
                adapter.updateWorksType(opusId, releaseStatus);

                // When the removal empties the list, the empty view appears only if there is no
                // draft tile.
                if (CollectionUtils.isEmpty(adapter.getDataList())) {
                    setViewVisibility(findViewById(R.id.view_empty), adapter.isDraft ? View.GONE : View.VISIBLE);
                }
            } else {
                viewModel.refresh();
            }
        } else if (message.getId() == 1086) {
            int status = ((Bundle) message.getObject()).getInt("releaseStatus");
            // Message 1086 reloads only for releaseStatus 1 and is otherwise ignored here.
            if (status == 1) {
                viewModel.refresh();
            }
        } else if (message.getId() == 1083) {
            // Draft presence is re-read from DraftManger; notifyDataSetChanged is needed because
            // adding or dropping the tile shifts every position by one.
            adapter.isDraft = CollectionUtils.isNotEmpty(DraftManger.getAllKTVDraft());
            adapter.notifyDataSetChanged();

            // The empty view shows only when there are no works and no drafts.
            setViewVisibility(findViewById(R.id.view_empty), CollectionUtils.isEmpty(adapter.getDataList())
                    && !adapter.isDraft ? View.VISIBLE : View.GONE);
        } else if (message.getId() == 1000) {
            viewModel.isFirst = true;
            viewModel.refresh();
        }

        // BaseWorksAdapter gets every message, including those already handled above.
        adapter.handUiMessage(message);
    };

    /**
     * Adapter with two view types: an optional draft tile at position 0, then one tile per work.
     * isDraft is written directly by the fragment, which must notify the adapter after changing
     * it, because item count, view types and positions all depend on it.
     */
    private static class WorksListAdapter extends BaseWorksAdapter<ViewBinding> {
        public boolean isDraft = false;

        private final int DRAFT_TYPE = 1;
        private final int WORKS_TYPE = 2;
        private OnClickItemViewListener listener = null;

        @Override
        protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
            // Only the two types returned by getItemViewType reach this; any other type yields
            // null.
            if (viewType == DRAFT_TYPE) {
                return ItemMyProductionWorksDraftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            } else if (viewType == WORKS_TYPE) {
                return ItemWorksListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder<ViewBinding> holder, int position) {
            // Maps adapter position to work: with drafts, position 0 binds null for the draft tile
            // and position 3 binds dataList.get(2); without drafts the position is used as the
            // index directly.
            Works works = isDraft ? (position == 0 ? null : dataList.get(position - 1)) : dataList.get(position);
            initItemValues(holder, works, position);
        }

        @Override
        protected void initItemValues(ViewHolder<ViewBinding> holder, Works data, int position) {
            if (holder.binding instanceof ItemMyProductionWorksDraftBinding) {
                ItemMyProductionWorksDraftBinding binding = (ItemMyProductionWorksDraftBinding) holder.binding;
                // Drafts are re-read on every bind; the cover comes from the first draft and the
                // label formats the draft count into works_unit, so this relies on the draft list
                // being non-empty whenever isDraft is true.
                List<KTVDraft> list = DraftManger.getAllKTVDraft();
                int size = list.size();
                String path = list.get(0).getRecordResult().getCoverImagePath();
                binding.ivImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(path)));
                String str = String.format(App.getAppContext().getString(R.string.works_unit), size);
                binding.tvWorksNumber.setText(str);
                // A new random background colour is chosen on each bind of the draft tile.
                binding.getRoot().setBackgroundColor(ColorUtils.getRandomColor());
                binding.getRoot().setOnClickListener(v -> {
                    ARouter.getInstance().build("/japanese/ktv/my_drafts").navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (holder.binding instanceof ItemWorksListBinding) {
                ItemWorksListBinding binding = (ItemWorksListBinding) holder.binding;
                binding.ivImage.setImageURI(data.getBackgroundImg());
                binding.tvPraiseNumber.setText(String.valueOf(data.getThumbCount()));

                // The click handler is attached only if a listener was set before binding, and it
                // reports the data index without the draft offset, matching what the play list
                // receives.
                if (listener != null) {
                    binding.getRoot().setOnClickListener(v -> {
                        listener.onWorksItem(data, isDraft ? position - 1 : position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return isDraft && position == 0 ? DRAFT_TYPE : WORKS_TYPE;
        }

        @Override
        public int getItemCount() {
            // Adds one extra row when drafts exist.
            return super.getItemCount() + (isDraft ? 1 : 0);
        }

        @Override
        public void updatePraiseStatus(String opusId, boolean isPraise) {
            // peek stamps each work with its list index as the stream passes it, and collecting
            // first ensures every stamp is written before any notification. Every work with the
            // matching id is updated, and its adapter position is the stamped index plus the draft
            // offset.
            AtomicInteger index = new AtomicInteger();
            dataList.stream().peek(it -> it.setIndexPosition(index.getAndIncrement()))
                    .filter(it -> StringUtils.equals(opusId, it.getOpusId()))
                    .collect(Collectors.toList())
                    .forEach(it -> {
                        int position = it.getIndexPosition() + (isDraft ? 1 : 0);
                        it.setLike(isPraise);
                        it.updateThumbCount(isPraise);
                        notifyItemChanged(position);
                    });
        }

        @Override
        public void updateAttentionStatus(String author, boolean isFollow) {
            AtomicInteger index = new AtomicInteger();
            // Uses the same index stamping but matches on author, so all works by that author are
            // refreshed.
            dataList.stream().peek(it -> it.setIndexPosition(index.getAndIncrement()))
                    .filter(it -> StringUtils.equals(author, it.getAuthor()))
                    .collect(Collectors.toList())
                    .forEach(it -> {
                        int position = it.getIndexPosition() + (isDraft ? 1 : 0);
                        it.setFollow(isFollow);
                        notifyItemChanged(position);
                    });
        }

        @Override
        public void updateCommentCount(String opusId) {
            // Only the first work with the id changes; its position comes from indexOf plus the
            // draft offset.
            dataList.stream()
                    .filter(it -> it.getOpusId().equals(opusId))
                    .findFirst()
                    .ifPresent(it -> {
                        int position = dataList.indexOf(it) + (isDraft ? 1 : 0);
                        it.addCommentCount();
                        notifyItemChanged(position);
                    });
        }

        @Override
        public void updateShareCount(String opusId) {
            // Uses the same lookup as updateCommentCount, but increments the share count.
            dataList.stream()
                    .filter(it -> it.getOpusId().equals(opusId))
                    .findFirst()
                    .ifPresent(it -> {
                        int position = dataList.indexOf(it) + (isDraft ? 1 : 0);
                        it.addShareCount();
                        notifyItemChanged(position);
                    });
        }

        /**
         * Removes the first work with the id when releaseStatus is 2; any other status leaves the
         * list unchanged.
         */
        public void updateWorksType(String opusId, int releaseStatus) {
            dataList.stream()
                    .filter(it -> it.getOpusId().equals(opusId))
                    .findFirst()
                    .ifPresent(it -> {
                        int position = dataList.indexOf(it);
                        if (releaseStatus == 2) {
                            dataList.remove(position);
                            notifyItemRangeChanged();
                        }
                    });
        }

        public void setOnClickItemViewListener(OnClickItemViewListener listener) {
            this.listener = listener;
        }
    }

    /**
     * index is a position in the works list, not an adapter position.
     */
    public interface OnClickItemViewListener {
        void onWorksItem(Works works, int index);
    }
}
