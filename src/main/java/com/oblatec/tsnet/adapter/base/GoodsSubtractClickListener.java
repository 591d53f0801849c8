/*
 * Handles the minus button of a goods row. For status "1001" it calls the adapter's
 * decreaseAmount, which stops at a quantity of 1, rebinds and refreshes the summary; any other
 * status only shows a toast.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.order.Goods;

class GoodsSubtractClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final Goods goods;

    GoodsSubtractClickListener(OrderExpandableAdapter adapter, Goods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        if (goods.getProductStatus().equals("1001")) {
            adapter.decreaseAmount(goods);
        } else {
            ToastUtils.show(adapter.context, "此商品已过期");
        }
    }
}
