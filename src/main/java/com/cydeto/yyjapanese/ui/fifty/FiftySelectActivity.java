/*
 * Shows the fifty-sound stages as a list of group headers, each followed by a two-column grid of
 * children, under a tab indicator that follows the list. initViews injects the route extra, wires
 * the indicator and the list, and asks the view model to load. initObserver rebuilds both the tabs
 * and the list adapters from each emitted stage list, so tab index i always matches group i. Tab
 * clicks scroll the list to a group header, and list scrolling moves the tab highlight;
 * isFormTabScroll keeps each from driving the other. The start button gathers the selected child
 * ids across all groups and routes on according to type.
 */
package com.cydeto.yyjapanese.ui.fifty;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityFiftySelectBinding;
import com.cydeto.yyjapanese.entity.fifty.StageChild;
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
 * 选择范围界面。
 */
@Route(path = "/japanese/fifty/fifty_select")
public class FiftySelectActivity extends BaseViewModelActivity<ActivityFiftySelectBinding, FiftySelectViewModel> implements View.OnClickListener {

    /** 用来控制RecyclerView滚动时对Indicator 页码选中状态的修改 */
    private boolean isFormTabScroll = false;
    /** 列表布局管理器 */
    private VirtualLayoutManager layoutManager = null;
    /**
     * Holds a header adapter followed by a child adapter for each group, in stage order; the
     * position conversions below depend on this layout.
     */
    private DelegateAdapter delegateAdapter;
    /** Indicator 的相关逻辑处理 */
    private CommonNavigator commonNavigator = null;

    /**
     * Index of the highlighted tab. It starts at -1, so the first click or scroll always selects a
     * tab.
     */
    private int currentPosition = -1;

    /**
     * Route extra injected by ARouter in initViews: 1 means practice and 2 means review. Any other
     * value keeps the default title, and the start button then only tracks the click.
     */
    @Autowired
    int type;

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before type is read below; otherwise type is still 0 and no title is set.
        ARouter.getInstance().inject(this);

        if (type == 1) {
            binding.titleBar.setTitle(getString(R.string.select_practice_scope));
        } else if (type == 2) {
            binding.titleBar.setTitle(getString(R.string.select_review_scope));
        }

        //初始化 Indicator 适配器
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        //初始化 RecyclerView 布局的配置
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.rvStudyList.setLayoutManager(layoutManager);
        //设置 view 的缓存池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.rvStudyList.setRecycledViewPool(recycledViewPool);
        binding.rvStudyList.setAdapter(delegateAdapter);
        //取消 item 动画
        binding.rvStudyList.setItemAnimator(null);
        //监听RecyclerView列表的滚动，监听出当前的 Indicator 页面应该显示在哪
        binding.rvStudyList.addOnScrollListener(scrollListener);

        binding.tvStartingWork.setOnClickListener(this);

        //通知 ViewModel 获取需要学习的数据
        viewModel.queryFiftySoundList();
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Each emission replaces the tab data and the whole adapter list together. Because the new
        // child adapters start with empty selection maps, earlier selections are dropped too.
        viewModel.stageGroupsLive.observe(this, stageGroups -> {
            //更新 Indicator 数据
            navigatorAdapter.replaceData(stageGroups);
            navigatorAdapter.notifyDataSetChanged();

            delegateAdapter.setAdapters(getAdapters(stageGroups));
            delegateAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Indicator 的适配器：标题字体大小 15dp，
     * 普通状态颜色 c999999，选中状态颜色 cff4d88，标题字体为 Bold
     */
    private final BaseNavigatorAdapter<StageGroup> navigatorAdapter = new BaseNavigatorAdapter<StageGroup>() {
        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            titleView.setSelectedColor(ColorUtils.getColor(R.color.cff4d88));
            titleView.setText(dataList.get(index).getName());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.dp_15));
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleView.setOnClickListener(view -> {
                int position = getListGroupPosition(index);
                // Tapping the tab that is already highlighted neither re-selects it nor scrolls.
                if (currentPosition != index) {
                    currentPosition = index;
                    //切换 Indicator 选中的 Tab
                    commonNavigator.onPageSelected(index);
                    commonNavigator.notifyDataSetChanged();
                    //RecyclerView 滚动
                    moveToPosition(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));

            return indicator;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //用户拖动时标记为false
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isFormTabScroll = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isFormTabScroll) {
                return;
            }
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Picks the group whose header or children sit at the top of the list; the navigator
            // is told only when that group changes.
            int tabNum = getIndicatorGroupPosition(firstItemPosition);
            if (currentPosition != tabNum) {
                currentPosition = tabNum;
                commonNavigator.onPageSelected(currentPosition);
                commonNavigator.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_starting_work) {
            // Both routes receive the same comma-joined child ids from getAllSelectChildId, under
            // wordIds for practice and groupIds for review. The screen closes after navigating.
            if (type == 1) {
                ARouter.getInstance().build("/japanese/fifty/remember_practice")
                        .withString("wordIds", getAllSelectChildId())
                        .navigation();
                finish();
            } else if (type == 2) {
                ARouter.getInstance().build("/fifty/ai_evaluation")
                        .withString("groupIds", getAllSelectChildId())
                        .navigation();
                finish();
            }
        }
        // Tracking runs for every click, including types other than 1 and 2.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** 由多个 Adapter 组成的列表结构 */
    private List<DelegateAdapter.Adapter> getAdapters(List<StageGroup> list) {
        // Adapters alternate header and children, so group i's header is adapter 2i and its grid
        // is adapter 2i+1. Only the first header gets isTop, and only the last grid gets bottom
        // padding.
        List<DelegateAdapter.Adapter> cells = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            cells.add(new FiftySelectGroupAdapter(list.get(i), i == 0));
            FiftySelectChildAdapter childAdapter = new FiftySelectChildAdapter(list.get(i).getGroupList(), i == size - 1);
            childAdapter.setOnMultipleSelectChangeListener(selectMultiple -> {
                // A non-empty selection in this group is enough to enable the button. An empty one
                // forces a scan of all groups, because other groups may still hold selections.
                if (selectMultiple.size() > 0) {
                    binding.tvStartingWork.setEnabled(true);
                } else {
                    binding.tvStartingWork.setEnabled(getTotalSelect().size() > 0);
                }
            });
            cells.add(childAdapter);
        }
        return cells;
    }

    /**
     * Collects selections in adapter order. Within a group they keep the order in which the
     * children were picked, because each map is a LinkedHashMap.
     */
    private List<StageChild> getTotalSelect() {
        int childAdapterCount = delegateAdapter.getAdaptersCount();
        List<StageChild> totalSelect = new ArrayList<>();
        for (int i = 0; i < childAdapterCount; i++) {
            DelegateAdapter.Adapter childAdapter = delegateAdapter.findAdapterByIndex(i);
            if (childAdapter instanceof  FiftySelectChildAdapter) {
                totalSelect.addAll(((FiftySelectChildAdapter) childAdapter).getSelectMultiple().values());
            }
        }
        return totalSelect;
    }

    /** 将 Indicator 的索引转为{@link FiftySelectActivity#delegateAdapter} 列表中的位置 */
    public int getListGroupPosition(int groupNum) {
        // Walks the adapters, counting one row per header and getItemCount rows per grid, and
        // returns the running count when the requested header is reached. For example, groups with
        // 5 and 3 children give 0 for tab 0 and 6 for tab 1. A tab index past the last group
        // returns the total row count.
        int num = 0;
        int groupIndex = -1;
        int childAdapterCount = delegateAdapter.getAdaptersCount();
        for (int i = 0; i < childAdapterCount; i++) {
            DelegateAdapter.Adapter childAdapter = delegateAdapter.findAdapterByIndex(i);
            if (childAdapter instanceof  FiftySelectGroupAdapter) {
                groupIndex++;
                if (groupIndex == groupNum) {
                    return num;
                }
                num++;
            } else if (childAdapter instanceof FiftySelectChildAdapter) {
                num += childAdapter.getItemCount();
            }
        }

        return num;
    }

    /** 将列表中的位置转为 Indicator 的索引，找不到时返回 -1 */
    public int getIndicatorGroupPosition(int listPosition) {
        // Works from the navigator's list of groups rather than from the adapters. Each group
        // spans one header row plus its children; a null group or null child list counts as the
        // header only. With child counts 5 and 3, position 7 is not below the first bound 6 but is
        // below the second bound 10, giving tab 1.
        List<StageGroup> list = navigatorAdapter.getDataList();
        int index = 0;
        int size = list.size();
        for (int i = 0; i < size; i ++) {
            StageGroup item = list.get(i);
            index += (item == null || item.getGroupList() == null ? 0 : item.getGroupList().size()) + 1;
            if (listPosition < index) {
                return i;
            }
        }
        return -1;
    }

    public void moveToPosition(int position) {
        // Set before the scroll starts, so onScrolled ignores every frame of this smooth scroll.
        isFormTabScroll = true;
        TopSmoothScroller scroller = new TopSmoothScroller(this);
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    private String getAllSelectChildId() {
        List<StageChild> totalSelect = getTotalSelect();
        int size = totalSelect.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(totalSelect.get(i).getId()).append(",");
        }

        // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7", while no selection
        // returns an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
