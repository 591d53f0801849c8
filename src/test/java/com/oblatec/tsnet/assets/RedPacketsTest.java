/*
 * Covers red packets through the store's redPackets, messages and wallet data. The first test
 * opens u1's packet list, claims the unclaimed packet through its dialog, and checks that the
 * store marks it claimed, its amount joins u1's fudou and the details screen shows it. The second
 * test sends a packet as u2: it hits the missing-field and 1 to 200 limit checks, then pays
 * through the pay helper, first with a wrong password and then the right one, and fudou moves only
 * on success. The third starts the give list directly and checks an expired row and an openable
 * row.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.redpack.RedPackDetailsActivity;
import com.oblatec.tsnet.activity.assets.redpack.RedPackGiveActivity;
import com.oblatec.tsnet.activity.assets.redpack.RedPackHomepageActivity;
import com.oblatec.tsnet.activity.assets.redpack.RedPacketsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** open a red packet sent to me (its fudou joins mine, details follow); send one paid with fudou; the give list. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketsTest extends AppTest {

    @Test
    public void openingAPacketAddsItsFudouAndShowsDetails() throws Exception {
        Activity reds = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly6);
        assertTrue(reds instanceof RedPacketsActivity);
        ListView list = (ListView) reds.findViewById(R.id.my_redpak_list);
        // The unclaimed tab lists exactly one packet for u1.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1));
        // Loading the list marks message m1 as read in the store; the test waits for this because
        // it is not instant.
        assertTrue(AppDriver.waitFor(() -> server.store.find("messages", "ID", "m1").get("READSTATE").getAsInt() == 1));
        assertEquals("未领取(1)", AppDriver.text(reds, R.id.my_redpak_tx));
        // One packet is already claimed before this test claims another.
        assertEquals("已领取(1)", AppDriver.text(reds, R.id.my_redpak_tx2));

        // The row click opens a dialog rather than an activity, and ShadowDialog returns the
        // latest dialog shown.
        list.performItemClick(null, 0, 0);
        Dialog open = ShadowDialog.getLatestDialog();
        AppDriver.click(open.findViewById(R.id.redpack_dialog2_tx)); // 拆开
        Activity details = AppDriver.next(reds);
        assertTrue(details instanceof RedPackDetailsActivity);
        // Opening the packet turns its status to Y; the send test shows new packets start at N.
        assertEquals("Y", server.store.find("redPackets", "RId", "rp1").get("status").getAsString());
        // The 500.00 held before plus the packet's 20.00 gives 520.00.
        assertEquals("520.00", server.store.wallet("u1").get("fudou").getAsString());
        assertTrue(AppDriver.waitFor(() -> "李四的红包".equals(AppDriver.text(details, R.id.grp_details_name))));
        assertEquals("￥ 20.00", AppDriver.text(details, R.id.grp_details_money));
        assertEquals("恭喜发财", AppDriver.text(details, R.id.grp_details_context));

        AppDriver.click(reds, R.id.my_redpak_ly2); // 已领取 now holds both
        // The claimed tab now counts the earlier packet and this one.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2));
    }

    @Test
    public void sendingNeedsFullFormLimitsAndThePaymentPassword() throws Exception {
        Activity reds = AppDriver.tap(Assets.open("lisi01", "654321"), R.id.myassets_ly6);
        // The send screen is opened from the packet list's bottom button and cast so that pay can
        // take it.
        RedPackHomepageActivity send = (RedPackHomepageActivity) AppDriver.tap(reds, R.id.my_redpack_downly);
        ((TextView) send.findViewById(R.id.grp_home_money)).setText("30");
        // Typing an amount updates the preview at once, with a currency prefix and no decimals
        // added.
        assertEquals("￥ 30", AppDriver.text(send, R.id.grp_money));
        AppDriver.click(send, R.id.grp_hp_next);
        // The form-completeness check runs before the amount limit is applied.
        assertEquals("请填写完整红包信息!", ShadowToast.getTextOfLatestToast()); // no receiver, no period yet
        ((TextView) send.findViewById(R.id.grp_home_num)).setText("zhangsan");
        AppDriver.click(send, R.id.day_bt2); // 7 days
        ((TextView) send.findViewById(R.id.grp_home_money)).setText("300");
        AppDriver.click(send, R.id.grp_hp_next);
        // 300 is above the 200 maximum, so it is refused before any dialog or payment.
        assertEquals("红包金额限制为 1 - 200 !", ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.grp_home_money)).setText("30");

        // The wrong-password toast comes from the payment answer, so the test waits for it.
        pay(send, "111111");
        assertTrue(AppDriver.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(send.isFinishing());
        // u2's balance is unchanged at 1000.00 after the refusal.
        assertEquals("1000.00", server.store.wallet("u2").get("fudou").getAsString());

        pay(send, "654321");
        assertTrue(AppDriver.waitFor(send::isFinishing));
        assertEquals("发送红包成功", ShadowToast.getTextOfLatestToast());
        // 1000.00 less the 30 sent leaves 970.00.
        assertEquals("970.00", server.store.wallet("u2").get("fudou").getAsString());
        // money is matched as the string "30", as typed, not as 30.00.
        List<JsonObject> sent = server.store.where("redPackets", r -> "u2".equals(r.get("senderId").getAsString()) && "30".equals(r.get("money").getAsString()));
        assertEquals(1, sent.size());
        assertEquals("u1", sent.get(0).get("receiverId").getAsString());
        assertEquals("N", sent.get(0).get("status").getAsString());
        // This passes only if u1 holds at least two messages with this content.
        assertFalse(server.store.where("messages", m -> "u1".equals(m.get("userId").getAsString()) && "李四给您发了一个红包".equals(m.get("MESSAGECONTENT").getAsString())).size() < 2);
    }

    /** Next, confirm the red-packet dialog, then type the payment password in the popup that opens. */
    private void pay(RedPackHomepageActivity send, String password) throws Exception {
        // Next shows a confirm dialog, and that dialog's second button brings up the payment
        // popup.
        AppDriver.click(send, R.id.grp_hp_next);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.redpack_dialog_btn2));
        // The popup is looked up app-wide and waited for until it is showing.
        assertTrue(AppDriver.waitFor(() -> popup() != null && popup().isShowing()));
        View content = popup().getContentView();
        ((TextView) content.findViewById(R.id.pay_int_edtx)).setText(password);
        // The payment answer arrives later, so callers wait for its toast or for the finish.
        AppDriver.click(content.findViewById(R.id.pay_yes_bt));
    }

    /**
     * Returns the latest PopupWindow Robolectric has seen in the application, or null if none has
     * shown.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void giveListOpensAPacketOrSaysItExpired() throws Exception { // orphan: started directly
        // The give list is started with a bare intent carrying no extras.
        Activity give = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RedPackGiveActivity.class));
        ListView list = (ListView) give.findViewById(R.id.giveredpack_list);
        // Child views exist only for rows that are laid out, so this waits until all four rows are
        // on screen.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 4));
        // Only the screen texts containing the shared name fragment are kept, in view order, so
        // this checks both the content and the order of the rows.
        assertEquals(Arrays.asList("会飞的鱼", "你领取了会飞的鱼的红包", "会飞的猪", "会飞的鱼领取了你的红包"),
                AppDriver.texts(give).stream().filter(t -> t.contains("会飞")).collect(Collectors.toList()));
        // The third row, at index 2, is the expired one; its dialog shows the expired label in the
        // same field that serves as the open button on a live packet.
        AppDriver.click(list.getChildAt(2).findViewById(R.id.grp_item_ly));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("已超时", ((TextView) expired.findViewById(R.id.redpack_dialog2_tx)).getText().toString());
        AppDriver.click(expired.findViewById(R.id.redpack_dialog2_btn));
        // The dialog's button closes it.
        assertFalse(expired.isShowing());

        // Row 0 opens normally: tapping open closes its dialog and starts the details screen.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.grp_item_ly));
        Dialog open = ShadowDialog.getLatestDialog();
        AppDriver.click(open.findViewById(R.id.redpack_dialog2_tx)); // 拆开
        assertFalse(open.isShowing());
        assertEquals(RedPackDetailsActivity.class.getName(), shadowOf(give).getNextStartedActivity().getComponent().getClassName());
    }
}
