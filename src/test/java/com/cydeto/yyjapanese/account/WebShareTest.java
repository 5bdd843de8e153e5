/*
 * Covers two screens reached from the Me tab of a logged-in user. The user agreement opens in a
 * web activity whose JavaScript bridge is called through reflection, and its reply must carry the
 * app's current login token. The share popup lists four channels. One copies an invite link built
 * from the stub server's base URL to the clipboard; another shows a toast when WeChat is absent.
 * openShare opens the popup and waits until all four channel rows exist.
 */
package com.cydeto.yyjapanese.account;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.SystemSettingsActivity;
import com.cydeto.yyjapanese.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page with its JS bridge, and sharing from the Me tab. */
public class WebShareTest extends AppTest {
    @Test
    public void webPageLoadsItsUrlAndAnswersTheTokenToTheBridge() throws Exception {
        MainActivity main = AppHost.login("13800000003");
        AppHost.click(main, R.id.cl_me_tab);
        AppHost.click(main, R.id.cl_system_settings);
        AppHost.click(AppHost.follow(SystemSettingsActivity.class), R.id.cl_user_agreement);
        WebViewActivity page = AppHost.follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        // The shadow WebView records the last URL loaded, which must be the agreement page.
        assertEquals("https://app-site.example/agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.findViewById(R.id.cl_head).isShown());

        // The shadow returns the bridge as a plain Object, so its callHandler method is looked up
        // and invoked by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        bridge.getClass().getMethod("callHandler", String.class, String.class, String.class).invoke(bridge, "getLastUserToken", "", "cb1");
        String token = UserManager.getInstance().getLoginToken();
        // The token handed to the page must name a session that the stub server holds.
        assertTrue(LoginTest.state().getAsJsonObject("sessions").has(token));
        // The bridge answers by running JavaScript whose last two arguments are the callback id
        // "cb1" and the token, in that order.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().endsWith("(\"cb1\",\"" + token + "\")"));
    }

    @Test
    public void shareFromMeCopiesTheInviteLinkOrHandsItToWeChat() {
        MainActivity main = AppHost.login("13800000004");
        AppHost.click(main, R.id.cl_me_tab);
        RecyclerView channels = openShare(main);
        channels.getChildAt(3).performClick();
        AppHost.run(300);
        String link = ClipboardUtils.getText().toString();
        // The invite link is the stub's base URL followed by "share/6" and the user's invite id.
        assertEquals(AppHost.server().baseUrl() + "share/6?userInviteId=10004", link);

        // The popup is opened again before the next channel is tapped.
        channels = openShare(main);
        // reset clears earlier toasts, so the text read next can only come from this tap.
        ShadowToast.reset();
        channels.getChildAt(0).performClick();
        assertEquals("未安装微信", LoginTest.toastText());
    }

    private static RecyclerView openShare(MainActivity main) {
        AppHost.click(main, R.id.iv_share_cydeto);
        // The popup counts as ready once its list shows all four channel rows.
        AppHost.runUntil(() -> main.findViewById(R.id.recycler_view) != null && ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount() == 4);
        return main.findViewById(R.id.recycler_view);
    }
}
