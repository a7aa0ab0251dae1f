package com.velletix.weike.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.view.PullToRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Drives the app in Robolectric the way the system would: runs the main looper while real worker
 * threads (HTTP) answer, and starts each activity the app asks for from the intent it sent.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper, and lets time pass, until the condition holds or 15 s are gone. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
    }

    /** Runs the main looper for a while (and its delayed tasks), with real threads going on. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The host's download provider tells the observers that a download changed. */
    public static void downloadChanged() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        StubServer.holdAnswers(controller::setup);
        return controller.get();
    }

    /** Waits for the app to start an activity, then starts it as the system would. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return follow(started[0]);
    }

    /** Starts the activity that an intent the app sent names. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in on LoginActivity with a password, as the user does, and starts the screen it opens. */
    public static Activity login(String mobile, String password) {
        Activity login = start(com.velletix.weike.weikepro.login.activity.LoginActivity.class);
        type(login, com.velletix.weikepro.R.id.cellphone_number_et, mobile);
        type(login, com.velletix.weikepro.R.id.password_et, password);
        click(login, com.velletix.weikepro.R.id.common_btn);
        return next();
    }

    /**
     * Once the list rests, scrolls it to its end (dy < 0) or its start (dy > 0) and drags a finger
     * dy pixels over it, then lets go: a pull up asks for more, a pull down refreshes.
     */
    public static void pull(PullToRefreshLayout layout, float dy) {
        ListView list = layout.getmListView();
        waitUntil(() -> layout.getScrollY() == 0);
        list.smoothScrollToPosition(dy < 0 ? list.getCount() - 1 : 0);
        waitUntil(() -> dy < 0 ? layout.isAtBottom() : list.getFirstVisiblePosition() == 0 && layout.isAtTop());
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Drags a wheel up by that many items (40 dp each), slowly, so that it snaps instead of flinging. */
    public static void turn(View wheel, int items) {
        long t = SystemClock.uptimeMillis();
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 300 - items * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 300 - items * step, 0));
    }

    /** Clicks the view with that id in the activity. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown in a view tree, one line each: what the user sees. */
    public static String screen(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
