/*
 * Logs a phone in, opens My subscriptions from the Course tab and expects its empty view, since
 * the user has no subscriptions. It also starts the teacher info screen directly with Robolectric,
 * without any intent data, and checks that it stays open.
 */
package com.cydeto.yyjapanese.course;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.course.teacher.TeacherInfoActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.MySubscribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My subscriptions shows its empty view; teacher info (no route) opens empty. */
public class MySubscribeTest extends AppTest {
    @Test
    public void mySubscriptionsShowsEmptyViewAndTeacherInfoOpens() {
        MainActivity main = CourseScreens.courseTab("13800000002");
        AppHost.click(main, R.id.cl_my_subscription);
        MySubscribeActivity subscribe = AppHost.follow(MySubscribeActivity.class);
        // The empty view is on screen, so the list of subscriptions has nothing to show.
        assertTrue(subscribe.findViewById(R.id.view_empty).isShown());

        // With no extras at all, the teacher info screen must set itself up and not finish.
        assertFalse(Robolectric.buildActivity(TeacherInfoActivity.class).setup().get().isFinishing());
    }
}
