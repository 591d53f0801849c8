/*
 * Wires the supplier firm-info screen's views into the activity's fields when ButterKnife binds
 * it, and clears them again on unbind. bind looks up each view by resource id in the given source,
 * casts it to the declared type of its field and stores it on the target. Two of the views also
 * pass their clicks to the target's onClick. unbind only nulls the fields, so the target must not
 * touch these views after unbind until bind runs again.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierFirmInfoActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.supplier.SupplierFirmInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field text if the id is absent
   * from the source, so every one of these ids must exist in the layout the target shows. castView
   * fails with the same text if the view can't be assigned to the field's type. One local is
   * reused for every view, so each listener has to be attached before the next lookup overwrites
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_supplier_firm_name, "field 'etSupplierFirmName'");
    target.etSupplierFirmName = finder.castView(view, R.id.et_supplier_firm_name, "field 'etSupplierFirmName'");
    view = finder.findRequiredView(source, R.id.tv_supplier_cptype, "field 'tvSupplierCptype'");
    target.tvSupplierCptype = finder.castView(view, R.id.tv_supplier_cptype, "field 'tvSupplierCptype'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_add, "field 'etSupplierFirmAdd'");
    target.etSupplierFirmAdd = finder.castView(view, R.id.et_supplier_firm_add, "field 'etSupplierFirmAdd'");
    view = finder.findRequiredView(source, R.id.sbtn_supplier_firm_next, "field 'sbtnSupplierFirmNext' and method 'onClick'");
    target.sbtnSupplierFirmNext = finder.castView(view, R.id.sbtn_supplier_firm_next, "field 'sbtnSupplierFirmNext'");
    // The listener goes on the view just found, before the local is reused. The debouncing
    // listener drops a click that arrives while the previous one is still being handled and passes
    // the rest to the target's single onClick. That onClick must tell the two clickable views
    // apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // From here on each view is only found and cast, so clicks on these field views are not passed
    // to onClick.
    view = finder.findRequiredView(source, R.id.et_supplier_firm_phone, "field 'etSupplierFirmPhone'");
    target.etSupplierFirmPhone = finder.castView(view, R.id.et_supplier_firm_phone, "field 'etSupplierFirmPhone'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_email, "field 'etSupplierFirmEmail'");
    target.etSupplierFirmEmail = finder.castView(view, R.id.et_supplier_firm_email, "field 'etSupplierFirmEmail'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_fanwei, "field 'etSupplierFirmFanwei'");
    target.etSupplierFirmFanwei = finder.castView(view, R.id.et_supplier_firm_fanwei, "field 'etSupplierFirmFanwei'");
    view = finder.findRequiredView(source, R.id.vp_suppiler_flag_tx, "field 'vpSuppilerFlagTx'");
    target.vpSuppilerFlagTx = finder.castView(view, R.id.vp_suppiler_flag_tx, "field 'vpSuppilerFlagTx'");
    view = finder.findRequiredView(source, R.id.vp_suppiler_flag_null_btn, "field 'vpSuppilerFlagNullBtn'");
    target.vpSuppilerFlagNullBtn = finder.castView(view, R.id.vp_suppiler_flag_null_btn, "field 'vpSuppilerFlagNullBtn'");
    view = finder.findRequiredView(source, R.id.vp_suppiler_flag_ly, "field 'vpSuppilerFlagLy'");
    target.vpSuppilerFlagLy = finder.castView(view, R.id.vp_suppiler_flag_ly, "field 'vpSuppilerFlagLy'");
    view = finder.findRequiredView(source, R.id.vp_suppiler_flag_null_tx, "field 'vpSuppilerFlagNullTx'");
    target.vpSuppilerFlagNullTx = finder.castView(view, R.id.vp_suppiler_flag_null_tx, "field 'vpSuppilerFlagNullTx'");
    view = finder.findRequiredView(source, R.id.vp_suppiler_flag_edly, "field 'vpSuppilerFlagEdly'");
    target.vpSuppilerFlagEdly = finder.castView(view, R.id.vp_suppiler_flag_edly, "field 'vpSuppilerFlagEdly'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_name2, "field 'etSupplierFirmName2'");
    target.etSupplierFirmName2 = finder.castView(view, R.id.et_supplier_firm_name2, "field 'etSupplierFirmName2'");
    view = finder.findRequiredView(source, R.id.supplier_firm_start_time, "field 'supplierFirmStartTime'");
    target.supplierFirmStartTime = finder.castView(view, R.id.supplier_firm_start_time, "field 'supplierFirmStartTime'");
    view = finder.findRequiredView(source, R.id.supplier_firm_start_time_ly, "field 'supplierFirmStartTimeLy'");
    target.supplierFirmStartTimeLy = finder.castView(view, R.id.supplier_firm_start_time_ly, "field 'supplierFirmStartTimeLy'");
    view = finder.findRequiredView(source, R.id.supplier_firm_end_time, "field 'supplierFirmEndTime'");
    target.supplierFirmEndTime = finder.castView(view, R.id.supplier_firm_end_time, "field 'supplierFirmEndTime'");
    view = finder.findRequiredView(source, R.id.supplier_firm_end_time_ly, "field 'supplierFirmEndTimeLy'");
    target.supplierFirmEndTimeLy = finder.castView(view, R.id.supplier_firm_end_time_ly, "field 'supplierFirmEndTimeLy'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_brand, "field 'etSupplierFirmBrand'");
    target.etSupplierFirmBrand = finder.castView(view, R.id.et_supplier_firm_brand, "field 'etSupplierFirmBrand'");
    view = finder.findRequiredView(source, R.id.supplier_firm_back, "field 'supplierFirmBack' and method 'onClick'");
    target.supplierFirmBack = finder.castView(view, R.id.supplier_firm_back, "field 'supplierFirmBack'");
    // The back view gets the same debounced handling as the next button, so its clicks reach the
    // same onClick with this view as the argument.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_supplier_apply_Spinner, "field 'tvSupplierApplySpinner'");
    target.tvSupplierApplySpinner = finder.castView(view, R.id.tv_supplier_apply_Spinner, "field 'tvSupplierApplySpinner'");
    view = finder.findRequiredView(source, R.id.et_supplier_firm_qianzhifanwei, "field 'etSupplierFirmQianzhifanwei'");
    target.etSupplierFirmQianzhifanwei = finder.castView(view, R.id.et_supplier_firm_qianzhifanwei, "field 'etSupplierFirmQianzhifanwei'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
  }

  /**
   * Clears every field that bind set, covering the same set of ids. The click listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etSupplierFirmName = null;
    target.tvSupplierCptype = null;
    target.etSupplierFirmAdd = null;
    target.sbtnSupplierFirmNext = null;
    target.etSupplierFirmPhone = null;
    target.etSupplierFirmEmail = null;
    target.etSupplierFirmFanwei = null;
    target.vpSuppilerFlagTx = null;
    target.vpSuppilerFlagNullBtn = null;
    target.vpSuppilerFlagLy = null;
    target.vpSuppilerFlagNullTx = null;
    target.vpSuppilerFlagEdly = null;
    target.etSupplierFirmName2 = null;
    target.supplierFirmStartTime = null;
    target.supplierFirmStartTimeLy = null;
    target.supplierFirmEndTime = null;
    target.supplierFirmEndTimeLy = null;
    target.etSupplierFirmBrand = null;
    target.supplierFirmBack = null;
    target.tvSupplierApplySpinner = null;
    target.etSupplierFirmQianzhifanwei = null;
    target.tvTitlebarBackIcon = null;
  }
}
