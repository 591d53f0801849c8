package com.oblatec.tsnet.assets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatec.icqcore.widget.wheelView.WheelView;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.MyassetsActivity;
import com.oblatec.tsnet.entity.user.Myuser;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Test helper for area F: reaches 我的资产 the way a user does (log in, launch, 我的 tab, 我的资产). */
final class Assets {

    /**
     * Only static helpers; never instantiated.
     */
    private Assets() {
    }

    /** Logs in, launches the app, opens the 我的 tab and taps 我的资产 once the profile has loaded. */
    static MyassetsActivity open(String name, String password) throws Exception {
        MyassetsActivity assets = (MyassetsActivity) AppDriver.fromMyTab(name, password, R.id.tv_my_assets);
        TextView fudou = (TextView) assets.findViewById(R.id.my_assets_fudoutx);
        // The field gets a number with a decimal point only once the profile has loaded.
        assertTrue(AppDriver.waitFor(() -> fudou.getText().toString().contains(".")));
        return assets;
    }

    /** 我的资产 → 优惠券, once it has loaded the profile that says whether I may publish or give coupons. */
    static Activity coupons(String name, String password) throws Exception {
        Activity coupons = AppDriver.tap(open(name, password), R.id.myassets_ly7);
        // The give and publish buttons decide on myUser, so it must be loaded before they are
        // tapped.
        assertTrue(AppDriver.waitFor(() -> ((Myuser) AppDriver.field(coupons, "myUser")).getUserId() != null));
        return coupons;
    }

    /** Taps a time field and confirms the wheel dialog it opens with the year turned by years (the rest: now). */
    static void pickTime(Activity screen, int field, int years) {
        AppDriver.click(screen, field);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = firstWheel(root);
        // The year wheel is the first WheelView in the dialog; years moves it from the year it
        // shows: 0 keeps it, -1 goes a year back.
        year.setInitPosition(year.getSelectedItem() + years);
        AppDriver.click(AppDriver.withText(root, "确定"));
    }

    /**
     * Depth first, in child order; null when the tree holds no WheelView.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        // For a view that is not a ViewGroup the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of a picker's list that shows this text (its whole-row target when it has one); the screen that opened. */
    static Activity pick(Activity picker, int list, String text) throws Exception {
        ViewGroup rows = (ViewGroup) picker.findViewById(list);
        // The rows load asynchronously; waits until one shows the text.
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(rows, text) != null));
        View row = AppDriver.withText(rows, text);
        // Climbs from the matched text to the list's direct child, which is the whole row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        // Shop rows have a whole-row target; other rows are clicked on their text.
        View whole = row.findViewById(R.id.coupon_is_shop_item_ly);
        AppDriver.click(whole != null ? whole : AppDriver.withText(row, text));
        return AppDriver.followNext(picker);
    }
}
