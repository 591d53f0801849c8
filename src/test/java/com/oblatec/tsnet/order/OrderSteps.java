package com.oblatec.tsnet.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.fragment.ShoppingCartWebFragment;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Steps the order tests share: a user's cart in the backend, the mall opened from the launcher, its cart tab. */
final class OrderSteps {

    private OrderSteps() {
    }

    /** Puts amount pieces of one price row of a product in the user's cart (as the product page's "add to cart" does). */
    static JsonObject inCart(BackendServer server, String userId, String pId, String priceId, int amount) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("pId", pId);
        row.addProperty("priceId", priceId);
        row.addProperty("amount", amount);
        // insert assigns the carId key.
        return server.store.insert("cart", "carId", row);
    }

    /** Sets how many pieces of a product's price row the backend has left (as other buyers' orders would). */
    static void stock(BackendServer server, String pId, String priceId, int left) {
        // Every price row whose oID matches is set; with no match, the prices stay as they were.
        // The count is stored as a string.
        for (com.google.gson.JsonElement price : server.store.find("products", "pId", pId).getAsJsonArray("prices")) {
            if (priceId.equals(price.getAsJsonObject().get("oID").getAsString())) {
                price.getAsJsonObject().addProperty("storeCount", String.valueOf(left));
            }
        }
    }

    /** How many pieces of a product's first price row the backend has left. */
    static String storeCount(BackendServer server, String pId) {
        return server.store.find("products", "pId", pId).getAsJsonArray("prices").get(0).getAsJsonObject().get("storeCount").getAsString();
    }

    /** Lets the screen lay out what its lists now hold (the frames a device would draw). */
    static void frames() {
        // Runs the main looper's tasks, including those delayed by up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of a list that shows the given text (a cart's shop or goods row, an order row). */
    static View row(ViewGroup list, String text) {
        // Only the list's direct children are searched, so rows not laid out are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (shows(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        // An exact match, unlike showing, which accepts a part.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks a view of a list row, then lets the list redraw. */
    static void click(ViewGroup list, String rowText, int id) {
        AppDriver.click(row(list, rowText).findViewById(id));
        frames();
    }

    /** From the mall's cart tab (showing goods): selects every goods row, clicks checkout; the confirmation once it listed the order. */
    static Activity checkout(MainActivity main, String goods) throws Exception {
        openCart(main, goods);
        // Selecting all makes checkout take every cart row.
        AppDriver.click(main, R.id.id_cb_select_all);
        Activity confirm = AppDriver.tap(main, R.id.id_tv_totalCount_jiesuan);
        ListView lines = (ListView) confirm.findViewById(R.id.lv_data);
        // waitFor returns false on timeout; the failure lists what the screen shows.
        if (!AppDriver.waitFor(() -> lines.getAdapter() != null)) {
            throw new AssertionError("order not listed: " + AppDriver.texts(confirm));
        }
        frames();
        return confirm;
    }

    /** Buys the cups (2 of p6) as zhangsan through cart and confirmation; returns the order list the app then opens. */
    static Activity submitOrder(BackendServer server) throws Exception {
        inCart(server, "u1", "p6", "pr7", 2);
        Activity confirm = checkout((MainActivity) AppDriver.openApp("zhangsan", "123456"), "不锈钢保温杯");
        AppDriver.click(confirm, R.id.tv_order_confirm_submit);
        // The activity the confirmation started once the backend answered the submit.
        Activity list = AppDriver.next(confirm);
        waitShowing(list, "不锈钢保温杯 ×2");
        return list;
    }

    /** Clicks the text of the dialog the screen shows last. */
    static void clickInDialog(String text) {
        AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Does any text the screen shows contain this? */
    static boolean showing(Activity activity, String part) {
        for (String text : AppDriver.texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the right-hand (confirm) button of the alert the screen shows. */
    static void confirmAlert() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnRight).performClick();
    }

    /** Clicks the Cart tab of the mall and waits until it shows the given text; returns the cart's list. */
    static ViewGroup openCart(MainActivity main, String shown) throws Exception {
        AppDriver.click(main, R.id.tv_main_cart);
        waitShowing(main, shown);
        return (ViewGroup) main.findViewById(R.id.id_elv_listview);
    }

    /** Waits until the screen (laid out anew each time) shows a text containing part. */
    static void waitShowing(Activity activity, String part) throws InterruptedException {
        // Lists lay out only when the looper runs, so frames run before every check.
        if (!AppDriver.waitFor(() -> {
            frames();
            return showing(activity, part);
        })) {
            throw new AssertionError("not shown: " + part + " in " + AppDriver.texts(activity));
        }
    }

    /** The web cart in the mall's tab area (the mall's own cart tab is the native cart; the web cart has no other host). */
    static WebView webCart(Activity main) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(R.id.view_main, new ShoppingCartWebFragment()).commitNow();
        // commitNow attaches the fragment; idling then lets it load its page.
        AppDriver.idle();
        return (WebView) main.findViewById(R.id.shopping_cart_web);
    }

    static ShoppingCartWebFragment webCartFragment(Activity main) {
        // The first web cart fragment found is returned.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartWebFragment) {
                return (ShoppingCartWebFragment) f;
            }
        }
        throw new AssertionError("no web cart");
    }

    /** The page goes to url: the app's hook decides first; what it leaves to the web view is loaded there. */
    static void navigate(WebView web, String url) {
        // true means the app handled the URL itself; only otherwise does the web view load it.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        // valueOf copes with no URL loaded yet. The history entry is added only when the view went
        // to url, so a later go-back has somewhere to return.
        if (String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(url)) {
            shadowOf(web).pushEntryToHistory(url); // the page was opened: it can be gone back from
        }
        AppDriver.idle();
    }

    /**
     * The Back key on a focused web view: the system hands it to the view's key listener (Robolectric's web view has
     * no engine that would pass it on).
     */
    static void pressBack(WebView web) {
        // Reads View's private listener fields by reflection; this fails if those field names
        // differ in the Android version Robolectric runs.
        View.OnKeyListener keys = (View.OnKeyListener) AppDriver.field(AppDriver.field(web, "mListenerInfo"), "mOnKeyListener");
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.idle();
    }
}
