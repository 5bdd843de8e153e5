/*
 * Robolectric tests of the first launch and of the main screen's tabs. The first test goes from
 * the splash screen to MainActivity with the guide on top, pages through the guide, and checks
 * that entering stores navigation=false so a later launch skips it. The second test stores that
 * flag up front, then clicks each tab in turn and checks the ViewPager2 page and the fragment
 * behind it.
 */
package com.cydeto.yyjapanese.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.course.CourseFragment;
import com.cydeto.yyjapanese.ui.fifty.FiftyFragment;
import com.cydeto.yyjapanese.ui.home.HomeFragment;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.MeFragment;
import com.cydeto.yyjapanese.ui.splash.SplashActivity;
import com.cydeto.yyjapanese.ui.welcome.NavigationActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first launch, the guide over the main screen, and the four tabs. */
public class StartTest extends AppTest {
    @Test
    public void firstLaunchShowsGuideOverMainAndEnterStoresIt() {
        // Nothing is put in sp_app_info before this launch, so navigation is unset and the guide
        // is due.
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        AppHost.click(splash, R.id.tv_right);

        // MainActivity is started first, and the guide after it, on top.
        AppHost.follow(MainActivity.class);
        NavigationActivity guide = AppHost.follow(NavigationActivity.class);
        BGABanner pages = guide.findViewById(R.id.banner);
        // The guide has three pages. Each size is compared as a "WxH" string, so a failure shows
        // the page size and the picture size together.
        for (int i = 0; i < 3; i++) { // each page shows its picture over the whole page
            pages.setCurrentItem(i);
            AppHost.run(100);
            ViewGroup page = pages.getItemView(i);
            ImageView art = (ImageView) page.getChildAt(0);
            assertTrue(art.isShown() && art.getDrawable() != null && page.getHeight() > 0);
            assertEquals(page.getWidth() + "x" + page.getHeight(), art.getWidth() + "x" + art.getHeight());
        }
        // The looper runs one simulated second at a time, and after every step the banner must
        // still be on page index 2: it neither moves on nor wraps to the first page.
        for (int s = 0; s < 10; s++) { // the user reads page 3 for ten seconds, touching nothing
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, pages.getCurrentItem());
        }
        assertTrue(guide.findViewById(R.id.ll_enter).isShown());
        guide.findViewById(R.id.ll_enter).performClick();
        assertTrue(guide.isFinishing());
        // getBoolean falls back to true here, so this passes only when false has actually been
        // stored.
        assertFalse(SPUtils.getInstance("sp_app_info").getBoolean("navigation", true));

        // No tv_right click is needed here, since the protocol was accepted above. After 1.5 s,
        // the next activity started must not be the guide.
        AppHost.launch();
        AppHost.follow(MainActivity.class);
        AppHost.run(1500);
        assertNotEquals(NavigationActivity.class.getName(), AppHost.nextStarted());
    }

    @Test
    public void eachTabShowsItsPage() {
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        AppHost.click(AppHost.launch(), R.id.tv_right);
        MainActivity main = AppHost.follow(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.cl_home_tab, R.id.cl_fifty_notes_tab, R.id.cl_course_tab, R.id.cl_me_tab};
        Class<?>[] pages = {HomeFragment.class, FiftyFragment.class, CourseFragment.class, MeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.run(100);
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, and that
            // id equals the position unless the adapter overrides getItemId.
            assertTrue(pages[i].isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + i)));
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("f" + i).isResumed());
        }
    }
}
