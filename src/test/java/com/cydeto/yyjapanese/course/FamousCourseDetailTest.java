/*
 * Opens a famous-teacher course as a guest from the Course tab and checks its header, its teacher
 * list and its service line. The detail pager opens on its schedule page. There each stage row
 * must show only its own chapters, even though the stage lists are nested inside one outer list.
 * Tapping the detail tab moves the pager to its image page. Tapping the service line opens a popup
 * with the service texts. As a guest, share leads to login.
 */
package com.cydeto.yyjapanese.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.course.famous.FamousCourseDetailActivity;

import org.junit.Test;

import static com.cydeto.yyjapanese.course.CourseScreens.row;
import static com.cydeto.yyjapanese.course.CourseScreens.tap;
import static com.cydeto.yyjapanese.course.CourseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A famous-teacher course: teachers, the schedule and detail tabs, the class-service popup. */
public class FamousCourseDetailTest extends AppTest {
    @Test
    public void showsTeachersScheduleDetailImagesAndServicePopup() {
        tap(CourseScreens.courseTab(null).findViewById(R.id.rv_course), "N5-N4直通车");
        FamousCourseDetailActivity detail = AppHost.follow(FamousCourseDetailActivity.class);
        AppHost.runUntil(() -> "N5-N4直通车".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("3260人已报名", ((TextView) detail.findViewById(R.id.tv_apply_number)).getText().toString());
        View teachers = detail.findViewById(R.id.rv_teacher_list);
        AppHost.runUntil(() -> text(teachers, "小林老师") != null && text(teachers, "陈老师") != null);
        assertEquals("直播授课 · 作业批改 · 模考测评", ((TextView) detail.findViewById(R.id.tv_course_service)).getText().toString());

        ViewPager2 pager = detail.findViewById(R.id.vp_course_detail);
        // The pager starts on page 1, the schedule, not on page 0.
        assertEquals(1, pager.getCurrentItem());
        // The parent of the row is the outer schedule list that holds one row per stage.
        RecyclerView schedule = (RecyclerView) row(pager, "N5基础").getParent();
        assertNotNull(text(row(schedule, "N4进阶"), "2、可能形与意志形"));
        View stage = row(schedule, "N5基础");
        assertNotNull(text(stage, "3、形容词的活用"));
        // That chapter belongs to another stage, so it must not appear in this stage's row.
        assertNull(text(stage, "て形的用法"));
        // The first stage's list keeps its own three chapters after the second stage is bound.
        assertEquals(3, ((RecyclerView) stage.findViewById(R.id.rv_course_list)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_detail).performClick();
        AppHost.runUntil(() -> pager.getCurrentItem() == 0);
        // A ViewPager2's first child is its internal RecyclerView; the image list is the first
        // child of that list's item at position 0.
        RecyclerView images = (RecyclerView) ((ViewGroup) ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0)).getChildAt(0);
        assertEquals(3, images.getAdapter().getItemCount());

        detail.findViewById(R.id.tv_course_service).performClick();
        // The popup is attached to the window, not to the activity's content, so the search starts
        // from the decor view.
        AppHost.runUntil(() -> text(detail.getWindow().getDecorView(), "每月一次全真模拟考试。") != null);
        assertNotNull(text(detail.getWindow().getDecorView(), "名师在线直播，课后可回放。"));
        tap(detail.findViewById(R.id.title_bar), "分享");
        // Share needs a login, so a guest is sent to the login screen.
        assertNotNull(AppHost.follow(LoginActivity.class));
    }
}
