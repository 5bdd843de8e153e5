package com.cydeto.yyjapanese.course;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Reaching the Course tab and tapping what its lists show, as a user would. */
final class CourseScreens {
    private CourseScreens() {
    }

    /** Starts the app as a guest (guide seen, the login prompt closed) or logs the phone in, then opens the third tab. */
    static MainActivity courseTab(String phone) {
        MainActivity main;
        if (phone == null) {
            SPUtils.getInstance("sp_app_info").put("navigation", false);
            AppHost.click(AppHost.launch(), R.id.tv_right);
            main = AppHost.follow(MainActivity.class);
            AppHost.followIntent();
        } else {
            main = AppHost.login(phone);
        }
        AppHost.click(main, R.id.cl_course_tab);
        return main;
    }

    /** The shown text view under root whose text contains s, or null. */
    static TextView text(View root, String s) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(s)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Like text(), but a list is scrolled on (back to its top at its end) while the text is not shown. */
    static TextView find(View root, String s) {
        TextView t = text(root, s);
        if (t == null && root instanceof RecyclerView) {
            if (root.canScrollVertically(1)) root.scrollBy(0, root.getHeight() / 2);
            else ((RecyclerView) root).scrollToPosition(0);
        }
        return t;
    }

    /** Waits for the text to show, then taps the nearest view around it that takes taps. */
    static void tap(View root, String s) {
        AppHost.runUntil(() -> find(root, s) != null);
        View v = text(root, s);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    static View row(View root, String s) {
        AppHost.runUntil(() -> find(root, s) != null);
        View v = text(root, s);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The collection count the Course tab's banner shows (the list scrolled back to it). */
    static String count(MainActivity main) {
        ((RecyclerView) main.findViewById(R.id.rv_course)).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = main.findViewById(R.id.tv_collection_count);
        return count == null ? null : count.getText().toString();
    }

    /** The text of the last toast (ToastUtils puts it on the toast's own view). */
    static String toast() {
        AppHost.run(100);
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A finger pull down the refresh layout from height y; the refresh it starts comes to its end. */
    static void pull(View refresh, float y) {
        AppHost.drag(refresh, y, refresh.getHeight());
        AppHost.runUntil(() -> ((RefreshLayout) refresh).getState() == RefreshState.None);
    }

    /** The phone's user collects the chapter elsewhere (on another device): the backend stand-in stores it. */
    static void collectElsewhere(String phone, String timetableId) {
        StubServer s = AppHost.server();
        synchronized (s) {
            for (JsonElement u : s.state().getAsJsonArray("users")) {
                if (!phone.equals(u.getAsJsonObject().get("mobile").getAsString())) continue;
                JsonObject c = new JsonObject();
                c.addProperty("timetableId", timetableId);
                c.addProperty("time", "2024-05-03 10:00:00");
                u.getAsJsonObject().getAsJsonArray("collections").add(c);
            }
        }
    }

    /** The chapter ids the backend stand-in stores as the phone's user's collection. */
    static List<String> collections(String phone) {
        StubServer s = AppHost.server();
        List<String> ids = new ArrayList<>();
        synchronized (s) {
            for (JsonElement u : s.state().getAsJsonArray("users")) {
                if (!phone.equals(u.getAsJsonObject().get("mobile").getAsString()) || !u.getAsJsonObject().has("collections")) continue;
                for (JsonElement c : u.getAsJsonObject().getAsJsonArray("collections")) ids.add(c.getAsJsonObject().get("timetableId").getAsString());
            }
        }
        return ids;
    }
}
