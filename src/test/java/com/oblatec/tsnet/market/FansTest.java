/*
 * Opens the 集市坊 dashboard as the marketer u2, goes to its fans screen and checks that the one fan,
 * u1, is listed and that a remark entered for that fan reaches the server store. The remark is
 * edited between two taps on the row's change button, and the second tap sends whatever the name
 * field holds.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.FansActivity;
import com.oblatec.tsnet.activity.marketer.MarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the 集市坊 menu's 粉丝管理 lists the users who follow my shop, and keeps the remark I give one of them. */
@RunWith(RobolectricTestRunner.class)
public class FansTest extends AppTest {

    @Test
    public void listsMyFanAndKeepsItsRemark() throws Exception {
        MarketActivity market = Market.dashboard();
        ((GridView) market.findViewById(R.id.gv_my_jsf)).performItemClick(null, 4, 4);
        FansActivity fans = (FansActivity) AppDriver.followNext(market);
        ListView list = (ListView) fans.findViewById(R.id.my_mf_fans_list);
        // Fans load asynchronously, so the test waits until the adapter holds exactly one row.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        View fan = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) fan.findViewById(R.id.fans_item_tx)).getText().toString());

        AppDriver.click(fan.findViewById(R.id.fans_item_change));
        ((TextView) fan.findViewById(R.id.fans_item_tx)).setText("老客户");
        AppDriver.click(fan.findViewById(R.id.fans_item_change));
        // The saved remark is a fanRemarks row keyed by owner u2 and fan u1; the wait is needed
        // because saving completes asynchronously.
        assertTrue(AppDriver.waitFor(() -> !server.store.where("fanRemarks", r -> "u2".equals(r.get("ownerId").getAsString())
                && "u1".equals(r.get("fanId").getAsString()) && "老客户".equals(r.get("remark").getAsString())).isEmpty()));
    }
}
