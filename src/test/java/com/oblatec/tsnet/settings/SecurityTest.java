/*
 * Drives account security from settings: reads the name and the masked phone, changes the login
 * password, and binds a phone by SMS code. The password test fails once on the repeat check and
 * once on the old password before it succeeds, then proves the change by logging in. The phone
 * test first marks u1 unvalidated so the screen asks for a phone. It then requests a code, reads
 * it from the store's sms table and tries a wrong code before the right one.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.set.EfficacyActivity;
import com.oblatec.tsnet.activity.set.EfficacySetPasswordActivity;
import com.oblatec.tsnet.activity.set.EfficacyTwoActivity;
import com.oblatec.tsnet.activity.set.SecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** account security, changing the login password, binding a phone by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AppTest {

    @Test
    public void changeLoginPasswordChecksTheOldOneAndTheRepeat() throws Exception {
        Activity security = AppDriver.tap(Settings.set("zhangsan", "123456"), R.id.my_set_ly2);
        assertTrue(security instanceof SecurityActivity);
        assertEquals("张三", AppDriver.text(security, R.id.set_security_name));
        // The middle four digits of the phone are hidden.
        assertEquals("138****0001", AppDriver.text(security, R.id.set_security_phone));
        Activity password = AppDriver.tap(security, R.id.my_set_security_ly2);
        assertTrue(password instanceof EfficacySetPasswordActivity);

        AppDriver.type(password, R.id.set_password_old_et, "123456");
        AppDriver.type(password, R.id.set_password_new_et, "abcdef");
        AppDriver.type(password, R.id.set_password_again_et, "abcdeg");
        AppDriver.click(password, R.id.set_password_submit);
        // The screen catches the mismatch before sending any request, so the toast is read without
        // waiting.
        assertEquals("两次输入的密码不一致", AppDriver.toast());

        // The new password field still holds abcdef; only the old password and the repeat are
        // retyped, so this time only the old password is wrong and the server refuses it.
        AppDriver.type(password, R.id.set_password_old_et, "000000");
        AppDriver.type(password, R.id.set_password_again_et, "abcdef");
        AppDriver.click(password, R.id.set_password_submit);
        assertTrue(AppDriver.waitFor(() -> "原密码错误".equals(AppDriver.toast())));
        assertFalse(password.isFinishing());

        AppDriver.type(password, R.id.set_password_old_et, "123456");
        AppDriver.click(password, R.id.set_password_submit);
        // With all fields correct, the screen finishes once the server accepts the change.
        assertTrue(AppDriver.waitFor(password::isFinishing));
        // Only the new password logs in afterwards, so the change reached the store.
        assertFalse(AppDriver.login("zhangsan", "123456"));
        assertTrue(AppDriver.login("zhangsan", "abcdef"));
    }

    @Test
    public void bindPhoneNeedsTheSmsCode() throws Exception {
        JsonObject u1 = server.store.find("users", "userId", "u1");
        // find returns the stored object itself, so this edit changes what the server sends, and
        // later reads of u1 see the server's updates.
        u1.addProperty("isPhoneValidate", "N");
        Activity security = AppDriver.tap(Settings.set("zhangsan", "123456"), R.id.my_set_ly2);
        assertEquals("您还未设置账户手机", AppDriver.text(security, R.id.set_security_phone));
        Activity check = AppDriver.tap(security, R.id.my_set_security_ly3);
        assertTrue(check instanceof EfficacyActivity);
        Activity sms = AppDriver.tap(check, R.id.my_set_efi_ly);
        assertTrue(sms instanceof EfficacyTwoActivity);

        AppDriver.click(sms, R.id.my_set_effi_two_ly);
        // Submitting before any code was requested is refused on the screen.
        assertEquals("您还没获取验证码！", AppDriver.toast());
        AppDriver.type(sms, R.id.set_effi_showtx, "13900000009");
        AppDriver.click(sms, R.id.sbtn_effi);
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", "13900000009") != null));
        // The code is read from what the server recorded for that phone.
        String code = server.store.find("sms", "phone", "13900000009").get("code").getAsString();

        // Picks a six-digit code that always differs from the real one.
        AppDriver.type(sms, R.id.set_effi_code, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(sms, R.id.my_set_effi_two_ly);
        assertEquals("验证码错误，请重新输入", AppDriver.toast());
        // A wrong code binds nothing to the phone.
        assertNull(server.store.find("users", "phone", "13900000009"));

        AppDriver.type(sms, R.id.set_effi_code, code);
        AppDriver.click(sms, R.id.my_set_effi_two_ly);
        assertTrue(AppDriver.waitFor(sms::isFinishing));
        // Success also finishes the check screen that led here.
        assertTrue(check.isFinishing());
        assertEquals("13900000009", u1.get("phone").getAsString());
        assertEquals("Y", u1.get("isPhoneValidate").getAsString());
    }
}
