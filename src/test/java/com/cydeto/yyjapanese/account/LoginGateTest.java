/*
 * Checks that a guest who taps the feedback entry is sent to login with the feedback route kept.
 * After an SMS login, the same tap opens feedback.
 */
package com.cydeto.yyjapanese.account;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.FeedbackActivity;
import com.cydeto.yyjapanese.ui.welcome.NavigationActivity;

import org.junit.Test;

import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login gate: a guest (who left the login prompt) opening a guarded page lands on login; after login it opens. */
public class LoginGateTest extends AppTest {
    @Test
    public void guestIsSentToLoginThenThePageOpens() {
        // Taps tv_right on the launched activity, then follows into MainActivity and the guide
        // page.
        AppHost.click(AppHost.launch(), R.id.tv_right);
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.enterFromGuide(AppHost.follow(NavigationActivity.class));
        // Closing the login prompt without logging in leaves the user a guest.
        AppHost.follow(LoginActivity.class).finish();
        main.findViewById(R.id.cl_me_tab).performClick();
        AppHost.click(main, R.id.cl_feedback);
        LoginActivity login = AppHost.follow(LoginActivity.class);
        // The login intent carries the route of the page that was refused.
        assertEquals("/japanese/me/feedback", login.getIntent().getStringExtra("routerPath"));

        AppHost.requestCode(login, "13800000001");
        ((TextView) login.findViewById(R.id.et_verify_code)).setText(AppHost.server().smsCode("13800000001"));
        login.findViewById(R.id.tv_login).performClick();
        // Waits for the login screen to close, then runs AppHost for another 1000 before tapping
        // again.
        AppHost.runUntil(login::isFinishing);
        AppHost.run(1000);
        main.findViewById(R.id.cl_feedback).performClick();
        // This time the tap reaches FeedbackActivity.
        AppHost.follow(FeedbackActivity.class);
    }
}
