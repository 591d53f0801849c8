/*
 * Connects PayWayActivity to its layout for ButterKnife. bind looks up each required view, stores
 * the order-code text view, and gives the Alipay, WeChat and cancel buttons their own click
 * listeners. unbind clears only the text field.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_way_order_code, "field 'orderCodeText'");
        target.orderCodeText = finder.castView(view, R.id.pay_way_order_code, "field 'orderCodeText'");
        // findRequiredView fails with the quoted description if the layout lacks this id, so each
        // of the three buttons must exist in the layout.
        view = finder.findRequiredView(source, R.id.pay_way_alipay, "method 'onClick'");
        view.setOnClickListener(new PayWayAlipayClickListener(this, target));
        view = finder.findRequiredView(source, R.id.pay_way_weixin, "method 'onClick'");
        view.setOnClickListener(new PayWayWeixinClickListener(this, target));
        view = finder.findRequiredView(source, R.id.pay_way_cancel, "method 'onClick'");
        view.setOnClickListener(new PayWayCancelClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.orderCodeText = null;
    }
}
