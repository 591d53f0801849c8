/*
 * Drives the registration screen step by step against the backend store that AppTest's server
 * holds in process. A phone already on file is refused before the code step appears, and the area
 * code is picked in CountryActivity and handed back as an activity result. The SMS code is read
 * from the backend's sms table rather than received. The last step checks the user name, the
 * account's uniqueness and the repeated password. Each wrong input is asserted by its toast before
 * the right one is typed into the same activity instance, and the test ends by logging in with the
 * new account.
 */
package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.CountryActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.activity.user.UserRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The register steps: phone and area code, SMS code, nickname and password; then the new user logs in with the user name set last. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    /**
     * Used for the second phone attempt, for looking up the sms row the backend writes, and for
     * checking the stored mobilephone.
     */
    private static final String PHONE = "13912345678";

    @Test
    public void registerWithAreaCodeAndSmsCodeThenLogIn() throws Exception {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class));
        Activity register = AppDriver.tap(login, R.id.sbtn_login_toregister);
        assertTrue(register instanceof UserRegisterActivity);

        AppDriver.type(register, R.id.et_register_phone, "13800000001");
        AppDriver.click(register, R.id.sbtn_register_tonext);
        // The backend answers the already-registered check asynchronously, so the test polls for
        // the toast; the missing send-code button then shows the form stayed on its first step.
        assertTrue(AppDriver.waitFor(() -> "该号码已注册".equals(AppDriver.toast())));
        assertNull(register.findViewById(R.id.sbtn_sendcode));

        Activity country = AppDriver.forResult(register, R.id.srl_register_country);
        assertTrue(country instanceof CountryActivity);
        AppDriver.type(country, R.id.country_et_search, "香港");
        // Clicks the first row of the list as filtered by the search text; giveBack then delivers
        // the country screen's result to the register activity.
        Account.clickItem((ListView) country.findViewById(R.id.country_lv_list), 0);
        AppDriver.giveBack(register, country);
        assertEquals("中国香港852", AppDriver.text(register, R.id.tv_record_country));

        AppDriver.type(register, R.id.et_register_phone, PHONE);
        AppDriver.click(register, R.id.sbtn_register_tonext);
        assertTrue(AppDriver.waitFor(() -> register.findViewById(R.id.sbtn_sendcode) != null));
        // The code step shows the chosen area code, a space and the phone, so the picked 852 must
        // have been carried over from the returned result.
        assertEquals("852 " + PHONE, AppDriver.text(register, R.id.et_register_phonecode));
        AppDriver.type(register, R.id.et_register_getcode, "123456");
        AppDriver.click(register, R.id.sbtn_register_tonext);
        // A code typed before one was requested is refused on the device with no request, which is
        // why this toast needs no wait.
        assertEquals("您还没获取验证码！", AppDriver.toast());
        AppDriver.click(register, R.id.sbtn_sendcode);
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", PHONE) != null));
        String code = Store.str(server.store.find("sms", "phone", PHONE), "code");
        // The wrong code is built so it cannot match the real one: if the real code is 000000 the
        // test types 111111, otherwise it types 000000.
        AppDriver.type(register, R.id.et_register_getcode, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(register, R.id.sbtn_register_tonext);
        assertEquals("请输入正确的验证码", AppDriver.toast());
        AppDriver.type(register, R.id.et_register_getcode, code);
        AppDriver.click(register, R.id.sbtn_register_tonext);
        assertTrue(AppDriver.waitFor(() -> register.findViewById(R.id.sbtn_register_finish) != null));
        // back to the code step and on again: the code typed still passes
        register.onBackPressed();
        // Runs the pending main-thread work so that the back step has taken effect before the next
        // click.
        AppDriver.idle();
        AppDriver.click(register, R.id.sbtn_register_tonext);
        assertTrue(AppDriver.waitFor(() -> register.findViewById(R.id.sbtn_register_finish) != null));

        AppDriver.type(register, R.id.et_register_nickname, "小明");
        AppDriver.type(register, R.id.et_register_password, "abc12345");
        AppDriver.type(register, R.id.et_register_password2, "abc12345");
        AppDriver.click(register, R.id.sbtn_register_finish);
        // A non-Latin nickname is refused on the device; only the start of the toast is compared.
        assertTrue(AppDriver.toast().startsWith("您输入的用户名不合法"));
        AppDriver.type(register, R.id.et_register_nickname, "zhangsan");
        AppDriver.click(register, R.id.sbtn_register_finish);
        // This name already exists in the seeded users table, so the refusal comes from the
        // backend and must be waited for.
        assertTrue(AppDriver.waitFor(() -> "该账号已注册".equals(AppDriver.toast())));
        AppDriver.type(register, R.id.et_register_nickname, "xiaoming");
        AppDriver.type(register, R.id.et_register_password2, "abc1234");
        AppDriver.click(register, R.id.sbtn_register_finish);
        assertEquals("两次输入的密码不一致", AppDriver.toast());
        // The password mismatch is caught before any request, so no user row exists yet under the
        // new name.
        assertNull(server.store.find("users", "loginName", "xiaoming"));
        AppDriver.type(register, R.id.et_register_password2, "abc12345");
        AppDriver.click(register, R.id.sbtn_register_finish);
        // The activity finishing is the only sign the test uses that the backend accepted the
        // registration.
        assertTrue(AppDriver.waitFor(register::isFinishing));
        JsonObject user = server.store.find("users", "loginName", "xiaoming");
        assertEquals(PHONE, Store.str(user, "mobilephone"));
        assertEquals("852", Store.str(user, "area"));
        // The finished register screen must have started the login screen.
        assertTrue(AppDriver.followNext(register) instanceof UserLoginActivity);

        // The mistyped confirmation password must not work, which proves the stored password is
        // the one entered twice.
        assertFalse(AppDriver.login("xiaoming", "abc1234"));
        assertTrue(AppDriver.login("xiaoming", "abc12345"));
    }
}
