/*
 * Logs a phone in and opens system settings through the Me tab, then checks what each settings row
 * does. It also covers the two ways out of an account. A logout keeps the server's user record but
 * drops the saved last login. A cancellation deletes the record only when the request is signed
 * with the private key stored in the user's own preferences. openSettings is the shared path to
 * the settings screen for both tests.
 */
package com.cydeto.yyjapanese.account;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.account.cancellation.AccountCancellationActivity;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.SystemSettingsActivity;
import com.cydeto.yyjapanese.ui.web.WebViewActivity;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.utils.RSA;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Settings, logout and account cancellation. */
public class SettingsTest extends AppTest {
    /**
     * The caller then finds the settings activity opened and ready, with the main activity still
     * behind it in the stack.
     */
    private static SystemSettingsActivity openSettings(String phone) {
        MainActivity main = AppHost.login(phone);
        AppHost.click(main, R.id.cl_me_tab);
        AppHost.click(main, R.id.cl_system_settings);
        return AppHost.follow(SystemSettingsActivity.class);
    }

    @Test
    public void settingsPagesCacheUpdateAndLogout() {
        SystemSettingsActivity settings = openSettings("13800000002");
        settings.findViewById(R.id.cl_about_us).performClick();
        WebViewActivity about = AppHost.follow(WebViewActivity.class);
        // The about page is a web activity that gets the page address as its "url" extra.
        assertEquals("https://app-site.example/aboutus.html", about.getIntent().getStringExtra("url"));
        assertEquals("清除成功", LoginTest.toastOf(settings, R.id.cl_clear_cache));
        assertEquals("已是最新版本", LoginTest.toastOf(settings, R.id.cl_version_update));

        settings.findViewById(R.id.tv_exit_account).performClick();
        // tv_right confirms the exit dialog that tv_exit_account opens.
        AppHost.click(settings, R.id.tv_right);
        AppHost.follow(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        // After a logout the "last_login" entry is removed from the sp_app_info preferences.
        assertFalse(SPUtils.getInstance("sp_app_info").contains("last_login"));
        // A logout removes nothing on the server: the user record is still there.
        assertNotNull(LoginTest.user("13800000002"));
    }

    @Test
    public void cancellationDeletesTheAccountOnlyWithTheLoginKeysSignature() {
        SystemSettingsActivity settings = openSettings("13700000059");
        String uid = UserManager.getInstance().getUserId();
        settings.findViewById(R.id.tv_cancel_account).performClick();
        AccountCancellationActivity cancel = AppHost.follow(AccountCancellationActivity.class);
        // The signing key lives in preferences named by the user id; it is kept here so that it
        // can be put back later.
        String key = SPUtils.getInstance(uid).getString("_user_private_key");
        // A newly generated RSA private key does not match the one the server knows, so a
        // signature made with it must be rejected.
        SPUtils.getInstance(uid).put("_user_private_key", RSA.genRSAKey().get("private"));
        cancel.findViewById(R.id.tv_confirm).performClick();
        assertEquals("签名校验失败，无法注销", LoginTest.toastOf(cancel, R.id.tv_left));
        // After the rejected signature the account still exists on the server.
        assertNotNull(LoginTest.user("13700000059"));

        // Once the real key is back, the same confirm goes through.
        SPUtils.getInstance(uid).put("_user_private_key", key);
        cancel.findViewById(R.id.tv_confirm).performClick();
        AppHost.click(cancel, R.id.tv_left);
        AppHost.follow(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(LoginTest.user("13700000059"));
    }
}
