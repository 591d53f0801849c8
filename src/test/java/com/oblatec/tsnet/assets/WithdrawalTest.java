/*
 * Exercises the bank-card and withdrawal screens reached from the assets page and checks the
 * results in the store's wallet, withdrawals and bankCards tables. The cards helper waits until
 * the list has loaded and every row has a child view, so tests can reach row widgets by index. A
 * withdrawal passes the balance limit, the whole-hundreds rule and the payment password before
 * fudou moves to locked. Unbinding a card also needs the password, the records screen lists a
 * seeded withdrawal, and binding needs an SMS code and a card number not yet bound. Each test
 * begins with u1 holding the single card b1.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalActivity;
import com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalAddActivity;
import com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalGetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** my bank cards; withdrawing whole hundreds with the payment password locks the amount; unbinding and binding a card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends AppTest {

    private static ListView cards(Activity screen) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.withdrawal_lsit);
        // This waits until the adapter is set and the laid-out child count equals the row count,
        // so getChildAt is valid for every row; with no rows it passes as soon as the adapter
        // exists.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount()));
        return list;
    }

    @Test
    public void withdrawLocksTheAmountAfterRulesAndPassword() throws Exception {
        Activity cards = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly9);
        assertTrue(cards instanceof WithdrawalActivity);
        ListView list = cards(cards);
        // u1 starts with one card, b1.
        assertEquals(1, list.getAdapter().getCount());
        // The row shows the card number's last four digits.
        assertEquals("0001", ((TextView) list.getChildAt(0).findViewById(R.id.withdrawal_item_last)).getText().toString());
        AppDriver.click(list.getChildAt(0).findViewById(R.id.withdrawal_item_money));
        Activity get = AppDriver.followNext(cards);
        assertTrue(get instanceof WithdrawalGetActivity);
        // The test waits for the page to fill in; only the ending of this label is checked.
        assertTrue(AppDriver.waitFor(() -> AppDriver.text(get, R.id.my_ass_with_get_tx0).endsWith("3")));
        // The available figure matches the wallet's 500.00.
        assertEquals("可用福豆: 500.00", AppDriver.text(get, R.id.my_ass_with_get_tx));

        TextView money = (TextView) get.findViewById(R.id.my_ass_with_get_money);
        TextView password = (TextView) get.findViewById(R.id.my_ass_with_get_tx4);
        money.setText("600");
        // An amount above the 500.00 balance is cleared as it is typed and a toast explains why,
        // so this check runs on text change rather than on submit.
        assertEquals("", money.getText().toString()); // more than my fudou
        assertEquals("超出可提现福豆数！", ShadowToast.getTextOfLatestToast());
        money.setText("150");
        password.setText("123456");
        AppDriver.click(get, R.id.withdrawal_btn);
        // 150 is within the balance but is not a whole hundred, so it is refused on submit before
        // the password is used.
        assertEquals("结算金额至少为100元的整数！", ShadowToast.getTextOfLatestToast());
        money.setText("200");
        // The fee line updates for 200 and shows zero.
        assertEquals("手续费：0.0", AppDriver.text(get, R.id.my_ass_with_get_tx3));
        password.setText("654321");
        AppDriver.click(get, R.id.withdrawal_btn);
        // 654321 is not u1's payment password, which the payment password test shows to be 123456.
        assertTrue(AppDriver.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(get.isFinishing());
        // The refusal leaves the balance untouched.
        assertEquals("500.00", server.store.wallet("u1").get("fudou").getAsString());

        password.setText("123456");
        AppDriver.click(get, R.id.withdrawal_btn);
        assertTrue(AppDriver.waitFor(get::isFinishing));
        assertEquals("结算申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject wallet = server.store.wallet("u1");
        // 500.00 less the 200 withdrawn leaves 300.00 available.
        assertEquals("300.00", wallet.get("fudou").getAsString());
        // The 200 moves to locked, and the exact 200.00 shows nothing was locked before.
        assertEquals("200.00", wallet.get("locked").getAsString());
        List<JsonObject> rows = server.store.where("withdrawals", w -> "u1".equals(w.get("userId").getAsString()));
        // The new row records card b1 and the amount.
        assertEquals("b1", rows.get(0).get("bankId").getAsString());
        assertEquals("200.00", rows.get(0).get("money").getAsString());
    }

    @Test
    public void unbindingACardNeedsThePaymentPassword() throws Exception {
        Activity cards = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly9);
        ListView list = cards(cards);
        // The same row goes through two rounds: the wrong password first, which must keep the
        // card, then the right one.
        for (String password : new String[]{"000000", "123456"}) {
            AppDriver.click(list.getChildAt(0).findViewById(R.id.withdrawal_item_dele));
            // The delete button opens the password dialog, and the test waits until a dialog is
            // showing.
            assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog masks the middle digits of the card number.
            assertEquals("银行卡号：6222****0001", ((TextView) dialog.findViewById(R.id.withdrawal_list_cardId)).getText().toString());
            ((TextView) dialog.findViewById(R.id.withdrawal_list_password)).setText(password);
            AppDriver.click(dialog.findViewById(R.id.withdrawal_list_yes));
            if (password.equals("000000")) {
                assertTrue(AppDriver.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
                // After a wrong password, the card row is still in the store.
                assertTrue(server.store.find("bankCards", "ID", "b1") != null);
            }
        }
        // Either an empty adapter or a hidden list counts as the card being gone from the screen.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 0 || list.getVisibility() != android.view.View.VISIBLE));
        assertEquals(null, server.store.find("bankCards", "ID", "b1"));
    }

    @Test
    public void recordsListMyWithdrawals() throws Exception {
        // One withdrawal for u1 on card b1 is seeded before any screen opens, so the records
        // screen loads it.
        JsonObject done = new JsonObject();
        done.addProperty("userId", "u1");
        done.addProperty("bankId", "b1");
        done.addProperty("money", "300.00");
        done.addProperty("factorage", "0.00");
        done.addProperty("time", "2026-11-05 10:00");
        done.addProperty("status", "0");
        server.store.insert("withdrawals", "id", done);
        Activity cards = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly9);
        // The title bar's bill view opens the records screen.
        Activity records = AppDriver.tap(cards, R.id.tv_titlebar_title_bill); // 查看记录
        assertTrue(records instanceof com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalRecordActivity);
        ListView list = (ListView) records.findViewById(R.id.withdrawal_record_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1 && AppDriver.texts(records).contains("300.00")));
        // The time is shown after a label prefix.
        assertTrue(AppDriver.texts(records).contains("申请提现时间：2026-11-05 10:00"));
    }

    @Test
    public void bindingANewCardNeedsTheTextedCode() throws Exception {
        Activity cards = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly9);
        ListView list = cards(cards);
        Activity add = AppDriver.tap(cards, R.id.withdrawal_btn); // 添加银行卡
        assertTrue(add instanceof WithdrawalAddActivity);
        // The form fields are paired by index with the values below: name, ID number, card number,
        // bank, branch and phone.
        int[] fields = {R.id.withdrawal_ed, R.id.withdrawal_ed2, R.id.withdrawal_ed3, R.id.withdrawal_ed4, R.id.withdrawal_ed5, R.id.withdrawal_ed6};
        String[] values = {"张三", "330106199001010011", "6222020000000000001", "中国建设银行", "杭州分行", "13800000001"};
        for (int i = 0; i < fields.length; i++) {
            AppDriver.type(add, fields[i], values[i]);
        }
        AppDriver.click(add, R.id.withdrawal_yes_btn);
        // A submit before any code has been requested is refused.
        assertEquals("您还没获取验证码！", ShadowToast.getTextOfLatestToast());
        AppDriver.click(add, R.id.withdrawal_sendcode);
        assertTrue(AppDriver.waitFor(() -> "已请求发送验证码！".equals(ShadowToast.getTextOfLatestToast())));
        // The code is read from the first sms row for the phone.
        String code = server.store.where("sms", s -> "13800000001".equals(s.get("phone").getAsString())).get(0).get("code").getAsString();
        // As elsewhere, the wrong code is whichever of 000000 or 111111 differs from the sent
        // code.
        AppDriver.type(add, R.id.withdrawal_getcode, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(add, R.id.withdrawal_yes_btn);
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());

        AppDriver.type(add, R.id.withdrawal_getcode, code);
        AppDriver.click(add, R.id.withdrawal_yes_btn);
        // The first card number matches b1, which is already bound to u1, so it is refused and the
        // screen stays open.
        assertTrue(AppDriver.waitFor(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()))); // my card b1
        assertFalse(add.isFinishing());
        // Only the card number changes, and the entered code still works on the retry.
        AppDriver.type(add, R.id.withdrawal_ed3, "6227000000000000002");
        AppDriver.click(add, R.id.withdrawal_yes_btn);
        assertTrue(AppDriver.waitFor(add::isFinishing));
        assertEquals("绑定银行卡成功！", ShadowToast.getTextOfLatestToast());
        // The new card is found by its number, and its other columns show the owner, bank and ID
        // number.
        JsonObject card = server.store.find("bankCards", "BB_ACCOUNT_BANK_CARD", "6227000000000000002");
        assertEquals("u1", card.get("BB_USER_ID").getAsString());
        assertEquals("中国建设银行", card.get("BB_BANKTYPE").getAsString());
        assertEquals("330106199001010011", card.get("BB_ACCOUNT_IDENTITY").getAsString());
        // The add screen's result code is handed back to the card list by hand, with no data, and
        // the list then reloads to show two cards.
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), null);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2));
    }
}
