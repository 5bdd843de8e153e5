/*
 * Runs the login screen's one-key path against the sign-in SDK's page, which appears as a dialog,
 * and against the stub backend. The first test taps the local-number button on that page. It then
 * checks that the logged-in phone and user id match the server's record and that the dialog has
 * closed. The second test makes Wi-Fi the active network and expects a toast and no login.
 * withText finds the button by its shown string because the page's views belong to the dialog, not
 * to the activity.
 */
package com.cydeto.yyjapanese.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key (carrier) login through the sign-in SDK's page, and its failure path. */
public class OneKeyLoginTest extends AppTest {
    @Test
    public void carrierPageLoginLogsTheSimsPhoneIn() {
        LoginActivity login = AppHost.openLogin();
        // Until the one-key flow finishes, the user manager is only in its pre-login state.
        assertTrue(UserManager.getInstance().isPreLogin());
        // The carrier page opens as a dialog some time after the activity does, so the test pumps
        // the app until the latest dialog exists and is showing.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // iv_finish only serves as a known view inside the page; the search for the button starts
        // from its root view.
        ViewGroup page = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.iv_finish).getRootView();
        withText(page, login.getString(R.string.one_key_login_of_local_number)).performClick();
        // tv_selected belongs to the tag page that a new user gets, so its appearance marks the
        // end of the login.
        AppHost.runUntil(() -> login.findViewById(R.id.tv_selected) != null);
        String phone = UserManager.getInstance().getUserInfo().getMobile();
        assertTrue(phone.matches("139\\d{8}"));
        // The id the app now holds must be the one the stub server stored for that phone.
        assertEquals(UserManager.getInstance().getUserId(), LoginTest.user(phone).get("userId").getAsString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutMobileDataOneKeyLoginAsksForIt() {
        LoginActivity login = AppHost.openLogin();
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is made the active one, so the one-key button's check for
        // mobile data fails.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("请使用移动网络再试", LoginTest.toastOf(login, R.id.tv_one_key_login));
        assertFalse(UserManager.getInstance().isLogin());
    }

    private static View withText(View v, String text) {
        // The search is depth-first and returns the first match in child order; contentEquals
        // requires the whole text to match, not just a part of it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
