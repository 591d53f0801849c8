/*
 * Covers three screens reached from settings: the about screen's update check, clearing the cache,
 * and customer service. The update test first gets a 'latest' toast. It then adds a newer row to
 * the store's apkVersions table, so the same button shows an update dialog whose confirm button
 * downloads the file and starts an install intent. The cache test first writes a file into the
 * cache folder, so the confirmation shows a known size and the file's removal can be checked.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.AboutUsActivity;
import com.oblatec.tsnet.activity.set.CurrencyActivity;
import com.oblatec.tsnet.activity.set.CustomerServiceAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** about us / app update, clearing the cache, customer service; all from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest extends AppTest {

    @Test
    public void checkForUpdateSaysLatestOrOffersTheNewerVersion() throws Exception {
        Activity about = AppDriver.tap(Settings.set("zhangsan", "123456"), R.id.my_set_ly6);
        assertTrue(about instanceof AboutUsActivity);
        AppDriver.click(about, R.id.srl_supplier_version_upload);
        assertTrue(AppDriver.waitFor(() -> "您的版本已是最新！".equals(AppDriver.toast())));
        // No update dialog may be open or showing when the version is already current.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Copies the first version row and raises versionCode to 17; fields left unchanged, such
        // as the size and the notes, carry over into the dialog text.
        JsonObject newer = server.store.table("apkVersions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("versionCode", "17");
        newer.addProperty("newVersion", "2.0.7");
        newer.addProperty("newVersionUrl", "/apk/tsnet-2.0.7.apk");
        server.store.table("apkVersions").add(newer);
        AppDriver.click(about, R.id.srl_supplier_version_upload);
        // The dialog appears only after the server answers, so the test waits for a showing
        // AlertDialog.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.withText(dialog.getWindow().getDecorView(), "最新版本：2.0.7\n新版本大小：18.6M\n更新内容：\n社区功能上线") != null);

        AppDriver.click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)); // 立即更新: downloads, then installs
        assertTrue(AppDriver.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null));
        // getNextStartedActivity takes the install intent off the queue after
        // peekNextStartedActivity saw it arrive.
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file's bytes match the text the server serves for this version, which shows
        // the download wrote what was fetched.
        assertEquals("通商网 2.0.7 (17)", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        Activity set = Settings.set("zhangsan", "123456");
        File cached = new File(set.getCacheDir(), "img.bin");
        // 4096 zero bytes give a size of exactly 4.0KB, since 4096 / 1024 = 4.0.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity currency = AppDriver.tap(set, R.id.my_set_ly4);
        assertTrue(currency instanceof CurrencyActivity);
        AppDriver.click(currency, R.id.ts_currency_clear_cache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要清除缓存吗?(4.0KB)", ((TextView) dialog.findViewById(R.id.currency_clear_cache_tv)).getText().toString());
        // Confirming deletes the file before the click returns, so no wait is needed before the
        // checks.
        AppDriver.click(dialog.findViewById(R.id.currency_clear_cache_btn_confirm));
        assertFalse(cached.exists());
        assertEquals("清除成功", AppDriver.toast());
    }

    @Test
    public void customerServiceOpensQqPanelsAndCalls() throws Exception {
        Activity service = AppDriver.tap(Settings.set("zhangsan", "123456"), R.id.my_set_ly5);
        assertTrue(service instanceof CustomerServiceAcitivity);
        AppDriver.click(service, R.id.customer_service_ly_bt1);
        // The first button opens its panel by making it visible.
        assertEquals(View.VISIBLE, service.findViewById(R.id.customer_service_ly1).getVisibility());
        AppDriver.click(service, R.id.customer_service_qq1);
        assertTrue(AppDriver.toast().endsWith("error:-1")); // no QQ on this device

        AppDriver.click(service, R.id.customer_service_ly_bt4);
        // The phone button starts ACTION_DIAL, which opens the dialer with a tel: number rather
        // than placing the call.
        Intent call = org.robolectric.Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }
}
