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

import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** password login keeps the user (with the backend's token and a one-way digest of the password) in the app's db; a wrong password keeps nobody. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void loginKeepsTheUserWithItsToken() throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        User user = TSApplication.getUser(RuntimeEnvironment.getApplication(), null);
        assertEquals("u1", user.getUserId());
        assertEquals("u1", server.store.userByToken(user.getToken()).get("userId").getAsString());
        // the kept password is a salted one-way digest: the key the app once kept it under does not open it
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex("C426745288E7E48C7FC5D9BA39571E42"), "AES"));
        String opened;
        try {
            opened = new String(aes.doFinal(HexFormat.of().parseHex(user.getPassword())), "UTF-8");
        } catch (javax.crypto.BadPaddingException e) {
            opened = null;
        }
        assertFalse("123456".equals(opened));
    }

    @Test
    public void wrongPasswordKeepsNobody() throws Exception {
        assertFalse(AppDriver.login("zhangsan", "wrong"));
        assertNull(TSApplication.getUser(RuntimeEnvironment.getApplication(), null));
    }
}
