/*
 * Drives an expandable two-level list of free-course groups and their chapters, and tracks which
 * chapter is currently playing. The owning screen loads data through replaceData and reacts to two
 * listener callbacks, one for a collection toggle and one for a chapter tap. After the screen has
 * loaded a chapter, it calls switchPlayStatus, which moves the highlight by rebinding the old and
 * new child rows. Group arrows rotate by animation on expand or collapse, and are set directly
 * when a group row is bound.
 */
package com.cydeto.yyjapanese.ui.course.free;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemCourseDetailListChildBinding;
import com.cydeto.yyjapanese.databinding.ItemCourseDetailListParentBinding;
import com.cydeto.yyjapanese.entity.course.FreeCourseDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

/**
 * 免费课程详情列表
 */
public class CourseDetailListAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    /**
     * Backing list for both levels. It is never null, is only cleared and refilled by replaceData,
     * and getDataList returns it as is so callers can update chapter objects in place.
     */
    private final List<FreeCourseDetail.Course> dataList = new ArrayList<>();

    /**
     * Group and child index of the chapter shown as playing. Starting at 0 and 0 means the first
     * chapter of the first group is highlighted before any switch.
     */
    private int playGroupPosition = 0;
    private int playChildPosition = 0;

    /**
     * Stays null until setOnAdapterListener is called. Until then, clicks only reach the analytics
     * tracking.
     */
    private OnAdapterListener listener = null;

    @Override
    protected ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ItemCourseDetailListParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(ItemCourseDetailListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getGroupCount() {
        if (CollectionUtils.isEmpty(dataList)) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public int getChildCount(int groupPosition) {
        if (CollectionUtils.isEmpty(dataList)) {
            return 0;
        } else {
            // A null group, or one without a timetable list, counts as having no children and
            // shows only as a header.
            if (dataList.get(groupPosition) == null || CollectionUtils.isEmpty(dataList.get(groupPosition).getTimetableList())) {
                return 0;
            } else {
                return dataList.get(groupPosition).getTimetableList().size();
            }
        }
    }

    @Override
    protected void onBindGroupViewHolder(ViewHolder viewHolderBase, int groupPosition, boolean expand, List<?> payloads) {

        // A non-empty payload means a partial update, so the full rebind is skipped. Here the
        // arrow rotation is set without animation to match the current expand state.
        if (payloads.isEmpty() && viewHolderBase instanceof GroupViewHolder) {
            GroupViewHolder viewHolder = (GroupViewHolder) viewHolderBase;

            FreeCourseDetail.Course itemData = dataList.get(groupPosition);

            viewHolder.binding.tvGroupName.setText(itemData.getName());
            viewHolder.binding.ivArrowRight.setRotation(expand ? 90 : 0);
        }
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder viewHolderBase, int groupPosition, int childPosition, List<?> payloads) {

        if (payloads.isEmpty() && viewHolderBase instanceof ChildViewHolder) {
            ChildViewHolder viewHolder = (ChildViewHolder) viewHolderBase;

            FreeCourseDetail.Chapter itemData = dataList.get(groupPosition).getTimetableList().get(childPosition);

            final Context context = viewHolder.binding.getRoot().getContext();

            // Only the row matching both stored indices is highlighted, with selected state, the
            // animated playing GIF and a bold title. Every other row is reset to the static icon
            // and normal typeface because holders are recycled.
            if (playGroupPosition == groupPosition && playChildPosition == childPosition) {
                viewHolder.binding.getRoot().setSelected(true);
                Glide.with(context)
                        .asGif()
                        .load(R.drawable.gif_playing)
                        .into(viewHolder.binding.ivPlay);

                viewHolder.binding.tvCourseTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else {
                viewHolder.binding.getRoot().setSelected(false);
                viewHolder.binding.ivPlay.setImageResource(R.drawable.icon_course_play);

                viewHolder.binding.tvCourseTitle.setTypeface(Typeface.DEFAULT);
            }

            // 章节名称
            String courseName = childPosition + 1 + "." + itemData.getTimeTableName();
            // Chapters are numbered from 1 because childPosition + 1 is added as integers first.
            // Child 0 named A reads "1.A".
            viewHolder.binding.tvCourseTitle.setText(courseName);

            // 观看次数
            viewHolder.binding.tvWatchNumber.setText(String.format(context.getString(R.string.watch_number), itemData.getViewingTimes()));

            // 是否收藏
            viewHolder.binding.ivCollection.setImageResource(itemData.getCollect() == 1 ? R.drawable.icon_course_collection : R.drawable.icon_course_not_collection);
            // The listener receives the chapter and both indices. The collection icon only changes
            // after the screen updates the chapter and rebinds this row, and it shows as collected
            // only when getCollect() is exactly 1.
            viewHolder.binding.ivCollection.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onCollectionStatusChange(itemData, groupPosition, childPosition);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            JSONObject properties = new JSONObject();
            try {
                // Attaches the chapter's timetable id as the row's analytics business id. A
                // JSONException is ignored, and the properties are still applied.
                properties.put("$business_id", itemData.getTimeTableId());
            } catch (JSONException ignore) {
            }

            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.binding.getRoot(), properties);

            // 子item点击事件
            viewHolder.binding.getRoot().setOnClickListener(v -> {

                // Tapping the chapter already marked as playing does not call the listener, so
                // that chapter is not reloaded. The click is still tracked.
                if (playGroupPosition != groupPosition || playChildPosition != childPosition) {
                    if (listener != null) {
                        listener.onChildViewClick(itemData, groupPosition, childPosition);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected void onGroupViewHolderExpandChange(ViewHolder viewHolderBase, int groupPosition, long duration, boolean isExpand) {

        // Animates the arrow from its current rotation to 90 degrees on expand, or 0 on collapse,
        // over the duration passed in.
        if (viewHolderBase instanceof GroupViewHolder) {
            GroupViewHolder parentViewHolder = (GroupViewHolder) viewHolderBase;

            ImageView imageView = parentViewHolder.binding.ivArrowRight;

            if (isExpand) {
                ObjectAnimator.ofFloat(imageView, View.ROTATION, 90).setDuration(duration).start();
            } else {
                ObjectAnimator.ofFloat(imageView, View.ROTATION, 0).setDuration(duration).start();
            }
        }
    }

    /**
     * 刷新数据
     */
    public void replaceData(List<? extends FreeCourseDetail.Course> data) {
        // Clearing first means a null argument leaves the list empty. The RecyclerView is not
        // notified here, so the caller must refresh it afterwards.
        dataList.clear();

        if (data == null) {
            return;
        }

        dataList.addAll(data);
    }


    /**
     * 切换播放状态
     */
    public void switchPlayStatus(int groupPosition, int childPosition) {

        // Both the previous and new positions are rebound, so the old row loses its highlight and
        // the new one gains it. For example, switching from (0,0) to (1,2) refreshes child 0 of
        // group 0 and child 2 of group 1. If the two positions are equal, the same row is
        // refreshed twice.
        int oldGroupPosition = playGroupPosition;
        int oldChildPosition = playChildPosition;

        playGroupPosition = groupPosition;
        playChildPosition = childPosition;

        this.notifyChildChange(oldGroupPosition, oldChildPosition, null);
        this.notifyChildChange(playGroupPosition, playChildPosition, null);
    }


    public interface OnAdapterListener {
        /**
         * 点击收藏/取消收藏
         *
         * @param groupPosition 一级目录位置
         * @param childPosition 二级目录位置
         */
        void onCollectionStatusChange(FreeCourseDetail.Chapter itemData, int groupPosition, int childPosition);

        /**
         * 点击播放课程
         *
         * @param groupPosition 一级目录位置
         * @param childPosition 二级目录位置
         */
        void onChildViewClick(FreeCourseDetail.Chapter itemData, int groupPosition, int childPosition);
    }


    protected static class GroupViewHolder extends ViewHolder {

        public ItemCourseDetailListParentBinding binding;

        public GroupViewHolder(ItemCourseDetailListParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    protected static class ChildViewHolder extends ViewHolder {

        public ItemCourseDetailListChildBinding binding;

        public ChildViewHolder(ItemCourseDetailListChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public List<FreeCourseDetail.Course> getDataList() {
        return dataList;
    }

    public void setOnAdapterListener(OnAdapterListener listener) {
        this.listener = listener;
    }
}
