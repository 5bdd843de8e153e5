/*
 * Renders the options of a lone group as full rows with a title, a description, an optional image
 * and a check icon. It keeps the same kind of selection state as the grid adapter. Single-select
 * uses selectPosition, where -1 means empty; multi-select uses multipleHashMap, keyed by position.
 * Binding paints each row from that state, and the click handler updates it, notifies the listener
 * and refreshes rows. The popup reads the outcome through getIds, getSelectPosition,
 * isMultipleSelect and getMultipleHashMap.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemPersonalizedSingleChildBinding;
import com.cydeto.yyjapanese.entity.me.PersonalizedChild;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 个性化配置项目的适配器（单个项目）
 */
public class PersonalizedSingleChildAdapter extends BaseListDelegateAdapter<ItemPersonalizedSingleChildBinding, PersonalizedChild> {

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
     * The mode and image flags are fixed for the adapter's lifetime.
     */
    public PersonalizedSingleChildAdapter(List<PersonalizedChild> list, boolean isMultipleSelect, boolean isHaveImage) {
        super(list);
        this.isMultipleSelect = isMultipleSelect;
        this.isHaveImage = isHaveImage;
    }

    @Override
    protected ItemPersonalizedSingleChildBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemPersonalizedSingleChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemPersonalizedSingleChildBinding> holder, PersonalizedChild data, int position) {
        holder.binding.tvTitle.setText(data.getName());
        holder.binding.tvDescribe.setText(data.getTagIntroduce());
        // Image visibility is set on every bind because holders are reused.
        if (isHaveImage) {
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            holder.binding.ivImage.setImageURI(data.getBgImg());
        } else {
            holder.binding.ivImage.setVisibility(View.GONE);
        }

        // Selected rows swap both the background layer-list and the check icon; every branch sets
        // both, so recycled rows never keep stale state.
        if (isMultipleSelect) {//多选
            if (multipleHashMap.containsKey(position)) {
                holder.binding.vBg.setBackgroundResource(R.drawable.layer_list_personalized_select_true);
                holder.binding.ivCheck.setImageResource(R.drawable.vector_check_selected);
            } else {
                holder.binding.vBg.setBackgroundResource(R.drawable.layer_list_personalized_select_false);
                holder.binding.ivCheck.setImageResource(R.drawable.vector_check_normal);
            }
        } else {//单选
            if (selectPosition == position) {
                holder.binding.vBg.setBackgroundResource(R.drawable.layer_list_personalized_select_true);
                holder.binding.ivCheck.setImageResource(R.drawable.vector_check_selected);
            } else {
                holder.binding.vBg.setBackgroundResource(R.drawable.layer_list_personalized_select_false);
                holder.binding.ivCheck.setImageResource(R.drawable.vector_check_normal);
            }
        }

        // position is captured from this bind and used both as the map key and as the dataList
        // index.
        holder.binding.vBg.setOnClickListener(v -> {
            if (isMultipleSelect) {//多选
                // Toggles the tapped row, and the LinkedHashMap keeps tap order, which is the
                // order the ids come out in.
                if (multipleHashMap.containsKey(position)) {
                    multipleHashMap.remove(position);
                } else {
                    multipleHashMap.put(position, dataList.get(position));
                }
                if (listener != null) {
                    listener.onMultipleSelectChange(multipleHashMap);
                }

                // In multi-select only the tapped row changes, so refreshing that single item is
                // enough.
                notifyItemChanged(position);
            } else if (selectPosition != position) {//单选
                selectPosition = position;
                if (listener != null) {
                    listener.onSingleSelectChange(position);
                }

                // The previously selected row must be repainted as well, hence a range refresh.
                notifyItemRangeChanged();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * @return 获取选中的项目的id
     */
    public String getIds() {
        // Ids are comma-joined in tap order with the trailing comma removed; for example, 4 then 9
        // gives "4,9", and none ticked gives "".
        if (isMultipleSelect) {//多选
            StringBuilder stringBuilder = new StringBuilder();
            multipleHashMap.forEach((integer, personalizedChild) -> {
                stringBuilder.append(personalizedChild.getId()).append(",");
            });
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            return stringBuilder.toString();
        } else {//单选
            // With nothing chosen, this falls through to the empty string.
            if (selectPosition != -1) {
                return String.valueOf(dataList.get(selectPosition).getId());
            }
        }

        return "";
    }

    /**
     * @return 获取选中的位置
     */
    public int getSelectPosition() {
        return selectPosition;
    }


    /**
     * @return 是否是多选
     */
    public boolean isMultipleSelect() {
        return isMultipleSelect;
    }


    /**
     * @return 获取多选Map
     */
    public LinkedHashMap<Integer, PersonalizedChild> getMultipleHashMap() {
        // Returns the adapter's own map, the same object handed to listeners.
        return multipleHashMap;
    }

    public void setOnSelectPositionChangeListener(OnSelectPositionChangeListener listener) {
        this.listener = listener;
    }
}
