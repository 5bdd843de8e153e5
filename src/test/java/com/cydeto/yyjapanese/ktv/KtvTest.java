/*
 * Shared helpers for KTV UI tests: entering the app as a logged-in user or as a guest, reaching
 * the KTV home, waiting for fragments and list rows, tapping views by their visible text, and
 * reading records from the state held by AppHost.server(). Every wait goes through
 * AppHost.runUntil, which throws AssertionError when its condition never holds. list and tap catch
 * that error and rethrow it with the texts visible under the root, so a failure shows what the
 * screen held. Server reads synchronize on the server object and hand back a deep copy, a count or
 * a boolean rather than live JSON.
 */
package com.cydeto.yyjapanese.ktv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** KTV screens as a user meets them: from the home tab's KTV card, tapped by their texts. */
abstract class KtvTest extends AppTest {
    static MainActivity start(String phone) {
        // Sets the navigation flag in the sp_app_info preferences to false before any activity
        // starts; the guest test in MeTabTest does the same before it launches.
        SPUtils.getInstance("sp_app_info").put("navigation", false);
        // With a phone, AppHost.login returns the MainActivity directly and the guest path below
        // is skipped.
        if (phone != null) return AppHost.login(phone);
        // The guest path taps tv_right on the launched activity, then follows MainActivity and
        // LoginActivity in that order.
        AppHost.click(AppHost.launch(), R.id.tv_right);
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.follow(LoginActivity.class).finish(); // the guest closes the app's login prompt
        return main;
    }

    /** The KTV home from the home tab's KTV card (guest when phone is null). */
    static KTVHomeActivity ktv(String phone) {
        AppHost.click(start(phone), R.id.cl_right);
        return AppHost.follow(KTVHomeActivity.class);
    }

    /** A shown fragment of the type, in the activity or in a fragment's own pages. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // A one-element array lets the lambda keep the found fragment, since a lambda cannot
        // assign a local variable.
        Object[] f = new Object[1];
        // Each pass searches the whole fragment tree again until a matching fragment with a view
        // appears.
        AppHost.runUntil(() -> (f[0] = shown(a.getSupportFragmentManager(), type)) != null);
        return type.cast(f[0]);
    }

    /**
     * Depth-first search over a manager's fragments and, for each added fragment, its child
     * manager. The last match wins and a nested match overrides its parent: with fragments [A, B]
     * where A matches and B holds a matching child C, C is returned. A null getView() skips
     * fragments that have no view.
     */
    private static Fragment shown(FragmentManager manager, Class<?> type) {
        Fragment found = null;
        for (Fragment x : manager.getFragments()) {
            if (type.isInstance(x) && x.getView() != null) found = x;
            // getChildFragmentManager throws for a fragment that is not attached, so only added
            // fragments are searched inside.
            Fragment inner = x.isAdded() ? shown(x.getChildFragmentManager(), type) : null;
            if (inner != null) found = inner;
        }
        return found;
    }

    /**
     * Waits until the RecyclerView has an adapter with exactly count rows, so both fewer and more
     * rows keep it waiting. On timeout the error reports the adapter state and the visible texts
     * under root, e.g. "7 rows, not 10 in [...]".
     */
    static RecyclerView list(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        try {
            AppHost.runUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        } catch (AssertionError e) {
            throw new AssertionError((rv.getAdapter() == null ? "no adapter" : rv.getAdapter().getItemCount() + " rows") + ", not " + count + " in " + texts(root));
        }
        return rv;
    }

    /** Finger pushes up the refresh layout's list (a header above it folds away first) until the next page is there. */
    static void loadNextPage(View refresh, java.util.function.BooleanSupplier loaded) {
        // At most eight drags, each starting 5 px above the bottom and moving up by the full
        // height, with 300 ms run after each one; the loop stops early once loaded holds.
        for (int i = 0; i < 8 && !loaded.getAsBoolean(); i++) {
            AppHost.drag(refresh, refresh.getHeight() - 5, -refresh.getHeight());
            AppHost.run(300);
        }
        // The final wait still counts a page that arrives after the last drag, and it fails the
        // test if the page never comes.
        AppHost.runUntil(loaded);
    }

    /** Taps the row at the position (scrolled into view first). */
    static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the holder is polled until the row is bound
        // before it is clicked.
        AppHost.runUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs 50 ms so that work the click posts happens before the caller goes on.
        AppHost.run(50);
    }

    /**
     * Collects the text of every visible TextView in depth-first order and skips any subtree whose
     * root is not VISIBLE. It is used in failure messages and to match rows by text.
     */
    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return l;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    /**
     * Depth-first search that checks a view before its children and returns the first visible view
     * of the type that passes p. Hidden subtrees are skipped entirely, and null is returned when
     * nothing matches.
     */
    static <T extends View> T find(View v, Class<T> type, Predicate<T> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v) && p.test(type.cast(v))) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, p);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the text to show under the root, then taps it (the tap lands on its nearest clickable view). */
    static void tap(View root, String text) {
        try {
            // contentEquals compares against the CharSequence, so styled text matches by its
            // characters.
            AppHost.runUntil(() -> find(root, TextView.class, t -> text.contentEquals(t.getText())) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // The view is searched again because the lambda does not keep its match. The first match
        // in depth-first order is tapped after climbing to its nearest ancestor with a click
        // listener.
        View v = find(root, TextView.class, t -> text.contentEquals(t.getText()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppHost.run(50);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A stored record of the stand-in, read under its lock. */
    static JsonObject stored(String collection, String key, String value) {
        // Iterates the server state while holding the server object's monitor, and returns a deep
        // copy so later changes to the record do not show through.
        synchronized (AppHost.server()) {
            for (JsonElement e : AppHost.server().state().getAsJsonArray(collection)) {
                JsonObject o = e.getAsJsonObject();
                // Records without the key are skipped. The field is compared by its string form,
                // so a stored number 10003 matches "10003".
                if (o.has(key) && value.equals(o.get(key).getAsString())) return o.deepCopy();
            }
        }
        return null;
    }

    /**
     * Counts the records in the collection that pass p, under the same lock as stored.
     */
    static long count(String collection, Predicate<JsonObject> p) {
        synchronized (AppHost.server()) {
            long n = 0;
            for (JsonElement e : AppHost.server().state().getAsJsonArray(collection)) if (p.test(e.getAsJsonObject())) n++;
            return n;
        }
    }

    /**
     * Returns true when o's array holds value, either as a plain string element or as the userId
     * field of an object element. A null o or a missing array gives false.
     */
    static boolean has(JsonObject o, String array, String value) {
        if (o == null || !o.has(array)) return false;
        for (JsonElement e : o.getAsJsonArray(array)) {
            String v = e.isJsonObject() ? e.getAsJsonObject().get("userId").getAsString() : e.getAsString();
            if (value.equals(v)) return true;
        }
        return false;
    }
}
