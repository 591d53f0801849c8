package com.oblatec.tsnet.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Steps the mall tests share: the home page's links, a web screen's page, its data and popups. */
final class MallSteps {

    private MallSteps() {
    }

    /** Calls the mall home page's script bridge as the page's links do (deail, search, homepage, makert, scancode...). */
    static Object home(Activity main, String method, Object... args) throws Exception {
        return AppDriver.js((WebView) main.findViewById(R.id.homepage_fragment_webview), "JsToJavaHomepageInterface", method, args);
    }

    /** The first web view of a screen. */
    static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String url(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page a web view loaded, fetched from the backend stand-in (path and query kept, as HttpHelper does). */
    static String page(WebView web) throws Exception {
        Uri u = Uri.parse(url(web));
        String target = System.getProperty("tsnet.server") + u.getEncodedPath().replaceAll("/+", "/") + "?" + u.getEncodedQuery();
        try (InputStream in = new URL(target).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The JSON a page hands to the app, held in its script variable `name`. */
    static String pageData(WebView web, String name) throws Exception {
        String html = page(web);
        int from = html.indexOf("var " + name + " = ") + name.length() + 7;
        return html.substring(from, html.indexOf(";</script>", from));
    }

    /** The texts a screen shows once it has been laid out (lists make their rows on layout, a frame later). */
    static java.util.List<String> shown(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return AppDriver.texts(activity);
    }

    /** The content of the popup window shown last (the product spec popup, the share panel). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a value of the spec in row `row` of the popup's spec list, as a tap on its tag does. */
    static void pick(View popup, int row, String value) {
        android.widget.ListView specs = popup.findViewById(R.id.martfang_pd_dialog_list);
        android.view.ViewGroup tags = MallSteps.find(specs.getAdapter().getView(row, null, specs),
                com.oblatec.icqcore.widget.Layout.flowtaglayout.FlowTagLayout.class);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (value.contentEquals(((android.widget.TextView) tags.getChildAt(i)).getText())) {
                tags.getChildAt(i).performClick();
            }
        }
    }
}
