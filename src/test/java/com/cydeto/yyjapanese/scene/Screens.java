package com.cydeto.yyjapanese.scene;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on the kana and scene screens, shared by this area's tests. */
final class Screens {
    private Screens() {
    }

    /** Opens the kana tab and taps one of its entries; returns the screen it opens. */
    static Activity fiftyEntry(MainActivity main, int entry) {
        main.findViewById(R.id.cl_fifty_notes_tab).performClick();
        AppHost.click(main, entry);
        return AppHost.follow();
    }

    /** The user allows recording, and speaks: the microphone hears a steady tone. */
    static void speaking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (short) (8000 * Math.sin(t++ * 0.17));
                return size;
            }
        });
    }

    /** Holds a finger on the view for the given time, then lifts it. */
    static void hold(View v, long millis) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        long start = System.currentTimeMillis(), last = start, now;
        while ((now = System.currentTimeMillis()) - start < millis) { // the looper's clock follows the real one
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A view of the screen or of a popup over it, once it shows. */
    static <T extends View> T shown(Activity a, int id) {
        AppHost.runUntil(() -> a.getWindow().getDecorView().findViewById(id) != null && a.getWindow().getDecorView().findViewById(id).isShown());
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** The text of the last toast (ToastUtils puts it on the toast's own view). */
    static String toast() {
        AppHost.run(100);
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The user's free evaluations of a kind ("wordEvalCount" / "sentenceEvalCount") are used up. */
    static void noneLeft(String phone, String kind) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement u : AppHost.server().state().getAsJsonArray("users")) {
                if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) u.getAsJsonObject().addProperty(kind, 0);
            }
        }
    }

    /** Waits until the screen and its popups no longer have the view. */
    static void gone(Activity a, int id) {
        AppHost.runUntil(() -> a.getWindow().getDecorView().findViewById(id) == null);
    }

    static String text(Activity a, int id) {
        return ((TextView) shown(a, id)).getText().toString();
    }

    /** Row i of a list, scrolled into view (a pager page's own view for ViewPager2 pages). */
    static View row(ViewGroup list, int i) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        AppHost.runUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        if (rv.getLayoutManager().findViewByPosition(i) == null) rv.scrollToPosition(i);
        AppHost.runUntil(() -> rv.getLayoutManager().findViewByPosition(i) != null);
        View row = rv.getLayoutManager().findViewByPosition(i);
        return row.getClass() == android.widget.FrameLayout.class ? ((ViewGroup) row).getChildAt(0) : row;
    }

    /** The stand-in's record of a user, by phone. */
    static JsonObject user(String phone) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement u : AppHost.server().state().getAsJsonArray("users")) {
                if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) return u.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The stand-in's evaluation records of a user. */
    static java.util.List<JsonObject> evaluations(String phone) {
        String id = user(phone).get("userId").getAsString();
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        synchronized (AppHost.server()) {
            if (AppHost.server().state().has("evaluations")) for (com.google.gson.JsonElement e : AppHost.server().state().getAsJsonArray("evaluations")) {
                if (id.equals(e.getAsJsonObject().get("userId").getAsString())) l.add(e.getAsJsonObject().deepCopy());
            }
        }
        return l;
    }
}
