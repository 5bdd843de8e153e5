/*
 * UI tests of the Me tab for a logged-in user and for a guest, plus small helpers that other tests
 * in the package import. Each entry is checked by tapping it and reading, from AppHost, the class
 * name of the next activity started. The logged-in test also compares the numbers shown with the
 * server state.
 */
package com.cydeto.yyjapanese.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.FeedbackActivity;
import com.cydeto.yyjapanese.ui.me.MySubscribeActivity;
import com.cydeto.yyjapanese.ui.me.SystemSettingsActivity;
import com.cydeto.yyjapanese.ui.me.collection.MyCollectionActivity;
import com.cydeto.yyjapanese.ui.me.personal.PersonalInfoActivity;
import com.cydeto.yyjapanese.ui.share.SharePopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Me tab shows the user and the learning situation; each entry opens its screen. */
public class MeTabTest extends AppTest {
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the Me tab; its page (other tabs use some of the same ids). */
    static View meTab(MainActivity main) {
        main.findViewById(R.id.cl_me_tab).performClick();
        // Waits for the fragment tagged f3. requireView throws if that fragment has no view.
        AppHost.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null);
        return main.getSupportFragmentManager().findFragmentByTag("f3").requireView();
    }

    /** The text of the last toast (ToastUtils puts it on the toast's own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown since the last reset.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the view and returns the class name of the activity the app starts. */
    static String opens(View a, int id) {
        String[] next = new String[1];
        a.findViewById(id).performClick();
        // Polls AppHost.nextStarted until it names an activity, and keeps that name to return.
        AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null);
        return next[0];
    }

    @Test
    public void meTabShowsUserAndSituationAndOpensEntries() {
        MainActivity main = AppHost.login("13711115101");
        View me = meTab(main);
        StubServer server = AppHost.server();
        String surplus;
        synchronized (server) {
            // The remaining-terms count expected on screen is the size of the stored soundMarks
            // array.
            surplus = String.valueOf(server.state().getAsJsonArray("soundMarks").size());
        }
        AppHost.runUntil(() -> surplus.equals(text(me, R.id.tv_remaining_terms_num)));
        assertEquals("学习者5101", text(me, R.id.tv_name));
        assertEquals("13711115101", text(me, R.id.tv_phone));
        // This user shows zero for today's learning and for the continuous learning count.
        assertEquals("0", text(me, R.id.tv_today_learning_num));
        assertEquals("0", text(me, R.id.tv_continuous_learning_num));

        int[] entries = {R.id.cl_personal_info, R.id.cl_feedback, R.id.cl_system_settings, R.id.tv_favorites,
                R.id.iv_my_reservation, R.id.iv_my_work};
        Class<?>[] screens = {PersonalInfoActivity.class, FeedbackActivity.class, SystemSettingsActivity.class,
                MyCollectionActivity.class, MySubscribeActivity.class, KTVHomeActivity.class};
        // The two arrays pair by index: entries[i] must open screens[i], e.g. cl_feedback opens
        // FeedbackActivity.
        for (int i = 0; i < entries.length; i++) assertEquals(screens[i].getName(), opens(me, entries[i]));

        me.findViewById(R.id.iv_share_cydeto).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The share popup is expected as the last child added to the content view.
        AppHost.runUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof SharePopup);
    }

    @Test
    public void guestEntriesGoThroughLogin() {
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        AppHost.click(AppHost.launch(), R.id.tv_right);
        MainActivity main = AppHost.follow(MainActivity.class);
        // Unlike KtvTest.start, the login prompt is followed but left open.
        AppHost.follow(LoginActivity.class);
        View me = meTab(main);
        // A guest's name field shows the login_account string.
        AppHost.runUntil(() -> text(me, R.id.tv_name).equals(main.getString(R.string.login_account)));
        // Each of these five entries sends the guest to LoginActivity.
        for (int id : new int[]{R.id.cl_personal_info, R.id.cl_feedback, R.id.iv_favorites, R.id.iv_my_work, R.id.iv_share_cydeto})
            assertEquals(LoginActivity.class.getName(), opens(me, id));
        // System settings opens directly, without login.
        assertEquals(SystemSettingsActivity.class.getName(), opens(me, R.id.cl_system_settings));
    }
}
