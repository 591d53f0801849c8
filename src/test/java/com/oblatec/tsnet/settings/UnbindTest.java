/*
 * Seeds the server's thirdBindings table with a QQ and a WeChat binding before each test, then
 * drives the app as a user would. It opens UnBindListActivity from the settings screen reached
 * through Settings.set, taps the right-hand text of the first QQ row and confirms the dialog.
 * Finally it checks the screen, the toast and the server table.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.set.UnBindListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** the QQ and WeChat accounts bound to me, from settings; unbinding one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class UnbindTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // The two rows differ in kind, so after the QQ unbind exactly one row, the weixin one,
        // should remain for the final assertions.
        bind("qq", "qq_10001", "小张QQ");
        bind("weixin", "wx_20001", "小张微信");
    }

    /**
     * Each call appends one JSON row to the server table, and the kind string is what the last
     * assertion reads back.
     */
    private void bind(String type, String loginName, String nickname) {
        JsonObject binding = new JsonObject();
        binding.addProperty("userId", "u1");
        binding.addProperty("kind", type);
        binding.addProperty("loginName", loginName);
        binding.addProperty("nickname", nickname);
        server.store.table("thirdBindings").add(binding);
    }

    @Test
    public void unbindTheQqAccountAfterConfirming() throws Exception {
        Activity unbind = AppDriver.tap(Settings.set("zhangsan", "123456"), R.id.my_set_ly8);
        assertTrue(unbind instanceof UnBindListActivity);
        // waitFor polls because the nickname shows only once the list has loaded, so reading the
        // texts at once could miss it.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(unbind).contains("小张QQ")));

        ViewGroup qq = (ViewGroup) unbind.findViewById(R.id.unbind_list_qq_lv);
        AppDriver.click(qq.getChildAt(0).findViewById(R.id.unbind_list_right_tv));
        // The tap opens a dialog rather than an activity, so the test takes the latest dialog
        // Robolectric recorded.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message names the account by its loginName qq_10001 from setUp, not by its nickname.
        assertTrue(AppDriver.withText(confirm.getWindow().getDecorView(), "确定解除QQ账号 qq_10001 的绑定？") != null);
        AppDriver.click(AppDriver.withText(confirm.getWindow().getDecorView(), "确定"));

        // Waiting for the nickname to vanish makes sure the unbind has finished before the toast
        // and the table are checked.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(unbind).contains("小张QQ")));
        assertEquals("解绑成功", AppDriver.toast());
        // One row left, and that row being weixin, shows that only the confirmed QQ binding was
        // deleted.
        assertEquals(1, server.store.table("thirdBindings").size());
        assertEquals("weixin", server.store.table("thirdBindings").get(0).getAsJsonObject().get("kind").getAsString());
    }
}
