/*
 * Covers the seller hub, reached through Seller.hub, for three seeded users: the shop management
 * lists, the toast for a user with no shops, and the start-shop category grid. Screens opened from
 * hub buttons are followed with Seller.tap. Results are checked through visible texts, fields read
 * by reflection, started intents and the latest dialog. One test rebinds a single view holder
 * across two rows to check that the address field is cleared for an information shop.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.shop.ShopManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** seller hub, start a shop, shop management by status. */
@RunWith(RobolectricTestRunner.class)
public class SellerHubTest extends AppTest {

    @Test
    public void shopManagementListsMyShopsByState() throws Exception {
        CommunityMainActivity hub = Seller.hub("lisi01", "654321");
        Activity manage = Seller.tap(hub, R.id.fragment_commuity_release_shopmanage);
        assertTrue(manage instanceof ShopManagementActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(manage).contains("李四便利店")));

        AppDriver.click(manage, R.id.shop_management_type3_tx); // 审核中: none
        // The audit tab's fragment may not exist yet, so the wait reads it by reflection. The
        // absence check below means something only once both the fragment and its list adapter are
        // present.
        assertTrue(AppDriver.waitFor(() -> {
            Object audit = AppDriver.field(manage, "auditFragment");
            return audit != null && ((RecyclerView) AppDriver.field(audit, "shopPerfectRecyclerview")).getAdapter() != null;
        }));
        assertFalse(AppDriver.texts(manage).contains("李四便利店"));
    }

    /** A row that showed a shop's address, reused for an information shop (which has none shown), is left blank. */
    @Test
    public void anInformationShopRowShowsNoOtherShopsAddress() throws Exception {
        Activity manage = Seller.tap(Seller.hub("wangwu", "111111"), R.id.fragment_commuity_release_shopmanage);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.shop_perfect_recyclerview);
        // wangwu has two shops, so positions 0 and 1 are the only ones.
        assertTrue(AppDriver.rows(list, 2));
        // A fresh holder outside the list, so every text seen comes from the bindings made below.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        TextView address = (TextView) row.itemView.findViewById(R.id.shop_management_addres);
        list.getAdapter().bindViewHolder(row, 0);
        // Works out which position is the information shop. If position 0 binds an empty address,
        // information is 0, the other shop is bound at 1 and then position 0 again. If position 0
        // shows an address, information is 1 and the order flips.
        int information = address.getText().toString().isEmpty() ? 0 : 1;
        list.getAdapter().bindViewHolder(row, 1 - information);
        assertEquals("上海市黄浦区福州路20号", address.getText().toString()); // 王五小吃
        list.getAdapter().bindViewHolder(row, information);
        // The rebind must blank the text that the previous bind left behind.
        assertEquals("", address.getText().toString());
    }

    @Test
    public void aUserWithoutShopsIsToldSo() throws Exception {
        CommunityMainActivity hub = Seller.hub("zhangsan", "123456");
        hub.findViewById(R.id.fragment_commuity_release_shopmanage).performClick();
        assertTrue(AppDriver.waitFor(() -> "您还未有店铺！".equals(ShadowToast.getTextOfLatestToast())));
        // The user is told by toast and no screen is started.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void startShopReleasesIntoMyOpenShopOrOffersToOpenOne() throws Exception {
        CommunityMainActivity hub = Seller.hub("lisi01", "654321");
        Activity start = Seller.tap(hub, R.id.fragment_commuity_release_shopstart);
        GridView categories = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        // The grid is filled once its categories arrive, eight of them.
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 8));

        // Category 2 matches lisi's open shop s1, so the tap goes straight to releasing a product,
        // with the shop id passed as an extra.
        categories.performItemClick(null, 2, 2); // 便利店: lisi's certified, open shop s1
        // The wait's result is not asserted; the instanceof check below carries the outcome.
        AppDriver.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity release = AppDriver.followNext(start);
        assertTrue(release instanceof ReleaseProductActivity);
        assertEquals("s1", release.getIntent().getStringExtra("shopId"));

        categories.performItemClick(null, 0, 0); // 农贸市场: no shop yet
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        TextView prompt = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.community_prompt_tx);
        assertEquals("您还未开通店铺，是否开通店铺?", prompt.getText().toString());
        // For a category without a shop, the prompt is the only response and no screen is started.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
