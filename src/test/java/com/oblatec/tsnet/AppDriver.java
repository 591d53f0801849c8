package com.oblatec.tsnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.oblatec.tsnet.activity.GuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Test helper: starts screens the way the app does, waits for background requests, reads what a screen shows. */
public final class AppDriver {

    private AppDriver() {
    }

    /** The intent the device's launcher sends: MAIN/LAUNCHER, resolved through the manifest. */
    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(context, info.activityInfo.name);
    }

    /** Starts the activity an intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        enableTaps();
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the next activity the given one started, as the system would. */
    public static Activity followNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Logs in through the login screen, as a user does; true when the screen closed on success. */
    public static boolean login(String name, String password) throws Exception {
        enableTaps();
        Activity login = Robolectric.buildActivity(com.oblatec.tsnet.activity.user.UserLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_username)).setText(name);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.sbtn_login_tologin).performClick();
        return waitFor(login::isFinishing);
    }

    /**
     * ButterKnife ignores a second tap until a runnable it posts has run; a test that ends before that leaves taps
     * off for the next test in the same JVM. Switch them back on.
     */
    public static void enableTaps() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in (unless name is null), launches the app past the first-run guide and returns the mall's main screen. */
    public static Activity openApp(String name, String password) throws Exception {
        if (name != null && !login(name, password)) {
            throw new AssertionError("login refused: " + name);
        }
        Activity main = start(launcherIntent());
        if (main.isFinishing()) { // first run: the mall hands over to the guide
            main = followNext(main);
        }
        if (main instanceof GuideActivity) {
            click(main, R.id.sbtn_jump_app);
            main = followNext(main);
        }
        return main;
    }

    /** Shows the mall's 我的 tab and waits until the profile has loaded. */
    public static Activity myTab(Activity main) throws InterruptedException {
        click(main, R.id.tv_main_my);
        if (!waitFor(() -> main.findViewById(R.id.tv_my_name) != null && text(main, R.id.tv_my_name).length() > 0)) {
            throw new AssertionError("profile not shown");
        }
        return main;
    }

    /** Logs in, opens the mall's 我的 tab, waits for the profile and taps one of its entries: the screen it opened. */
    public static Activity fromMyTab(String name, String password, int entry) throws Exception {
        return tap(myTab(openApp(name, password)), entry);
    }

    /** the mall's web home page calls homepage("") and the community opens. */
    public static Activity openCommunity(Activity mall) throws Exception {
        waitFor(() -> mall.findViewById(R.id.homepage_fragment_webview) != null);
        js((WebView) mall.findViewById(R.id.homepage_fragment_webview), "JsToJavaHomepageInterface", "homepage", "");
        return followNext(mall);
    }

    /** Calls a method of the object a web view exposes to its page, as the page's script would. */
    public static Object js(WebView view, String name, String method, Object... args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                Object answer = m.invoke(bridge, args);
                idle();
                return answer;
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** Runs a call of a page's script on the web view's bridge thread, as a device does, then lets the main looper run. */
    public static void onBridge(Runnable call) throws Exception {
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        if (thrown[0] != null) {
            throw new AssertionError("the bridge call failed", thrown[0]);
        }
        idle();
    }

    /**
     * A user's tap: the screen settles first and after (ButterKnife's @OnClick drops a tap in the same frame). The
     * frames between two taps re-arm ButterKnife, also when its re-arm was posted to a view that has left the screen
     * (Robolectric keeps such posts; a device runs them on its next frame).
     */
    public static void click(View view) {
        idle();
        enableTaps();
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a view of a screen and starts the screen it opened (null when it opened none). */
    public static Activity tap(Activity from, int id) throws Exception {
        click(from, id);
        return followNext(from);
    }

    /** Taps a view that opens a screen for a result; returns the started screen (see {@link #giveBack}). */
    public static Activity forResult(Activity from, int id) throws Exception {
        click(from, id);
        shadowOf(from).getNextStartedActivity(); // started for a result: handed back by giveBack
        return start(shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /** Hands the result a finished screen set back to the screen that opened it for a result. */
    public static void giveBack(Activity from, Activity child) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The first view of a type under view (e.g. a screen's web view). */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first web view of a screen. */
    public static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** The page a web view loaded, fetched from the backend stand-in (path and query kept, as HttpHelper does). */
    public static String page(WebView web) throws Exception {
        Uri u = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String target = System.getProperty("tsnet.server") + u.getEncodedPath().replaceAll("/+", "/") + "?" + u.getEncodedQuery();
        try (InputStream in = new URL(target).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Puts a small photo in the device's Pictures folder, where the gallery picker finds it. */
    public static File photo(String name) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!pictures.isDirectory() && !pictures.mkdirs()) {
            throw new IllegalStateException("no Pictures folder");
        }
        File photo = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** In the gallery picker the app opened, taps the first photo. */
    public static void pickFirstPhoto() throws Exception {
        Activity picker = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        android.widget.ListView photos = (android.widget.ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        idle();
    }

    /** Taps an entry that opens the gallery and picks its first photo there. */
    public static void pickPhoto(Activity screen, int entry) throws Exception {
        click(screen, entry);
        pickFirstPhoto();
    }

    /** Waits until a screen has started another (e.g. after a request answered) and starts that one. */
    public static Activity next(Activity from) throws Exception {
        if (!waitFor(() -> shadowOf(from).peekNextStartedActivity() != null)) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName() + ": " + texts(from));
        }
        return followNext(from);
    }

    /** Waits until the recycler view holds at least n rows, and lays them out. */
    public static boolean rows(RecyclerView list, int n) throws InterruptedException {
        return waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n;
        });
    }

    /** Lets the main looper's clock run (posted delays, the frames that lay out lists). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A list laid out tall enough for all its rows, scrolled to its end and come to rest. */
    public static void scrollToEnd(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        ((AbsListView.OnScrollListener) field(list, "mOnScrollListener")).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The shown text view under root (a screen's or a dialog's) with exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A field a screen keeps (its popups, lists, fragments). */
    public static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background requests hand their answers to it). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Waits until no background request of the app is running and their answers have run on the main looper, so
     * that none lands in the next test (a screen may send one more request as it closes).
     */
    public static void drainRequests() throws Exception {
        java.lang.reflect.Field executor = com.oblatec.icqcore.xutils.HttpHelper.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) executor.get(null);
        for (int i = 0, quiet = 0; i < 750 && quiet < 3; i++) {
            idle();
            quiet = requests.getActiveCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(20);
        }
        idle();
    }

    /** Lets the screen's background requests answer (about a second of main-looper time). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** The texts of the shown text views of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, TextView.class);
        return texts;
    }

    /** The labels of the shown buttons under root (a list row, a dialog), in layout order. */
    public static List<String> buttons(View root) {
        List<String> labels = new ArrayList<>();
        collect(root, labels, android.widget.Button.class);
        return labels;
    }

    private static void collect(View view, List<String> texts, Class<? extends TextView> kind) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (kind.isInstance(view) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, kind);
            }
        }
    }
}
