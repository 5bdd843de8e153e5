/*
 * Shows one group's children as a two-column grid and records which of them the user picked, keyed
 * by position within this group. Each tap toggles the entry, rebinds that item and hands the live
 * map to the listener set by the activity. The activity also reads the map through
 * getSelectMultiple.
 */
package com.cydeto.yyjapanese.ui.fifty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemFiftySelectChildBinding;
import com.cydeto.yyjapanese.entity.fifty.StageChild;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 每行2列，学习范围选择的 View
 */
public class FiftySelectChildAdapter extends BaseListDelegateAdapter<ItemFiftySelectChildBinding, StageChild> {

    /** 存放选中的 StageChild，标记为选中以后，背景颜色变为不选中的背景色 */
    private final LinkedHashMap<Integer, StageChild> selectMultiple = new LinkedHashMap<>();
    private OnMultipleSelectChangeListener listener = null;
    /** view 是否显示底部padding **/
    private final boolean isBottom;

    public FiftySelectChildAdapter(List<StageChild> dataList, boolean isBottom) {
        super(dataList);
        this.isBottom = isBottom;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // 15dp is used both as the gap between cells and as the left and right padding. Only a
        // grid built with isBottom true adds bottom padding.
        final int dp15 = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, dataList.size(), dp15);
        gridLayoutHelper.setPaddingLeft(dp15);
        gridLayoutHelper.setPaddingRight(dp15);
        if (isBottom) {
            gridLayoutHelper.setPaddingBottom(dp15);
        }
        // With auto expand off, a lone child in the last row keeps its half width instead of
        // stretching across the row.
        gridLayoutHelper.setAutoExpand(false);

        return gridLayoutHelper;
    }

    @Override
    protected ItemFiftySelectChildBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFiftySelectChildBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFiftySelectChildBinding> holder, StageChild childData, int position) {
        holder.binding.tvContent.setText(childData.getName());
        // The view is marked selected while its position is absent from the map, so picked
        // children show the unselected state.
        holder.binding.tvContent.setSelected(!selectMultiple.containsKey(position));
        holder.binding.tvContent.setOnClickListener(v -> {
            if (selectMultiple.containsKey(position)) {
                selectMultiple.remove(position);
            } else {
                // Keys are the position captured at bind time. notifyItemChanged then rebinds the
                // item so its selected state is recomputed from the map.
                selectMultiple.put(position, dataList.get(position));
            }
            notifyItemChanged(position);

            if (listener != null) {
                listener.onMultipleSelectChange(selectMultiple);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Returns the map itself rather than a copy, so callers also see later taps.
     */
    public LinkedHashMap<Integer, StageChild> getSelectMultiple() {
        return selectMultiple;
    }

    public void setOnMultipleSelectChangeListener(OnMultipleSelectChangeListener listener) {
        this.listener = listener;
    }

    public interface OnMultipleSelectChangeListener {
        void onMultipleSelectChange(LinkedHashMap<Integer, StageChild> selectMultiple);
    }
}
