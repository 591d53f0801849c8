/*
 * Binds SupplierBankInfoActivity's view fields with ButterKnife. bind looks up six views by id in
 * the given source and assigns them to the target's fields, and unbind sets the same six fields
 * back to null.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierBankInfoActivity$$ViewBinder<T extends SupplierBankInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field if the id is absent, so every id
        // listed here must exist in the target's layout.
        view = finder.findRequiredView(source, R.id.sbtn_supplier_bank_next, "field 'sbtnSupplierBankNext'");
        // castView converts the found view to the field's declared type and uses the description
        // string in its error message if the cast fails.
        target.sbtnSupplierBankNext = finder.castView(view, R.id.sbtn_supplier_bank_next, "field 'sbtnSupplierBankNext'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        view = finder.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName'");
        target.tvSupplierName = finder.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'");
        view = finder.findRequiredView(source, R.id.et_supplier_bank_info, "field 'etSupplierBankInfo'");
        target.etSupplierBankInfo = finder.castView(view, R.id.et_supplier_bank_info, "field 'etSupplierBankInfo'");
        view = finder.findRequiredView(source, R.id.et_supplier_bank_card, "field 'etSupplierBankCard'");
        target.etSupplierBankCard = finder.castView(view, R.id.et_supplier_bank_card, "field 'etSupplierBankCard'");
        view = finder.findRequiredView(source, R.id.et_supplier_bank_info2, "field 'etSupplierBankInfo2'");
        target.etSupplierBankInfo2 = finder.castView(view, R.id.et_supplier_bank_info2, "field 'etSupplierBankInfo2'");
    }

    @Override
    public void unbind(T target) {
        // Clears the references so the target no longer holds views after unbind. Any field added
        // to bind needs a matching null here.
        target.sbtnSupplierBankNext = null;
        target.tvTitlebarBackIcon = null;
        target.tvSupplierName = null;
        target.etSupplierBankInfo = null;
        target.etSupplierBankCard = null;
        target.etSupplierBankInfo2 = null;
    }
}
