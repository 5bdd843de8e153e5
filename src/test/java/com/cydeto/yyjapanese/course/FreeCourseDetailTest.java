/*
 * Opens free courses from the Course tab and uses their chapter lists. A user without collections
 * switches chapter, then collects and uncollects it. The test checks both the collection stored on
 * the server and the Course tab's count after each step, and share opens a popup. A guest can play
 * only the first chapter, and both collecting and later chapters lead to login. In the last test
 * the server already holds the chapter because it was stored directly in its state. The collect
 * tap then shows the server's refusal and changes nothing. open and title are the shared steps to
 * reach a course and read the playing chapter.
 */
package com.cydeto.yyjapanese.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.course.free.FreeCoursesDetailsActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.share.SharePopup;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Collections;


import static com.cydeto.yyjapanese.course.CourseScreens.collections;
import static com.cydeto.yyjapanese.course.CourseScreens.count;
import static com.cydeto.yyjapanese.course.CourseScreens.row;
import static com.cydeto.yyjapanese.course.CourseScreens.tap;
import static com.cydeto.yyjapanese.course.CourseScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** A free course's chapters, switching chapter, collecting and uncollecting one. */
public class FreeCourseDetailTest extends AppTest {
    private static FreeCoursesDetailsActivity open(MainActivity main, String course) {
        // The course is tapped on the Course tab's list, which is scrolled until the name shows.
        tap(main.findViewById(R.id.rv_course), course);
        return AppHost.follow(FreeCoursesDetailsActivity.class);
    }

    /**
     * The title shows the chapter now playing, without its list number.
     */
    private static String title(FreeCoursesDetailsActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void switchChapterThenCollectAndUncollectItReachesServerAndCourseTab() {
        String phone = "13900000301";
        MainActivity main = CourseScreens.courseTab(phone);
        // The phone has no collections on the server, so the count starts at "0节".
        AppHost.runUntil(() -> "0节".equals(count(main)));
        FreeCoursesDetailsActivity detail = open(main, "五十音轻松记");
        View chapters = detail.findViewById(R.id.rv_course_detail_list);
        AppHost.runUntil(() -> "あ行与か行".equals(title(detail)));

        tap(chapters, "2.さ行与た行");
        // Tapping a chapter row makes it the playing one, so the title changes to it.
        AppHost.runUntil(() -> "さ行与た行".equals(title(detail)));

        // The same icon is a toggle: this first tap collects t102 on the server.
        row(chapters, "2.さ行与た行").findViewById(R.id.iv_collection).performClick();
        AppHost.runUntil(() -> collections(phone).contains("t102"));
        AppHost.runUntil(() -> "1节".equals(count(main)));

        // The second tap on the icon removes t102, so the server's collection is empty again.
        row(chapters, "2.さ行与た行").findViewById(R.id.iv_collection).performClick();
        AppHost.runUntil(() -> collections(phone).isEmpty());
        AppHost.runUntil(() -> "0节".equals(count(main)));

        tap(detail.findViewById(R.id.title_bar), "分享");
        ViewGroup content = detail.findViewById(android.R.id.content);
        // The share popup is added as the last child of the content view.
        AppHost.runUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof SharePopup);
    }

    @Test
    public void guestPlaysOnlyTheFirstChapterOfTheChosenCourseAndMustLogInToCollect() {
        MainActivity main = CourseScreens.courseTab(null);
        FreeCoursesDetailsActivity detail = open(main, "旅行日语十句话");
        View chapters = detail.findViewById(R.id.rv_course_detail_list);
        AppHost.runUntil(() -> "问路".equals(title(detail)));
        // Row 0 of the chapter list is a header that shows the course name.
        assertNotNull(text(((android.view.ViewGroup) chapters).getChildAt(0), "旅行日语十句话"));

        tap(chapters, "1.问路");
        // The first chapter plays for a guest, since no new activity is started.
        assertFalse(AppHost.hasStarted());
        tap(chapters, "2.购物砍价");
        // A later chapter needs a login; the route of the details screen is kept as "routerPath".
        assertEquals("/japanese/course/free_courses_details", AppHost.follow(LoginActivity.class).getIntent().getStringExtra("routerPath"));
        row(chapters, "1.问路").findViewById(R.id.iv_collection).performClick();
        assertNotNull(AppHost.follow(LoginActivity.class));
        // Neither guest tap changed the playing chapter.
        assertEquals("问路", title(detail));
    }

    @Test
    public void collectRefusedByServerShowsWhyAndPostsNoChange() {
        String phone = "13900000302";
        MainActivity main = CourseScreens.courseTab(phone);
        AppHost.runUntil(() -> "0节".equals(count(main)));
        FreeCoursesDetailsActivity detail = open(main, "五十音轻松记");
        View chapters = detail.findViewById(R.id.rv_course_detail_list);
        // The edit is made under the stub server's monitor, as CourseScreens' helpers do, and it
        // replaces the user's whole collection array.
        synchronized (AppHost.server()) { // collected meanwhile on another device
            for (JsonElement u : AppHost.server().state().getAsJsonArray("users")) {
                if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) u.getAsJsonObject().add("collections", JsonParser.parseString("[{\"timetableId\":\"t101\"}]"));
            }
        }
        // The app does not know of that change, so it tries to collect t101 again.
        row(chapters, "1.あ行与か行").findViewById(R.id.iv_collection).performClick();
        AppHost.runUntil(() -> "已收藏该课程".equals(CourseScreens.toast()));
        // The server's collection still holds only the one entry.
        assertEquals(Collections.singletonList("t101"), collections(phone));
        // No change is posted, so the count keeps its old value.
        assertEquals("0节", count(main));
    }
}
