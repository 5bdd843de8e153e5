/*
 * Renders one group's options as a three-column grid of tappable cells inside a vlayout
 * DelegateAdapter, and tracks which cells are chosen. The selection mode is fixed at construction.
 * A single-select group holds its choice in selectPosition, where -1 means nothing is chosen. A
 * multi-select group holds its choices in multipleHashMap, keyed by list position. Each bind
 * paints the cell from that state and installs a click handler that updates the state, notifies
 * the listener, then refreshes the rows. The popup reads the result afterwards through getIds,
 * getSelectPosition, isMultipleSelect and getMultipleHashMap.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemPersonalizedChildBinding;
import com.cydeto.yyjapanese.entity.me.PersonalizedChild;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 个性化配置项目的适配器
 */
public class PersonalizedChildAdapter extends BaseListDelegateAdapter<ItemPersonalizedChildBinding, PersonalizedChild> {

    //是否多选
    private final boolean isMultipleSelect;
    //是否包含图片
    private final boolean isHaveImage;
    //选中的位置
    private int selectPosition = -1;
    //多选的信息
    private final LinkedHashMap<Integer, PersonalizedChild> multipleHashMap = new LinkedHashMap<>();
    //选中的监听
    private OnSelectPositionChangeListener listener = null;

    /**
     * Both flags are final, so a group's selection mode and image display cannot change after the
     * adapter is built; list supplies the cells in display order.
     */
    public PersonalizedChildAdapter(List<PersonalizedChild> list, boolean isMultipleSelect, boolean isHaveImage) {
        super(list);
        this.isMultipleSelect = isMultipleSelect;
        this.isHaveImage = isHaveImage;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Side padding uses dp_15 and the gap between cells uses dp_8, both read as pixel offsets
        // from the app context.
        int offset = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int space = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
        // Three columns, with the item count taken from the list size at the moment the helper is
        // created.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3, dataList.size(), space);
        gridLayoutHelper.setPaddingLeft(offset);
        gridLayoutHelper.setPaddingRight(offset);
        // With auto-expand off, a short last row keeps normal cell width instead of stretching;
        // for example, five items give a row of three and a row of two.
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    protected ItemPersonalizedChildBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemPersonalizedChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemPersonalizedChildBinding> holder, PersonalizedChild data, int position) {
        holder.binding.tvTitle.setText(data.getName());

        // The background's height depends on whether an image sits with it: dp_48 with an image,
        // dp_39 without. It is reassigned on every bind because a recycled holder may carry the
        // other height.
        ViewGroup.LayoutParams layoutParams = holder.binding.tvBg.getLayoutParams();
        if (isHaveImage) {
            holder.binding.ivImage.setImageURI(data.getBgImg());
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            layoutParams.height = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_48);
        } else {
            holder.binding.ivImage.setVisibility(View.GONE);
            layoutParams.height = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_39);
        }
        holder.binding.tvBg.setLayoutParams(layoutParams);

        // Both views get an explicit selected state in every branch, so a recycled holder never
        // keeps another row's highlight.
        if (isMultipleSelect) {//多选
            if (multipleHashMap.containsKey(position)) {
                holder.binding.tvBg.setSelected(true);
                holder.binding.tvTitle.setSelected(true);
            } else {
                holder.binding.tvBg.setSelected(false);
                holder.binding.tvTitle.setSelected(false);
            }
        } else {//单选
            if (selectPosition == position) {
                holder.binding.tvBg.setSelected(true);
                holder.binding.tvTitle.setSelected(true);
            } else {
                holder.binding.tvBg.setSelected(false);
                holder.binding.tvTitle.setSelected(false);
            }
        }

        // The handler captures this bind's position, which serves both as the map key and as the
        // index into dataList.
        holder.binding.tvBg.setOnClickListener(v -> {
            if (isMultipleSelect) {//多选
                // Tapping a ticked cell unticks it. The map keeps insertion order, so ids later
                // come out in tap order, not list order.
                if (multipleHashMap.containsKey(position)) {
                    multipleHashMap.remove(position);
                } else {
                    multipleHashMap.put(position, dataList.get(position));
                }
                if (listener != null) {
                    listener.onMultipleSelectChange(multipleHashMap);
                }
                // Every cell is repainted from the updated map.
                notifyItemRangeChanged();
            } else if (selectPosition != position) {//单选
                selectPosition = position;
                if (listener != null) {
                    listener.onSingleSelectChange(position);
                }
                // Refreshing the whole range, not just this cell, is what clears the highlight on
                // the previously selected cell.
                notifyItemRangeChanged();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @return 是否是多选
     */
    public boolean isMultipleSelect() {
        return isMultipleSelect;
    }

    /**
     * @return 获取选中的位置
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * @return 获取选中的项目的id
     */
    public String getIds() {
        // Multi-select joins the ids with commas and trims the final one; for example, ticking ids
        // 4 then 9 gives "4,9", and nothing ticked gives an empty string.
        if (isMultipleSelect) {//多选
            StringBuilder stringBuilder = new StringBuilder();
            multipleHashMap.forEach((integer, personalizedChild) -> {
                stringBuilder.append(personalizedChild.getId()).append(",");
            });
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            return stringBuilder.toString();
        } else {//单选
            // Single-select returns the chosen item's id, or falls through to the empty string
            // when selectPosition is still -1.
            if (selectPosition != -1) {
                return String.valueOf(dataList.get(selectPosition).getId());
            }
        }

        return "";
    }

    /**
     * @return 获取多选Map
     */
    public LinkedHashMap<Integer, PersonalizedChild> getMultipleHashMap() {
        // Returns the adapter's own map, the same object passed to listeners, so the popup's
        // emptiness check sees the current state.
        return multipleHashMap;
    }

    public void setOnSelectPositionChangeListener(OnSelectPositionChangeListener listener) {
        this.listener = listener;
    }
}
