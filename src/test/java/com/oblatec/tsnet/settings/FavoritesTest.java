/*
 * These tests open three entries of the My tab as zhangsan, the store's user u1: favourites,
 * evaluations and browsing history. The favourites test drives the screen and then checks the
 * favorites table in the server store. The evaluations test seeds two reviews for u1 and rebinds
 * one row holder to check what it shows. The history test only reads the address handed to the web
 * screen.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.EvaluationActivity;
import com.oblatec.tsnet.activity.FavoritesActivity;
import com.oblatec.tsnet.html.BuyWebView;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my favourites (per type; open a good, remove one), my evaluations, my browsing history; from 我的. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTest {

    @Test
    public void favouritesListPerTypeAndRemoveOne() throws Exception {
        Activity favorites = AppDriver.fromMyTab("zhangsan", "123456", R.id.tv_collect);
        assertTrue(favorites instanceof FavoritesActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(favorites).contains("休闲牛仔裤")));

        ViewGroup list = (ViewGroup) favorites.findViewById(R.id.my_favorites_goodslist);
        // Clicking the first row opens that good's product page.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.mf_favo_item1_ly));
        Activity good = AppDriver.next(favorites);
        assertTrue(good instanceof ProductdetailsWebView);
        // The favourite has to pass its product id under the extra pid.
        assertEquals("p2", good.getIntent().getStringExtra("pid"));
        // The same row's delete control removes the favourite both from the screen and on the
        // server.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.mf_favo_item1_delet));
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(favorites).contains("休闲牛仔裤")));
        // No favourite of u1 with that FF_TYPE may be left after the one removal.
        assertTrue(server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString())
                && "1001".equals(f.get("FF_TYPE").getAsString())).isEmpty());

        // The other type tab lists the shop favourites.
        AppDriver.click(favorites, R.id.my_favorites_favotx);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(favorites).contains("李四的集市坊")));
        // The shop favourite is the only one u1 has left.
        assertEquals(1, server.store.where("favorites", f -> "u1".equals(f.get("userId").getAsString())).size());
    }

    @Test
    public void evaluationsShowWhatIWrote() throws Exception {
        // Both reviews are copies of e1 made u1's and moved to product p3: the first has one
        // photo, the second three photos separated by commas.
        JsonObject mine = server.store.find("evaluations", "id", "e1").deepCopy();
        mine.addProperty("userId", "u1");
        mine.addProperty("productId", "p3");
        mine.addProperty("content", "坚果很新鲜");
        mine.addProperty("photoPath", "nut.jpg");
        server.store.insert("evaluations", "id", mine);
        JsonObject pictured = mine.deepCopy();
        pictured.addProperty("content", "包装很好");
        pictured.addProperty("photoPath", "box1.jpg,box2.jpg,box3.jpg");
        server.store.insert("evaluations", "id", pictured);
        Activity evaluations = AppDriver.fromMyTab("zhangsan", "123456", R.id.tv_my_evaluated);
        assertTrue(evaluations instanceof EvaluationActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(evaluations).contains("坚果很新鲜")));
        // The review row names its product, here p3.
        assertTrue(AppDriver.texts(evaluations).contains("坚果礼盒"));
        assertFalse(AppDriver.texts(evaluations).contains("面料舒服，尺码标准")); // lisi's, not mine

        // a row that showed three pictures, reused for one with a single picture, shows no other review's pictures
        RecyclerView list = (RecyclerView) evaluations.findViewById(R.id.my_evaluation_list);
        // One holder bound to two positions in turn acts like a recycled row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        View second = row.itemView.findViewById(R.id.my_evaluation_item_img2);
        // Position 0 is the three-picture review, so its second image loads box2.jpg;
        // String.valueOf gives "null" and no exception if no controller is set.
        assertTrue(String.valueOf(((SimpleDraweeView) second).getController()).contains("box2.jpg"));
        list.getAdapter().bindViewHolder(row, 1);
        // Rebinding it to the one-picture review must clear the second and third images.
        assertFalse(String.valueOf(((SimpleDraweeView) second).getController()).contains("box2.jpg"));
        assertFalse(String.valueOf(((SimpleDraweeView) row.itemView.findViewById(R.id.my_evaluation_item_img3)).getController()).contains("box3.jpg"));
    }

    @Test
    public void historyOpensTheBrowsingPageWithMyToken() throws Exception {
        Activity history = AppDriver.fromMyTab("zhangsan", "123456", R.id.tv_my_his);
        assertTrue(history instanceof BuyWebView);
        String url = history.getIntent().getStringExtra("url");
        // The browsing page address has to carry the user's token.
        assertTrue(url.contains("/user/APPbrowsing.htm?mt=a&token="));
        // Takes the six characters of "token=" off and keeps the rest, so the token must be the
        // last parameter; it must resolve back to u1.
        assertEquals("u1", server.store.userByToken(url.substring(url.indexOf("token=") + 6)).get("userId").getAsString());
    }
}
