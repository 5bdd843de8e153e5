/*
 * Drives the login screen through AppHost. It checks both the app's side (UserManager, visible
 * views, toasts) and the server state the requests reached. The helpers at the end tap a view and
 * read the toast it raises, or read deep copies of the server's JSON state to look up SMS records,
 * terminals and users.
 */
package com.cydeto.yyjapanese.account;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in with phone and SMS code, and what the login screen refuses. */
public class LoginTest extends AppTest {
    @Test
    public void smsCodeLoginStoresUserAndOpensMain() {
        MainActivity main = AppHost.login("13800000001");
        // A successful login stores the server's user id for this phone.
        assertEquals("10001", UserManager.getInstance().getUserId());
        main.findViewById(R.id.cl_me_tab).performClick();
        AppHost.run(300);
        TextView name = main.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.tv_name);
        assertEquals("樱花酱", name.getText().toString());
        // The device record is keyed by the device cipher the app stored. It must name the user,
        // and its info must include the android id.
        JsonObject terminal = state().getAsJsonObject("terminals").getAsJsonObject(UserManager.getInstance().getUserDeviceCipher());
        assertEquals(10001, terminal.get("userId").getAsLong());
        assertTrue(terminal.get("terminalInfo").getAsString().contains("androidId"));
    }

    @Test
    public void areaCodeChosenFromListGoesWithTheSms() {
        LoginActivity login = AppHost.openLogin();
        login.findViewById(R.id.tv_select_country).performClick();
        RecyclerView countries = login.findViewById(R.id.rv_country_code);
        // Waits until row index 4 exists before checking the rows and clicking it.
        AppHost.runUntil(() -> countries.getChildCount() > 4);
        for (int i = 0; i < countries.getChildCount(); i++) { // each code at its row's end, clear of the name
            android.view.View row = countries.getChildAt(i), code = row.findViewById(R.id.tv_code);
            assertTrue(code.getLeft() >= row.findViewById(R.id.tv_country_name).getRight());
            // A code's right edge must meet the tick icon when the icon is shown, and otherwise
            // the row's inner end (width minus end padding).
            assertEquals(row.findViewById(R.id.iv_selected).isShown() ? row.findViewById(R.id.iv_selected).getLeft() : row.getWidth() - row.getPaddingEnd(), code.getRight());
        }
        countries.getChildAt(4).performClick();
        AppHost.run(100);
        assertEquals("+81", ((TextView) login.findViewById(R.id.tv_select_country)).getText().toString());
        AppHost.requestCode(login, "9012345678");
        // The server records the area code, without the plus sign, as the request's org.
        assertEquals("81", state().getAsJsonObject("sms").getAsJsonObject("9012345678").get("org").getAsString());
    }

    @Test
    public void refusedInputsLogNobodyIn() {
        LoginActivity login = AppHost.openLogin();
        TextView phone = login.findViewById(R.id.et_phone_number), code = login.findViewById(R.id.et_verify_code);
        phone.setText("13700000052");
        assertEquals(login.getString(R.string.must_read_user_protocol), toastOf(login, R.id.tv_get_verify_code));
        // The request is refused before it is sent: no SMS code exists for the phone.
        assertNull(AppHost.server().smsCode("13700000052"));
        ((CheckBox) login.findViewById(R.id.ck_protocol)).setChecked(true);
        phone.setText("12ab");
        assertEquals("手机号格式错误", toastOf(login, R.id.tv_get_verify_code));

        AppHost.run(1000);
        AppHost.requestCode(login, "13700000052");
        String sent = AppHost.server().smsCode("13700000052");
        code.setText("12345");
        assertEquals(login.getString(R.string.invalid_verify_code), toastOf(login, R.id.tv_login));
        // Replaces the sixth character with one that always differs: "123456" becomes "123450" and
        // "123450" becomes "123451". This needs a code of at least six characters.
        code.setText(sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        assertEquals("验证码错误", toastOf(login, R.id.tv_login));
        // Neither refusal logs anyone in or creates a server user for the phone.
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(user("13700000052"));
    }

    /** Taps the view and waits for the toast it brings. */
    static String toastOf(android.app.Activity activity, int id) {
        // Clearing the recorded toasts first ensures the latest toast is the one this tap raises.
        ShadowToast.reset();
        AppHost.run(1000);
        activity.findViewById(id).performClick();
        return toastText();
    }

    /** Waits for a toast and reads its text (ToastUtils puts it in its own view). */
    static String toastText() {
        AppHost.runUntil(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A copy of the stand-in's state. */
    static JsonObject state() {
        StubServer s = AppHost.server();
        synchronized (s) {
            // Copied under the server's lock, so later server changes do not appear in the
            // returned object.
            return s.state().deepCopy();
        }
    }

    /** The stand-in's user with this phone, or null. */
    static JsonObject user(String phone) {
        for (JsonElement u : state().getAsJsonArray("users")) {
            // Every user entry must have a mobile field; the first match is returned.
            if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }
}
