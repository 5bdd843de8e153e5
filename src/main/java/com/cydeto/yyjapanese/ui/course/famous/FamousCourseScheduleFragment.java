/*
 * Shows a course timetable as a vertical list of stages, each holding its own vertical list of
 * chapter titles. newInstance stores the stage list in the fragment arguments as a Serializable.
 * initViews reads it back, fills the outer adapter and attaches it to the root RecyclerView. Each
 * time a stage row is bound, the outer adapter builds a fresh inner adapter for that stage's
 * chapters, so the two adapters share no state.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentFamousCourseScheduleBinding;
import com.cydeto.yyjapanese.databinding.ItemFamousCourseCourseListBinding;
import com.cydeto.yyjapanese.databinding.ItemFamousCourseScheduleListBinding;
import com.cydeto.yyjapanese.entity.course.CourseTimetableChapter;
import com.cydeto.yyjapanese.entity.course.CourseTimetableStage;

import java.io.Serializable;
import java.util.List;

/**
 * 名课详情-目录Fragment
 */
public class FamousCourseScheduleFragment extends BaseFragment<FragmentFamousCourseScheduleBinding> {

    /**
     * Created with the fragment and filled once in initViews. If no stages were passed, it stays
     * empty and the list shows nothing.
     */
    private final ScheduleListAdapter adapter = new ScheduleListAdapter();

    /**
     * 创建Fragment实体
     *
     * @param courseTimetableStages 课程目录
     */
    public static FamousCourseScheduleFragment newInstance(List<CourseTimetableStage> courseTimetableStages) {

        FamousCourseScheduleFragment fragment = new FamousCourseScheduleFragment();

        Bundle bundle = new Bundle();

        // A null or empty list is not stored, so the key is absent and initViews leaves the
        // adapter empty. The cast requires the passed List implementation to be Serializable.
        if (CollectionUtils.isNotEmpty(courseTimetableStages)) {
            bundle.putSerializable("courseTimetableStages", (Serializable) courseTimetableStages);
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The fragment's root view is itself the RecyclerView, so the layout manager and adapter
        // are set on it directly.
        binding.getRoot().setLayoutManager(new LinearLayoutManager(getContext()));

        if (getArguments() != null) {

            List<CourseTimetableStage> courseTimetableStages = (List<CourseTimetableStage>) getArguments().getSerializable("courseTimetableStages");

            if (CollectionUtils.isNotEmpty(courseTimetableStages)) {
                adapter.replaceData(courseTimetableStages);
            }
        }

        binding.getRoot().setAdapter(adapter);
    }


    private static class ScheduleListAdapter extends BaseAdapter<ItemFamousCourseScheduleListBinding, CourseTimetableStage> {

        /**
         * Row background colors chosen by position. Rows cycle through these five entries, so the
         * sixth stage reuses the first.
         */
        private final int[] colors = new int[]{0xfff3f8fc, 0xfffaf3fc, 0xfffcf3f3, 0xfff4f3fc, 0xfff6f3fc};

        @Override
        protected ItemFamousCourseScheduleListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemFamousCourseScheduleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemFamousCourseScheduleListBinding> holder, CourseTimetableStage itemData, int position) {
            // For example, position 7 gives index 7 % 5 = 2, the third entry.
            int index = position % colors.length;
            int color = colors[index];
            holder.binding.getRoot().getShapeDrawableBuilder().setSolidColor(color).intoBackground();

            // Only the last row gets the dp_15 bottom margin. Every other row is reset to zero
            // because a recycled holder may still carry the margin from when it was last.
            if (position == getItemCount() - 1) {
                ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).bottomMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            } else {
                ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).bottomMargin = 0;
            }

            if (itemData != null) {
                holder.binding.tvDirectoryName.setText(itemData.getName());

                // The inner chapter list sits inside the outer list and does not scroll on its
                // own.
                holder.binding.rvCourseList.setNestedScrollingEnabled(false);
                holder.binding.rvCourseList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

                // A new adapter is made on every bind, so rebinding a recycled row fully replaces
                // the previous stage's chapters.
                CourseListAdapter courseListAdapter = new CourseListAdapter();
                courseListAdapter.replaceData(itemData.getTimetableList());
                holder.binding.rvCourseList.setAdapter(courseListAdapter);
            }
        }
    }


    private static class CourseListAdapter extends BaseAdapter<ItemFamousCourseCourseListBinding, CourseTimetableChapter> {

        @Override
        protected ItemFamousCourseCourseListBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemFamousCourseCourseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemFamousCourseCourseListBinding> holder, CourseTimetableChapter itemData, int position) {

            // Numbering starts at 1 because position + 1 is added as integers before joining the
            // string. Position 0 with name A yields "1、A".
            String title = position + 1 + "、" + itemData.getName();

            holder.binding.getRoot().setText(title);
        }
    }
}
