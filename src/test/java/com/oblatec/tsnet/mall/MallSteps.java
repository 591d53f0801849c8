package com.oblatec.tsnet.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

import org.robolectric.RuntimeEnvironment;

/** Steps the mall tests share: the home page's links, a web screen's page, its data and popups. */
final class MallSteps {

    /**
     * Holds only static steps.
     */
    private MallSteps() {
    }

    /** Calls the mall home page's script bridge as the page's links do (deail, search, homepage, makert, scancode...). */
    static Object home(Activity main, String method, Object... args) throws Exception {
        // Needs the main screen's home page web view.
        return AppDriver.js((WebView) main.findViewById(R.id.homepage_fragment_webview), "JsToJavaHomepageInterface", method, args);
    }

    static String url(WebView web) {
        // Also returns javascript: URLs the app loads, since those count as the last load.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The JSON a page hands to the app, held in its script variable `name`. */
    static String pageData(WebView web, String name) throws Exception {
        String html = AppDriver.page(web);
        // The 7 is the length of "var " plus " = ". For "goodsInfo" (9 chars), from is 16 past the
        // match. The page must declare the variable in exactly that form and end it with
        // ";</script>".
        int from = html.indexOf("var " + name + " = ") + name.length() + 7;
        return html.substring(from, html.indexOf(";</script>", from));
    }

    /** The texts a screen shows once it has been laid out (lists make their rows on layout, a frame later). */
    static java.util.List<String> shown(Activity activity) {
        // Idles the main looper 20 ms so posted layout passes run and list rows exist.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return AppDriver.texts(activity);
    }

    /** The content of the popup window shown last (the product spec popup, the share panel). */
    static View popup() {
        // The application's latest popup, so call this right after the popup opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a value of the spec in row `row` of the popup's spec list, as a tap on its tag does. */
    static void pick(View popup, int row, String value) {
        android.widget.ListView specs = popup.findViewById(R.id.martfang_pd_dialog_list);
        android.view.ViewGroup tags = AppDriver.find(specs.getAdapter().getView(row, null, specs),
                com.oblatec.icqcore.widget.Layout.flowtaglayout.FlowTagLayout.class);
        // Every tag with the matching text is clicked. No match clicks nothing and fails silently.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (value.contentEquals(((android.widget.TextView) tags.getChildAt(i)).getText())) {
                tags.getChildAt(i).performClick();
            }
        }
    }
}
