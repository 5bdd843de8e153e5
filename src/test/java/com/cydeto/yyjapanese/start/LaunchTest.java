/*
 * Robolectric tests of the app's start-up path, run against a StubServer that records each request
 * it gets as a "METHOD path" string in calls() and keeps its data in a JSON state() tree. Each
 * test reads calls() before acting and later checks only the requests made after that point,
 * through callsFrom. The helpers lock on the server while they copy or walk its data. Tests that
 * change the server state do it under that lock and put the old value back in finally, so the
 * tests that follow still see the original values. Saved logins are SPUtils entries that lastToken
 * writes in the same form that staleTokenFallsBackToTheGuestPath writes by hand.
 */
package com.cydeto.yyjapanese.start;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.welcome.TestListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, silent login, invite, update check, advert, guest prompt, test list. */
public class LaunchTest extends AppTest {
    /**
     * The strings take the same form as the entries in server.calls(), so a plain contains()
     * checks whether the app made the login request or the user-self request.
     */
    private static final String LOGIN = "POST cydeto-cloud-account/login", SELF = "GET drainage/private/drainage/user/self";
    private final StubServer server = AppHost.server();

    /**
     * StartTest shows that navigation=false stops the guide from opening over the main screen.
     * Clicking tv_right on the launched screen accepts the protocol, which stores
     * software_protocol. The method returns once MainActivity has started.
     */
    private MainActivity start() {
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        AppHost.click(AppHost.launch(), R.id.tv_right);
        return AppHost.follow(MainActivity.class);
    }

    /** Logs a one-key token in at the stand-in and stores the token as the app does; returns its user. */
    private JsonObject lastToken(String oneKey) throws Exception {
        // The login goes straight to the server over OkHttp and posts {"smsToken": oneKey}; the
        // user comes from the "data" object of the reply, which carries userId and cipher.
        String json = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "cydeto-cloud-account/login")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"smsToken\":\"" + oneKey + "\"}")).build())
                .execute().body().string();
        JsonObject user = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        // The last user's id is stored in sp_app_info, and the token is stored under "_token" in a
        // prefs file named after that id. The app reads this pair when it starts up.
        SPUtils.getInstance("sp_app_info").put("last_login", user.get("userId").getAsString());
        SPUtils.getInstance(user.get("userId").getAsString()).put("_token", user.get("cipher").getAsString());
        return user;
    }

    /**
     * Copies the calls from index from to the end, so later contains() checks don't run on the
     * server's live list. For example, if there were 5 calls before the action and the app made 3
     * more, callsFrom(5) holds just those 3.
     */
    private List<String> callsFrom(int from) {
        synchronized (server) {
            return new ArrayList<>(server.calls().subList(from, server.calls().size()));
        }
    }

    private int calls() {
        synchronized (server) {
            return server.calls().size();
        }
    }

    /**
     * Scans the users for userId 10002. A user with no inviteCount property counts as 0, and the
     * method returns -1 if that user is missing, so an absent user shows up as a failed count
     * assertion.
     */
    private int inviteCount() {
        synchronized (server) {
            for (JsonElement u : server.state().getAsJsonArray("users")) {
                JsonElement n = u.getAsJsonObject().get("inviteCount");
                if (u.getAsJsonObject().get("userId").getAsInt() == 10002) return n == null ? 0 : n.getAsInt();
            }
            return -1;
        }
    }

    /**
     * Takes no lock itself; callers that need a steady view wrap it in synchronized(server).
     */
    private JsonObject state(String key) {
        return server.state().getAsJsonObject(key);
    }

    @Test
    public void protocolPopupShowsUntilTheServersVersionIsAccepted() {
        start();
        // The first start accepted the server's protocol version, which is 2 here.
        assertEquals(2, SPUtils.getInstance("sp_app_info").getInt("software_protocol"));
        // There is no tv_right click this time: with version 2 already stored, the launch goes on
        // to MainActivity by itself.
        AppHost.launch();
        AppHost.follow(MainActivity.class);
        synchronized (server) {
            // Raising the server's version above the stored 2 makes the popup appear again on the
            // next launch.
            server.state().addProperty("protocolVersion", 3);
        }
        try {
            AppHost.click(AppHost.launch(), R.id.tv_right);
            assertEquals(3, SPUtils.getInstance("sp_app_info").getInt("software_protocol"));
            AppHost.follow(MainActivity.class);
        } finally {
            synchronized (server) {
                server.state().addProperty("protocolVersion", 2);
            }
        }
    }

    @Test
    public void lastTokenLogsInSilentlyAndClipboardInviteIsSent() throws Exception {
        JsonObject user = lastToken("onekey-start-silent");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text invite link on the clipboard. Its trailing digits match user 10002, whose
        // invite count is checked below.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "yg://2095656565610002"));
        int from = calls(), invites = inviteCount();
        MainActivity main = start();
        // The test waits for the advert popup as its sign that the silent login and the calls
        // after it are done.
        AppHost.runUntil(() -> main.findViewById(R.id.iv_advert_image) != null);
        assertTrue(callsFrom(from).contains(LOGIN) && callsFrom(from).contains(SELF));
        assertEquals(invites + 1, inviteCount());
        assertTrue(callsFrom(from).contains("POST drainage/index/public/before"));
        assertEquals(user.get("userId").getAsString(), UserManager.getInstance().getUserId());
        String token = UserManager.getInstance().getLoginToken();
        synchronized (server) {
            // The stored cipher is no longer a session key, and the token the app now holds maps
            // to the user. So the silent login swapped the saved token for a new session.
            assertNull(state("sessions").get(user.get("cipher").getAsString()));
            assertEquals(user.get("userId"), state("sessions").getAsJsonObject(token).get("userId"));
            // Only the newest invite is checked, because earlier tests may also have added entries
            // to the server's invites array.
            JsonElement last = server.state().getAsJsonArray("invites").get(server.state().getAsJsonArray("invites").size() - 1);
            assertEquals("10002", last.getAsJsonObject().get("userInviteId").getAsString());
        }
        assertTrue(UserManager.getInstance().getUserInfo().getNick().startsWith("学习者"));
        // The app empties the clipboard once the invite is sent.
        assertEquals("", ClipboardUtils.getText().toString());
    }

    @Test
    public void staleTokenFallsBackToTheGuestPath() {
        SPUtils.getInstance("sp_app_info").put("last_login", "10001");
        // This token is not known to the server as a session, so the login request is made but
        // fails, and the user-self request never follows.
        SPUtils.getInstance("10001").put("_token", "dropped-token");
        int from = calls();
        start();
        AppHost.follow(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(callsFrom(from).contains(LOGIN));
        assertFalse(callsFrom(from).contains(SELF));
    }

    @Test
    public void guestIsAskedToLogInAfterTheDelayWithoutAnyLogin() {
        int from = calls();
        MainActivity main = start();
        // The clock is read only once the app has settled as a guest, so the gap measured below
        // runs from there to the start of LoginActivity.
        AppHost.runUntil(() -> UserManager.getInstance().isPreLogin());
        long prompted = SystemClock.uptimeMillis();
        AppHost.follow(LoginActivity.class);
        // SystemClock.uptimeMillis is Robolectric's looper clock, so this checks that the prompt
        // comes at least 3000 ms after the guest state was reached, by simulated time.
        assertTrue(SystemClock.uptimeMillis() - prompted >= 3000);
        assertNull(main.findViewById(R.id.tv_update));
        assertNull(main.findViewById(R.id.iv_advert_image));
        // A guest still fetches the app config for id 1, but gets no update popup and no advert
        // popup.
        assertTrue(callsFrom(from).contains("GET cydeto-cloud-system/app/1"));
        assertFalse(callsFrom(from).contains(LOGIN) || callsFrom(from).contains(SELF));
    }

    @Test
    public void newerVersionOffersAnUpdateThatDownloadsAndInstallsTheApk() {
        // The apps object is fetched outside the lock, but it is changed and restored only while
        // the lock is held. With 1.0.1 the update popup appears.
        JsonObject app = state("apps").getAsJsonObject("1");
        synchronized (server) {
            app.addProperty("aosCurrentVersion", "1.0.1");
        }
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            MainActivity main = start();
            AppHost.runUntil(() -> main.findViewById(R.id.tv_update) != null);
            assertEquals("发现新版本V1.0.1", ((TextView) main.findViewById(R.id.tv_new_version_name)).getText().toString());
            AppHost.click(main, R.id.tv_update);
            // A one-element array lets the runUntil lambda store the Intent it captures, since a
            // lambda cannot assign to a local variable.
            Intent[] install = new Intent[1];
            AppHost.runUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The APK must have been downloaded to update.apk in the external download folder
            // before the install Intent is expected.
            assertTrue(new File(PathUtils.getExternalAppDownloadPath(), "update.apk").length() > 0);
            assertNull(main.findViewById(R.id.tv_update));
        } finally {
            synchronized (server) {
                app.addProperty("aosCurrentVersion", "1.0.0");
            }
        }
    }

    @Test
    public void advertWithAnIdShowsThePopupAndAnEmptyOneNothing() throws Exception {
        lastToken("onekey-start-advert");
        JsonElement home;
        synchronized (server) {
            // Removing the "home" entry leaves the home seat with no advert to serve. The removed
            // value is kept so finally can put it back.
            home = state("adverts").remove("home");
        }
        try {
            int from = calls();
            MainActivity main = start();
            AppHost.runUntil(() -> callsFrom(from).contains("GET drainage/public/advert/seat/home/page"));
            // After the seat request, the test waits one more simulated second so that a popup
            // arriving late would still be seen.
            AppHost.run(1000);
            assertNull(main.findViewById(R.id.iv_advert_image));
        } finally {
            synchronized (server) {
                state("adverts").add("home", home);
            }
        }
        // A second launch, now with the advert restored, shows the popup, and iv_close removes it.
        AppHost.launch();
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.runUntil(() -> main.findViewById(R.id.iv_advert_image) != null);
        AppHost.click(main, R.id.iv_close);
        assertNull(main.findViewById(R.id.iv_advert_image));
    }

    @Test
    public void testListAsksForHotWordsAndShowsNumberedRows() {
        int from = calls();
        // TestListActivity is built straight through Robolectric, without the splash screen or a
        // login.
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class).setup().get();
        RefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The refresh layout going back to RefreshState.None after the hot-word request marks the
        // end of loading.
        AppHost.runUntil(() -> callsFrom(from).contains("GET cydeto-cloud-learn/hotword/app") && refresh.getState() == RefreshState.None);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The test expects the list to hold a multiple of 5 rows; an empty list passes as 0.
        assertEquals(0, rows.getAdapter().getItemCount() % 5);
        // Only the rows attached to the RecyclerView are checked, and each one shows its own
        // adapter position, so row 0 reads "0".
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertEquals(String.valueOf(rows.getChildAdapterPosition(row)), ((TextView) row.findViewById(R.id.tv_test)).getText().toString());
        }
    }
}
