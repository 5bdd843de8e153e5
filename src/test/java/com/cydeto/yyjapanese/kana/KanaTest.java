package com.cydeto.yyjapanese.kana;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The home and kana screens as a user meets them: started from the launcher, tapped by their texts. */
abstract class KanaTest extends AppTest {
    static MainActivity start() {
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        AppHost.click(AppHost.launch(), R.id.tv_right);
        return AppHost.follow(MainActivity.class);
    }

    static MainActivity login(String phone) {
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        return AppHost.login(phone);
    }

    /** The fifty tab of a freshly logged-in phone. */
    static MainActivity fiftyTab(String phone) {
        MainActivity main = login(phone);
        main.findViewById(R.id.cl_fifty_notes_tab).performClick();
        AppHost.run(100);
        return main;
    }

    /** Texts of the shown text views under the root. */
    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (!v.isShown()) return l;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the text to show, scrolling the lists under the root through their items as a user looks for it. */
    static TextView reveal(View root, String text) {
        int[] step = {0};
        AppHost.runUntil(() -> {
            if (find(root, text) != null) return true;
            scroll(root, step[0]++);
            return false;
        });
        return find(root, text);
    }

    private static void scroll(View v, int step) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            ((RecyclerView) v).scrollToPosition(step % ((RecyclerView) v).getAdapter().getItemCount());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i), step);
    }

    /** Shows the text, then taps it (the tap lands on its nearest clickable view). */
    static void tap(View root, String text) {
        View v = reveal(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppHost.run(50);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the app to start the activity (passing over others it starts meanwhile) and returns its intent. */
    static Intent started(Class<?> type) {
        Intent next = AppHost.followIntent();
        while (!next.getComponent().getClassName().equals(type.getName())) next = AppHost.followIntent();
        return next;
    }

    /** The stand-in's stored user of a phone. */
    static JsonObject user(String phone) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement e : AppHost.server().state().getAsJsonArray("users")) {
                if (phone.equals(e.getAsJsonObject().get("mobile").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
