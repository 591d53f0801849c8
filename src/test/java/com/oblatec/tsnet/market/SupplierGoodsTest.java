/*
 * Drives the supplier's goods screen under Robolectric against the test server and checks both the
 * UI and the server store's records. Each test logs in as the supplier and reaches the goods
 * screen through goods(), which opens the second cell of the management grid. status() reads a
 * product's status straight from the store, so the assertions check what the backend kept rather
 * than only what the screen shows. The tests cover submitting an off-shelf product for audit,
 * adding a category under a length rule, and taking a checked product off the shelf.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierGoodsActivity;
import com.oblatec.tsnet.activity.supplier.SupplierGoodsShelvesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** a supplier's goods screen lists what is on sale, and submits a checked off-shelf product for audit; categories; take down. */
@RunWith(RobolectricTestRunner.class)
public class SupplierGoodsTest extends AppTest {

    /**
     * Finds the product by pId in the store's products collection. Since find returns null when
     * nothing matches, an unknown pId makes this throw rather than return a status.
     */
    private String status(String pId) {
        return server.store.find("products", "pId", pId).get("status").getAsString();
    }

    /**
     * Waits until the grid has at least two cells and the activity's supplier and vipSupplier
     * fields are both set, so the click acts on loaded state; then it clicks position 1 and
     * returns the activity that click started.
     */
    private SupplierGoodsActivity goods() throws Exception {
        Activity manage = AppDriver.fromMyTab("wangwu", "111111", R.id.tv_my_supplier);
        GridView grid = (GridView) manage.findViewById(R.id.gv_my_supplier);
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1
                && AppDriver.field(manage, "supplier") != null && AppDriver.field(manage, "vipSupplier") != null));
        // Position 1 is the second cell, and followNext hands back the activity it launched, cast
        // to the goods screen.
        grid.performItemClick(null, 1, 1);
        return (SupplierGoodsActivity) AppDriver.followNext(manage);
    }

    @Test
    public void submitsAnOffShelfProductForAudit() throws Exception {
        SupplierGoodsActivity goods = goods();
        ListView onSale = (ListView) goods.findViewById(R.id.lv_suppiler_off_goods_sale);
        // The seeded store gives this supplier three products on sale, and the later checks depend
        // on that count.
        assertTrue(AppDriver.waitFor(() -> onSale.getAdapter() != null && onSale.getAdapter().getCount() == 3));

        // sup_button32 switches to the off-shelf list. Its ListView is only found after the
        // switch, so the lookup is awaited before the cast.
        AppDriver.click(goods.findViewById(R.id.sup_button32));
        assertTrue(AppDriver.waitFor(() -> goods.findViewById(R.id.lv_suppiler_goods_sale) != null));
        ListView off = (ListView) goods.findViewById(R.id.lv_suppiler_goods_sale);
        assertTrue(AppDriver.waitFor(() -> off.getAdapter() != null && off.getAdapter().getCount() == 1));
        View submit = goods.findViewById(R.id.ll_suppiler_add_goods);
        AppDriver.click(submit);
        // With no row checked, submitting only shows the choose-a-product toast, and p4 keeps
        // status 1002, which shows no request changed it.
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        assertEquals("1002", status("p4"));

        ((CheckBox) off.getAdapter().getView(0, null, off).findViewById(R.id.ll_goods_SmoothCheckBox)).setChecked(true);
        // Once the single row's checkbox is set on a view built from the adapter, the same submit
        // must move p4 from 1002 to 1005 in the store and toast that it went to audit.
        AppDriver.click(submit);
        assertTrue(AppDriver.waitFor(() -> "1005".equals(status("p4"))));
        assertTrue(AppDriver.waitFor(() -> "商品已提交审核！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void addsACategoryOfOneToTenCharacters() throws Exception {
        SupplierGoodsActivity goods = goods();
        // sup_button33 opens the category list, which starts with two entries for this shop.
        AppDriver.click(goods.findViewById(R.id.sup_button33));
        assertTrue(AppDriver.waitFor(() -> goods.findViewById(R.id.dsl_market_class) != null));
        ListView classes = (ListView) goods.findViewById(R.id.dsl_market_class);
        assertTrue(AppDriver.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2));

        // ll_new_class opens a dialog, and its field and confirm button are reached through the
        // latest dialog shown.
        AppDriver.click(goods.findViewById(R.id.ll_new_class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_edit_class)).setText("一二三四五六七八九十一");
        // The eleven-character name breaks the 1-10 rule, so confirming only gives the toast and
        // the list stays at two entries.
        AppDriver.click(dialog.findViewById(R.id.tv_confirm_btn));
        assertEquals("分类名称为1-10个字", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_edit_class)).setText("饮料");
        // The two-character name passes: the list grows from 2 to 3, and the store holds exactly
        // one regions record with that name for shop3.
        AppDriver.click(dialog.findViewById(R.id.tv_confirm_btn));
        assertTrue(AppDriver.waitFor(() -> classes.getAdapter().getCount() == 3));
        assertEquals(1, server.store.where("regions", g -> "shop3".equals(g.get("shopId").getAsString())
                && "饮料".equals(g.get("name").getAsString())).size());
    }

    @Test
    public void takesACheckedProductOffTheShelf() throws Exception {
        SupplierGoodsActivity goods = goods();
        ListView onSale = (ListView) goods.findViewById(R.id.lv_suppiler_off_goods_sale);
        assertTrue(AppDriver.waitFor(() -> onSale.getAdapter() != null && onSale.getAdapter().getCount() == 3));
        // The take-down entry opens the shelves screen, which lists the same three products.
        SupplierGoodsShelvesActivity shelves = (SupplierGoodsShelvesActivity) AppDriver.tap(goods, R.id.suppiler_off_dele);
        ListView list = (ListView) shelves.findViewById(R.id.lv_suppiler_shelves_goods_sale);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // The jeans row is found by its product name, so the test does not depend on row order;
        // jeans stays -1 if no row matches, and getView(-1) would then fail.
        int jeans = -1;
        for (int i = 0; i < 3; i++) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_market_goods_name);
            jeans = "休闲牛仔裤".equals(name.getText().toString()) ? i : jeans;
        }
        ((CheckBox) list.getAdapter().getView(jeans, null, list).findViewById(R.id.ll_goods_SmoothCheckBox)).setChecked(true);
        // Removing the checked jeans sets p2 to 1002 while p1 keeps 1001, so only the checked
        // product changed; the list then drops to two rows.
        AppDriver.click(shelves.findViewById(R.id.ll_suppiler_shelves_dele_goods));
        assertTrue(AppDriver.waitFor(() -> "1002".equals(status("p2"))));
        assertEquals("1001", status("p1"));
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2));
    }
}
