/*
 * Opens the Course tab, either as a logged-in user or as a guest, and follows each kind of entry
 * in its list. The logged-in test checks that the banner's collection count equals the number of
 * collections stored on the server. It then adds one collection on the server, pulls to refresh,
 * and expects the count to follow. Next it taps the banner and the list entries and checks the
 * screen or toast each one leads to. The guest test checks that a deep link for logged-in users
 * only goes to login, with the target route kept, and that the count shows a placeholder.
 */
package com.cydeto.yyjapanese.course;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.course.famous.FamousCourseDetailActivity;
import com.cydeto.yyjapanese.ui.course.free.FreeCoursesDetailsActivity;
import com.cydeto.yyjapanese.ui.fifty.FiftyActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.cydeto.yyjapanese.course.CourseScreens.collections;
import static com.cydeto.yyjapanese.course.CourseScreens.count;
import static com.cydeto.yyjapanese.course.CourseScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The Course tab lists famous-teacher, appointment and free entries and renews its count on a pull; each opens its screen. */
public class CourseTabTest extends AppTest {
    @Test
    public void showsListsAndCollectionCountAndEachEntryOpensItsScreen() {
        String phone = "13800000003";
        MainActivity main = CourseScreens.courseTab(phone);
        View list = main.findViewById(R.id.rv_course);
        // The count reads "<n>节", where n is the size of the user's collection on the server.
        AppHost.runUntil(() -> (collections(phone).size() + "节").equals(count(main)));
        CourseScreens.collectElsewhere(phone, "t102");
        // "f2" is the tag that the ViewPager2 fragment adapter gives the third page, which is the
        // Course tab's fragment.
        View refresh = main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.refresh_layout);
        // A finger pull below the banner: a touch on the banner while it turns its page is the banner's (a ViewPager).
        CourseScreens.pull(refresh, refresh.getHeight() * 3 / 4f);
        // Only the pull makes the app fetch again, so the count now includes the chapter added on
        // the server.
        AppHost.runUntil(() -> (collections(phone).size() + "节").equals(count(main)));
        BGABanner banner = main.findViewById(R.id.banner);
        AppHost.runUntil(() -> banner.getItemCount() == 2);
        banner.getItemImageView(0).performClick();
        assertEquals("未安装微信", CourseScreens.toast());
        // This reset makes the later toast check see only a new toast.
        ShadowToast.reset();

        tap(list, "N5-N4直通车");
        // The famous-teacher entry passes its course id as the "id" extra.
        assertEquals("tc1", AppHost.follow(FamousCourseDetailActivity.class).getIntent().getStringExtra("id"));
        tap(list, "每周五晚8点");
        assertNotNull(AppHost.follow(FiftyActivity.class));
        tap(list, "报名即送N5词汇手册");
        assertEquals("未安装微信", CourseScreens.toast());
        tap(list, "旅行日语十句话");
        // The free-course entry passes its chapter as the "timetableId" extra.
        assertEquals("t201", AppHost.follow(FreeCoursesDetailsActivity.class).getIntent().getStringExtra("timetableId"));
    }

    @Test
    public void guestSeesNoCountAndIsSentToLoginByALoginOnlyDeepLink() {
        MainActivity main = CourseScreens.courseTab(null);
        tap(main.findViewById(R.id.rv_course), "每周五晚8点");
        // A guest is sent to login, and the route that needs the login travels along as
        // "routerPath".
        assertEquals("/japanese/fifty", AppHost.follow(LoginActivity.class).getIntent().getStringExtra("routerPath"));
        // With no user, the count shows "--" in place of a number.
        assertEquals("--节", count(main));
    }
}
