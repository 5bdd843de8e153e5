/*
 * Renders famous-teacher courses as one row holding a horizontal, start-snapping RecyclerView of
 * course cards. The outer delegate adapter receives the whole list as a single object and hands it
 * to a nested CourseSubjectAdapter. That adapter binds each card: a background color cycling
 * through a fixed palette, the name, the tagline, an image loaded with Glide, up to three stage
 * tabs, and up to three chapter lines from the first stage. Each card also carries its course id
 * as an analytics view property and, when tapped, routes to the course details page with that id
 * and reports the click.
 */
package com.cydeto.yyjapanese.ui.course;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemCourseFamousTeacherBinding;
import com.cydeto.yyjapanese.databinding.ItemFamousTeacherCourseSubjectBinding;
import com.cydeto.yyjapanese.entity.course.CourseTimetableChapter;
import com.cydeto.yyjapanese.entity.course.CourseTimetableStage;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FamousTeacherCourseAdapter extends BaseObjectDelegateAdapter<ItemCourseFamousTeacherBinding, List<FamousTeacherCourse>> {

    /**
     * A single nested adapter instance is kept for the life of the outer adapter and refilled on
     * each bind, rather than one per holder.
     */
    private final CourseSubjectAdapter subjectAdapter = new CourseSubjectAdapter();

    @NonNull
    @Override
    protected ItemCourseFamousTeacherBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
        return ItemCourseFamousTeacherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(@NonNull ViewHolder<ItemCourseFamousTeacherBinding> holder, List<FamousTeacherCourse> data, int position) {
        holder.binding.rvCourseSubject.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // RecyclerView allows only one OnFlingListener, and SnapHelper.attachToRecyclerView throws
        // IllegalStateException when one is already set. So the snap helper is attached only the
        // first time this holder is bound.
        if (holder.binding.rvCourseSubject.getOnFlingListener() == null) {
            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(holder.binding.rvCourseSubject);
        }
        // The data is replaced before the adapter is set, so the inner list sees the current
        // courses when it first lays out.
        subjectAdapter.replaceData(data);
        holder.binding.rvCourseSubject.setAdapter(subjectAdapter);
    }

    private static class CourseSubjectAdapter extends BaseAdapter<ItemFamousTeacherCourseSubjectBinding, FamousTeacherCourse> {

        /**
         * Card background colors as ARGB ints; cards take them in order and wrap around.
         */
        private final int[] SOLID_COLOR = new int[]{0xFF83B9CF, 0xFFECA893, 0xFFFFAAC5, 0xFFB5E1E1, 0xFFC4C7EE, 0xFFEAD4A9};

        @NonNull
        @Override
        protected ItemFamousTeacherCourseSubjectBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
            return ItemFamousTeacherCourseSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(@NonNull ViewHolder<ItemFamousTeacherCourseSubjectBinding> holder, FamousTeacherCourse item, int position) {
            Context context = holder.itemView.getContext();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Only the final card gets a trailing right margin, which leaves space at the end of
            // the scroll. Every other card is reset to 0 because recycled views keep the margin
            // from their previous position.
            if (position == getItemCount() - 1) {
                params.rightMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            } else {
                params.rightMargin = 0;
            }

            // Colors repeat every six cards: position 7 gives 7 % 6 = 1, the second color.
            int colorIndex = position % SOLID_COLOR.length;
            holder.binding.clRootFamousTeacherCourse.getShapeDrawableBuilder()
                    .setSolidColor(SOLID_COLOR[colorIndex])
                    .setRadius(holder.itemView.getResources().getDimension(R.dimen.dp_6))
                    .intoBackground();
            holder.binding.tvSubjectName.setText(item.getName());
            holder.binding.tvDescription.setText(item.getTagline());
            Glide.with(holder.itemView).load(item.getBackgroundImage())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_famous_teacher_default_image).error(R.drawable.icon_famous_teacher_default_image))
                    .into(holder.binding.ivIllustrations);

            // Recycled cards still hold tabs and chapter lines from an earlier course, so both
            // containers are emptied before refilling. Without this, views would pile up.
            holder.binding.llTabContainer.removeAllViews();
            holder.binding.llItemContainer.removeAllViews();
            List<CourseTimetableStage> stages = item.getTimetableStageList();
            if (CollectionUtils.isNotEmpty(stages)) {
                // At most three stages become tabs. With five stages, tabs 0 to 2 are added and
                // tab 2 is marked last, so it gets no end margin.
                int stageSize = Math.min(stages.size(), 3);
                for (int i = 0; i < stageSize; i++) {
                    CourseTimetableStage stage = stages.get(i);
                    holder.binding.llTabContainer.addView(createTabView(context, stage.getName(), i == stageSize - 1));
                }

                // Chapter lines always come from the first stage only, capped at three the same
                // way, whichever tabs are shown.
                List<CourseTimetableChapter> chapters = stages.get(0).getTimetableList();
                if (CollectionUtils.isNotEmpty(chapters)) {
                    int chapterSize = Math.min(chapters.size(), 3);
                    for (int i = 0; i < chapterSize; i++) {
                        CourseTimetableChapter chapter = chapters.get(i);
                        holder.binding.llItemContainer.addView(createItemView(context, chapter.getName(), i == chapterSize - 1));
                    }
                }
            }

            // The course id is attached to the card as the analytics $business_id view property.
            // If put fails, the exception is ignored and the empty object is set instead.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("$business_id", item.getId());
            } catch (JSONException ignore) {
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, jsonObj);
            // Navigation runs before the analytics click report. The listener captures this bind's
            // item, so rebinding the view replaces it with the new course.
            holder.itemView.setOnClickListener(v -> {
                ARouter.getInstance().build("/japanese/course/famous_course_details")
                        .withString("id", item.getId())
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Builds a grey tab label on one line, cut off with an ellipsis at the end, with its px
         * text size taken from sp_13. Every tab except the last gets a dp_12 end margin as
         * spacing.
         */
        private TextView createTabView(Context context, String name, boolean isLast) {
            int spaceWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_12);
            TextView tabView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast) {
                params.setMarginEnd(spaceWidth);
            }
            tabView.setLayoutParams(params);
            tabView.setTextColor(0xFF999999);
            tabView.setGravity(Gravity.CENTER_VERTICAL);
            tabView.setText(name);
            tabView.setLines(1);
            tabView.setEllipsize(TextUtils.TruncateAt.END);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            return tabView;
        }

        /**
         * Builds a full-width chapter line with a play-flag icon at its start. Every line except
         * the last gets a dp_6 bottom margin.
         */
        private TextView createItemView(Context context, String name, boolean isLast) {
            int itemSpace = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
            TextView itemView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isLast) {
                params.bottomMargin = itemSpace;
            }
            itemView.setLayoutParams(params);
            itemView.setTextColor(0xFF999999);
            itemView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_4));
            // setBounds is needed because setCompoundDrawables, unlike
            // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable without
            // bounds. A null drawable simply leaves no icon.
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_course_play_flag);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            itemView.setCompoundDrawables(drawable, null, null, null);
            itemView.setText(name);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            itemView.setLines(1);
            itemView.setEllipsize(TextUtils.TruncateAt.END);
            return itemView;
        }

    }
}
