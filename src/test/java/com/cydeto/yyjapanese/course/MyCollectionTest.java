/*
 * Opens My collection from the Course tab and keeps its list in step with the server. The list
 * starts with the server's chapters. After a chapter is collected elsewhere, a pull from the top
 * brings it in. Uncollecting a row removes it from the server, from the list and from the count. A
 * chapter opened from the list leads to its free-course details. A chapter collected there appears
 * in the collection list, which stays open behind the details and gets no pull.
 */
package com.cydeto.yyjapanese.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.course.free.FreeCoursesDetailsActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.collection.MyCollectionActivity;

import org.junit.Test;

import java.util.List;

import static com.cydeto.yyjapanese.course.CourseScreens.collections;
import static com.cydeto.yyjapanese.course.CourseScreens.count;
import static com.cydeto.yyjapanese.course.CourseScreens.row;
import static com.cydeto.yyjapanese.course.CourseScreens.tap;
import static com.cydeto.yyjapanese.course.CourseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** My collection lists the collected chapters, takes in one collected elsewhere on a pull, uncollects one, opens one and follows collect elsewhere. */
public class MyCollectionTest extends AppTest {
    @Test
    public void listsUncollectsOpensAndRefreshesOnTheCollectionBusEvent() {
        String phone = "13800000003";
        MainActivity main = CourseScreens.courseTab(phone);
        List<String> before = collections(phone);
        // The collection screen is opened only after the count shows the server's number, so both
        // start from the same data.
        AppHost.runUntil(() -> (before.size() + "节").equals(count(main)));
        AppHost.click(main, R.id.cl_course_collect);
        MyCollectionActivity mine = AppHost.follow(MyCollectionActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_collection);
        // The list must hold exactly one row per stored collection.
        AppHost.runUntil(() -> list.getChildCount() == before.size() && text(list, "购物砍价") != null);
        CourseScreens.collectElsewhere(phone, "t102");
        // The pull starts 5 pixels below the top of the refresh layout.
        CourseScreens.pull(mine.findViewById(R.id.refresh_layout), 5);
        AppHost.runUntil(() -> text(list, "さ行与た行") != null);

        row(list, "购物砍价").findViewById(R.id.iv_collection).performClick();
        // Uncollecting from this list confirms with a toast.
        assertEquals("已取消", CourseScreens.toast());
        AppHost.runUntil(() -> !collections(phone).contains("t202"));
        // Both the list row and the count on the Course tab drop by one.
        AppHost.runUntil(() -> text(list, "购物砍价") == null && ((before.size() - 1) + "节").equals(count(main)));

        tap(list, "あ行与か行");
        FreeCoursesDetailsActivity detail = AppHost.follow(FreeCoursesDetailsActivity.class);
        // Opening a collected chapter passes its id as "timetableId".
        assertEquals("t101", detail.getIntent().getStringExtra("timetableId"));
        View chapters = detail.findViewById(R.id.rv_course_detail_list);
        row(chapters, "3.浊音与半浊音").findViewById(R.id.iv_collection).performClick();
        AppHost.runUntil(() -> collections(phone).contains("t103"));
        // The list behind the details picks up t103 without a pull.
        AppHost.runUntil(() -> text(list, "浊音与半浊音") != null);
        // The collection screen is still open and is not finishing.
        assertFalse(mine.isFinishing());
    }
}
