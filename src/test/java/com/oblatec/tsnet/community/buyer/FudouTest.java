/*
 * Follows wangwu's fudou from the community's my tab to the fudou screen, its bill and one entry's
 * details. The expected balance is read from the store's wallet for u3 before login. The screens
 * must show that value, once bare and once after ￥ and a space. The bill is then filtered by kind
 * through a popup menu and its single row opened. The menuPopup and detailPopup popups are read
 * from the bill activity's private fields.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.CommunityFudouActivity;
import com.oblatec.tsnet.community.activity.CommunityFudouDeailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** my fudou in the community, and from it the bill of my shops by kind, with one entry's details. */
@RunWith(RobolectricTestRunner.class)
public class FudouTest extends AppTest {

    @Before
    public void locate() {
        Community.locateInShanghai();
    }

    @Test
    public void myFudouAndTheBillOfMyShops() throws Exception {
        String fudou = server.store.wallet("u3").get("fudou").getAsString();
        assertTrue(AppDriver.login("wangwu", "111111"));
        CommunityMainActivity community = Community.open();
        AppDriver.click(community, R.id.tv_communtiy_my);
        // The my tab's views appear after the tab loads, so wait for the view and its text
        // together.
        assertTrue(AppDriver.waitFor(() -> community.findViewById(R.id.community_my_fudou_tx) != null
                && fudou.equals(AppDriver.text(community, R.id.community_my_fudou_tx))));
        Activity mine = AppDriver.tap(community, R.id.community_my_fudou);
        assertTrue(mine instanceof CommunityFudouActivity);
        assertEquals("￥ " + fudou, AppDriver.text(mine, R.id.community_fudou_tx));

        Activity bill = AppDriver.tap(mine, R.id.tv_titlebar_title_bill);
        assertTrue(bill instanceof CommunityFudouDeailsActivity);
        RecyclerView rows = (RecyclerView) bill.findViewById(R.id.community_fudou_deails_recyclerview);
        // Two rows before filtering; the kind filter below must leave one of them.
        assertTrue(AppDriver.rows(rows, 2)); // wangwu's shop s2: an order's income and a fan's profit
        List<String> shown = AppDriver.texts(bill);
        assertTrue(shown.toString(), shown.contains("商品账单") && shown.contains("粉丝收益"));

        AppDriver.click(bill, R.id.community_fudou_deails_ly2); // the kinds menu → goods orders only
        PopupWindow menu = (PopupWindow) AppDriver.field(bill, "menuPopup");
        // Picking the goods-orders item reloads the list; polling the adapter's count waits for
        // that reload.
        AppDriver.click(menu.getContentView().findViewById(R.id.fudou_deails_item_xf));
        assertTrue(AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        // Laying out the one row makes getChildAt(0) non-null for the click.
        AppDriver.rows(rows, 1);
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.fudou_deails_item_ly));
        View details = ((PopupWindow) AppDriver.field(bill, "detailPopup")).getContentView();
        // The details popup shows the goods-order entry: ￥18.00 from order SQ20261204001, paid in
        // fudou and not yet settled.
        assertEquals("商品账单", text(details, R.id.community_bill_deails_type));
        assertEquals("18.00", text(details, R.id.community_bill_deails_price));
        assertEquals("SQ20261204001", text(details, R.id.community_bill_deails_code));
        assertEquals("福豆", text(details, R.id.community_bill_deails_pay));
        assertEquals("待结算", text(details, R.id.community_bill_deails_jiesuan));
    }

    private static String text(View root, int id) {
        // The cast requires the id to name a TextView under root; an id missing from root makes
        // findViewById return null.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
