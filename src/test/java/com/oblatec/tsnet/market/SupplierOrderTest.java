/*
 * Follows one paid order through the supplier's shipping flow and checks the store's order record
 * at each step. The path goes from the first cell of the management grid to the order list, then
 * to that order's detail screen, then to the ship form. The remark is written into the store
 * before the app opens, so the detail screen can show it. The ship form refuses a malformed
 * waybill number and leaves the order at state 2; a well-formed number finishes the form and sets
 * state 3 with the courier and code saved.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierManageActivity;
import com.oblatec.tsnet.activity.supplier.order.ShipActionActivity;
import com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity;
import com.oblatec.tsnet.activity.supplier.order.SupplierOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * a supplier opens its orders, a paid order's details (buyer, remark), and ships it with a courier and
 * waybill number.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierOrderTest extends AppTest {

    @Test
    public void supplierShipsAPaidOrder() throws Exception {
        // The remark is written before any screen loads, so it is already in the order data the
        // detail screen shows.
        server.store.find("orders", "orderId", "o2").addProperty("remark", "请周末送货");
        SupplierManageActivity manage = (SupplierManageActivity) AppDriver.fromMyTab("wangwu", "111111", R.id.tv_my_supplier);
        GridView grid = (GridView) manage.findViewById(R.id.gv_my_supplier);
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0));
        grid.performItemClick(null, 0, 0);
        SupplierOrderActivity orders = (SupplierOrderActivity) AppDriver.followNext(manage);

        ListView list = (ListView) orders.findViewById(R.id.supplier_order_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        // The paid order is found among the three rows by its order number; paid stays -1 if no
        // row matches.
        int paid = -1;
        for (int i = 0; i < 3; i++) {
            TextView number = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.all_order_number_tv);
            paid = number.getText().toString().contains("TS2026110100002") ? i : paid;
        }
        // Clicking the row view built by the adapter starts the detail activity, which followNext
        // then returns.
        list.getAdapter().getView(paid, null, list).performClick();
        SupplierConfirmOrderActivity detail = (SupplierConfirmOrderActivity) AppDriver.followNext(orders);
        assertTrue(AppDriver.waitFor(() -> "已付款".equals(AppDriver.text(detail, R.id.tv_order_status))));
        // For an order shown as paid, the action button reads as manual shipping, and it is the
        // button that opens the ship form.
        assertEquals("手动发货", AppDriver.text(detail, R.id.tv_order_confirm_close));
        assertEquals("买家：张三", AppDriver.text(detail, R.id.tv_buyer_name));
        assertEquals("备注：请周末送货", AppDriver.text(detail, R.id.tv_buyer_remark));

        ShipActionActivity ship = (ShipActionActivity) AppDriver.tap(detail, R.id.tv_order_confirm_close);
        // Tapping the courier field fills in a courier name, and that same name is later stored as
        // expCompany.
        AppDriver.click(ship.findViewById(R.id.tv_choose_wuliu_company));
        assertEquals("顺丰速运", AppDriver.text(ship, R.id.tv_choose_wuliu_company));
        ((TextView) ship.findViewById(R.id.et_logistic_barcode)).setText("SF-12");
        AppDriver.click(ship.findViewById(R.id.tv_order_confirm_close));
        // SF-12 is refused with a toast, and the stored state stays 2, so no shipping update
        // reached the store.
        assertEquals("请输入正确的物流单号", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.store.find("orders", "orderId", "o2").get("state").getAsString());

        ((TextView) ship.findViewById(R.id.et_logistic_barcode)).setText("SF1234567890");
        AppDriver.click(ship.findViewById(R.id.tv_order_confirm_close));
        // The valid number closes the form, and the store is read only after isFinishing for state
        // 3, expCompany and expCode.
        assertTrue(AppDriver.waitFor(ship::isFinishing));
        JsonObject order = server.store.find("orders", "orderId", "o2");
        assertEquals("3", order.get("state").getAsString());
        assertEquals("顺丰速运", order.get("expCompany").getAsString());
        assertEquals("SF1234567890", order.get("expCode").getAsString());
    }
}
