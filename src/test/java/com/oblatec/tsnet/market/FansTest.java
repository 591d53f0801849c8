package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.FansActivity;
import com.oblatec.tsnet.activity.marketer.MarketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G10: the 集市坊 menu's 粉丝管理 lists the users who follow my shop, and keeps the remark I give one of them. */
@RunWith(RobolectricTestRunner.class)
public class FansTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
        Market.nameLisiValidly(server);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsMyFanAndKeepsItsRemark() throws Exception {
        MarketActivity market = (MarketActivity) Market.fromMyTab("lisi02", "654321", R.id.tv_my_jsf);
        GridView menu = (GridView) market.findViewById(R.id.gv_my_jsf);
        assertTrue(AppDriver.waitFor(() -> menu.getAdapter() != null));
        menu.performItemClick(null, 4, 4);
        FansActivity fans = (FansActivity) AppDriver.followNext(market);
        ListView list = (ListView) fans.findViewById(R.id.my_mf_fans_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        View fan = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) fan.findViewById(R.id.fans_item_tx)).getText().toString());

        Market.click(fan.findViewById(R.id.fans_item_change));
        ((TextView) fan.findViewById(R.id.fans_item_tx)).setText("老客户");
        Market.click(fan.findViewById(R.id.fans_item_change));
        assertTrue(AppDriver.waitFor(() -> !server.store.where("fanRemarks", r -> "u2".equals(r.get("ownerId").getAsString())
                && "u1".equals(r.get("fanId").getAsString()) && "老客户".equals(r.get("remark").getAsString())).isEmpty()));
    }
}
