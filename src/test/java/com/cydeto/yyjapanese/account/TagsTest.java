/*
 * Logs a new phone in with an SMS code taken from the stub server, which leads to the tag page
 * instead of the main screen. It then picks tags in the list. Choosing two identities leaves the
 * done button disabled, and it turns enabled only after two interests are also chosen. The test
 * checks the identity kept by the user manager and the tag ids stored on the server. tap finds a
 * selectable row by its title among the rows now on screen.
 */
package com.cydeto.yyjapanese.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A new user chooses personalised tags after the first login. */
public class TagsTest extends AppTest {
    @Test
    public void newUserChoosesTagsThenMainOpens() {
        LoginActivity login = AppHost.openLogin();
        AppHost.requestCode(login, "13700000054");
        ((TextView) login.findViewById(R.id.et_verify_code)).setText(AppHost.server().smsCode("13700000054"));
        login.findViewById(R.id.tv_login).performClick();
        // A phone without a server record is a new user, so the login ends on the tag page.
        AppHost.runUntil(() -> login.findViewById(R.id.tv_selected) != null);
        View done = login.findViewById(R.id.tv_selected);
        RecyclerView tags = login.findViewById(R.id.rv_selected_list);
        // The first row is a section header, not a tag.
        assertEquals("你的身份", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        tap(tags, "高中生");
        tap(tags, "大学生");
        // Two identity taps alone are not enough to enable the done button.
        assertFalse(done.isEnabled());
        tap(tags, "看动漫");
        tap(tags, "考级");
        assertTrue(done.isEnabled());
        done.performClick();

        AppHost.follow(MainActivity.class);
        // Only the last identity tapped is kept.
        assertEquals("大学生", UserManager.getInstance().getUserInfo().getIdentityName());
        // Three ids are stored: one identity and the two interests.
        assertEquals("[\"12\",\"21\",\"23\"]", LoginTest.user("13700000054").get("tags").toString());
    }

    private static void tap(RecyclerView list, String name) {
        // Only rows now attached to the list are searched, so a tag scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView title = item.findViewById(R.id.tv_title);
            // Only tag rows have tv_bg; header rows lack it and are skipped.
            if (item.findViewById(R.id.tv_bg) != null && name.contentEquals(title.getText())) {
                item.findViewById(R.id.tv_bg).performClick();
                // The wait lets the adapter rebind and update the done button before the next tap.
                AppHost.run(100);
                return;
            }
        }
        throw new AssertionError("no tag " + name);
    }
}
