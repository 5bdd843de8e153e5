package com.cydeto.yyjapanese.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in this host: the backend stand-in on this machine, the main looper turning while
 * the app's background work finishes, and each started activity brought up as a device would.
 */
public final class AppHost {
    private static StubServer server;
    private static final java.util.LinkedList<Intent> started = new java.util.LinkedList<>();
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.WeakHashMap<>();

    private AppHost() {
    }

    /** The backend stand-in, started once per run; the app is pointed at it by its host setting. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("cydeto.api.host", server.baseUrl());
            System.setProperty("cydeto.oss.endpoint", server.baseUrl()); // OssHelper PUTs <bucket>/<path> here
        }
        return server;
    }

    /**
     * Ends the app's process between tests: a device starts each launch in a new process, while
     * this host keeps one JVM, so the statics that live as long as a process are cleared here.
     */
    public static void endProcess() {
        started.clear();
        try {
            clear(com.blankj.utilcode.util.SPUtils.class, null, "SP_UTILS_MAP");
            Object messages = com.blankj.utilcode.util.UiMessageUtils.getInstance();
            clear(messages.getClass(), messages, "mListenersUniversal");
            clear(messages.getClass(), messages, "mListenersSpecific");
            UserManager.instance = null;
            java.lang.reflect.Method routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            routes.setAccessible(true);
            routes.invoke(null);
            for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                java.lang.reflect.Field hasInit = router.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> type, Object owner, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        Object value = f.get(owner);
        if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
        if (value instanceof java.util.Collection) ((java.util.Collection<?>) value).clear();
        if (value instanceof android.util.SparseArray) ((android.util.SparseArray<?>) value).clear();
    }

    /**
     * A device's decoder for MediaPlayer: the duration of a WAV (from its header) or of a short-video stand-in
     * file (its "#stand-in media duration=" marks), read from a file, content or http(s) source; else unplayable, as
     * is a source that can't be read within 5 s. Like a device, it trusts the backend's certificate.
     */
    static org.robolectric.shadows.ShadowMediaPlayer.MediaInfo mediaInfo(org.robolectric.shadows.util.DataSource source) {
        java.io.InputStream in = null;
        try {
            java.lang.reflect.Field f = source.getClass().getDeclaredField("dataSource");
            f.setAccessible(true);
            android.net.Uri uri = android.net.Uri.parse((String) f.get(source));
            in = "content".equals(uri.getScheme()) ? RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)
                    : uri.getScheme() != null && uri.getScheme().startsWith("http") ? open(uri.toString())
                    : new java.io.FileInputStream(uri.getPath());
            byte[] b = in.readAllBytes();
            java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            long ms = 0;
            if (b.length >= 44 && h.getInt(0) == 0x46464952) ms = h.getInt(40) * 1000L / h.getInt(28); // "RIFF"
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#stand-in media duration=(\\d+)")
                    .matcher(new String(b, java.nio.charset.StandardCharsets.ISO_8859_1));
            while (m.find()) ms += Long.parseLong(m.group(1));
            return ms > 0 ? new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) ms, 0) : null;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception ignored) { // this JVM refuses the platform's descriptor close; the read is done
            }
        }
    }

    private static java.io.InputStream open(String url) throws Exception {
        java.net.URLConnection c = new java.net.URL(url).openConnection();
        if (c instanceof javax.net.ssl.HttpsURLConnection) ((javax.net.ssl.HttpsURLConnection) c).setSSLSocketFactory(server().tls().getSocketFactory());
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        return c.getInputStream();
    }

    /** Turns the main looper (and its clock) until the condition holds, for at most 20 s. */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's timers and background work run for the given time. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        runUntil(() -> System.currentTimeMillis() >= end);
    }

    /**
     * Shows the activity's window as a device does for the resumed activity (this host leaves every window's
     * app visibility off, so views take their window as gone: animated drawables stop at once, Fresco's views
     * load no image).
     */
    public static <T extends Activity> T visible(T a) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Waits until the activity shows the view, then taps it. */
    public static void click(Activity activity, int id) {
        runUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view under the root, visible in its tree, that reads the text. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the text to show under the root, then taps the nearest view around it that takes taps. */
    public static void tap(View root, String text) {
        runUntil(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** How often the app's sound pool has played the clip. */
    public static int plays(int clip) {
        android.media.SoundPool pool = org.robolectric.util.ReflectionHelpers.getStaticField(com.cydeto.yyjapanese.utils.SoundPoolUtils.class, "soundPool");
        return pool == null ? 0 : shadowOf(pool).getResourcePlaybacks(clip).size();
    }

    /** A finger put on the screen at the middle of the view and lifted, as a user taps what shows there. */
    public static void touch(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put on the view at height y, moved by dy (down when positive) in steps a frame apart, then lifted. */
    public static void drag(View v, float y, float dy) {
        float x = v.getWidth() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another screen comes over the activity, which pauses and stops (covered), or goes again, and it restarts and resumes. */
    public static void cover(Activity a, boolean covered) {
        ActivityController<? extends Activity> c = controllers.get(a);
        if (covered) c.pause().stop();
        else c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app has started an activity that is not brought up yet. */
    public static boolean hasStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The class name of the next activity the app has started, if any, without bringing it up. */
    public static String nextStarted() {
        return takeStarted() ? started.removeFirst().getComponent().getClassName() : null;
    }

    /** Starts the launcher activity under App, as the manifest joins them. */
    public static Activity launch() {
        server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Queues the activities the app has started, oldest first (the shadow hands out the newest first). */
    private static boolean takeStarted() {
        int at = started.size();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.add(at, i);
        return !started.isEmpty();
    }

    /** Waits for the next activity the app starts and brings it up. */
    public static Activity follow() {
        runUntil(AppHost::takeStarted);
        return start(started.removeFirst());
    }

    /** Waits for the next activity the app starts and hands out its intent without bringing it up. */
    public static Intent followIntent() {
        runUntil(AppHost::takeStarted);
        return started.removeFirst();
    }

    /** Waits for the next activity the app starts, checks its class and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Activity activity = follow();
        if (!expected.isInstance(activity)) {
            throw new AssertionError("expected " + expected.getName() + " but started " + activity.getClass().getName());
        }
        return (T) activity;
    }

    /**
     * Logs the phone in through the app from a fresh start: openLogin(), requestCode(), the code read
     * from the stand-in, login. Returns the MainActivity the app opens after it (a new phone first
     * gets the tags popup: the helper picks the first tag of each group).
     */
    public static MainActivity login(String phone) {
        LoginActivity login = openLogin();
        requestCode(login, phone);
        ((TextView) login.findViewById(R.id.et_verify_code)).setText(server().smsCode(phone));
        login.findViewById(R.id.tv_login).performClick();
        runUntil(() -> takeStarted() || login.findViewById(R.id.tv_selected) != null);
        if (started.isEmpty()) {
            ViewGroup tags = login.findViewById(R.id.rv_selected_list);
            for (int i = 1; i < tags.getChildCount(); i++) {
                if (tags.getChildAt(i - 1).findViewById(R.id.tv_bg) == null) tags.getChildAt(i).findViewById(R.id.tv_bg).performClick();
            }
            login.findViewById(R.id.tv_selected).performClick();
        }
        return follow(MainActivity.class);
    }

    /** Fresh start as a guest: launch, accept the protocol, pass the guide; the app's prompt opens LoginActivity. */
    public static LoginActivity openLogin() {
        click(launch(), R.id.tv_right);
        follow(MainActivity.class);
        Activity next = follow();
        if (next instanceof com.cydeto.yyjapanese.ui.welcome.NavigationActivity) {
            enterFromGuide(next);
            next = follow();
        }
        return (LoginActivity) next;
    }

    /** Turns the guide to its last page, as the user swipes, and taps 立即进入 there. */
    public static void enterFromGuide(Activity guide) {
        ((cn.bingoogolapple.bgabanner.BGABanner) guide.findViewById(R.id.banner)).setCurrentItem(2);
        run(100);
        guide.findViewById(R.id.ll_enter).performClick();
    }

    /** Types the phone, ticks the protocol box and gets an SMS code (waits for the countdown). */
    public static void requestCode(Activity login, String phone) {
        TextView getCode = login.findViewById(R.id.tv_get_verify_code);
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((android.widget.CheckBox) login.findViewById(R.id.ck_protocol)).setChecked(true);
        getCode.performClick();
        runUntil(() -> !getCode.isEnabled());
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
