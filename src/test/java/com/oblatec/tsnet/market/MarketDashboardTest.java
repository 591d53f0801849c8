/*
 * Checks the marketer's 集市坊 dashboard: the header text built from shop data, two items of its
 * seven-entry menu, and renaming the shop in settings. Each test reaches the dashboard through
 * Market.dashboard, which returns only after the shop data has loaded, because the menu depends on
 * it.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarKetGoodsActivity;
import com.oblatec.tsnet.activity.marketer.MarketActivity;
import com.oblatec.tsnet.activity.marketer.SetUpActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** my 集市坊 dashboard shows the shop's name, sales and fans, and its menu shares the supplier link and opens goods
 * management; settings. */
@RunWith(RobolectricTestRunner.class)
public class MarketDashboardTest extends AppTest {

    @Test
    public void dashboardShowsShopAndOpensGoods() throws Exception {
        MarketActivity market = Market.dashboard();
        assertEquals("李四的集市坊", AppDriver.text(market, R.id.tv_jsf_nickname));
        // Sales and fan count are joined into one label; the fan count of 1 matches the single fan
        // FansTest finds.
        assertEquals("销量：420 粉丝量: 1", AppDriver.text(market, R.id.tv_jsf_url));
        assertEquals("LS0002", AppDriver.text(market, R.id.tv_jsf_code));

        GridView menu = (GridView) market.findViewById(R.id.gv_my_jsf);
        assertEquals(7, menu.getAdapter().getCount());
        // Position 3 shares a supplier sign-up link whose referralCode is the shop's code, LS0002
        // here.
        menu.performItemClick(menu.getChildAt(3), 3, 3); // 推荐供应商
        // The share is started from queued work, so it is drained before ShareAction.lastOpened is
        // read.
        AppDriver.idle();
        assertEquals("http://www.shop-portal.example/supplier/register?referralCode=LS0002", ShareAction.lastOpened().getTargetUrl());
        // Position 1 opens the shop's goods management screen.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        Activity goods = AppDriver.followNext(market);
        assertTrue(goods instanceof MarKetGoodsActivity);
    }

    @Test
    public void settingsRenameTheShopButNotToNothing() throws Exception {
        MarketActivity market = Market.dashboard();
        SetUpActivity setUp = (SetUpActivity) AppDriver.tap(market, R.id.gfiv_jsf_userly);
        TextView name = (TextView) setUp.findViewById(R.id.my_mf_set_martname);
        assertEquals("李四的集市坊", name.getText().toString());

        name.setText("");
        AppDriver.click(setUp.findViewById(R.id.tv_titlebar_title_bill));
        // An empty name is refused locally with a toast, and the store still holds the old name,
        // so no update was sent.
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("李四的集市坊", server.store.find("shops", "sId", "shop2").get("shopName").getAsString());

        name.setText("李四的新集市坊");
        AppDriver.click(setUp.findViewById(R.id.tv_titlebar_title_bill));
        // The settings header takes the new name only after the update succeeds, so waiting for it
        // orders the store check after the save.
        assertTrue(AppDriver.waitFor(() -> "李四的新集市坊".equals(AppDriver.text(setUp, R.id.mf_setup_username))));
        assertEquals("李四的新集市坊", server.store.find("shops", "sId", "shop2").get("shopName").getAsString());
    }
}
