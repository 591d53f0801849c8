package com.oblatec.tsnet.community.buyer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.CommunityMainActivity;

/** Test helper for the community order jobs: the orders tab, an order's row, its details screen and its product rows. */
final class Orders {

    private Orders() {
    }

    /** Logs zhangsan in, opens the community's orders tab and waits for his orders. */
    static CommunityMainActivity tab() throws Exception {
        // A refused login becomes an AssertionError so the test fails with its cause instead of on
        // a missing view.
        if (!AppDriver.login("zhangsan", "123456")) {
            throw new AssertionError("login refused");
        }
        CommunityMainActivity community = Community.open();
        AppDriver.click(community, R.id.tv_communtiy_order);
        // The tab's fragment and list only exist after the click, so the list is waited for first;
        // then at least five of his orders must be listed.
        if (!AppDriver.waitFor(() -> community.findViewById(R.id.fragment_com_add_order_rv) != null)
                || !AppDriver.rows(list(community), 5)) {
            throw new AssertionError("orders not listed");
        }
        return community;
    }

    static RecyclerView list(Activity community) {
        return (RecyclerView) community.findViewById(R.id.fragment_com_add_order_rv);
    }

    /** The row of the order with this code (the list laid out in a window tall enough for all its rows). */
    static View row(Activity community, String code) throws InterruptedException {
        RecyclerView list = list(community);
        // Layout below needs at least one row bound.
        AppDriver.rows(list, 1);
        // A RecyclerView only creates children for rows that fit; laying it out 480 wide and up to
        // 40000 tall makes every row a child that getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 40000);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_title_groupname);
            // contains, because the title can carry more text than the code.
            if (title != null && title.getText().toString().contains(code)) {
                return list.getChildAt(i);
            }
            // The titles seen go into the failure message.
            seen.append(title == null ? "-" : title.getText()).append(' ');
        }
        throw new AssertionError(code + " not listed: " + seen);
    }

    /** a tap on the order's row opens its details. */
    static Activity details(CommunityMainActivity community, String code) throws Exception {
        AppDriver.click(row(community, code));
        return AppDriver.followNext(community);
    }

    /** A footer button of the details screen (remindTv, cancelTv, confirmTv), as shown. */
    static TextView button(Activity details, String name) {
        return (TextView) AppDriver.field(details, name);
    }

    /** The refund button of the details screen's n-th product row. */
    static TextView refundButton(Activity details, int n) {
        ListView products = (ListView) details.findViewById(R.id.com_take_out_lv);
        // Product rows follow the header views, so n is offset by the header count.
        View row = products.getAdapter().getView(products.getHeaderViewsCount() + n, null, products);
        return (TextView) row.findViewById(R.id.com_order_item_ref_tv);
    }

    /** Waits until no backend request is in flight and the main looper has handled the answers (for "nothing happened" checks). */
    static boolean answered() throws Exception {
        // EXECUTOR is private and static, so it is reached by reflection with a null instance.
        java.lang.reflect.Field f = com.oblatec.icqcore.xutils.HttpHelper.class.getDeclaredField("EXECUTOR");
        f.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
        boolean done = AppDriver.waitFor(() -> pool.getActiveCount() == 0);
        // Answers are handled on the main looper, so it is idled after the pool empties, before
        // any check.
        AppDriver.idle();
        return done;
    }
}
