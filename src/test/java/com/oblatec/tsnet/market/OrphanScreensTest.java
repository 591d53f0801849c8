/*
 * These tests start marketer and supplier screens directly with intents that carry no extras, then
 * check that each shows or does what it should. Some views are driven by hand: the drag layout
 * gets a fixed size and a scripted series of touch events, and private fields are read through
 * AppDriver.field. Only the supplier orders test and the static screens test log in first.
 */
package com.oblatec.tsnet.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.icqcore.widget.DropDownMenu;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.AboutActivity;
import com.oblatec.tsnet.activity.marketer.CertificatesActivity;
import com.oblatec.tsnet.activity.marketer.CertificatesPhotoActivity;
import com.oblatec.tsnet.activity.marketer.MarketSearchClassGoodsActivity;
import com.oblatec.tsnet.activity.marketer.MarketSearchDeatailActivity;
import com.oblatec.tsnet.activity.marketer.MarketerCustomerManageActivity;
import com.oblatec.tsnet.activity.marketer.MartfangHomeActivity;
import com.oblatec.tsnet.activity.marketer.ProductDescActivity;
import com.oblatec.tsnet.activity.supplier.StoreDynamicActivity;
import com.oblatec.tsnet.activity.supplier.SupplierCustomerManageActivity;
import com.oblatec.tsnet.activity.supplier.SupplierDetailsActivity;
import com.oblatec.tsnet.activity.supplier.SupplierNameVerifiedActivity;
import com.oblatec.tsnet.activity.supplier.SupplierPaperVerifiedActivity;
import com.oblatec.tsnet.activity.supplier.SupplierRegisterActivity;
import com.oblatec.tsnet.activity.supplier.VIPSupplierSearchActivity;
import com.oblatec.tsnet.activity.supplier.order.SupplierOrderTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Orphan screens of the marketer and supplier areas, started directly: certificates, product description, the older tabbed
 * supplier orders, and the static or placeholder screens. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest extends AppTest {

    /**
     * The intent carries no extras, so every screen started here has to cope without them.
     */
    private static Activity start(Class<? extends Activity> screen) throws Exception {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void certificateOpensItsPhotoUnderItsName() throws Exception {
        // The second certificate entry opens the photo screen and passes its own name on as that
        // screen's title.
        Activity photo = AppDriver.tap(start(CertificatesActivity.class), R.id.my_mf_cert_ly2);
        assertTrue(photo instanceof CertificatesPhotoActivity);
        assertEquals("身份证反面照片", AppDriver.text(photo, R.id.tv_titlebar_title));
    }

    @Test
    public void draggingTheDescriptionUpShowsItsPictures() throws Exception {
        Activity desc = start(ProductDescActivity.class);
        View drag = desc.findViewById(R.id.draglayout);
        // Gives the drag layout a fixed 480×800 size, so the touch points below fall inside it.
        drag.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        drag.layout(0, 0, 480, 800);
        ListView pictures = (ListView) desc.findViewById(R.id.cl_frag_img);
        // No adapter is set before the drag, so the pictures are loaded only when the drag reveals
        // them.
        assertEquals(null, pictures.getAdapter());
        long t = SystemClock.uptimeMillis();
        // A touch down at y 700, moves to 650 and then 300, and a lift at 300: an upward drag of
        // 400 pixels at x 240.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 650}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}};
        for (int[] m : moves) {
            // Each event is stamped 50 ms after the previous one, because t is read for the down
            // time and then increased for the event time.
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, m[0], 240, m[1], 0));
        }
        // Runs the tasks posted to the main looper so the picture adapter is in place before it is
        // read.
        AppDriver.idle();
        assertEquals(6, pictures.getAdapter().getCount());
    }

    @Test
    public void olderSupplierOrdersShowEachTab() throws Exception {
        assertTrue(AppDriver.login("wangwu", "111111"));
        Activity orders = start(SupplierOrderTwoActivity.class);
        // Checks that the list view exists before casting it, then waits for the three orders of
        // the first tab.
        assertTrue(AppDriver.waitFor(() -> orders.findViewById(R.id.supplier_order_list) != null
                && ((ListView) orders.findViewById(R.id.supplier_order_list)).getAdapter().getCount() == 3));
        AppDriver.click((View) AppDriver.withText(orders.getWindow().getDecorView(), "已付款").getParent()); // the tab around its title
        assertTrue(AppDriver.waitFor(() -> ((ListView) orders.findViewById(R.id.supplier_order_list)).getAdapter().getCount() == 1));
        ListView paid = (ListView) orders.findViewById(R.id.supplier_order_list);
        // A fresh row for the only paid order, whose number text has to contain that order's
        // number.
        TextView number = (TextView) paid.getAdapter().getView(0, null, paid).findViewById(R.id.all_order_number_tv);
        assertTrue(number.getText().toString().contains("TS2026110100002"));
    }

    @Test
    public void everyCategoryTabTakesItsPick() throws Exception {
        Activity screen = start(MarketSearchClassGoodsActivity.class);
        DropDownMenu menu = (DropDownMenu) screen.findViewById(R.id.ddm_add_goods);
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        // Reads the screen's private list of grids, which is indexed like the tabs, so
        // grids.get(tab) belongs to the tab just clicked.
        List<?> grids = (List<?>) AppDriver.field(screen, "pageViews");
        for (int tab = 3; tab < 6; tab++) {
            AppDriver.click(tabs.getChildAt(tab));
            GridView grid = (GridView) grids.get(tab);
            // Tab 3 takes its first item and tabs 4 and 5 take item 7. For example, tab 4 picking
            // 7 should close the menu and retitle the tab 美妆.
            int pick = tab == 3 ? 0 : 7;
            grid.performItemClick(null, pick, pick);
            assertFalse(menu.isShowing());
            // The grid adapter's private selectedIndex must follow the pick, so that the pick
            // shows as selected.
            assertEquals(pick, AppDriver.field(grid.getAdapter(), "selectedIndex"));
            assertEquals(tab == 3 ? "男装" : "美妆", ((TextView) tabs.getChildAt(tab)).getText().toString());
        }
    }

    @Test
    public void staticAndPlaceholderScreensStart() throws Exception {
        assertTrue(AppDriver.login("wangwu", "111111"));
        assertEquals("店铺介绍", AppDriver.text(start(AboutActivity.class), R.id.tv_titlebar_title));
        assertTrue(AppDriver.texts(start(MartfangHomeActivity.class)).contains("巴黎庄园"));
        // Screens that need no data of their own; each one only has to start without finishing
        // itself.
        Class<?>[] screens = {MarketSearchClassGoodsActivity.class, MarketSearchDeatailActivity.class, MarketerCustomerManageActivity.class,
                SupplierCustomerManageActivity.class, StoreDynamicActivity.class, SupplierDetailsActivity.class,
                SupplierNameVerifiedActivity.class, SupplierPaperVerifiedActivity.class, SupplierRegisterActivity.class,
                VIPSupplierSearchActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity shown = start((Class<? extends Activity>) screen);
            // The simple class name is the failure message, so a failing screen is named in the
            // report.
            assertFalse(screen.getSimpleName(), shown.isFinishing());
        }
    }
}
