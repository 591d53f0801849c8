package com.oblatec.tsnet.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.GuideActivity;
import com.oblatec.tsnet.activity.MainActivity;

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
        return server.store.insert("cart", "carId", row);
    }

    /** Sets how many pieces of a product's price row the backend has left (as other buyers' orders would). */
    static void stock(BackendServer server, String pId, String priceId, int left) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of a list that shows the given text (a cart's shop or goods row, an order row). */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (shows(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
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
        row(list, rowText).findViewById(id).performClick();
        frames();
    }

    /** From the mall's cart tab: selects every goods row, clicks checkout and returns the order confirmation once it priced the order. */
    static Activity checkout(MainActivity main) throws Exception {
        openCart(main);
        main.findViewById(R.id.id_cb_select_all).performClick();
        main.findViewById(R.id.id_tv_totalCount_jiesuan).performClick();
        Activity confirm = AppDriver.followNext(main);
        AppDriver.settle();
        frames();
        return confirm;
    }

    /** Buys the cups (2 of p6) as zhangsan through cart and confirmation; returns the order list the app then opens. */
    static Activity submitOrder(BackendServer server) throws Exception {
        inCart(server, "u1", "p6", "pr7", 2);
        AppDriver.login("zhangsan", "123456");
        Activity confirm = checkout(openMall());
        confirm.findViewById(R.id.tv_order_confirm_submit).performClick();
        AppDriver.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity list = AppDriver.followNext(confirm);
        AppDriver.settle();
        frames();
        return list;
    }

    /** The shown view with exactly this text, under root (a dialog's or a screen's). */
    static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text of the dialog the screen shows last. */
    static void clickInDialog(String text) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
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

    /** Opens the app from the launcher (past the guide on a first run) and returns the mall's main screen. */
    static MainActivity openMall() throws Exception {
        Activity launched = AppDriver.start(AppDriver.launcherIntent());
        if (launched.isFinishing()) {
            launched = AppDriver.followNext(launched);
        }
        if (launched instanceof GuideActivity) {
            launched.findViewById(R.id.sbtn_jump_app).performClick();
            launched = AppDriver.followNext(launched);
        }
        return (MainActivity) launched;
    }

    /** Clicks the Cart tab of the mall and waits for the cart to load; returns the tab's fragment. */
    static ViewGroup openCart(MainActivity main) throws Exception {
        main.findViewById(R.id.tv_main_cart).performClick();
        AppDriver.settle();
        frames();
        return (ViewGroup) main.findViewById(R.id.id_elv_listview);
    }
}
