package com.oblatec.tsnet.community.activity.xubin;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.TabPagesActivity;
import com.oblatec.tsnet.community.fragment.xubin.CommunityMyAllOrderFragment;

/**
 * 订单管理 of my shop: the orders buyers placed, by status (all, to pay, paid, done, cancelled), each page a
 * CommunityMyAllOrderFragment where the seller accepts, changes, cancels or deletes them.
 */
public class ComMyOrderManageActivity extends TabPagesActivity {
    static final String[] TITLES = {"全部", "待付款", "已支付", "交易完成", "交易取消"};
    static final String[] STATUSES = {"", "1001", "1002", "1008", "1009"};
    String shopId, storeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        shopId = bundle == null ? "" : bundle.getString("id", "");
        storeType = bundle == null ? "" : bundle.getString("storeType", "");
        Fragment[] pages = new Fragment[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            pages[i] = CommunityMyAllOrderFragment.newInstance(STATUSES[i], shopId, storeType);
        }
        showPages(R.layout.activity_com_my_order_manage, R.id.com_my_order_manage_tabs, R.id.com_my_order_manage_pager, "订单管理", TITLES, pages);
    }
}
