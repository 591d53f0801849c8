/*
 * Connects the four EditText fields and two buttons of SupplierRegisterActivity to their views,
 * and attaches click listeners to the buttons. bind finds each view by id in source, casts it to
 * the field's type and assigns it. For each of the two buttons it also sets a listener,
 * SupplierRegisterBinderClickOne or SupplierRegisterBinderClickTwo, each built with this binder
 * and the target. unbind nulls all six fields.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierRegisterActivity$$ViewBinder<T extends SupplierRegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_supplier_register_username, "field 'etSupplierRegisterUsername'");
        target.etSupplierRegisterUsername = finder.castView(view, R.id.et_supplier_register_username, "field 'etSupplierRegisterUsername'");
        view = finder.findRequiredView(source, R.id.et_ucard, "field 'etUcard'");
        target.etUcard = finder.castView(view, R.id.et_ucard, "field 'etUcard'");
        view = finder.findRequiredView(source, R.id.et_uphone, "field 'etUphone'");
        target.etUphone = finder.castView(view, R.id.et_uphone, "field 'etUphone'");
        view = finder.findRequiredView(source, R.id.et_supplier_register_code, "field 'etSupplierRegisterCode'");
        target.etSupplierRegisterCode = finder.castView(view, R.id.et_supplier_register_code, "field 'etSupplierRegisterCode'");
        // The description names both the field and the method 'onClick', because this view also
        // receives a click listener below.
        view = finder.findRequiredView(source, R.id.sbtn_supplier_code_back, "field 'sbtnSupplierCodeBack' and method 'onClick'");
        target.sbtnSupplierCodeBack = finder.castView(view, R.id.sbtn_supplier_code_back, "field 'sbtnSupplierCodeBack'");
        // The listener goes on the found view rather than the cast field; castView returns that
        // same object.
        view.setOnClickListener(new SupplierRegisterBinderClickOne(this, target));
        view = finder.findRequiredView(source, R.id.sbtn_supplier_register_next, "field 'sbtnSupplierRegisterNext' and method 'onClick'");
        target.sbtnSupplierRegisterNext = finder.castView(view, R.id.sbtn_supplier_register_next, "field 'sbtnSupplierRegisterNext'");
        view.setOnClickListener(new SupplierRegisterBinderClickTwo(this, target));
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.etSupplierRegisterUsername = null;
        target.etUcard = null;
        target.etUphone = null;
        target.etSupplierRegisterCode = null;
        target.sbtnSupplierCodeBack = null;
        target.sbtnSupplierRegisterNext = null;
    }
}
