/*
 * Shows a course's services in a bottom popup whose height is capped at 80% of the app height. The
 * constructor stores the service list, and onCreate binds it to a vertical list. The close icon
 * dismisses the popup. Each row's background cycles through four drawables by position.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemClassServiceBinding;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourseDetail;

import java.util.List;

public class ClassServicePopup extends BottomPopupView implements View.OnClickListener {
    private final ClassServiceAdapter adapter = new ClassServiceAdapter();
    /**
     * Held as passed until onCreate gives it to the adapter.
     */
    private final List<FamousTeacherCourseDetail.CourseService> courseServices;

    public ClassServicePopup(Context context, List<FamousTeacherCourseDetail.CourseService> services) {
        super(context);
        courseServices = services;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup itself is the listener, so close taps go through onClick below.
        findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_service_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.replaceData(courseServices);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon leads to dismiss, but any view sent here still has its click
        // recorded.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxHeight() {
        // For example, an app height of 2000 px gives a maximum of 1600 px; the int cast drops any
        // fraction.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.8f);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain iv_close and rv_service_list, because onCreate looks both up by
        // id.
        return R.layout.popup_class_service;
    }

    private static class ClassServiceAdapter extends BaseAdapter<ItemClassServiceBinding, FamousTeacherCourseDetail.CourseService> {
        /**
         * Backgrounds repeat every four rows.
         */
        private final int[] drawables = new int[]{R.drawable.bg_class_service_1, R.drawable.bg_class_service_2, R.drawable.bg_class_service_3, R.drawable.bg_class_service_4};

        @Override
        protected ItemClassServiceBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemClassServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemClassServiceBinding> holder, FamousTeacherCourseDetail.CourseService item, int position) {
            // The modulo wraps the position into the array range, e.g. position 5 gives index 1,
            // which is bg_class_service_2.
            int index = position % drawables.length;
            holder.binding.getRoot().setBackgroundResource(drawables[index]);
            holder.binding.tvServiceTitle.setText(item.getName());
            holder.binding.tvServiceDescription.setText(item.getDescription());
        }
    }
}
