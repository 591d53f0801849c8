/*
 * Tests evaluations in two forms. On the web order page, the script asks native code for a photo
 * through its JavaScript interface; the photo is uploaded and handed back to the page by a
 * javascript URL. The native OrderPublishEvaluation form is started by intent and checks text
 * length, star ratings and a photo before it publishes. Results are read from the server store:
 * the upload's owner and size, the evaluation's content, star and photo path, and the order state;
 * an order in state 3 is refused and stays unchanged.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.OrderPublishEvaluation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** a photo for an evaluation uploaded from the web order page; the native evaluation form with its photo. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest extends AppTest {

    @Test
    public void aPhotoPickedOnTheWebOrderPageIsUploadedAndHandedToThePage() throws Exception {
        Activity web = AppDriver.fromMyTab("zhangsan", "123456", R.id.tv_evaluated);
        WebView page = AppDriver.webView(web);
        // imageFile is called on JsToJavaOrderInterface as the page's script would call it; with
        // an empty gallery it toasts that no image was found.
        AppDriver.js(page, "JsToJavaOrderInterface", "imageFile");
        assertTrue(AppDriver.waitFor(() -> "没有找到图片".equals(AppDriver.toast()))); // nothing in the gallery yet

        File photo = AppDriver.photo("dress.png");
        AppDriver.js(page, "JsToJavaOrderInterface", "imageFile");
        AppDriver.pickFirstPhoto();
        // The page receives productName with the uploaded path in quotes. With only those two
        // quotes in the URL, the regex keeps exactly the path between them.
        assertTrue(AppDriver.waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:productName('/upload/")));
        String path = shadowOf(page).getLastLoadedUrl().replaceAll(".*'(.*)'.*", "$1");
        JsonObject upload = server.store.find("uploads", "path", path);
        assertEquals("u1", upload.get("userId").getAsString());
        // The stored size must equal the photo file's length, so the whole file was sent.
        assertEquals(photo.length(), upload.get("size").getAsLong());
    }

    /**
     * Logs in and starts the form with product p1 and the given order id as both productOrderId
     * and orderId. The address extra is the prefix later joined to the photo path.
     */
    private Activity evaluationForm(String orderId) throws Exception {
        assertTrue(AppDriver.login("zhangsan", "123456"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPublishEvaluation.class)
                .putExtra("vo.productId", "p1").putExtra("vo.productOrderId", orderId).putExtra("orderId", orderId)
                .putExtra("img", "http://img.shop.example/img/p1.png").putExtra("address", "http://img.shop.example");
        return AppDriver.start(intent);
    }

    /**
     * The bar is laid out 100 px wide, since an unlaid view has zero width. An ACTION_UP at x 99
     * near the right edge then lands on the last star.
     */
    private static void rate(Activity form, int id) {
        View bar = form.findViewById(id);
        bar.layout(0, 0, 100, 20);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 99, 10, 0)); // the fifth star
    }

    /**
     * Each call types the text into ph_goods_tx and presses publish, so each call is one publish
     * attempt.
     */
    private static void write(Activity form, String text) {
        AppDriver.type(form, R.id.ph_goods_tx, text);
        AppDriver.click(form, R.id.btn_opt_publish);
    }

    @Test
    public void anEvaluationWithStarsAndAPhotoIsPublished() throws Exception {
        Activity form = evaluationForm("o4");
        write(form, "很好");
        // Two characters fall below the 6-200 range. The nine-character text passes, but with no
        // stars set the form asks for the description rating.
        assertEquals("商品评论语言长度为6-200", AppDriver.toast());
        write(form, "面料舒服，尺码标准");
        assertEquals("请进行描述评论", AppDriver.toast());

        AppDriver.photo("shirt.png");
        AppDriver.click(form, R.id.ph_product_img);
        // Tapping the image opens a popup, and its gallery entry is reached through the latest
        // popup window.
        AppDriver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery));
        AppDriver.pickFirstPhoto();
        // The wait ends once photoPath1 is set after the pick, and the stored photo path is later
        // checked against it.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(form, "photoPath1") != null));
        for (int bar : new int[]{R.id.ph_des, R.id.ph_des2, R.id.ph_des3}) {
            rate(form, bar);
        }
        write(form, "面料舒服，尺码标准");
        // Publishing finishes the form. The store then holds the content, star3 as 5, the photo
        // path prefixed by the address extra, and order state 6.
        assertTrue(AppDriver.waitFor(form::isFinishing));
        assertEquals("商品评论成功！", AppDriver.toast());
        JsonObject evaluation = server.store.find("evaluations", "orderId", "o4");
        assertEquals("面料舒服，尺码标准", evaluation.get("content").getAsString());
        assertEquals("5", evaluation.get("star3").getAsString());
        assertEquals("http://img.shop.example" + AppDriver.field(form, "photoPath1"), evaluation.get("photoPath").getAsString());
        assertEquals("6", server.store.find("orders", "orderId", "o4").get("state").getAsString());
    }

    @Test
    public void anOrderNotYetReceivedCannotBeEvaluated() throws Exception {
        // o3 is in state 3. Even with all stars and valid text, the server refuses it: the form
        // stays open, no evaluation is stored and the state remains 3.
        Activity form = evaluationForm("o3");
        for (int bar : new int[]{R.id.ph_des, R.id.ph_des2, R.id.ph_des3}) {
            rate(form, bar);
        }
        write(form, "还没收到货就来评价");
        assertTrue(AppDriver.waitFor(() -> "订单不可评价".equals(AppDriver.toast())));
        assertFalse(form.isFinishing());
        assertEquals(null, server.store.find("evaluations", "orderId", "o3"));
        assertEquals("3", server.store.find("orders", "orderId", "o3").get("state").getAsString());
    }
}
