/*
 * Seeds three signed bill rows, two for u1 and one for u2, before each test. The bill screen,
 * opened from the assets page, must list only u1's rows and filter them by sign when the expense
 * and income tabs are clicked. A second test opens the happiness page and reads its value, level
 * and name once loaded. Because setUp runs before every test, both tests see the same seeded rows.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.FudouBillActivity;
import com.oblatec.tsnet.activity.assets.HappinessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the fudou bill lists my balance changes, all / income / spending; my happiness value and level. */
@RunWith(RobolectricTestRunner.class)
public class FudouBillTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        bill("u1", "20.00", "领取李四的红包", "2026-11-02 10:00");
        bill("u1", "-35.50", "发红包", "2026-11-03 09:00");
        bill("u2", "-9.00", "发红包", "2026-11-03 09:30");
    }

    /**
     * Adds one row to fudouBills; amount is a signed decimal string, negative for spending, and
     * time is the text the row shows.
     */
    private void bill(String userId, String amount, String title, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("amount", amount);
        row.addProperty("title", title);
        row.addProperty("time", time);
        server.store.insert("fudouBills", "id", row);
    }

    @Test
    public void billListsMyChangesByTab() throws Exception {
        Activity bills = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly_fdzd);
        assertTrue(bills instanceof FudouBillActivity);
        ListView list = (ListView) bills.findViewById(R.id.fudou_bill_list);
        // The count must be 2, not 3, because the u2 row has to be left out of u1's bill.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2));
        assertTrue(AppDriver.texts(bills).contains("福豆账单"));
        // With rows present, the empty placeholder stays gone.
        assertEquals(View.GONE, bills.findViewById(R.id.fudou_bill_empty).getVisibility());

        AppDriver.click(bills, R.id.fudou_bill_expend);
        // The expense tab keeps only the -35.50 row, which is shown without its minus sign.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1 && AppDriver.texts(bills).contains("35.50")));
        // The +20.00 income must be absent from the whole screen, not just from the list.
        assertFalse(AppDriver.texts(bills).contains("20.00"));

        AppDriver.click(bills, R.id.fudou_bill_income);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(bills).contains("领取李四的红包")));
        // Once income is shown, the spending row's title must not appear.
        assertFalse(AppDriver.texts(bills).contains("发红包"));
    }

    @Test
    public void happinessShowsMyValueAndLevel() throws Exception {
        Activity page = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly5);
        assertTrue(page instanceof HappinessActivity);
        // This waits on the value field because it fills in after loading; the level and name are
        // then read without waiting.
        assertTrue(AppDriver.waitFor(() -> "120".equals(AppDriver.text(page, R.id.happiness_value_tx))));
        assertEquals("LV1", AppDriver.text(page, R.id.happiness_level_tx));
        assertEquals("张三", AppDriver.text(page, R.id.happiness_name_tx));
    }
}
