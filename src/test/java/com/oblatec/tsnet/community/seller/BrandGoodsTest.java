/*
 * Walks a brand shop's goods management from the seller hub. Releases.page picks its tabs by
 * index: 1 for goods off the shelf, 2 for deleted goods and 3 for the shop's own categories. Each
 * test changes goods or categories through the UI and checks the server's cGoods or
 * cUserCategories records. row lays the category list out by hand so its child views can be
 * tapped, and name builds a category label from the adapter.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityClassGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The brand shop's 商品管理 pages: goods off the shelf, deleted goods, own categories, a category's goods. */
@RunWith(RobolectricTestRunner.class)
public class BrandGoodsTest extends AppTest {

    @Test
    public void putAnUnshelvedProductBackOnSale() throws Exception {
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        RecyclerView off = (RecyclerView) Releases.page(goods, 1).findViewById(R.id.shop_goods_off_list);
        assertTrue(AppDriver.rows(off, 1));
        assertEquals(1, off.getAdapter().getItemCount()); // 冰红茶, out of stock
        // The change button opens the product, already filled in, in ReleaseProductActivity.
        Releases.row(off, R.id.shop_goods_off_title, "冰红茶").findViewById(R.id.shop_goods_off_btn_change).performClick();
        Activity edit = AppDriver.followNext(goods);
        assertTrue(edit instanceof ReleaseProductActivity);
        assertTrue(AppDriver.waitFor(() -> "冰红茶".equals(AppDriver.text(edit, R.id.release_product_goodsname))));
        AppDriver.type(edit, R.id.release_product_stock, "24");
        ((RadioButton) edit.findViewById(R.id.release_product_coupon_radiogroup_no)).setChecked(true);
        AppDriver.click(edit, R.id.release_product_release);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        // Releasing puts g3 back at 1001 with the new stock of 24.
        assertEquals("1001", status("g3"));
        assertEquals("24", server.store.find("cGoods", "id", "g3").get("storeCount").getAsString());
        assertEquals("500ml", server.store.find("cGoods", "id", "g3").get("property").getAsString()); // 简介 untouched
    }

    @Test
    public void restoreADeletedProduct() throws Exception {
        server.store.find("cGoods", "id", "g2").addProperty("status", "1005"); // 薯片 was deleted
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        RecyclerView deleted = (RecyclerView) Releases.page(goods, 2).findViewById(R.id.shop_goods_sale_list);
        assertTrue(AppDriver.rows(deleted, 1));
        assertEquals(1, deleted.getAdapter().getItemCount());
        View row = Releases.row(deleted, R.id.shop_goods_sale_title, "薯片 原味");
        // Tapping the body of a deleted product only toasts that it is not on sale.
        row.findViewById(R.id.shop_goods_sale_ly).performClick();
        assertEquals("此商品未上架！", AppDriver.toast());
        row.findViewById(R.id.shop_goods_sale_btn).performClick();
        // The restore asks for confirmation in a dialog, and its yes button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.community_prompt_yes).performClick();
        // The test waits for the toast and the emptied list together, since the row goes only once
        // the restore returns.
        assertTrue(AppDriver.waitFor(() -> "恢复成功".equals(AppDriver.toast()) && deleted.getAdapter().getItemCount() == 0));
        assertEquals("1001", status("g2"));
    }

    @Test
    public void manageOwnCategoriesAndTheirGoods() throws Exception {
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        View page = Releases.page(goods, 3);
        ListView classes = (ListView) page.findViewById(R.id.community_goods_class);
        // The categories load asynchronously, so the test waits for the adapter and a count of 2.
        assertTrue(AppDriver.waitFor(() -> classes.getAdapter() != null && classes.getCount() == 2));
        assertEquals("饮料(共有2个商品)", name(classes, 0)); // 矿泉水 and the unshelved 冰红茶

        AppDriver.click(page.findViewById(R.id.community_goods_new_class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_edit_class)).setText("饮料");
        // A name already listed is refused with a toast and the dialog stays open, so the same
        // dialog takes the next name.
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertEquals("该分类已存在", AppDriver.toast());
        ((TextView) dialog.findViewById(R.id.et_edit_class)).setText("日用品");
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertTrue(AppDriver.waitFor(() -> classes.getCount() == 3));
        assertEquals("日用品(共有0个商品)", name(classes, 2));

        AppDriver.click(page.findViewById(R.id.community_goods_edit_classes)); // 编辑: rename, delete, drag
        // In edit mode each row has rename and delete icons, which row makes reachable by laying
        // out the list.
        row(classes, 2).findViewById(R.id.iv_edite_class).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_edit_class)).setText("日用百货");
        rename.findViewById(R.id.tv_confirm_btn).performClick();
        assertTrue(AppDriver.waitFor(() -> "日用百货(共有0个商品)".equals(name(classes, 2))));
        row(classes, 1).findViewById(R.id.iv_class_deleted).performClick(); // 零食
        // Deleting 零食 leaves 2 categories, and g2 loses its userCategoryCode rather than being
        // deleted.
        assertTrue(AppDriver.waitFor(() -> classes.getCount() == 2));
        assertTrue(!server.store.find("cGoods", "id", "g2").has("userCategoryCode"));

        AppDriver.click(page.findViewById(R.id.community_goods_edit_classes));
        // The long-press listener is called directly with row 1's view, position 1 and id 1.
        classes.getOnItemLongClickListener().onItemLongClick(classes, row(classes, 1), 1, 1); // long-press 日用百货, drag it above 饮料
        // An ACTION_UP at x 10, one pixel below row 0's top, drops the dragged row into first
        // place.
        classes.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, row(classes, 0).getTop() + 1, 0));
        AppDriver.click(page.findViewById(R.id.community_goods_bottom_complete));
        // Completing saves the new order, with 日用百货 shown first and uc1's sort stored as 2.
        assertTrue(AppDriver.waitFor(() -> name(classes, 0).startsWith("日用百货") && "2".equals(
                server.store.find("cUserCategories", "oID", "uc1").get("sort").getAsString())));

        // After the drag 饮料 sits at index 1, so picking it opens 饮料's goods.
        Releases.pick(classes, 1); // done editing: a category opens its goods
        Activity inClass = AppDriver.next(goods);
        assertTrue(inClass instanceof CommunityClassGoodsActivity);
        RecyclerView list = (RecyclerView) inClass.findViewById(R.id.shop_class_goods_list);
        assertTrue(AppDriver.rows(list, 2));
        Releases.row(list, R.id.shop_goods_off_title, "冰红茶"); // 饮料's goods, the unshelved one too
        Releases.row(list, R.id.shop_goods_off_title, "矿泉水 550ml");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static View row(ListView list, int position) {
        // The list is measured 480 wide and up to 4000 tall, then laid out, so its rows exist as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        // Child indexes count from the first visible row: with that row at 0, position 2 is child
        // 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String name(ListView list, int position) {
        // getView without a recycled view builds a fresh row, so the label is read without any
        // layout.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_market_class)).getText().toString();
    }

    private String status(String id) {
        return server.store.find("cGoods", "id", id).get("status").getAsString();
    }
}
