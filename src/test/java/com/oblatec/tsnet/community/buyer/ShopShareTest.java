/*
 * Covers two ways a shop is passed on. A guest shares from the shop page's share panel, and the
 * test checks the share the app builds. The owner lisi01 goes through shop management to the
 * payment-code dialog, whose QR image is decoded with ZXing into a deep link for shop s1. Its save
 * button writes the image to a file named in a toast and broadcasts a media-scan intent for that
 * same path.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** share a shop from its page, and its QR code (the payment code of 我的店铺, saved by the dialog's button). */
@RunWith(RobolectricTestRunner.class)
public class ShopShareTest extends AppTest {

    @Before
    public void setUp() {
        Community.locateInShanghai();
    }

    @Test
    public void shopPageSharesThroughThePanelsPlatform() throws Exception {
        Activity shop = Community.shop(Community.open(), "李四便利店");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(shop).contains("李四便利店")));
        AppDriver.click(shop, R.id.home_shop_share_iv);
        // The share panel is a PopupWindow, found as the latest one the app showed.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        AppDriver.click(((ViewGroup) panel.getContentView()).getChildAt(0)); // 微信
        assertFalse(panel.isShowing());
        ShareAction shared = ShareAction.lastOpened();
        // Compared by identity: the share must be bound to this shop page itself.
        assertTrue(shared.getActivity() == shop);
        assertEquals("欢迎您的到来！", shared.getText());
        assertEquals("", shared.getTitle());
        assertEquals("", shared.getTargetUrl());
        assertEquals("", shared.getMedia().toUrl());
    }

    @Test
    public void qrCodeReadsAsTheShopsPaymentLinkAndIsSaved() throws Exception {
        // Logs in as the shop owner and opens the community hub in one chain.
        CommunityMainActivity hub = (CommunityMainActivity) AppDriver.openCommunity(AppDriver.openApp("lisi01", "654321"));
        AppDriver.click(hub, R.id.tv_communtiy_release);
        AppDriver.click(hub, R.id.fragment_commuity_release_shopmanage);
        Activity manage = AppDriver.next(hub); // after the shop owner's check
        RecyclerView shops = (RecyclerView) manage.findViewById(R.id.shop_perfect_recyclerview);
        assertTrue(AppDriver.rows(shops, 1));
        AppDriver.click(shops.getChildAt(0).findViewById(R.id.shop_management_shop_type_btn));
        Activity shop = AppDriver.followNext(manage);
        GridView menu = (GridView) shop.findViewById(R.id.information_shop_grid);
        // performItemClick needs a view, so one is built from the adapter for position 4; both
        // position and id are passed as 4.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4); // 付款码
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.community_shop_code)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, in the
        // layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing binarizes the pixels and decodes the QR code; if no code is found, decode throws
        // and the test fails.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // object_id carries the shop's id s1.
        assertEquals("tsnet://community?&ts_community_type=sq_pay&object_id=s1", text);

        AppDriver.click(dialog.findViewById(R.id.community_shop_code_download));
        // Pressing save also closes the dialog.
        assertFalse(dialog.isShowing());
        assertTrue(AppDriver.toast().startsWith("图片已保存在："));
        // The saved file's path is taken from the toast text after its prefix, so changing the
        // toast wording breaks this lookup.
        File saved = new File(AppDriver.toast().substring("图片已保存在：".length()));
        assertTrue(saved.length() > 0);
        // The first broadcast the app sent must ask the media scanner to index that same file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved.getAbsolutePath(), scan.getData().getPath());
    }
}
