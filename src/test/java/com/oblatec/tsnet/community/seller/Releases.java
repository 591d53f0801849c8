package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

/** Test helper for the release jobs: wangwu's information shop, screens opened for a result, list rows. */
final class Releases {

    private Releases() {
    }

    /** Logs wangwu in; 店铺管理 → 进入店铺 of his information shop (s3, listed under his name 王五): its menu. */
    static Activity infoShop() throws Exception {
        // wangwu has two shops listed, so the information shop is picked by its name row rather
        // than by position.
        Activity manage = Seller.tap(Seller.hub("wangwu", "111111"), R.id.fragment_commuity_release_shopmanage);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.shop_perfect_recyclerview);
        assertTrue(AppDriver.rows(list, 2));
        row(list, R.id.shop_management_name, "王五").findViewById(R.id.shop_management_shop_type_btn).performClick();
        return AppDriver.followNext(manage);
    }

    /** The laid-out row of a list whose text view (id) shows exactly this text. */
    static View row(RecyclerView list, int id, String text) throws InterruptedException {
        // Only laid-out children are searched, so a row that is not laid out is reported as not
        // listed.
        assertTrue(AppDriver.rows(list, 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            // Children without a view of this id give null and are skipped.
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** Shows a tab of a tabbed shop screen (商品管理, 订单管理) and answers that page's view. */
    static View page(Activity tabbed, int tab) {
        // Tab child index and fragment index are taken to match.
        AppDriver.click(((android.view.ViewGroup) tabbed.findViewById(R.id.my_goods_management_tabs)).getChildAt(tab));
        return ((java.util.List<android.support.v4.app.Fragment>) AppDriver.field(tabbed, "fragments")).get(tab).getView();
    }

    /** A user's tap on an item of a list or grid. */
    static void pick(AdapterView<?> list, int position) {
        // A real item view is built for the position, and the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppDriver.idle();
    }
}
