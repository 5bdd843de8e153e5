/*
 * Shows a course's timetable preview: a row of stage labels with the first one highlighted, and a
 * numbered list of the first stage's chapters. The stages and course id travel in the fragment
 * arguments set by getInstance and are read back in initViews. initViews also wires a click area
 * that opens the course details page for that id.
 */
package com.cydeto.yyjapanese.ui.course;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentFamousTeacherCourseContentsBinding;
import com.cydeto.yyjapanese.databinding.ItemFamousCourseChapterBinding;
import com.cydeto.yyjapanese.entity.course.CourseTimetableChapter;
import com.cydeto.yyjapanese.entity.course.CourseTimetableStage;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class FamousTeacherCourseContentFragment extends BaseFragment<FragmentFamousTeacherCourseContentsBinding> {

    private final ChapterAdapter chapterAdapter = new ChapterAdapter();

    /**
     * The stages list is cast to Serializable to fit in the Bundle, so the list passed in must
     * implement Serializable at runtime or the cast throws ClassCastException.
     */
    public static FamousTeacherCourseContentFragment getInstance(List<CourseTimetableStage> stages, String courseId) {
        FamousTeacherCourseContentFragment fragment = new FamousTeacherCourseContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("stages", (Serializable) stages);
        bundle.putString("id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Navigation happens only when arguments exist, but the click is reported to analytics in
        // every case.
        binding.vClick.setOnClickListener(v -> {
            if (getArguments() != null) {
                String courseId = getArguments().getString("id");
                ARouter.getInstance().build("/japanese/course/famous_course_details")
                        .withString("id", courseId)
                        .navigation();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // With the item animator removed, data replacement appears without change animations.
        binding.rvContents.setItemAnimator(null);
        binding.rvContents.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adds the spacing decoration only when none is present, so repeated setup does not stack
        // extra gaps between chapters.
        if (binding.rvContents.getItemDecorationCount() <= 0) {
            binding.rvContents.addItemDecoration(new DefaultItemDecoration(0, 0, (int) getResources().getDimension(R.dimen.dp_5)));
        }
        binding.rvContents.setAdapter(chapterAdapter);
        if (getArguments() != null) {
            // This is an unchecked cast back from the Bundle. An empty or missing list leaves both
            // the stage row and the chapter list empty.
            List<CourseTimetableStage> stages = (List<CourseTimetableStage>) getArguments().getSerializable("stages");
            if (CollectionUtils.isNotEmpty(stages)) {
                addStageView(stages);
                // Only the first stage's chapters are shown, matching the first stage label being
                // drawn as selected.
                CourseTimetableStage stage = stages.get(0);
                chapterAdapter.replaceData(stage.getTimetableList());
                chapterAdapter.notifyItemRangeChanged();
            }
        }

    }

    /**
     * Appends one label per stage without clearing llStage first, so each call adds a full new
     * set. Index 0 is passed as selected.
     */
    private void addStageView(List<CourseTimetableStage> stages) {
        int stageSize = stages.size();

        for (int i = 0; i < stageSize; i++) {
            CourseTimetableStage stage = stages.get(i);
            binding.llStage.addView(createStageView(stage.getName(), i == 0));
        }
    }

    /**
     * Selected labels are black and bold with no start margin; the rest are grey (c666666),
     * regular weight, and spaced by a dp_19 start margin. The text size is the dp_15 dimension
     * applied in px.
     */
    private TextView createStageView(String text, boolean select) {
        TextView view = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_15));
        view.setLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(text);
        if (select) {
            view.setTextColor(ColorUtils.getColor(R.color.black));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            params.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.dp_19));
            view.setTextColor(ColorUtils.getColor(R.color.c666666));
            view.setTypeface(Typeface.DEFAULT);
        }
        view.setLayoutParams(params);
        return view;
    }

    private static class ChapterAdapter extends BaseAdapter<ItemFamousCourseChapterBinding, CourseTimetableChapter> {

        @NonNull
        @Override
        protected ItemFamousCourseChapterBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
            return ItemFamousCourseChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(@NonNull ViewHolder<ItemFamousCourseChapterBinding> holder, CourseTimetableChapter item, int position) {
            // Numbers chapters from 1: position 0 with the name "Intro" shows as "1、Intro".
            String name = (position + 1) + "、" + item.getName();
            holder.binding.tvName.setText(name);
        }
    }
}
