/*
 * Exercises the coupon centre against the backend store and reads its list through the adapter's
 * Coupon items, identified by their ids. open waits for the adapter because the list is filled by
 * an asynchronous load. claim taps a row by its position and returns the first toast that differs
 * from the one shown before. held counts the user's rows in the backend's userCoupons table, so a
 * test can prove a claim was stored exactly once or not at all.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.PreferentialCenterActivity;
import com.oblatec.tsnet.entity.user.Coupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 优惠中心 lists the coupons still to be had; a claim is held by the backend, once per user and only logged in. */
@RunWith(RobolectricTestRunner.class)
public class PreferentialCenterTest extends AppTest {

    /**
     * Returns only once the list has an adapter; shown and claim call getAdapter without a null
     * check, so they depend on this wait.
     */
    private static Activity open() throws Exception {
        Activity centre = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PreferentialCenterActivity.class));
        assertTrue(AppDriver.waitFor(() -> list(centre).getAdapter() != null));
        return centre;
    }

    /**
     * Looked up on every call, so it always reads the list of the activity passed in.
     */
    private static ListView list(Activity centre) {
        return (ListView) centre.findViewById(R.id.style_prefer_coupon_list);
    }

    /** The ids of the coupons the centre lists, in order. */
    private static List<String> shown(Activity centre) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list(centre).getAdapter().getCount(); i++) {
            ids.add(((Coupon) list(centre).getAdapter().getItem(i)).getCId());
        }
        return ids;
    }

    /** Taps the coupon's row (a claim) and waits for the answer's toast. */
    private static String claim(Activity centre, String cId) throws Exception {
        String before = AppDriver.toast();
        // The row's position in the listed ids is used as both the position and the id argument of
        // performItemClick, with no view.
        int row = shown(centre).indexOf(cId);
        list(centre).performItemClick(null, row, row);
        // The previous toast is captured before the tap, because only a change in the toast text
        // marks the backend's answer.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.toast().equals(before)));
        return AppDriver.toast();
    }

    private int held(String userId, String cId) {
        // Counts matching rows rather than checking presence, so a duplicate claim would show as
        // 2.
        return server.store.where("userCoupons", h -> userId.equals(h.get("userId").getAsString()) && cId.equals(h.get("cId").getAsString())).size();
    }

    @Test
    public void claimNeedsALogin() throws Exception {
        Activity centre = open();
        List<String> ids = shown(centre);
        // The id list is passed as the assertion message, so a failure prints what was actually
        // listed.
        assertTrue(ids.toString(), ids.containsAll(Arrays.asList("cp1", "cp2", "sc1")) && !ids.contains("cp3") && !ids.contains("sc2")); // cp3, sc2 out of date
        assertTrue(AppDriver.texts(centre).containsAll(Arrays.asList("vip店铺券", "通商单品券", "社区店铺券", "王五旗舰店")));
        // The row count is taken before the claim; an equal count afterwards proves the refused
        // claim wrote nothing.
        int rows = server.store.table("userCoupons").size();
        assertEquals("领取优惠券失败", claim(centre, "cp2"));
        assertEquals(rows, server.store.table("userCoupons").size());
    }

    @Test
    public void pullingDownReloadsAListThatCameEmpty() throws Exception {
        // The coupon objects are kept before the table is emptied, so they can be put back after
        // the first load.
        List<JsonObject> coupons = server.store.where("coupons", c -> true);
        server.store.remove("coupons", c -> true);
        Activity centre = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PreferentialCenterActivity.class));
        // The empty-state image appearing marks the first load as finished with nothing to show.
        assertTrue(AppDriver.waitFor(() -> centre.findViewById(R.id.my_nullimg).getVisibility() == View.VISIBLE));
        coupons.forEach(server.store.table("coupons")::add);
        ((MaterialRefreshLayout) centre.findViewById(R.id.style_prefer_layout)).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> list(centre).getAdapter() != null && shown(centre).contains("cp2")));
    }

    @Test
    public void aCouponIsClaimedOnce() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Activity centre = open();
        // A second centre opened before the claim keeps its old list, which still offers cp2 after
        // it is claimed.
        Activity stale = open();
        assertTrue(shown(centre).contains("cp2"));
        assertFalse(shown(centre).contains("cp1")); // zhangsan holds it already
        assertEquals("领取优惠券成功", claim(centre, "cp2"));
        assertEquals(1, held("u1", "cp2"));
        // The claim takes one off the coupon's remaining count; the same value after the refused
        // claim proves the refusal changed nothing.
        assertEquals(19, server.store.find("coupons", "cId", "cp2").get("left").getAsInt());
        assertTrue(AppDriver.waitFor(() -> !shown(centre).contains("cp2"))); // the list reloads without it

        assertEquals("领取优惠券失败", claim(stale, "cp2")); // a list shown before the claim: the backend refuses the second
        assertEquals(1, held("u1", "cp2"));
        assertEquals(19, server.store.find("coupons", "cId", "cp2").get("left").getAsInt());
    }
}
