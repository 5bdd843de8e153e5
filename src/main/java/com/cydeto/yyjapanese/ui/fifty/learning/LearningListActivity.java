/*
 * Shows the kana review list as one scrolling RecyclerView split into groups, with a tab strip of
 * group names kept in step with it. initViews wires the tab navigator and the list, listens for UI
 * message 1003 and starts the first load. initObserver pushes each loaded StageGroup list into the
 * tab adapter and the list adapters together. Tapping a tab turns its index into a list position
 * and smooth-scrolls there, while user scrolling turns the first visible position back into a tab
 * index. Both conversions assume the layout built by getAdapters: a header row per group, then
 * that group's content rows.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityLearningListBinding;
import com.cydeto.yyjapanese.entity.fifty.StageGroup;
import com.cydeto.yyjapanese.widget.recyclerview.TopSmoothScroller;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 50音复习学习列表
 */
@Route(path = "/japanese/fifty/fifty_learning_list")
public class LearningListActivity extends BaseViewModelActivity <ActivityLearningListBinding, LearningListViewModel>{

    private DelegateAdapter delegateAdapter;
    /**
     * Set while a tab-driven smooth scroll runs, so onScrolled does not move the tab selection as
     * the list passes other groups; cleared when the user starts dragging.
     */
    private boolean isFormTabScroll = false;
    private VirtualLayoutManager layoutManager = null;
    private CommonNavigator commonNavigator = null;
    /**
     * Index of the selected tab; starts at -1, which no real tab index equals.
     */
    private int currentPosition = -1;

    @Override
    protected void initViews() {
        super.initViews();

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);

        binding.rvStudyList.setLayoutManager(layoutManager);
        binding.rvStudyList.setRecycledViewPool(new  RecyclerView.RecycledViewPool ());
        binding.rvStudyList.setAdapter(delegateAdapter);
        binding.rvStudyList.addOnScrollListener(scrollListener);

        // Message 1003 reloads the list; the matching removeListener call is in onDestroy.
        UiMessageUtils.getInstance().addListener(1003, callback);

        viewModel.queryFiftySoundList();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Tabs and list adapters are replaced from the same StageGroup list at once because
        // getListGroupPosition reads the list adapters and getIndicatorGroupPosition reads the tab
        // data, and the two must describe the same groups.
        viewModel.stageGroupsLive.observe(this, stageGroups -> {
            navigatorAdapter.replaceData(stageGroups);
            navigatorAdapter.notifyDataSetChanged();

            delegateAdapter.setAdapters(getAdapters(stageGroups));
            delegateAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        // Unregister before super.onDestroy so the shared UiMessageUtils instance stops holding a
        // callback that reloads through this activity's view model.
        UiMessageUtils.getInstance().removeListener(1003, callback);
        super.onDestroy();
    }

    private final UiMessageUtils.UiMessageCallback callback = message -> {
        if (message.getId() == 1003) {
            viewModel.queryFiftySoundList();
        }
    };

    /**
     * 设置列表适配器数据
     * @param datas * 数据集
     * @return * 子适配器结合
     */
    private List<DelegateAdapter.Adapter> getAdapters(@NonNull List<StageGroup> datas) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        int count = datas.size();
        // Two adapters per group, header then content: group 0 shows its introduce list in a
        // PreparationStageChildAdapter, later groups show their group list in a
        // LearningListChildAdapter, and the last group gets bottom padding. Example: three groups
        // give header, preparation, header, child, header, child(bottom).
        for (int i=0; i<count; i++) {
            adapters.add(new LearningListGroupAdapter(datas.get(i)));
            if (i == 0) {
                adapters.add(new PreparationStageChildAdapter(datas.get(i).getIntroduceList()));
            } else {
                adapters.add(new LearningListChildAdapter(datas.get(i).getGroupList(),i == count-1));
            }
        }
        return adapters;
    }

    /**
     * 对应tab数据集中的位置，获取列表数据集的位置
     * 说明：列表数据集需视为一个完整集合，所以子节点位置需整合 组名节点、开篇节点
     * @param indicatorPosition * tab数据集中的位置
     * @return * 列表数据集的位置
     */
    public int getListGroupPosition(int indicatorPosition) {
        // Walks the adapters in order, adding one per header passed and each content adapter's
        // item count, and stops at the header whose group index matches. Example: with 3 introduce
        // items, tab 1 adds 1 for header 0 and 3 for the preparation rows, breaks at header 1 and
        // returns 4. An index past the last group returns the total item count.
        int itemPosition = 0,index = -1;

        int count = delegateAdapter.getAdaptersCount();
        for (int i=0; i<count; i++) {
            DelegateAdapter.Adapter adapter = delegateAdapter.findAdapterByIndex(i);
            if (adapter instanceof LearningListGroupAdapter) {
                index ++;
                if (index == indicatorPosition) break;
                itemPosition ++;
            } else if (adapter instanceof LearningListChildAdapter) {
                itemPosition += adapter.getItemCount();
            } else if (adapter instanceof PreparationStageChildAdapter) {
                itemPosition += adapter.getItemCount();
            }
        }
        return itemPosition;
    }

    /**
     * 根据列表数据集的位置获取tab数据集中的位置
     * @param itemPosition * 列表数据集的位置
     * @return * tab数据集中的位置
     */
    public int getIndicatorGroupPosition(int itemPosition) {
        // Rebuilds the layout from the tab data: each group spans one header row plus its
        // introduce list (group 0) or group list (others), a null group or list counting as the
        // header alone. Example: group 0 with 3 introduce items covers 0 to 3, group 1 with 4
        // members covers 4 to 8, so position 5 returns 1. Positions past the end or an empty tab
        // list return -1.
        List<StageGroup> datas = navigatorAdapter.getDataList();
        int groupCount = datas.size();
        for (int i=0, count=0; i<groupCount; i++) {
            // 计算本组所占的item个数
            StageGroup group = datas.get(i);
            List<?> members = group == null ? null : i == 0 ? group.getIntroduceList() : group.getGroupList();
            int itemCount = members == null ? 0 : members.size();
            itemCount = itemCount + 1;  // 组名节点占一个
            // 累加组成员数量
            count = count+itemCount;
            if (itemPosition < count) return i;
        }
        return -1;
    }

    /**
     * 移动到指定位置
     */
    public void moveToPosition(int itemPosition) {
        // 是否是tab联动
        isFormTabScroll = true;

        // The scroller is run by the VirtualLayoutManager; isFormTabScroll stays set until the
        // user next drags.
        TopSmoothScroller scroller = new TopSmoothScroller(this);
        scroller.setTargetPosition(itemPosition);
        layoutManager.startSmoothScroll(scroller);
    }

    /**
     * 列表滚动监听
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A user drag ends tab-driven mode so manual scrolling updates the tab again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) isFormTabScroll = false;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 如果是tab联动产生的滚动，不做处理
            if (isFormTabScroll) return;
            // 获取第一个可见视图的位置
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            // 对应tab数据集中的位置
            int indicatorPosition = getIndicatorGroupPosition(firstItemPosition);
            // 滚动指示器
            if (currentPosition != indicatorPosition) {
                currentPosition = indicatorPosition;
                commonNavigator.onPageSelected(currentPosition);
                commonNavigator.notifyDataSetChanged();
            }
        }
    };

    /**
     * 学习页头导航栏适配器
     */
    private final BaseNavigatorAdapter<StageGroup> navigatorAdapter = new BaseNavigatorAdapter<StageGroup>() {

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.cff4d88));
            colorTransitionPagerTitleView.setText(dataList.get(index).getName());
            // COMPLEX_UNIT_PX because getDimension already returns pixels, so the size is not
            // scaled twice.
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_15));
            colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            colorTransitionPagerTitleView.setOnClickListener(v -> {
                // Tapping the selected tab does nothing but the tracking call; otherwise the tab
                // is selected first, then the list scrolls to that group's header.
                int itemPosition = getListGroupPosition(index);
                if (currentPosition != index) {
                    currentPosition = index;
                    commonNavigator.onPageSelected(index);
                    commonNavigator.notifyDataSetChanged();

                    moveToPosition(itemPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };

}
