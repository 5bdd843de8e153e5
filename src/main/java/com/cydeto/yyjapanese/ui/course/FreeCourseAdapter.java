/*
 * Shows a list of free courses as one row holding a nested three-column grid. Each bind builds a
 * new inner adapter and hands it the full list, with no cap on count. Each course shows its name,
 * tagline and background image, and carries its id as a SensorsData view property. Tapping a
 * course opens the free-course details route with the course id and its timetable id.
 */
package com.cydeto.yyjapanese.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemFreeCourseBinding;
import com.cydeto.yyjapanese.databinding.ItemFreeCourseListBinding;
import com.cydeto.yyjapanese.entity.course.FreeCourse;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeCourseAdapter extends BaseObjectDelegateAdapter<ItemFreeCourseBinding, List<FreeCourse>> {

    @Override
    protected ItemFreeCourseBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFreeCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFreeCourseBinding> holder, List<FreeCourse> item, int position) {
        Context context = holder.itemView.getContext();
        holder.binding.rvLearnList.setLayoutManager(new GridLayoutManager(context, 3));
        // Adding the decoration only when none exists keeps rebinds from piling up spacing; the
        // spacing uses dp_14 on both axes.
        if (holder.binding.rvLearnList.getItemDecorationCount() <= 0) {
            int spacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_14);
            holder.binding.rvLearnList.addItemDecoration(new GridSpaceItemDecoration(3, spacing, spacing));
        }
        // A fresh adapter per bind means no data carries over between rows that reuse the same
        // holder.
        FreeCourseListAdapter adapter = new FreeCourseListAdapter();
        adapter.replaceData(item);
        holder.binding.rvLearnList.setAdapter(adapter);
    }

    private static class FreeCourseListAdapter extends BaseAdapter<ItemFreeCourseListBinding, FreeCourse> {

        @Override
        protected ItemFreeCourseListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemFreeCourseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemFreeCourseListBinding> holder, FreeCourse item, int position) {
            // Title and subtitle are set every time with no visibility toggle, so an empty value
            // leaves the view in place.
            holder.binding.tvTitle.setText(item.getName());
            holder.binding.tvSubtitle.setText(item.getTagline());
            holder.binding.ivImageBg.setImageURI(item.getBackgroundImage());

            JSONObject properties = new JSONObject();
            // A JSONException is swallowed here; the view is then tagged without a business id.
            try {
                properties.put("$business_id", item.getId());
            } catch (JSONException e) {
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);
            holder.itemView.setOnClickListener(v -> {
                // The route receives both the course id and its timetable id as string extras.
                ARouter.getInstance()
                        .build("/japanese/course/free_courses_details")
                        .withString("id", item.getId())
                        .withString("timetableId", item.getTimeTableId())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
