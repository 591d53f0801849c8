/*
 * Exercises the information shop's release list, reached through menu entry 0 of
 * Releases.infoShop(), across its all, deleted and unshelved tabs. Row actions either open a
 * yes/no prompt, answered by confirm(), or open the editor, which is followed with
 * AppDriver.followNext. Outcomes are checked on screen and in the cGoods records through status().
 * The tests depend on the seeded goods: g6 listed, g7 already deleted, both with the same address.
 * Two tests bind a spare view holder to see what a reused row keeps from an earlier bind.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** my information releases (information shop menu 商品管理): delete, restore (and edit), re-upload; editing one. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest extends AppTest {

    @Test
    public void deleteAndRestoreReleases() throws Exception {
        Activity releases = Seller.menu(Releases.infoShop(), 0);
        RecyclerView list = (RecyclerView) releases.findViewById(R.id.community_my_release_recyclerview);
        assertTrue(AppDriver.rows(list, 1));
        assertEquals(1, list.getAdapter().getItemCount()); // 散养土鸡蛋 (g7) is deleted
        // Deleting g6 empties the all tab and moves the release to the deleted tab.
        Releases.row(list, R.id.my_release_item_goods_name, "自家种青菜").findViewById(R.id.my_release_item_delet).performClick();
        confirm();
        // The wait needs both the toast and the empty list, because the list reloads only after
        // the delete is answered.
        assertTrue(AppDriver.waitFor(() -> "删除成功".equals(AppDriver.toast()) && list.getAdapter().getItemCount() == 0));
        assertEquals("1005", status("g6"));

        AppDriver.click(releases, R.id.community_my_release_delet); // 已删除
        // The deleted tab now holds both g6 and g7.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2));
        Releases.row(list, R.id.my_release_item_goods_name, "散养土鸡蛋").findViewById(R.id.my_release_item_add).performClick();
        confirm();
        // Restoring g7 leaves only g6 on the deleted tab.
        assertTrue(AppDriver.waitFor(() -> "恢复成功".equals(AppDriver.toast()) && list.getAdapter().getItemCount() == 1));
        assertEquals("1001", status("g7"));

        AppDriver.click(releases, R.id.community_my_release_all); // the restored release opens in its editor, its address in two parts
        // settle lets the all tab's reload finish before the row lookup searches it.
        AppDriver.settle();
        Releases.row(list, R.id.my_release_item_goods_name, "散养土鸡蛋").findViewById(R.id.my_release_item_chage).performClick();
        Activity edit = AppDriver.followNext(releases);
        assertTrue(AppDriver.waitFor(() -> "散养土鸡蛋".equals(AppDriver.text(edit, R.id.release_type_one_title))));
        // The address is shown in two fields, region and street. They are joined here with a space
        // only so they can be compared in one assertion.
        assertEquals("上海市黄浦区 河南中路8号", AppDriver.text(edit, R.id.release_type_one_address_tx) + " "
                + AppDriver.text(edit, R.id.release_type_one_address_edtx));
    }

    @Test
    public void editARelease() throws Exception {
        Activity releases = Seller.menu(Releases.infoShop(), 0);
        RecyclerView list = (RecyclerView) releases.findViewById(R.id.community_my_release_recyclerview);
        Releases.row(list, R.id.my_release_item_goods_name, "自家种青菜").findViewById(R.id.my_release_item_chage).performClick();
        Activity edit = AppDriver.followNext(releases);
        assertTrue(edit instanceof ReleaseTypeOneActivity);
        assertTrue(AppDriver.waitFor(() -> "自家种青菜".equals(AppDriver.text(edit, R.id.release_type_one_title))));
        assertEquals("河南中路8号", AppDriver.text(edit, R.id.release_type_one_address_edtx));

        // An empty title must be rejected with a toast while the stored g6 title stays unchanged.
        AppDriver.type(edit, R.id.release_type_one_title, "");
        AppDriver.click(edit, R.id.release_type_one_release);
        assertTrue(AppDriver.waitFor(() -> "请填写商品名称".equals(AppDriver.toast())));
        assertEquals("自家种青菜", server.store.find("cGoods", "id", "g6").get("title").getAsString());

        AppDriver.type(edit, R.id.release_type_one_title, "自家种小青菜");
        AppDriver.type(edit, R.id.release_type_one_price, "5.00");
        AppDriver.click(edit, R.id.release_type_one_release);
        // The editor finishing is taken as the sign that the save went through; only then is the
        // store read.
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        JsonObject g6 = server.store.find("cGoods", "id", "g6");
        assertEquals("自家种小青菜", g6.get("title").getAsString());
        assertEquals("5.00", g6.get("buyPrice").getAsString());
        // The store keeps the two address fields joined by a comma.
        assertEquals("上海市黄浦区,河南中路8号", g6.get("address").getAsString());
    }

    @Test
    public void reuploadAnUnshelvedRelease() throws Exception {
        // The status and reason are written straight into the store before the list loads, so g6
        // appears on the unshelved tab with its reason.
        server.store.find("cGoods", "id", "g6").addProperty("status", "1004"); // taken off the shelf by the platform
        server.store.find("cGoods", "id", "g6").addProperty("unshelveReason", "图片不清晰");
        Activity releases = Seller.menu(Releases.infoShop(), 0);
        RecyclerView list = (RecyclerView) releases.findViewById(R.id.community_my_release_recyclerview);
        AppDriver.click(releases, R.id.community_my_release_xiajia); // 已下架
        View row = Releases.row(list, R.id.my_release_item_goods_name, "自家种青菜");
        assertEquals("图片不清晰", ((TextView) row.findViewById(R.id.my_release_item_goods_unshelveReason)).getText().toString());
        // A spare holder bound at position 0 on the unshelved tab picks up the reason. It is
        // rebound later on the all tab to check that the reason view is hidden rather than left
        // showing old text.
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(reused, 0);
        row.findViewById(R.id.my_release_item_upload).performClick();
        Activity edit = AppDriver.followNext(releases);
        // Re-upload opens the same editor, but with the 编辑发布 button label.
        assertEquals("编辑发布", AppDriver.text(edit, R.id.release_type_one_release));
        assertTrue(AppDriver.waitFor(() -> "自家种青菜".equals(AppDriver.text(edit, R.id.release_type_one_title))));
        AppDriver.click(edit, R.id.release_type_one_release);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        assertEquals("1001", status("g6"));

        AppDriver.click(releases, R.id.community_my_release_all); // on sale again: a row that showed its reason, reused, shows none
        // goodsList is the activity's list, read by reflection. The wait makes sure the all tab's
        // data has arrived before the spare holder is rebound.
        assertTrue(AppDriver.waitFor(() -> ((List<?>) AppDriver.field(releases, "goodsList")).size() == 1));
        list.getAdapter().bindViewHolder(reused, 0);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.my_release_item_goods_unshelveReason).getVisibility());
    }

    /**
     * Presses yes on the most recently shown prompt, so it must run right after the click that
     * opened that prompt.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.community_prompt_yes).performClick();
    }

    /**
     * Reads a cGoods record's status from the backend store rather than from the screen.
     */
    private String status(String id) {
        return server.store.find("cGoods", "id", id).get("status").getAsString();
    }
}
