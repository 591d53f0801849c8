/*
 * Checks renaming a shop in the settings screen, which is reached from the third cell of the
 * supplier's management grid. The screen first shows the current shop name, and the title bar's
 * text button saves it. shopName() reads shop3 from the server store, so each step checks what the
 * backend kept. An empty name gives a toast and leaves the stored name alone, while a new name is
 * both stored and shown in the nickname field.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.supplier.SupplierSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** a VIP supplier renames its flagship shop in the shop settings; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class SupplierSetTest extends AppTest {

    /**
     * Reads the stored name of shop3, so the assertions see the backend's value rather than the
     * text field.
     */
    private String shopName() {
        return server.store.find("shops", "sId", "shop3").get("shopName").getAsString();
    }

    @Test
    public void renamesTheShopButNotToNothing() throws Exception {
        Activity manage = AppDriver.fromMyTab("wangwu", "111111", R.id.tv_my_supplier);
        GridView grid = (GridView) manage.findViewById(R.id.gv_my_supplier);
        // Position 2 needs at least three cells, so the test waits for more than two before
        // clicking.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2));
        AppDriver.settle();
        grid.performItemClick(null, 2, 2);
        SupplierSetActivity set = (SupplierSetActivity) AppDriver.followNext(manage);
        TextView name = (TextView) set.findViewById(R.id.iv_supplier_nametx);
        assertEquals("王五旗舰店", name.getText().toString());

        name.setText("");
        // tv_titlebar_title_bill is the save action; with an empty name it only toasts, and the
        // stored name is unchanged.
        AppDriver.click(set.findViewById(R.id.tv_titlebar_title_bill));
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("王五旗舰店", shopName());

        name.setText("王五新旗舰店");
        AppDriver.click(set.findViewById(R.id.tv_titlebar_title_bill));
        // The store is read only after the new name shows up in tv_supplier_setnickname.
        assertTrue(AppDriver.waitFor(() -> "王五新旗舰店".equals(AppDriver.text(set, R.id.tv_supplier_setnickname))));
        assertEquals("王五新旗舰店", shopName());
    }
}
