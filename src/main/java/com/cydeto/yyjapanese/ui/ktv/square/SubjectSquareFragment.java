/*
 * Shows a horizontal strip of KTV themes above a vertical list of the songs in the selected theme,
 * loaded through pull-to-refresh. A refresh calls SubjectSquareViewModel.queryThemeSquareList. The
 * result arrives through themeSquareLive, which fills the theme adapter and decides whose songs
 * fill the song list, while UiResponse type 6 ends the refresh. The theme adapter owns the
 * selected index, and a tap on another theme scrolls the strip and swaps the song list through
 * OnSelectChangeListener. When the host is KTVHomeActivity with a theme id, that theme is selected
 * after loading, and tapping a song opens the play-list route.
 */
package com.cydeto.yyjapanese.ui.ktv.square;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.FragmentSubjectSquareBinding;
import com.cydeto.yyjapanese.databinding.ItemSubjectSquareSubjectBinding;
import com.cydeto.yyjapanese.databinding.ItemSubjectSquareWorksListBinding;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description : 主题广场
 *
 */
public class SubjectSquareFragment extends BaseViewModelFragment<FragmentSubjectSquareBinding, SubjectSquareViewModel> {

    /**
     * Returns a new fragment on each call with no arguments attached.
     */
    public static SubjectSquareFragment getInstance() {
        return new SubjectSquareFragment();
    }

    /**
     * Both adapters live as long as the fragment object, so the selection in subjectAdapter is
     * kept across refreshes; initViews attaches them to the two lists.
     */
    private final SubjectAdapter subjectAdapter = new SubjectAdapter();
    private final WorksListAdapter worksListAdapter = new WorksListAdapter();

    /**
     * Kept in a field because the selection listener drives smooth scrolling through it; it is set
     * in initViews before any selection can happen.
     */
    private LinearLayoutManager linearLayoutManager = null;

    @Override
    protected void initViews() {
        super.initViews();

        // Item animations are off, so highlight swaps from notifyItemChanged and list replacements
        // redraw without animation.
        binding.rvSubjectList.setItemAnimator(null);
        linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.rvSubjectList.setLayoutManager(linearLayoutManager);
        binding.rvSubjectList.addItemDecoration(new DefaultItemDecoration(0, (int) getResources().getDimension(R.dimen.dp_15), 0));
        // Runs only when a different theme is tapped: it scrolls the strip toward that position
        // and replaces the song list with that theme's songs.
        subjectAdapter.setOnSelectChangeListener((square, position) -> {
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(requireContext());
            topSmoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(topSmoothScroller);
            worksListAdapter.replaceData(square.getSongLists());
            worksListAdapter.notifyItemRangeChanged();
        });
        binding.rvSubjectList.setAdapter(subjectAdapter);

        // The clicked song is passed whole as the serializable extra ktvSong.
        worksListAdapter.setOnItemClickListener((view, item, position) -> ARouter.getInstance().build("/japanese/ktv/works_play_list").withSerializable("ktvSong", item).navigation());
        binding.rvWorksList.setItemAnimator(null);
        binding.rvWorksList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvWorksList.setAdapter(worksListAdapter);

        // Each pull starts a new query, and onUiChanged closes the indicator when the view model
        // posts type 6 on success or failure.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.queryThemeSquareList());
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // The first load happens here rather than in initViews: the auto refresh fires the refresh
        // listener, which queries the themes.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Each successful load replaces the themes and keeps the selected index if it is still in
        // range, otherwise resets it to 0; for example, index 4 after a reload of 3 themes becomes
        // 0, and an empty list also gives 0.
        viewModel.themeSquareLive.observe(this, data -> {
            subjectAdapter.replaceData(data);
            subjectAdapter.notifyItemRangeChanged();
            if (subjectAdapter.currentPosition >= subjectAdapter.getItemCount()) {
                subjectAdapter.currentPosition = 0;
            }
            //有主题id
            if (getActivity() instanceof KTVHomeActivity) {
                KTVHomeActivity activity = (KTVHomeActivity) getActivity();
                if (!StringUtils.isEmpty(activity.themeId)) {

                    // A result of -1 means no loaded theme matches, and the code falls through to
                    // the kept selection.
                    int themeIndex = subjectAdapter.getThemeIndex(activity.themeId);
                    if (themeIndex != -1) {
                        subjectAdapter.setCurrentPosition(themeIndex);
                        binding.rvSubjectList.scrollToPosition(themeIndex);
                        worksListAdapter.replaceData(subjectAdapter.getDataList().get(themeIndex).getSongLists());
                        worksListAdapter.notifyItemRangeChanged();
                        return;
                    }
                }
            }
            // Guards the get on an empty result, where currentPosition is 0 but there is no theme
            // to read songs from.
            if (CollectionUtils.isNotEmpty(data)) {
                worksListAdapter.replaceData(data.get(subjectAdapter.currentPosition).getSongLists());
                worksListAdapter.notifyItemRangeChanged();
            }
        });
    }

    @Override
    protected void onUiChanged(UiResponse uiResponse) {
        switch (uiResponse.type) {
            // stop refreshing
            case 6: {
                // Only a running refresh is finished; a type 6 that arrives while idle changes
                // nothing.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
            break;

            // Other UI response types are handled by the base fragment.
            default:
                super.onUiChanged(uiResponse);
                break;
        }
    }

    /**
     * Description: 主题列表适配器
     *
     */
    private static class SubjectAdapter extends BaseAdapter<ItemSubjectSquareSubjectBinding, ThemeSquare> {

        /**
         * Index of the highlighted theme, read and reset directly by the fragment's observer as
         * well as changed through clicks and setCurrentPosition.
         */
        private int currentPosition = 0;

        private OnSelectChangeListener listener = null;

        @Override
        protected ItemSubjectSquareSubjectBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemSubjectSquareSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemSubjectSquareSubjectBinding> holder, ThemeSquare item, int position) {
            // Tags the item view with the theme id as $business_id for Sensors Data analytics; a
            // JSONException is ignored, so binding goes on without the tag.
            JSONObject properties = new JSONObject();

            try {
                properties.put("$business_id", item.getSongThemeId());
            } catch (JSONException e) {
            }

            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);
            holder.binding.tvSubjectTitle.setText(item.getStyle());
            holder.binding.tvFireNumber.setText(String.valueOf(item.getCloutTheme()));
            holder.binding.ivImage.setImageURI(item.getBackgroundImg());

            // Both branches set the flag, color and typeface, because a recycled view may still
            // carry the other state.
            if (currentPosition == position) {
                holder.binding.vFlag.setVisibility(View.VISIBLE);
                holder.binding.tvSubjectTitle.setTextColor(ColorUtils.getColor(R.color.cff4c87));
                holder.binding.tvSubjectTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.binding.vFlag.setVisibility(View.GONE);
                holder.binding.tvSubjectTitle.setTextColor(ColorUtils.getColor(R.color.black));
                holder.binding.tvSubjectTitle.setTypeface(Typeface.DEFAULT);
            }

            // Only the first item gets a dp_15 left margin and only the last a right margin; with
            // 3 themes, position 0 gets left, position 2 gets right and position 1 gets neither,
            // while a single item gets both.
            int leftOrRightPadding = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            params.leftMargin = position == 0 ? leftOrRightPadding : 0;
            params.rightMargin = position == getItemCount() - 1 ? leftOrRightPadding : 0;

            holder.itemView.setLayoutParams(params);

            // Uses the position captured at bind time; tapping the already selected theme changes
            // nothing but is still reported to click tracking.
            holder.itemView.setOnClickListener(view -> {
                if (currentPosition != position) {
                    int last = currentPosition;
                    currentPosition = position;
                    // Rebinding just the old and the new rows moves the highlight without
                    // redrawing the whole strip.
                    notifyItemChanged(last);
                    notifyItemChanged(currentPosition);

                    if (listener != null) {
                        listener.onSelectChange(item, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Does the same highlight swap as a click but does not call the listener, so the caller
         * must update the song list itself, as the observer does.
         */
        public void setCurrentPosition(int position) {
            int last = currentPosition;
            if (last != position) {
                this.currentPosition = position;
                notifyItemChanged(last);
                notifyItemChanged(currentPosition);
            }
        }

        public void setOnSelectChangeListener(OnSelectChangeListener listener) {
            this.listener = listener;
        }

        /**
         * Linear search for the first theme whose id equals themeId, or -1. Peek counts each
         * element pulled until anyMatch stops at the match, so the count minus one is its index:
         * ids a, b, c with themeId b give a count of 2 and a result of 1.
         */
        public int getThemeIndex(String themeId) {
            AtomicInteger result = new AtomicInteger();
            return dataList.stream().peek(themeSquare -> result.getAndIncrement()).anyMatch(themeSquare -> StringUtils.equals(themeId, themeSquare.getSongThemeId())) ? (result.get() - 1) : -1;
        }
    }

    /**
     * Description: 歌曲列表适配器
     *
     */
    private static class WorksListAdapter extends BaseListDelegateAdapter<ItemSubjectSquareWorksListBinding, KtvSong> {

        @Override
        protected ItemSubjectSquareWorksListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemSubjectSquareWorksListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemSubjectSquareWorksListBinding> holder, KtvSong item, int position) {
            // Same analytics tagging as the theme items, keyed by song id, with a JSONException
            // ignored.
            JSONObject properties = new JSONObject();

            try {
                properties.put("$business_id", item.getSongId());
            } catch (JSONException e) {
            }

            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);
            holder.binding.ivImage.setImageURI(item.getCoverImg());
            holder.binding.tvTitle.setText(item.getName());
            holder.binding.tvSubtitle.setText(item.getOriginalSinger());
            holder.binding.tvFireNumber.setText(String.valueOf(item.getCloutSong()));
        }
    }

    /**
     * Implemented by the fragment's lambda to react when the selected theme changes.
     */
    public interface OnSelectChangeListener {
        void onSelectChange(ThemeSquare item, int position);
    }
}
