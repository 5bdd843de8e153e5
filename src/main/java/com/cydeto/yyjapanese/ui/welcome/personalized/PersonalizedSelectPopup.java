/*
 * Full-screen popup that lists personalization groups, lets the user pick options in each, and
 * reports the chosen ids when the confirm text is tapped. onCreate binds the views and builds a
 * DelegateAdapter on a VirtualLayoutManager. It then calls initData, which stacks a header adapter
 * and an option adapter for each group. Each option adapter's listener re-evaluates whether
 * tvSelected is enabled. On confirm, the popup dismisses and then hands the comma-joined ids from
 * every option adapter to OnPersonalizedSelectListener.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.me.PersonalizedChild;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 个性化配置列表浮层
 */
public class PersonalizedSelectPopup extends FullScreenPopupView implements View.OnClickListener {

    private TextView tvSelected;
    private RecyclerView rvSelectedList;
    private ConstraintLayout clSingleGroup;
    private ConstraintLayout clMultipleGroup;
    /**
     * Stays null until onCreate runs, so isChildSelectAll and getPersonalizedIds depend on
     * onCreate having run first.
     */
    private DelegateAdapter delegateAdapter;
    //数据
    private final List<PersonalizedGroup> groupList;
    //完成选择后的监听
    private final OnPersonalizedSelectListener listener;


    /**
     * groupList is kept as given and read in initData; listener may be null, in which case
     * confirming only closes the popup.
     */
    public PersonalizedSelectPopup(Context context,
                                   List<PersonalizedGroup> groupList,
                                   OnPersonalizedSelectListener listener) {
        super(context);
        this.delegateAdapter = null;
        this.groupList = groupList;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSelected = findViewById(R.id.tv_selected);
        tvSelected.setOnClickListener(this);
        rvSelectedList = findViewById(R.id.rv_selected_list);
        clSingleGroup = findViewById(R.id.cl_single_group);
        clMultipleGroup = findViewById(R.id.cl_multiple_group);

        //设置vLayout
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        // The DelegateAdapter shares the manager, so each sub-adapter's LayoutHelper lays out its
        // own block: a grid for options and linear for headers.
        delegateAdapter = new DelegateAdapter(manager);
        rvSelectedList.setLayoutManager(manager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        rvSelectedList.setRecycledViewPool(pool);
        rvSelectedList.setAdapter(delegateAdapter);
        // With no item animator, the refreshes triggered by each tap redraw cells in place without
        // change animations.
        rvSelectedList.setItemAnimator(null);

        //添加数据
        initData();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // 手动上报页面浏览事件
        JSONObject properties = new JSONObject();
        try {
            // The popup's class name serves as both the url and the screen name of the manual
            // page-view event.
            properties.put("$url", this.getClass().getName());
            properties.put("$screen_name", this.getClass().getName());
            SensorsDataAPI.sharedInstance().track("$AppViewScreen", properties);
        } catch (JSONException exception) {
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_personalized_select;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_selected) {
            // The ids are computed and delivered only after the dismiss has completed.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onPersonalizedIds(getPersonalizedIds());
                }
            });
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        delegateAdapter.clear();

        int size = groupList.size();
        // Exactly one group switches to the single layout with a description-style header and row
        // list. Zero or several groups use the grid layout, where zero simply adds no adapters.
        if (size == 1) {
            clSingleGroup.setVisibility(View.VISIBLE);
            clMultipleGroup.setVisibility(View.GONE);

            PersonalizedSingleGroupAdapter groupAdapter = new PersonalizedSingleGroupAdapter(groupList.get(0));
            delegateAdapter.addAdapter(groupAdapter);
            PersonalizedSingleChildAdapter childAdapter = new PersonalizedSingleChildAdapter(
                    groupList.get(0).getDrainageTagList(),
                    groupList.get(0).isMultiple(),
                    groupList.get(0).isHaveImage());
            // With only one group, no other group has to be checked, so any current selection is
            // enough to enable confirm.
            childAdapter.setOnSelectPositionChangeListener(new OnSelectPositionChangeListener() {
                @Override
                public void onSingleSelectChange(int selectPosition) {
                    tvSelected.setEnabled(selectPosition != -1);
                }

                @Override
                public void onMultipleSelectChange(LinkedHashMap<Integer, PersonalizedChild> selectMap) {
                    // Unticking the last option disables confirm again.
                    tvSelected.setEnabled(selectMap.size() > 0);
                }
            });
            delegateAdapter.addAdapter(childAdapter);
        } else {
            clSingleGroup.setVisibility(View.GONE);
            clMultipleGroup.setVisibility(View.VISIBLE);

            for (int i = 0; i < size; i++) {
                // Only i == 0 gives its header the top margin.
                PersonalizedGroupAdapter groupAdapter = new PersonalizedGroupAdapter(groupList.get(i), i == 0);
                delegateAdapter.addAdapter(groupAdapter);
                PersonalizedChildAdapter childAdapter = new PersonalizedChildAdapter(
                        groupList.get(i).getDrainageTagList(),
                        groupList.get(i).isMultiple(),
                        groupList.get(i).isHaveImage());
                // With several groups, a change in one group cannot tell whether the others are
                // done, so each callback rescans all adapters.
                childAdapter.setOnSelectPositionChangeListener(new OnSelectPositionChangeListener() {
                    @Override
                    public void onSingleSelectChange(int selectPosition) {
                        tvSelected.setEnabled(isChildSelectAll());
                    }

                    @Override
                    public void onMultipleSelectChange(LinkedHashMap<Integer, PersonalizedChild> selectMap) {
                        //多选可能为无相关选中项
                        tvSelected.setEnabled(isChildSelectAll());
                    }
                });
                delegateAdapter.addAdapter(childAdapter);
            }
        }

        // Refreshes every row that the newly added adapters report.
        delegateAdapter.notifyItemRangeChanged(0, delegateAdapter.getItemCount());
    }

    /**
     * @return 是否全部选择
     */
    private boolean isChildSelectAll() {
        // Header adapters are skipped. The first option adapter with an empty map (multi-select)
        // or a selectPosition of -1 (single-select) makes the result false; for example, one group
        // with position 2 chosen and another with nothing ticked gives false.
        int adaptersCount = delegateAdapter.getAdaptersCount();
        for (int i = 0; i < adaptersCount; i++) {
            DelegateAdapter.Adapter adapter = delegateAdapter.findAdapterByIndex(i);
            if (adapter instanceof PersonalizedChildAdapter) {
                if (((PersonalizedChildAdapter) adapter).isMultipleSelect()) {
                    if (((PersonalizedChildAdapter) adapter).getMultipleHashMap().isEmpty()) {
                        return false;
                    }
                } else {
                    if (((PersonalizedChildAdapter) adapter).getSelectPosition() == -1) {
                        return false;
                    }
                }
            } else if (adapter instanceof PersonalizedSingleChildAdapter) {
                if (((PersonalizedSingleChildAdapter) adapter).isMultipleSelect()) {
                    if (((PersonalizedSingleChildAdapter) adapter).getMultipleHashMap().isEmpty()) {
                        return false;
                    }
                } else {
                    if (((PersonalizedSingleChildAdapter) adapter).getSelectPosition() == -1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * @return 获取个性化ids
     */
    private String getPersonalizedIds() {
        // Each option adapter contributes its own comma list, and empty ones are skipped so no
        // doubled commas appear. The last comma is trimmed, so "3,7" and "12" give "3,7,12".
        StringBuilder portraitTagIds = new StringBuilder();
        int adaptersCount = delegateAdapter.getAdaptersCount();
        for (int i = 0; i < adaptersCount; i++) {
            DelegateAdapter.Adapter adapter = delegateAdapter.findAdapterByIndex(i);
            if (adapter instanceof PersonalizedChildAdapter) {
                PersonalizedChildAdapter childAdapter = (PersonalizedChildAdapter) adapter;
                if (!StringUtils.isEmpty(childAdapter.getIds())) {
                    portraitTagIds.append(childAdapter.getIds()).append(",");
                }
            } else if (adapter instanceof PersonalizedSingleChildAdapter) {
                PersonalizedSingleChildAdapter childAdapter = (PersonalizedSingleChildAdapter) adapter;
                if (!StringUtils.isEmpty(childAdapter.getIds())) {
                    portraitTagIds.append(childAdapter.getIds()).append(",");
                }
            }
        }

        if (portraitTagIds.length() > 0)
            portraitTagIds.deleteCharAt(portraitTagIds.length() - 1);

        return portraitTagIds.toString();
    }

    /**
     * 选择完成的监听
     */
    public interface OnPersonalizedSelectListener {
        /**
         * Receives the comma-joined ids, which form an empty string if no adapter had a selection.
         */
        void onPersonalizedIds(String ids);
    }

}
