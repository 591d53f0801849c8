/*
 * Gives u1's wallet a locked amount, opens the assets page and reads the available, locked and
 * total figures it shows.
 */
package com.oblatec.tsnet.assets;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import static org.junit.Assert.assertEquals;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.MyassetsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my assets show the fudou balance, the locked fudou and the total the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest extends AppTest {

    @Test
    public void showsFudouLockedAndTotal() throws Exception {
        // The value is set before the page opens so the first load sees it; 500.00 available plus
        // 30.50 locked gives the 530.50 total, and the stored "30.5" is shown with two decimals.
        server.store.wallet("u1").addProperty("locked", "30.5");
        MyassetsActivity assets = Assets.open("zhangsan", "123456");
        assertEquals("500.00", AppDriver.text(assets, R.id.my_assets_fudoutx));
        assertEquals("30.50", AppDriver.text(assets, R.id.my_assets_djfudoutx));
        assertEquals("530.50", AppDriver.text(assets, R.id.my_assets_fltx));
    }
}
