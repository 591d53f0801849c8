/*
 * A supplier login gives one of its published coupons to u1. The send form first refuses a submit
 * with no coupon chosen. The pick screen lists the coupons by type and hands the chosen one back
 * to the form as an activity result. Submitting lowers the coupon's left count, adds a holding for
 * u1 and leaves a message of type 1002 for the recipient.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.coupon.SendCouponActivity;
import com.oblatec.tsnet.activity.assets.coupon.SendCouponListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** a supplier picks one of the coupons he published and gives it to a user by login name. */
@RunWith(RobolectricTestRunner.class)
public class SendCouponTest extends AppTest {

    @Test
    public void givesAPickedCouponToAUser() throws Exception {
        Activity coupons = Assets.coupons("wangwu", "111111");
        Activity send = AppDriver.tap(coupons, R.id.my_cuopon_downly2);
        assertTrue(send instanceof SendCouponActivity);
        ((TextView) send.findViewById(R.id.send_coupon_num)).setText("zhangsan");
        AppDriver.click(send, R.id.send_coupon_btn);
        // The receiver alone is not enough; a coupon must be chosen first.
        assertEquals("请选择发送的优惠券", ShadowToast.getTextOfLatestToast());

        Activity pick = AppDriver.tap(send, R.id.send_coupon_xz);
        assertTrue(pick instanceof SendCouponListActivity);
        ListView list = (ListView) pick.findViewById(R.id.send_coupon_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1)); // 单品: cp2
        // The adapter is kept so the test can tell when the tab click replaces it, since both tabs
        // hold one coupon and the count alone cannot show the change.
        android.widget.ListAdapter products = list.getAdapter();
        AppDriver.click(pick, R.id.send_coupon_list_t3); // 旗舰店 coupons: cp1
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != products && list.getAdapter().getCount() == 1));
        list.performItemClick(null, 0, 0);
        // Picking a row sets the result and finishes the pick screen at once.
        assertTrue(pick.isFinishing());
        // Robolectric does not pass results between activities by itself, so the pick screen's
        // result code and intent are handed to the send screen by hand, together with the intent
        // it started for a result.
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("旗舰店", AppDriver.text(send, R.id.send_coupon_tx2));
        // The returned intent fills in the coupon's name and value.
        assertEquals("10.00", AppDriver.text(send, R.id.send_coupon_tx));

        AppDriver.click(send, R.id.send_coupon_btn);
        assertTrue(AppDriver.waitFor(send::isFinishing));
        assertEquals("发送优惠券成功！", ShadowToast.getTextOfLatestToast());
        // Only the final left count is checked here; no earlier value is read in this test.
        assertEquals(97, server.store.find("coupons", "cId", "cp1").get("left").getAsInt());
        // u1 ends with two holdings of cp1: the one already shown on u1's unused tab in the coupon
        // test, plus this one.
        assertEquals(2, server.store.where("userCoupons", h -> "u1".equals(h.get("userId").getAsString())
                && "cp1".equals(h.get("cId").getAsString())).size());
        // There must be at least one message row with TYPE 1002 for u1.
        assertFalse(server.store.where("messages", m -> "u1".equals(m.get("userId").getAsString()) && "1002".equals(m.get("TYPE").getAsString())).isEmpty());
    }
}
