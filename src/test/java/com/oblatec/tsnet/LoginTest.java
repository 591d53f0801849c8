package com.oblatec.tsnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** password login keeps the user (with the backend's token) in the app's db; a wrong password keeps nobody. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void loginKeepsTheUserWithItsToken() throws Exception {
        // login reports success as a boolean, so a refused password is seen here without any
        // screen check.
        assertTrue(AppDriver.login("zhangsan", "123456"));
        User user = TSApplication.getUser(RuntimeEnvironment.getApplication(), null);
        assertEquals("u1", user.getUserId());
        assertEquals("u1", server.store.userByToken(user.getToken()).get("userId").getAsString());
    }

    @Test
    public void wrongPasswordKeepsNobody() throws Exception {
        assertFalse(AppDriver.login("zhangsan", "wrong"));
        // A refused login must leave no stored user, so getUser gives null.
        assertNull(TSApplication.getUser(RuntimeEnvironment.getApplication(), null));
    }
}
