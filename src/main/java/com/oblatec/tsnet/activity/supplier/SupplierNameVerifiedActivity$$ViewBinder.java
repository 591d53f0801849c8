/*
 * Wires the six TextView fields of SupplierNameVerifiedActivity to their layout views and clears
 * them again. bind looks up each view by id in the given source through the finder, casts it to
 * the field's type and assigns it to the target. unbind sets the same six fields back to null, so
 * the activity no longer holds those views.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierNameVerifiedActivity$$ViewBinder<T extends SupplierNameVerifiedActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so the finder can say which field's view is
        // missing if this id is not found in source.
        view = finder.findRequiredView(source, R.id.srl_supplier_uname, "field 'srlSupplierUname'");
        target.srlSupplierUname = finder.castView(view, R.id.srl_supplier_uname, "field 'srlSupplierUname'");
        view = finder.findRequiredView(source, R.id.srl_supplier_phone, "field 'srlSupplierPhone'");
        target.srlSupplierPhone = finder.castView(view, R.id.srl_supplier_phone, "field 'srlSupplierPhone'");
        view = finder.findRequiredView(source, R.id.srl_supplier_idcard, "field 'srlSupplierIdcard'");
        target.srlSupplierIdcard = finder.castView(view, R.id.srl_supplier_idcard, "field 'srlSupplierIdcard'");
        view = finder.findRequiredView(source, R.id.srl_supplier_bankcardnum, "field 'srlSupplierBankcardnum'");
        target.srlSupplierBankcardnum = finder.castView(view, R.id.srl_supplier_bankcardnum, "field 'srlSupplierBankcardnum'");
        view = finder.findRequiredView(source, R.id.srl_supplier_bankname, "field 'srlSupplierBankname'");
        target.srlSupplierBankname = finder.castView(view, R.id.srl_supplier_bankname, "field 'srlSupplierBankname'");
        view = finder.findRequiredView(source, R.id.srl_supplier_bankinfo, "field 'srlSupplierBankinfo'");
        target.srlSupplierBankinfo = finder.castView(view, R.id.srl_supplier_bankinfo, "field 'srlSupplierBankinfo'");
    }

    @Override public void unbind(T target) {
        // Clears exactly the fields that bind assigned, in the same order.
        target.srlSupplierUname = null;
        target.srlSupplierPhone = null;
        target.srlSupplierIdcard = null;
        target.srlSupplierBankcardnum = null;
        target.srlSupplierBankname = null;
        target.srlSupplierBankinfo = null;
    }
}
