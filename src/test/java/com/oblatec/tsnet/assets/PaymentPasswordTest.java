/*
 * Walks one payment-password activity through three stages: confirming the account's phone,
 * sending and entering an SMS code read back from the store's sms table, then setting a new
 * password. Each stage is detected by waiting for one of the next stage's views to appear, since
 * the same activity swaps its content. A wrong code and a too-short password must each raise a
 * toast. The wallet's payPassword, compared as EncryptUtils.encrypt output, must stay the same
 * until a valid password is entered.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.PaymentpasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** my phone, the SMS code sent to it, then a 6-11 character payment password the backend keeps (as MD5). */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest extends AppTest {

    @Test
    public void smsCodeThenNewPassword() throws Exception {
        Activity screen = AppDriver.tap(Assets.open("zhangsan", "123456"), R.id.myassets_ly8);
        assertTrue(screen instanceof PaymentpasswordActivity);
        assertEquals("13800000001", AppDriver.text(screen, R.id.et_register_phone));
        AppDriver.click(screen, R.id.sbtn_register_tonext);
        // The send-code button exists only once the second stage is showing.
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.sbtn_sendcode) != null));
        assertEquals("13800000001", AppDriver.text(screen, R.id.et_register_phonecode));

        AppDriver.click(screen, R.id.sbtn_sendcode);
        // The test waits for the backend to record a code for the phone, then reads it from the
        // store, so no real SMS is needed.
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", "13800000001") != null));
        String code = server.store.find("sms", "phone", "13800000001").get("code").getAsString();
        TextView codeField = (TextView) screen.findViewById(R.id.et_register_getcode);
        // The wrong code is chosen so it surely differs from the real one: if the sent code is
        // 000000, 111111 is typed, otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.click(screen, R.id.sbtn_register_tonext);
        AppDriver.idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        codeField.setText(code);
        AppDriver.click(screen, R.id.sbtn_register_tonext);
        assertTrue(AppDriver.waitFor(() -> screen.findViewById(R.id.et_password) != null));

        TextView password = (TextView) screen.findViewById(R.id.et_password);
        password.setText("12#345"); // special characters are dropped, leaving 5: too short
        assertEquals("12345", password.getText().toString());
        AppDriver.click(screen, R.id.sbtn_register_tonext);
        AppDriver.idle();
        assertEquals("支付密码长度为6-11位", ShadowToast.getTextOfLatestToast());
        JsonObject wallet = server.store.wallet("u1");
        // The stored value is still the hash of 123456, so the rejected entry changed nothing; the
        // same wallet object is read again after success.
        assertEquals(EncryptUtils.encrypt("123456"), wallet.get("payPassword").getAsString());

        password.setText("888888");
        AppDriver.click(screen, R.id.sbtn_register_tonext);
        // A valid password finishes the activity, and the test waits for that.
        assertTrue(AppDriver.waitFor(screen::isFinishing));
        assertEquals(EncryptUtils.encrypt("888888"), wallet.get("payPassword").getAsString());
        // After success, the store no longer holds an sms row for the phone.
        assertFalse(server.store.find("sms", "phone", "13800000001") != null);
    }
}
