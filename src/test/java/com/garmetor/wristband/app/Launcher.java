package com.garmetor.wristband.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.garmetor.wristband.server.AppServer;
import com.permissionx.guolindev.dialog.PermissionMapKt;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoopImplBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Starts the app as a user would: the server stand-in on 127.0.0.1 (the band stand-in lives in the
 * device SDK stand-in), then the launcher activity of the manifest, under Robolectric. For each
 * screen it prints the activity and its visible texts and saves a PNG of it. Steps, separated by
 * ';', act on the screen: a view's text or id name clicks it, "name=text" types into the field of that id name or hint,
 * "back" presses back; a screen that closes hands its result to the one that started it for one. Run:
 * mvn -B -o test -Dtest=Launcher [-Dlaunch.steps="Agree;Login"] [-Dlaunch.out=target/launcher]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class Launcher {

    private static AppServer server;

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Set<Activity> forResult = new HashSet<>();
    private String lastToast;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new AppServer();
        System.setProperty("wristband.api.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void launch() throws Exception {
        File out = new File(System.getProperty("launch.out", "target/launcher"));
        out.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", server " + System.getProperty("wristband.api.url"));
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        int n = 0;
        show(new File(out, (n++) + ".png"));
        String steps = System.getProperty("launch.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("> " + step.trim());
            act(step.trim());
            settle();
            show(new File(out, (n++) + ".png"));
        }
    }

    /** Builds and shows the activity an intent names, as the system would. */
    public void open(Intent intent) throws Exception {
        if (screens.isEmpty()) installProviders();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> top = screens.peek();
        if (top != null) top.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (ActivityController<? extends Activity> below : new ArrayList<>(screens)) {
            if (below == top) below.stop();
            if (clearTask || below.get().isFinishing()) {
                below.destroy();
                screens.remove(below);
            }
        }
        screens.push(controller);
    }

    /**
     * What a device holds before the app's first screen: the manifest's content providers (WorkManager's
     * start-up among them) and the system's permission groups with their labels and icons.
     */
    private static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources system = Resources.getSystem();
        for (String group : new HashSet<>(PermissionMapKt.getPermissionMapOnS().values())) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = group;
            String key = group.substring(group.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            info.labelRes = system.getIdentifier("permgrouplab_" + key, "string", "android");
            if (info.labelRes == 0) info.labelRes = android.R.string.unknownName;
            info.icon = system.getIdentifier("perm_group_" + key, "drawable", "android");
            if (info.icon == 0) info.icon = android.R.drawable.ic_dialog_info;
            shadowOf(app.getPackageManager()).addPermissionGroupInfo(info);
        }
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    public Activity current() {
        return screens.peek().get();
    }

    /**
     * Lets the app finish what a step started: its clock runs about 3 s in steps of 100 ms and stands still while
     * the app's threads or the server stand-in are at work (slow on a loaded machine), within a generous real-time
     * limit. Each activity it starts is opened; the one below comes back when the top one finishes.
     */
    public void settle() throws Exception {
        long wait = Long.getLong("launch.wait", 3000);
        long deadline = System.currentTimeMillis() + 60000;
        for (long t = 0; t < wait; t += 100) {
            Thread busy = working();
            if (busy != null && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
                t = Math.min(t, wait - 500) - 100;
                continue;
            }
            if (busy != null) System.err.println("settle: still at work after 60 s: " + busy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ShadowActivity.IntentForResult started = shadowOf(current()).peekNextStartedActivityForResult();
                open(next);
                if (started != null && started.intent == next && started.requestCode >= 0) forResult.add(current());
                t = 0;
            } else if (current().isFinishing() && screens.size() > 1) {
                Activity done = screens.pop().pause().stop().destroy().get();
                screens.peek().restart();
                if (forResult.remove(done)) {
                    // As the system hands it: the result goes to the screen that asked for it before that one resumes.
                    shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                screens.peek().resume();
                t = 0;
            }
        }
    }

    /**
     * A thread of the app's that is running or waiting for a lock, or the server stand-in's while it answers; null
     * when none is. The JVM's own threads, the test runner's, the server's idle ones and native threads with no Java
     * frame (the graphics' RenderThread) are no work of the app's.
     */
    private static Thread working() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread th = e.getKey();
            Thread.State state = th.getState();
            String name = th.getName();
            if (name.equals(DefaultExecutor.THREAD_NAME) && delayPending()) return th;
            if (th == Thread.currentThread() || state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED
                    || e.getValue().length == 0 || th.getThreadGroup() == null || th.getThreadGroup().getName().equals("system")
                    || name.startsWith("surefire") || name.startsWith("MockWebServer") && !AppServer.busy()) continue;
            return th;
        }
        return null;
    }

    /**
     * A coroutine's delay off the main dispatcher (in launchWhenStarted, say) is timed by kotlinx's DefaultExecutor in
     * real time, not on the app's clock; while it holds one, the app is waiting for it.
     */
    private static boolean delayPending() {
        try {
            Method isEmpty = EventLoopImplBase.class.getDeclaredMethod("isEmpty");
            isEmpty.setAccessible(true);
            return !(Boolean) isEmpty.invoke(DefaultExecutor.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void act(String step) {
        if (step.equals("back")) {
            current().onBackPressed();
            return;
        }
        int eq = step.indexOf('=');
        if (eq > 0) {
            View field = find(step.substring(0, eq));
            if (!(field instanceof EditText)) throw new AssertionError("No field " + step.substring(0, eq));
            ((EditText) field).setText(step.substring(eq + 1));
            return;
        }
        View view = find(step);
        if (view == null) throw new AssertionError("Nothing to click: " + step);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.isEnabled()) throw new AssertionError("Not enabled: " + step);
        view.performClick();
    }

    /** The top-most shown view whose text or id name is the given one. */
    public View find(String name) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), name);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String name) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && (name.equalsIgnoreCase(((TextView) v).getText().toString().trim())
                || ((TextView) v).getHint() != null && name.equalsIgnoreCase(((TextView) v).getHint().toString().trim()))) {
            return v;
        }
        if (name.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown windows of the current activity: its own, then its dialogs. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        View decor = current().getWindow().getDecorView();
        roots.add(decor);
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (v != decor && v.isShown() && v.getWidth() > 0 && activityOf(v.getContext()) == current()) roots.add(v);
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Prints the screen and its texts and saves a PNG of it. */
    public void show(File png) throws IOException {
        System.out.println("Screen: " + current().getClass().getName());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
        List<View> roots = roots();
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        printTexts(decor, "  ");
        for (View root : roots) {
            if (root == decor) continue;
            System.out.println("  [window]");
            printTexts(root, "    ");
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream o = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private static void printTexts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString().trim();
            if (text.isEmpty() && tv.getHint() != null) text = "(" + tv.getHint() + ")";
            if (!text.isEmpty()) {
                String id = idName(v);
                System.out.println(indent + text.replace('\n', ' ') + (id != null ? "  #" + id : "")
                        + (tv.isEnabled() ? "" : "  (disabled)"));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
