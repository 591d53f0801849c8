/*
 * Posts a show from the 风格 tab's shows screen. Submitting with no photo is refused; then a bought
 * product is picked from a second screen, a gallery photo and a message are added, and the post is
 * checked in the store's shows table. The gallery image is placed before the app opens, and the
 * picker's result is handed to the post screen with receiveResult.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.style.show.ShowPhotoActivity;
import com.oblatec.tsnet.activity.style.show.ShowPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** posting a show of a product I bought, with a photo from the gallery and a message. */
@RunWith(RobolectricTestRunner.class)
public class ShowPostTest extends AppTest {

    @Test
    public void postAShowOfABoughtProduct() throws Exception {
        // Puts an image where the gallery can offer it, before any screen is opened.
        AppDriver.photo("jeans.png");
        Activity shows = Settings.style("zhangsan", "123456", 1);
        Activity post = AppDriver.tap(shows, R.id.style_showoneshow_btn);
        assertTrue(post instanceof ShowPhotoActivity);

        AppDriver.click(post, R.id.sy_showphoto_tx);
        // Without a photo, the submit button only shows a toast.
        assertEquals("请选择上传照片", AppDriver.toast());

        Activity bought = AppDriver.tap(post, R.id.sy_show_good_ly);
        assertTrue(bought instanceof ShowPurchaseActivity);
        ListView goods = (ListView) bought.findViewById(R.id.sy_show_pur_list);
        assertTrue(AppDriver.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 3)); // o2-o4
        // Clicks the first row with no view; the picker finishes with that good's pid as its
        // result.
        goods.performItemClick(null, 0, 0);
        assertTrue(bought.isFinishing());
        // The picker's result code and intent are passed to the post screen, which then shows the
        // good's title and price.
        shadowOf(post).receiveResult(new Intent(post, ShowPurchaseActivity.class), shadowOf(bought).getResultCode(), shadowOf(bought).getResultIntent());
        String product = shadowOf(bought).getResultIntent().getStringExtra("pid");
        String title = AppDriver.text(post, R.id.show_buy_title);
        assertEquals(server.store.find("products", "pId", product).get("title").getAsString(), title);
        // The price is shown after a ￥ sign and a space.
        assertEquals("￥ " + server.store.find("products", "pId", product).get("tsPrice").getAsString(), AppDriver.text(post, R.id.show_buy_ts));

        AppDriver.click(post, R.id.sy_showphoto_img);
        // The photo button opens a popup whose gallery option starts the gallery screen.
        AppDriver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery));
        Activity gallery = AppDriver.followNext(post);
        // The gallery's list is the first child of its content view.
        ListView photos = (ListView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        photos.performItemClick(null, 0, 0);
        // Lets the chosen photo reach the post screen before submitting.
        AppDriver.idle();

        AppDriver.type(post, R.id.sy_showphoto_edtx, "上身效果很好");
        AppDriver.click(post, R.id.sy_showphoto_tx);
        assertTrue(AppDriver.waitFor(post::isFinishing));
        List<JsonObject> mine = server.store.where("shows", s -> "u1".equals(s.get("uId").getAsString()));
        // Exactly one show of u1 exists, and it holds the picked product and the typed message.
        assertEquals(1, mine.size());
        assertEquals(product, mine.get(0).get("productId").getAsString());
        assertEquals("上身效果很好", mine.get(0).get("message").getAsString());
    }
}
