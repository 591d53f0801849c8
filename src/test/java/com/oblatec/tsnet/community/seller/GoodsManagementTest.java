/*
 * Covers the brand shop's goods management for seller lisi01: taking a ticked product off the
 * shelf, editing a product's price and stock, and choosing and maintaining its category. Each test
 * reaches the goods list through Seller.menu(..., 0) on the seller's shop, follows a screen the
 * list opens, and checks the outcome in the fake server's store records (cGoods, cCategories).
 * nameCategory fills the input dialog that the category screen uses both for adding and for
 * renaming a category.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.MyGoodsManagementActivity;
import com.oblatec.tsnet.community.activity.release.brand.ProductClassificationActivity;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.shop.BrandGoodsShelverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the brand shop's goods on sale (shop menu 商品管理); the seller takes a ticked one off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManagementTest extends AppTest {

    @Test
    public void takeTickedGoodsOffTheShelf() throws Exception {
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        // Menu entry 0 of the shop must open the goods management screen; the later steps depend
        // on its list ids.
        assertTrue(goods instanceof MyGoodsManagementActivity);
        RecyclerView onSale = (RecyclerView) goods.findViewById(R.id.shop_goods_off_list);
        assertTrue(AppDriver.rows(onSale, 2)); // g2, g1 on sale; g3 is off the shelf
        assertEquals(2, onSale.getAdapter().getItemCount());

        // The 设置 button of the goods list opens the shelving screen, where on-sale goods can be
        // ticked.
        Activity shelver = Seller.tap(goods, R.id.shop_goods_off_set);
        assertTrue(shelver instanceof BrandGoodsShelverActivity);
        ListView list = (ListView) shelver.findViewById(R.id.brand_goods_shelver_lv);
        // The shelving list loads asynchronously; it must show both on-sale goods before anything
        // is ticked.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        shelver.findViewById(R.id.brand_goods_shelver_off).performClick(); // nothing ticked: nothing sent
        // Lets any request the tap might have queued run, so the unchanged status of g2 afterwards
        // proves that no request was sent.
        AppDriver.settle();
        assertEquals("1001", server.store.find("cGoods", "id", "g2").get("status").getAsString());

        // The row view is built straight from the adapter, not taken from the laid-out list; the
        // off button afterwards acts on the row ticked here, as the next asserts show.
        View first = list.getAdapter().getView(0, null, list); // 薯片 原味 (newest)
        ((CheckBox) first.findViewById(R.id.ll_goods_shelver_SmoothCheckBox)).setChecked(true);
        shelver.findViewById(R.id.brand_goods_shelver_off).performClick();
        // The list shrinking from 2 to 1 shows that the request finished and the list reloaded.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 1));
        // Only the ticked product changes: g2 moves from 1001 to 1004, while g1 keeps 1001.
        assertEquals("1004", server.store.find("cGoods", "id", "g2").get("status").getAsString());
        assertEquals("1001", server.store.find("cGoods", "id", "g1").get("status").getAsString());
        // The outcome toast is only required to exist; its text is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    /** a product's 编辑 button opens the release screen filled in; a stock of 0 is refused, a new price is saved. */
    @Test
    public void editAProductOnSale() throws Exception {
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        RecyclerView onSale = (RecyclerView) goods.findViewById(R.id.shop_goods_off_list);
        assertTrue(AppDriver.rows(onSale, 2));
        // Child 0 is the first row laid out, the newest product g2, whose 编辑 button opens the edit
        // screen.
        onSale.getChildAt(0).findViewById(R.id.shop_goods_off_btn_change).performClick(); // 薯片 原味 (g2)
        Activity edit = AppDriver.followNext(goods);
        assertTrue(edit instanceof ReleaseProductActivity);
        assertTrue(AppDriver.waitFor(() -> "薯片原味".equals(AppDriver.text(edit, R.id.release_product_goodsname)))); // the screen drops spaces
        // The stored price is shown with two decimals, 6.50.
        assertEquals("6.50", AppDriver.text(edit, R.id.release_product_price));

        ((TextView) edit.findViewById(R.id.release_product_price)).setText("7.00");
        ((TextView) edit.findViewById(R.id.release_product_stock)).setText("0");
        // A stock of 0 is refused at once with a toast, before any request. The price typed above
        // is not saved by this attempt.
        edit.findViewById(R.id.release_product_release).performClick();
        assertEquals("库存量不能为0", ShadowToast.getTextOfLatestToast());
        // Lets pending work settle after the refused attempt before the form is changed and sent
        // again.
        AppDriver.idle();

        ((TextView) edit.findViewById(R.id.release_product_stock)).setText("35");
        ((RadioButton) edit.findViewById(R.id.release_product_coupon_radiogroup_no)).setChecked(true); // no cash coupon on it
        edit.findViewById(R.id.release_product_release).performClick();
        // The screen finishes only after the save is answered, so the store is read only after
        // this wait.
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        assertEquals("7.00", server.store.find("cGoods", "id", "g2").get("buyPrice").getAsString());
        assertEquals("35", server.store.find("cGoods", "id", "g2").get("storeCount").getAsString());
        // With no cash coupon chosen, the saved product's receiveVoucher is expected to be 1002.
        assertEquals("1002", server.store.find("cGoods", "id", "g2").get("receiveVoucher").getAsString());
    }

    /**
     * the edit screen's 商品分类 lists the shop type's categories, where the seller adds (not without a name),
     * renames and deletes them; the one picked is saved with the product.
     */
    @Test
    public void chooseTheCategoryOfAProduct() throws Exception {
        Activity goods = Seller.menu(Seller.myShop(Seller.hub("lisi01", "654321")), 0);
        RecyclerView onSale = (RecyclerView) goods.findViewById(R.id.shop_goods_off_list);
        // Here the row is found by its listed title, which still has its space, instead of by
        // position.
        Releases.row(onSale, R.id.shop_goods_off_title, "薯片 原味").findViewById(R.id.shop_goods_off_btn_change).performClick();
        Activity edit = AppDriver.followNext(goods);
        assertTrue(AppDriver.waitFor(() -> "薯片原味".equals(AppDriver.text(edit, R.id.release_product_goodsname))));
        // The category screen is opened for result, so its choice can be handed back to the edit
        // screen at the end.
        Activity classes = AppDriver.forResult(edit, R.id.release_product_classiftion);
        assertTrue(classes instanceof ProductClassificationActivity);
        ListView list = (ListView) classes.findViewById(R.id.product_classification_class);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2)); // 便利店's 饮料酒水, 休闲零食

        AppDriver.click(classes, R.id.product_classification_newclass);
        // The dialog's confirm is clicked with the name left empty, which must only give the toast
        // below.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.community_prompt_edtx_yes)); // no name
        assertEquals("分类名称不能为空", AppDriver.toast());
        AppDriver.click(classes, R.id.product_classification_newclass);
        nameCategory("方便面");
        // The new category is appended, so the list grows from 2 to 3 and "方便面" sits at index 2.
        assertTrue(AppDriver.waitFor(() -> "添加成功".equals(AppDriver.toast()) && list.getAdapter().getCount() == 3));
        // The rename button of item 2 reopens the name dialog for that same category.
        AppDriver.click(list.getAdapter().getView(2, null, list).findViewById(R.id.product_classification_item_chage));
        nameCategory("方便速食");
        // The adapter's items are the category names, so getItem(2) reads the renamed text.
        assertTrue(AppDriver.waitFor(() -> "方便速食".equals(list.getAdapter().getItem(2))));
        // Deleting index 1 leaves [饮料酒水, 方便速食] out of [饮料酒水, 休闲零食, 方便速食].
        AppDriver.click(list.getAdapter().getView(1, null, list).findViewById(R.id.product_classification_item_delet)); // 休闲零食
        assertTrue(AppDriver.waitFor(() -> "删除成功".equals(AppDriver.toast()) && list.getAdapter().getCount() == 2));
        // The deleted category's record (code 100302) must be gone from the store, not just from
        // the list.
        assertEquals(null, server.store.find("cCategories", "code", "100302"));

        // After the deletion, index 1 is 方便速食, the renamed category.
        Releases.pick(list, 1);
        AppDriver.giveBack(edit, classes);
        // The label's text is trimmed before comparing, since only the name itself is checked.
        assertEquals("方便速食", AppDriver.text(edit, R.id.release_product_classiftion_tx).trim());
        ((RadioButton) edit.findViewById(R.id.release_product_coupon_radiogroup_no)).setChecked(true);
        AppDriver.click(edit, R.id.release_product_release);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        // The category is looked up through the code saved on g2, so the check holds whatever code
        // the new category was given.
        JsonObject category = server.store.find("cCategories", "code", server.store.find("cGoods", "id", "g2").get("categoryCode").getAsString());
        assertEquals("方便速食", category.get("descript").getAsString());
        // The new category is saved under pcode 1003, next to the shop type's other categories.
        assertEquals("1003", category.get("pcode").getAsString());
    }

    /** Types a name into the category dialog that is open and confirms it. */
    private static void nameCategory(String name) {
        // The latest dialog is the one just opened by the add or rename click, so each call must
        // follow such a click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.community_prompt_edtx_edtx)).setText(name);
        AppDriver.click(dialog.findViewById(R.id.community_prompt_edtx_yes));
    }
}
