/*
 * Implements cn.qqtheme.framework.c.q.a_2 by showing each string passed to a(String) as a toast in
 * OrdersManageActivity's context.
 */
package com.oblatec.tsnet.activity.order;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class OrdersManageToastListener implements cn.qqtheme.framework.c.q.a_2 {
    final OrdersManageActivity activity;

    OrdersManageToastListener(OrdersManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s) {
        ToastUtils.show(activity.mContext, s);

    }
}
