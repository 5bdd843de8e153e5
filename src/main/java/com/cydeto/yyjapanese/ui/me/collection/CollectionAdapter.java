/*
 * Binds each saved course row to its title, a viewing count label and a collection icon, and
 * forwards taps on that icon to a listener with the row position and timetable id. The listener
 * must be set before rows are bound, because binding attaches the icon click handler only when a
 * listener is present.
 */
package com.cydeto.yyjapanese.ui.me.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemMyCollectionBinding;
import com.cydeto.yyjapanese.entity.me.Collection;

/**
 * @Description 我的收藏
 */
public class CollectionAdapter extends BaseAdapter<ItemMyCollectionBinding, Collection> {

    /**
     * Checked at bind time, so a listener set later only reaches rows bound after that.
     */
    private OnClickCollectionListener onClickCollectionListener;

    @Override
    protected ItemMyCollectionBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemMyCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemMyCollectionBinding> holder, Collection collection, int position) {
        holder.binding.tvCourseTitle.setText(collection.getTimetableName());
        // The viewing count is appended after a fixed label text as the getter returns it.
        holder.binding.tvWatchNumber.setText("观看人数：" + collection.getViewingTimes());
        holder.binding.ivCollection.setImageResource(R.drawable.icon_course_collection);

        if (onClickCollectionListener != null) {
            holder.binding.ivCollection.setOnClickListener(view -> {
                onClickCollectionListener.onClick(position, collection.getTimetableId());
                // The click is reported to Sensors analytics after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setOnClickCollectionListener(OnClickCollectionListener onClickCollectionListener) {
        this.onClickCollectionListener = onClickCollectionListener;
    }

    public interface OnClickCollectionListener {
        void onClick(int position, String timetableId);
    }

}
