/*
 * Binds feedback types into grid cells that toggle on tap. The chosen types are kept in an
 * insertion-ordered map keyed by adapter position, and their ids are joined into the string that
 * the submit request sends.
 */
package com.cydeto.yyjapanese.ui.me;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemFeedbackTypeBinding;
import com.cydeto.yyjapanese.entity.me.FeedbackType;

import java.util.LinkedHashMap;

public class FeedbackTypeAdapter extends BaseAdapter<ItemFeedbackTypeBinding, FeedbackType> {

    /**
     * Insertion order means ids come out in the order the user tapped them, which getTypeIds
     * keeps.
     */
    private final LinkedHashMap<Integer, FeedbackType> multipleSelect = new LinkedHashMap<>();

    @Override
    protected ItemFeedbackTypeBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFeedbackTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFeedbackTypeBinding> viewHolder, FeedbackType feedbackType, int position) {
        viewHolder.binding.tvTypeName.setText(feedbackType.getName());
        // The selected state drives the cell's look through setSelected.
        viewHolder.binding.tvTypeName.setSelected(multipleSelect.containsKey(position));
        viewHolder.itemView.setOnClickListener(v -> {
            if (multipleSelect.containsKey(position)) {
                multipleSelect.remove(position);
            } else {
                multipleSelect.put(position, dataList.get(position));
            }
            // Rebinds only this cell so its selected state is redrawn.
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Joins the ids with commas and drops the trailing comma, e.g. taps on ids 3 then 7 give
     * "3,7"; with nothing selected it returns an empty string, which the activity rejects.
     */
    public String getTypeIds() {
        StringBuilder sb = new StringBuilder();
        multipleSelect.forEach((integer, feedbackType) -> sb.append(feedbackType.getId()).append(","));
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
