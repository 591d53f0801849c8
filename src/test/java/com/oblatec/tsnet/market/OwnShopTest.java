/*
 * Opens the web shop screens from the My tab and checks the HTML they render from the test
 * server's data. The marketer test uses lisi01's 集市坊 row directly. The supplier tests go through
 * vipMenu, which logs in as wangwu, opens supplier management, waits until the five-item grid and
 * the activity's vipSupplier field are both ready, then clicks position 3. The two supplier tests
 * differ only in whether shop3 has a logo.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.html.ProductsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a marketer views its own 集市坊 as customers see it; a VIP supplier opens its flagship shop from supplier
 * management, which refuses a shop not yet decorated. */
@RunWith(RobolectricTestRunner.class)
public class OwnShopTest extends AppTest {

    private Activity vipMenu() throws Exception {
        Activity manage = AppDriver.fromMyTab("wangwu", "111111", R.id.tv_my_supplier);
        GridView grid = (GridView) manage.findViewById(R.id.gv_my_supplier);
        // Clicking waits for both the grid and the vipSupplier field, not just the grid.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5
                && AppDriver.field(manage, "vipSupplier") != null));
        // Position 3 is the flagship entry. Idling lets the click's effect, a started activity or
        // a toast, happen before the menu is returned.
        grid.performItemClick(null, 3, 3);
        AppDriver.idle();
        return manage;
    }

    @Test
    public void marketerSeesOwnShopAsCustomersDo() throws Exception {
        // For lisi01, who has a 集市坊, the srl_my_jsf row that opens the application form for
        // zhangsan leads to the shop's web page.
        Activity shop = AppDriver.fromMyTab("lisi01", "654321", R.id.srl_my_jsf);
        assertTrue(shop instanceof ProductsWebView);
        String html = AppDriver.page(AppDriver.webView(shop));
        assertTrue(html.contains("<h1>李四的集市坊</h1>") && html.contains("纯棉短袖T恤") && html.contains("坚果礼盒"));
        assertFalse(html.contains("休闲牛仔裤")); // on sale, but not on this 集市坊's shelf
    }

    @Test
    public void vipSupplierOpensItsFlagshipShop() throws Exception {
        Activity shop = AppDriver.followNext(vipMenu());
        assertTrue(shop instanceof ProductsWebView);
        String html = AppDriver.page(AppDriver.webView(shop));
        assertTrue(html.contains("<h1>王五旗舰店</h1>") && html.contains("休闲牛仔裤") && html.contains("坚果礼盒"));
        assertFalse(html.contains("干红葡萄酒")); // off the shelf
    }

    @Test
    public void undecoratedFlagshipShopIsNotOpened() throws Exception {
        // A blank logo makes shop3 count as undecorated, so the menu click gives a toast and
        // starts no activity.
        server.store.find("shops", "sId", "shop3").addProperty("logo", "");
        Activity manage = vipMenu();
        assertEquals("您的店铺尚未装修", AppDriver.toast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }
}
