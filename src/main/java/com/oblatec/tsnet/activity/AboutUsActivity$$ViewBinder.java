/*
 * Binds AboutUsActivity's four view fields to views looked up by id, and attaches a click listener
 * to the version row. bind must run after the activity's content view is set, because every lookup
 * is required. unbind nulls the same four fields so the activity stops holding its views.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout, so
    // renaming an id in XML breaks binding here.
    view = finder.findRequiredView(source, R.id.srl_supplier_welcome, "field 'srlSupplierWelcome'");
    target.srlSupplierWelcome = finder.castView(view, R.id.srl_supplier_welcome, "field 'srlSupplierWelcome'");
    // The description names both the field and the onClick method because this view serves both.
    view = finder.findRequiredView(source, R.id.srl_supplier_version, "field 'srlSupplierVersion' and method 'onClick'");
    target.srlSupplierVersion = finder.castView(view, R.id.srl_supplier_version, "field 'srlSupplierVersion'");
    // The listener receives this binder and the target activity, and is set on the same view that
    // was just assigned to srlSupplierVersion.
    view.setOnClickListener(new AboutUsVersionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.srl_supplier_version_tx, "field 'srlSupplierVersionTx'");
    target.srlSupplierVersionTx = finder.castView(view, R.id.srl_supplier_version_tx, "field 'srlSupplierVersionTx'");
    view = finder.findRequiredView(source, R.id.srl_supplier_version_upload, "field 'srlSupplierVersionUpload'");
    target.srlSupplierVersionUpload = finder.castView(view, R.id.srl_supplier_version_upload, "field 'srlSupplierVersionUpload'");
  }

  @Override public void unbind(T target) {
    target.srlSupplierWelcome = null;
    target.srlSupplierVersion = null;
    target.srlSupplierVersionTx = null;
    target.srlSupplierVersionUpload = null;
  }
}
