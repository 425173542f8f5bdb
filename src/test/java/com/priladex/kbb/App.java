package com.priladex.kbb;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the program as a user would: starts the manifest's launcher and follows the screens it starts. */
public final class App {
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private App() {
    }

    /**
     * {@code @Rule public final App.Close close = new App.Close();} ends every screen a test opened, as leaving the
     * program would: their timers and requests stop before the next test starts.
     */
    public static final class Close extends ExternalResource {
        @Override
        protected void after() {
            for (int i = opened.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> screen = opened.get(i);
                try {
                    screen.pause().stop();
                } catch (RuntimeException alreadyStopped) {
                    // finished or stopped already
                }
                try {
                    screen.destroy();
                } catch (RuntimeException alreadyDestroyed) {
                    // destroyed already
                }
            }
            opened.clear();
        }
    }

    /** The launcher activity from the manifest, started like the home screen starts it. */
    public static Activity start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.size() != 1) throw new AssertionError("launchers in the manifest: " + found.size());
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return open(main);
    }

    /** Follows every screen that {@code from} started (chains through screens that forward at once) and returns the last one. */
    public static Activity next(Activity from) {
        idle();
        Activity current = from;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            current = open(intent);
        }
        if (current == from) throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        return current;
    }

    /** Whether a screen has been started and not yet followed. */
    public static boolean startedSomething() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            idle();
            Activity activity = controller.get();
            Intent started;
            if (activity.isFinishing() && (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                return open(started);
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen {@code top} has finished and {@code below}, the screen under it, comes back to the front (onRestart,
     * onStart, onResume); when {@code below} started it for a result, pass {@code forResult}: Android hands it top's
     * result before onResume.
     */
    public static void back(Activity top, Activity below, boolean forResult) {
        idle();
        if (!top.isFinishing()) throw new AssertionError(top.getClass().getSimpleName() + " has not finished");
        ActivityController<? extends Activity> screen = controller(below);
        screen.pause().stop().restart().start();
        if (forResult) shadowOf(below).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        screen.resume();
        idle();
    }

    /** Leaves the screen as the back key would (pause, stop, destroy): whatever it throws fails the test. */
    public static void leave(Activity screen) {
        controller(screen).pause().stop().destroy();
        idle();
    }

    /** The screen is made again from its saved state, as after a rotation; returns the new one. */
    public static Activity recreate(Activity screen) {
        ActivityController<? extends Activity> controller = controller(screen);
        controller.recreate();
        idle();
        return controller.get();
    }

    private static ActivityController<? extends Activity> controller(Activity screen) {
        return opened.stream().filter(o -> o.get() == screen).findFirst()
                .orElseThrow(() -> new AssertionError("not opened: " + screen.getClass().getSimpleName()));
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Waits (up to 10 s) for background work such as HTTP calls, idling the main looper, until the condition holds. */
    /** Logs in on the login screen of a new start with the SMS code that the stand-in sends; returns the screen that follows. */
    public static Activity logIn(standin.StandInServer server, String phone) {
        Activity login = start();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_getcode);
        await(() -> server.lastSms(phone) != null);
        type(login, R.id.et_code, server.lastSms(phone));
        later();
        click(login, R.id.tv_login);
        await(login::isFinishing);
        return next(login);
    }

    /** Waits until every request of the app's OkGo client has been answered. */
    public static void answered() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
    }

    public static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Lets the screens' double-tap guards (about a second, on the wall clock) pass before the next tap. */
    public static void later() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** A finger swipes up over the view: the next video of a feed, or a load-more at a list's end. */
    public static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * view.getHeight() * 0.12f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - view.getHeight() * 0.6f, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews of a view tree, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (hint != null && hint.length() > 0) out.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
