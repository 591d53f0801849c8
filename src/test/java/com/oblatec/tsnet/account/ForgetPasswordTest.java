/*
 * Drives the forgotten-password flow against AppTest's backend. An unregistered phone is refused
 * with a dialog and no new screen. A registered phone moves on to the SMS step, where the code
 * typed is checked against the one the backend stored. The third step rejects unequal passwords; a
 * matching pair resets the password, removes the SMS record and changes which password logs in.
 * Steps that wait on the backend poll with waitFor because its answers arrive asynchronously.
 */
package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.Store;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.ForgetPasswordActivity;
import com.oblatec.tsnet.activity.user.ForgetPasswordThreeActivity;
import com.oblatec.tsnet.activity.user.ForgetPasswordTwoActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** forgotten password, from the login screen: phone, SMS code, new password; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AppTest {

    @Test
    public void resetThePasswordWithAnSmsCode() throws Exception {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        Activity phone = AppDriver.tap(login, R.id.tv_login_lostpsd);
        assertTrue(phone instanceof ForgetPasswordActivity);
        AppDriver.type(phone, R.id.forget_password_phone_et, "13900000000");
        AppDriver.click(phone, R.id.sbtn_forget_next);
        // The refusal is shown in an alert dialog, so its text is searched in that dialog's window
        // until the backend's answer appears.
        assertTrue(AppDriver.waitFor(() -> AppDriver.withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "该手机号尚未注册") != null));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A null result means no activity was started, so the user is still on the phone step.
        assertNull(AppDriver.followNext(phone));

        AppDriver.type(phone, R.id.forget_password_phone_et, "13800000001");
        AppDriver.click(phone, R.id.sbtn_forget_next);
        Activity sms = AppDriver.next(phone);
        assertTrue(sms instanceof ForgetPasswordTwoActivity);
        // The phone typed on the first step is carried into the SMS screen.
        assertEquals("13800000001", AppDriver.text(sms, R.id.forget_check_psw_two_et));
        AppDriver.click(sms, R.id.get_sms_test);
        // The backend records each SMS it sends in its "sms" table keyed by phone, so the code is
        // read from there.
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", "13800000001") != null));
        String code = Store.str(server.store.find("sms", "phone", "13800000001"), "code");
        // Always differs from the real code: if that is 000000 the test types 111111, otherwise it
        // types 000000.
        AppDriver.type(sms, R.id.forget_check_sms_password_et, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(sms, R.id.sbtn_forget_tosms);
        // A wrong code keeps this screen with a toast, which is why tap, expecting a new activity,
        // is used only on the second try.
        assertEquals("验证码错误，请重新输入", AppDriver.toast());
        AppDriver.type(sms, R.id.forget_check_sms_password_et, code);
        Activity reset = AppDriver.tap(sms, R.id.sbtn_forget_tosms);
        assertTrue(reset instanceof ForgetPasswordThreeActivity);

        AppDriver.type(reset, R.id.forget_by_user_et_one, "newpass1");
        AppDriver.type(reset, R.id.forget_by_user_et_two, "newpass2");
        AppDriver.click(reset, R.id.sbtn_forget_tobuild);
        assertEquals("两次密码不匹配", AppDriver.toast());
        AppDriver.type(reset, R.id.forget_by_user_et_two, "newpass1");
        AppDriver.click(reset, R.id.sbtn_forget_tobuild);
        // Success is recognised by the dialog that holds the confirm button.
        assertTrue(AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.currency_clear_cache_btn_confirm) != null));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The reset consumes the SMS record, so the same code cannot be used again.
        assertNull(server.store.find("sms", "phone", "13800000001"));

        assertFalse(AppDriver.login("zhangsan", "123456"));
        assertTrue(AppDriver.login("zhangsan", "newpass1"));
    }
}
