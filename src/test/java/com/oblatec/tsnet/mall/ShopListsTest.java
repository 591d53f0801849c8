/*
 * Checks the native shop list screen in its two kinds, selected by the "is" extra: 1 lists
 * marketers' 集市坊 shops and 2 the VIP flagship stores. open starts MartfangActivity with the kind,
 * shops waits until its grid holds the expected number of shops, and openFirst taps the first shop
 * and checks the products page it opens. Expected counts come from the server store's shop rows of
 * the matching type, so the tests follow the data rather than fixed numbers.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MartfangActivity;
import com.oblatec.tsnet.html.ProductsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** the native 集市坊 and VIP flagship lists from the backend; a shop opens its products page. */
@RunWith(RobolectricTestRunner.class)
public class ShopListsTest extends AppTest {

    /** The list screen of one kind (is: 1 集市坊, 2 flagship stores), once its grid shows n shops. */
    private static GridView shops(Activity list, int n) throws Exception {
        GridView grid = (GridView) list.findViewById(R.id.hp_martfang_grid);
        // The grid fills asynchronously, so the wait only passes once the adapter exists and holds
        // exactly n shops.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == n));
        return grid;
    }

    private static Activity open(int kind) throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MartfangActivity.class).putExtra("is", kind));
    }

    /** Taps the first shop of the grid: the products page it opened, of this type and shop. */
    private static String openFirst(Activity list, GridView grid, String type, String uid) throws Exception {
        grid.performItemClick(null, 0, 0);
        Activity shop = AppDriver.followNext(list);
        assertTrue(shop instanceof ProductsWebView);
        // The products page receives the shop's type and owner id as extras, and the page's HTML
        // heading then names the shop.
        assertEquals(type, shop.getIntent().getStringExtra("type"));
        assertEquals(uid, shop.getIntent().getStringExtra("uid"));
        return AppDriver.page(AppDriver.webView(shop));
    }

    @Test
    public void marketListOpensTheMarketersShop() throws Exception {
        Activity markets = open(1);
        GridView grid = shops(markets, server.store.where("shops", s -> "marketer".equals(s.get("type").getAsString())).size());
        assertEquals("集市坊", AppDriver.text(markets, R.id.hp_ly_toptitle));
        // Each cell shows the shop's name together with its owner id.
        assertTrue(MallSteps.shown(markets).containsAll(Arrays.asList("李四的集市坊", "u2")));
        assertTrue(openFirst(markets, grid, "marketer", "u2").contains("<h1>李四的集市坊</h1>"));
    }

    @Test
    public void flagshipListSearchesAndOpensTheSupplierShop() throws Exception {
        Activity vip = open(2);
        shops(vip, server.store.where("shops", s -> "supplier".equals(s.get("type").getAsString())).size());
        assertEquals("Vip旗舰店", AppDriver.text(vip, R.id.hp_ly_toptitle));
        assertTrue(MallSteps.shown(vip).containsAll(Arrays.asList("王五旗舰店", "WW0003", "通商自营")));

        AppDriver.type(vip, R.id.Search_input, "通商");
        // Typing and searching narrows the same grid, so the second shops call waits for it to
        // hold exactly the one match.
        AppDriver.click(vip, R.id.Search_btn);
        GridView found = shops(vip, 1);
        List<String> shown = MallSteps.shown(vip);
        // The shown texts are the assertion message, so a failure prints what the grid actually
        // held.
        assertTrue(shown.toString(), shown.contains("通商自营") && shown.contains("TS0009"));
        assertFalse(shown.contains("王五旗舰店"));
        assertTrue(openFirst(vip, found, "supplier", "TS0009").contains("<h1>通商自营</h1>"));
    }
}
