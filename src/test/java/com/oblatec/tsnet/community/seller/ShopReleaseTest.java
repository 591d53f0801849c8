/*
 * Starts the release screen directly after logging in. Its grid has one category per shop type the
 * user owns, and tapping a category opens the product release screen for that shop. A user with no
 * shops gets only a toast.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.release.ShopReleaseActivity;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** orphan, started directly: the release categories are the types of my certified shops. */
@RunWith(RobolectricTestRunner.class)
public class ShopReleaseTest extends AppTest {

    private static Activity release(String name, String password) throws Exception {
        assertTrue(AppDriver.login(name, password));
        // The screen is started by intent rather than reached through the app's navigation.
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopReleaseActivity.class));
    }

    @Test
    public void myShopsTypesLeadToTheirReleaseScreen() throws Exception {
        Activity release = release("wangwu", "111111");
        GridView grid = (GridView) release.findViewById(R.id.fragment_commuity_release_grid);
        // The adapter is set after the shop types load, so the wait checks for null before
        // counting the two entries from s2 and s3.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2)); // s2, s3
        assertEquals("餐饮美食", ((MyMarKetModel) grid.getAdapter().getItem(0)).getmText());
        assertEquals("农贸市场", ((MyMarKetModel) grid.getAdapter().getItem(1)).getmText());
        Opening.item(grid, 0);
        Activity product = AppDriver.next(release);
        assertTrue(product instanceof ReleaseProductActivity);
        assertEquals("s2", product.getIntent().getStringExtra("shopId"));
        // Item 0 carries shop s2 and its type "1005" in the intent extras that the product screen
        // receives.
        assertEquals("1005", product.getIntent().getStringExtra("type"));
    }

    @Test
    public void aUserWithoutShopsIsToldSo() throws Exception {
        // The returned activity is not used; only the no-shop toast matters.
        release("zhangsan", "123456");
        assertTrue(AppDriver.waitFor(() -> "您还未有店铺！".equals(AppDriver.toast())));
    }
}
