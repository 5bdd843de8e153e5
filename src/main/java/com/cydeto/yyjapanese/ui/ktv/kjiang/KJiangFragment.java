/*
 * Builds the karaoke tab: a collapsible header with up to five hot songs and a view-more link,
 * above three swipeable pages chosen through a title indicator. lazyInit asks the view model for
 * hot songs, and initObserver feeds each delivered list into the header adapter. The fragment also
 * listens on UiMessageUtils for id 1007 and expands or collapses the app bar with its value; the
 * listener is added in initViews and removed in onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.hjq.shape.view.ShapeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.lib.widget.ScaleTransitionPagerTitleView;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentKjiangBinding;
import com.cydeto.yyjapanese.databinding.ItemHotSongNormalBinding;
import com.cydeto.yyjapanese.databinding.ItemHotSongSuperBinding;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.ui.ktv.play.FocusPlayListFragment;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class KJiangFragment extends BaseViewModelFragment<FragmentKjiangBinding, KJiangViewModel> {

    public static KJiangFragment getInstance() {
        return new KJiangFragment();
    }

    @Override
    protected void initViews() {
        // Tapping a hot song opens the works play list for that song, passing the item itself as a
        // serializable extra.
        hotSongAdapter.setOnItemClickListener((view, item, position) -> {
            ARouter.getInstance().build("/japanese/ktv/works_play_list")
                    .withSerializable("ktvSong", item)
                    .navigation();
        });
        // The view-more link opens the full hot song list and reports the click to the analytics
        // SDK.
        binding.hotSongHeader.tvViewMore.setOnClickListener(v -> {
            ARouter.getInstance().build("/japanese/ktv/kjiang/host_song").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.hotSongHeader.rvHotSong.setItemAnimator(null);
        binding.hotSongHeader.rvHotSong.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.hotSongHeader.rvHotSong.setAdapter(hotSongAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // With adjust mode off, the titles keep their own widths instead of being spread evenly
        // across the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        // Three titles, one for each page the pager adapter creates; their order must match
        // createFragment's positions.
        navigatorAdapter.replaceData(Arrays.asList("热门", "最新", "关注"));
        navigatorAdapter.notifyDataSetChanged();

        // Each createFragment call builds a new page: 0 is hot works, 1 latest works, 2 followed
        // play lists.
        binding.vpKjiang.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 3;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return HotWorksFragment.getInstance();
                } else if (position == 1) {
                    return LatestWorksFragment.getInstance();
                } else if (position == 2) {
                    return new FocusPlayListFragment();
                }
                return null;
            }
        });
        ViewPagerHelper2.bind(binding.indicator, binding.vpKjiang);
        ViewPagerHelper2.clearOverScrollMode(binding.vpKjiang);

        // Registered only after the views exist, because the callback reaches
        // binding.appBarLayout.
        UiMessageUtils.getInstance().addListener(callback);
    }

    /**
     * Field initializers run at construction, so this adapter already exists when initViews,
     * declared above it, uses it.
     */
    private final HotSongHeadAdapter hotSongAdapter = new HotSongHeadAdapter();

    @Override
    protected void lazyInit() {
        super.lazyInit();
        viewModel.queryHotSongList();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each delivered list replaces the header's contents, and the adapter then shows at most
        // its first five songs.
        viewModel.hotSongsLive.observe(this, list -> {
            hotSongAdapter.replaceData(list);
            hotSongAdapter.notifyItemRangeChanged();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(callback);
    }

    /**
     * Header adapter with two row styles chosen by position. Positions 0 to 2 use the large layout
     * with cover and singer, positions 3 and 4 the compact one, and the row count is capped at
     * five.
     */
    public static class HotSongHeadAdapter extends BaseAdapter<ViewBinding, KtvSong> {

        private final int TYPE_SUPER = 1;
        private final int TYPE_NORMAL = 2;

        @Override
        protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
            if (viewType == TYPE_SUPER) {
                return ItemHotSongSuperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            } else if (viewType == TYPE_NORMAL) {
                return ItemHotSongNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            return null;
        }

        @Override
        protected void initItemValues(ViewHolder<ViewBinding> viewHolder, KtvSong data, int position) {
            // Tags the row view with the song id as the $business_id property, so Sensors Data
            // events recorded for this view carry that id.
            JSONObject properties = new JSONObject();
            try {
                properties.put("$business_id", data.getSongId());
            } catch (JSONException e) {

            }
            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, properties);

            if (viewHolder.binding instanceof ItemHotSongSuperBinding) {
                ItemHotSongSuperBinding binding = (ItemHotSongSuperBinding) viewHolder.binding;
                // Rows are numbered from 1, so position 0 shows 1.
                binding.tvSequence.setText(String.valueOf(position + 1));
                binding.tvSongName.setText(data.getName());
                binding.tvSingerName.setText(data.getOriginalSinger());
                // The appended query asks the image host for a 100 by 100 resized copy of the
                // cover.
                binding.ivSongCover.setImageURI(data.getCoverImg() + "?x-oss-process=image/resize,h_100,w_100");
                setTvLabel(binding.tvLabel, data);
            } else if (viewHolder.binding instanceof ItemHotSongNormalBinding) {
                ItemHotSongNormalBinding binding = (ItemHotSongNormalBinding) viewHolder.binding;
                binding.tvSequence.setText(String.valueOf(position + 1));
                binding.tvSongName.setText(data.getName());
                setTvLabel(binding.tvLabel, data);
            }
        }

        /**
         * Tag 0 hides the label, tag 1 shows 热 on the cff4c87 color, and tag 2 shows 荐 on a yellow
         * fill. Any other tag leaves the label as the recycled view last showed it.
         */
        private void setTvLabel(ShapeTextView tvLabel, @NonNull KtvSong music) {
            if (music.getTag() == 0) {
                tvLabel.setVisibility(View.GONE);
            } else if (music.getTag() == 1) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("热");
                tvLabel.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.cff4c87)).intoBackground();
            } else if (music.getTag() == 2) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("荐");
                tvLabel.getShapeDrawableBuilder().setSolidColor(0xFFF9C74F).intoBackground();
            }
        }

        @Override
        public int getItemCount() {
            // Caps the rows at five: 8 songs give 5 rows, 3 songs give 3.
            return super.getItemCount() > 5 ? 5 : super.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type depends only on position, not on the song: positions 0, 1 and 2 get
            // TYPE_SUPER.
            return position < 3 ? TYPE_SUPER : TYPE_NORMAL;
        }
    }

    // 1007: sent by HotWorksFragment to expand or collapse the header
    private final UiMessageUtils.UiMessageCallback callback = msg -> {
        // The object is the boolean that HotWorksFragment computed, true for positions below 4.
        // setExpanded with animate false moves the app bar at once.
        if (msg.getId() == 1007) {
            boolean isExpanded = (boolean) msg.getObject();
            binding.appBarLayout.setExpanded(isExpanded, false);
        }
    };

    /**
     * Supplies one title view for each string in dataList, plus a single line indicator under the
     * selected title.
     */
    private final BaseNavigatorAdapter<String> navigatorAdapter = new BaseNavigatorAdapter<String>() {
        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
            titleView.setMinScale(0.9f);
            titleView.setSelectedColor(ColorUtils.getColor(R.color.c222222));
            titleView.setNormalColor(ColorUtils.getColor(R.color.c666666));
            titleView.setTextSize(17f);
            titleView.setText(dataList.get(position));
            // A title tap switches the pager to the same position and then reports the click to
            // analytics.
            titleView.setOnClickListener(v -> {
                binding.vpKjiang.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // Wrap-content mode makes the line only as wide as the title text, not the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };
}
