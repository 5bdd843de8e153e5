package com.cydeto.yyjapanese.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.app.UserManager;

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
        }
        return server;
    }

    /**
     * Ends the app's process between tests: a device starts each launch in a new process, while
     * this host keeps one JVM, so the statics that live as long as a process are cleared here.
     */
    public static void endProcess() {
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

    /** Waits until the activity shows the view, then taps it. */
    public static void click(Activity activity, int id) {
        runUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the app has started, if any, without bringing it up. */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the launcher activity under App, as the manifest joins them. */
    public static Activity launch() {
        server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Waits for the next activity the app starts and brings it up. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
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

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
