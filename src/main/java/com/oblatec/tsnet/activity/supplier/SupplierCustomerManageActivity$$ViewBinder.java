/*
 * Binds SupplierCustomerManageActivity's three view fields by id and attaches a click listener to
 * the chat title. unbind nulls the fields.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierCustomerManageActivity$$ViewBinder<T extends SupplierCustomerManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ddm_left, "field 'ddmLeft'");
        target.ddmLeft = finder.castView(view, R.id.ddm_left, "field 'ddmLeft'");
        view = finder.findRequiredView(source, R.id.tv_chat_title, "field 'tvChatTitle' and method 'onClick'");
        target.tvChatTitle = finder.castView(view, R.id.tv_chat_title, "field 'tvChatTitle'");
        // The listener is given both this binder and the target. unbind does not remove it from
        // the view.
        view.setOnClickListener(new SupplierCustomerManageBinderClick(this, target));
        view = finder.findRequiredView(source, R.id.vp_supplier_customer_manager, "field 'vpSupplierCustomerManager'");
        target.vpSupplierCustomerManager = finder.castView(view, R.id.vp_supplier_customer_manager, "field 'vpSupplierCustomerManager'");
    }

    @Override
    public void unbind(T target) {
        target.ddmLeft = null;
        target.tvChatTitle = null;
        target.vpSupplierCustomerManager = null;
    }
}
