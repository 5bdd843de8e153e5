/*
 * Screen that lists hot songs under a collapsing app bar sized around the status bar. initViews
 * lays out the toolbar, wires the list and asks HotSongListViewModel to query. The observer set up
 * in initObserver then replaces the adapter data whenever hotSongsLive changes. The first three
 * rows use a larger layout with a cover and singer, and the rest use a compact one. Both layouts
 * are numbered from 1. Tapping any row opens the works play list route with that KtvSong as a
 * serializable extra.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityHotSongListBinding;
import com.cydeto.yyjapanese.databinding.ItemHotSongListNormalBinding;
import com.cydeto.yyjapanese.databinding.ItemHotSongSuperBinding;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;

@Route(path = "/japanese/ktv/kjiang/host_song")
public class HotSongListActivity extends BaseViewModelActivity<ActivityHotSongListBinding, HotSongListViewModel> {

    private final HotSongListAdapter adapter = new HotSongListAdapter();

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's own navigation icon is removed, and the separate ivBack view handles going
        // back instead.
        binding.toolbar.setNavigationIcon(null);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.toolbar.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The height is 48dp plus the status bar. For example, at 3x density with a 72 px status
        // bar this gives 144 + 72 = 216 px.
        params.height = getResources().getDimensionPixelOffset(R.dimen.dp_48) + statusBarHeight;
        binding.toolbar.setLayoutParams(params);
        // The title is pushed below the status bar with top padding, and ivBack with a top margin.
        binding.tvTitle.setPadding(0, statusBarHeight, 0, 0);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        params1.topMargin = statusBarHeight;
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // alpha is |offset| divided by the scroll range. An offset of 0 gives 0, so the title
            // is hidden while the bar is expanded; -150 out of 300 gives 0.5; full collapse gives
            // 1.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            binding.tvTitle.setAlpha(alpha);
        });
        binding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setOnItemClickListener((view, data, position) -> {
            ARouter.getInstance().build("/japanese/ktv/works_play_list")
                    .withSerializable("ktvSong", data)
                    .navigation();
        });
        // Removing the item animator keeps rows from animating when the data is replaced and
        // notified.
        binding.rvSongList.setItemAnimator(null);
        binding.rvSongList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSongList.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.cf0ecec), 0, 1));
        binding.rvSongList.setAdapter(adapter);
        // The result arrives asynchronously through hotSongsLive, which initObserver subscribes
        // to.
        viewModel.queryHotSongList();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.hotSongsLive.observe(this, data -> {
            adapter.replaceData(data);
            adapter.notifyItemRangeChanged();
        });
    }

    
    /**
     * The view type chosen in getItemViewType decides which binding initViewBinding inflates.
     * initItemValues then branches on the binding's class to fill the matching views.
     */
    public static class HotSongListAdapter extends BaseAdapter<ViewBinding, KtvSong> {
        
        private final int TYPE_SUPER = 1;
        private final int TYPE_NORMAL = 2;

        @Override
        protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
            if (viewType == TYPE_SUPER) {
                return ItemHotSongSuperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            } else if (viewType == TYPE_NORMAL) {
                return ItemHotSongListNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            return null;
        }

        @Override
        protected void initItemValues(ViewHolder<ViewBinding> holder, KtvSong item, int position) {
            if (holder.binding instanceof ItemHotSongSuperBinding) {
                ItemHotSongSuperBinding superBinding = (ItemHotSongSuperBinding) holder.binding;
                // The displayed rank is the adapter position plus one, so position 0 shows as 1.
                superBinding.tvSequence.setText(String.valueOf(position + 1));
                superBinding.tvSongName.setText(item.getName());
                superBinding.tvSingerName.setText(item.getOriginalSinger());
                superBinding.ivSongCover.setImageURI(item.getCoverImg());
                setTvLabel(superBinding.tvLabel, item);
            } else if (holder.binding instanceof ItemHotSongListNormalBinding) {
                ItemHotSongListNormalBinding normalBinding = (ItemHotSongListNormalBinding) holder.binding;
                normalBinding.tvSequence.setText(String.valueOf(position + 1));
                normalBinding.tvSongName.setText(item.getName());
                setTvLabel(normalBinding.tvLabel, item);
            }
        }

        private void setTvLabel(ShapeTextView label, KtvSong item) {
            // Tag 0 hides the label. Tag 1 shows "热" on a color resource, and tag 2 shows "荐" on a
            // fixed ARGB color. Any other tag leaves the label as it was last bound.
            if (item.getTag() == 0) {
                label.setVisibility(View.GONE);
            } else if (item.getTag() == 1) {
                label.setVisibility(View.VISIBLE);
                label.setText("热");
                label.getShapeDrawableBuilder().setSolidColor(ColorUtils.getColor(R.color.cff4c87)).intoBackground();
            } else if (item.getTag() == 2) {
                label.setVisibility(View.VISIBLE);
                label.setText("荐");
                label.getShapeDrawableBuilder().setSolidColor(0xFFF9C74F).intoBackground();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 1 and 2 use the larger layout, and position 3 onward uses the compact
            // one.
            if (position < 3) {
                return TYPE_SUPER;
            } else {
                return TYPE_NORMAL;
            }
        }
    }
}
