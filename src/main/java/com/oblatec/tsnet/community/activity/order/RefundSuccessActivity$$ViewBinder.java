/*
 * Attaches the click listener for the refund-success screen's return button; no fields are bound,
 * so unbind has nothing to clear.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RefundSuccessActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.order.RefundSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is looked up only to receive its listener, which is built from this binder and
        // the target.
        view = finder.findRequiredView(source, R.id.com_refund_back_tv, "method 'onClick'");
        view.setOnClickListener(new RefundBackClickListener(this,target));
    }
    @Override
    public void unbind(T target) {
    }
}
