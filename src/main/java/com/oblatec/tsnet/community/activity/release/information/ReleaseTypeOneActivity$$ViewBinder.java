/*
 * Binds the release form's views to ReleaseTypeOneActivity fields and wires click handlers as a
 * Butter Knife ViewBinder. bind looks up each view by id in source, casts it to the field's type
 * and stores it on the target. Seven of those views also get a listener object built with this
 * binder and the target. unbind later nulls every field that bind set, in the same order. bind
 * must run after the layout is in place, because every lookup is required.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * T is bounded by ReleaseTypeOneActivity so the binder can write the activity's fields directly,
 * which means those fields cannot be private.
 */
public class ReleaseTypeOneActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, and its text argument names the
   * field and method in that error. castView then casts to the type of the field being assigned
   * and fails with the field name if the view has another type. For example, if
   * release_type_one_stock were missing from the layout, bind would throw at that lookup and
   * releaseTypeOneStock and every later field would stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for views that need both a field and a click listener, so one lookup serves
    // both steps.
    View view;
    // Each of the two map region rows is stored and gets its own listener class, built with this
    // binder and the target activity.
    view = finder.findRequiredView(source, R.id.map_region_ly1, "field 'mapRegionLy1' and method 'onClick'");
    target.mapRegionLy1 = finder.castView(view, R.id.map_region_ly1, "field 'mapRegionLy1'");
    // Each call of bind creates fresh listener instances that keep references to both the binder
    // and the target.
    view.setOnClickListener(new ReleaseTypeOneMapRegion1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.map_region_ly2, "field 'mapRegionLy2' and method 'onClick'");
    target.mapRegionLy2 = finder.castView(view, R.id.map_region_ly2, "field 'mapRegionLy2'");
    view.setOnClickListener(new ReleaseTypeOneMapRegion2ClickListener(this, target));
    // The title bar back icon and bill text are clickable, each with a dedicated listener. The
    // plain title and the bar container below are only stored.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new ReleaseTypeOneBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new ReleaseTypeOneTitleBillClickListener(this, target));
    // Views without a listener are looked up and cast in one expression, since nothing else needs
    // the raw View.
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.rlTitlebar = finder.castView(finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar'"), R.id.rl_titlebar, "field 'rlTitlebar'");
    // The image, the photo, and the address label, display and edit views follow. They are only
    // assigned here, with no listener attached.
    target.releaseTypeOneImg = finder.castView(finder.findRequiredView(source, R.id.release_type_one_img, "field 'releaseTypeOneImg'"), R.id.release_type_one_img, "field 'releaseTypeOneImg'");
    target.releaseTypeOnePhoto = finder.castView(finder.findRequiredView(source, R.id.release_type_one_photo, "field 'releaseTypeOnePhoto'"), R.id.release_type_one_photo, "field 'releaseTypeOnePhoto'");
    target.releaseTypeOneAddressTx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_address_tx, "field 'releaseTypeOneAddressTx'"), R.id.release_type_one_address_tx, "field 'releaseTypeOneAddressTx'");
    target.releaseTypeOneAddress = finder.castView(finder.findRequiredView(source, R.id.release_type_one_address, "field 'releaseTypeOneAddress'"), R.id.release_type_one_address, "field 'releaseTypeOneAddress'");
    target.releaseTypeOneAddressEdtx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_address_edtx, "field 'releaseTypeOneAddressEdtx'"), R.id.release_type_one_address_edtx, "field 'releaseTypeOneAddressEdtx'");
    // The class label and value come next, then the title, description and price inputs, all plain
    // field assignments.
    target.releaseTypeOneClassTx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_class_tx, "field 'releaseTypeOneClassTx'"), R.id.release_type_one_class_tx, "field 'releaseTypeOneClassTx'");
    target.releaseTypeOneClass = finder.castView(finder.findRequiredView(source, R.id.release_type_one_class, "field 'releaseTypeOneClass'"), R.id.release_type_one_class, "field 'releaseTypeOneClass'");
    target.releaseTypeOneTitle = finder.castView(finder.findRequiredView(source, R.id.release_type_one_title, "field 'releaseTypeOneTitle'"), R.id.release_type_one_title, "field 'releaseTypeOneTitle'");
    target.releaseTypeOneDescribe = finder.castView(finder.findRequiredView(source, R.id.release_type_one_describe, "field 'releaseTypeOneDescribe'"), R.id.release_type_one_describe, "field 'releaseTypeOneDescribe'");
    target.releaseTypeOnePrice = finder.castView(finder.findRequiredView(source, R.id.release_type_one_price, "field 'releaseTypeOnePrice'"), R.id.release_type_one_price, "field 'releaseTypeOnePrice'");
    // These are the yes and no options, their group, and the price, end time, start time and
    // yes-content views of that radio section. A wrong id or type here stops bind at this step.
    target.releaseTypeOneRadiogroupYes = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_yes, "field 'releaseTypeOneRadiogroupYes'"), R.id.release_type_one_radiogroup_yes, "field 'releaseTypeOneRadiogroupYes'");
    target.releaseTypeOneRadiogroupNo = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_no, "field 'releaseTypeOneRadiogroupNo'"), R.id.release_type_one_radiogroup_no, "field 'releaseTypeOneRadiogroupNo'");
    target.releaseTypeOneRadiogroup = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup, "field 'releaseTypeOneRadiogroup'"), R.id.release_type_one_radiogroup, "field 'releaseTypeOneRadiogroup'");
    target.releaseTypeOneRadiogroupPrice = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_price, "field 'releaseTypeOneRadiogroupPrice'"), R.id.release_type_one_radiogroup_price, "field 'releaseTypeOneRadiogroupPrice'");
    target.releaseTypeOneRadiogroupEndtiem = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_endtiem, "field 'releaseTypeOneRadiogroupEndtiem'"), R.id.release_type_one_radiogroup_endtiem, "field 'releaseTypeOneRadiogroupEndtiem'");
    target.releaseTypeOneRadiogroupStarttiem = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_starttiem, "field 'releaseTypeOneRadiogroupStarttiem'"), R.id.release_type_one_radiogroup_starttiem, "field 'releaseTypeOneRadiogroupStarttiem'");
    target.releaseTypeOneRadiogroupYesContent = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_yes_content, "field 'releaseTypeOneRadiogroupYesContent'"), R.id.release_type_one_radiogroup_yes_content, "field 'releaseTypeOneRadiogroupYesContent'");
    // The stock field and the releaseTypeOneQq field are plain assignments.
    target.releaseTypeOneStock = finder.castView(finder.findRequiredView(source, R.id.release_type_one_stock, "field 'releaseTypeOneStock'"), R.id.release_type_one_stock, "field 'releaseTypeOneStock'");
    target.releaseTypeOneQq = finder.castView(finder.findRequiredView(source, R.id.release_type_one_qq, "field 'releaseTypeOneQq'"), R.id.release_type_one_qq, "field 'releaseTypeOneQq'");
    // The preservation and release views are clickable, and each gets its own listener built from
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.release_type_one_preservation, "field 'releaseTypeOnePreservation' and method 'onClick'");
    target.releaseTypeOnePreservation = finder.castView(view, R.id.release_type_one_preservation, "field 'releaseTypeOnePreservation'");
    view.setOnClickListener(new ReleaseTypeOnePreservationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.release_type_one_release, "field 'releaseTypeOneRelease' and method 'onClick'");
    target.releaseTypeOneRelease = finder.castView(view, R.id.release_type_one_release, "field 'releaseTypeOneRelease'");
    view.setOnClickListener(new ReleaseTypeOneReleaseClickListener(this, target));
    // The coupon radio section follows the same pattern as the earlier one: yes and no options,
    // their group, and the coupon and coupon price views, with no listeners.
    target.releaseTypeOneCouponRadiogroupYes = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon_radiogroup_yes, "field 'releaseTypeOneCouponRadiogroupYes'"), R.id.release_type_one_coupon_radiogroup_yes, "field 'releaseTypeOneCouponRadiogroupYes'");
    target.releaseTypeOneCouponRadiogroupNo = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon_radiogroup_no, "field 'releaseTypeOneCouponRadiogroupNo'"), R.id.release_type_one_coupon_radiogroup_no, "field 'releaseTypeOneCouponRadiogroupNo'");
    target.releaseTypeOneCouponRadiogroup = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon_radiogroup, "field 'releaseTypeOneCouponRadiogroup'"), R.id.release_type_one_coupon_radiogroup, "field 'releaseTypeOneCouponRadiogroup'");
    target.releaseTypeOneCoupon = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon, "field 'releaseTypeOneCoupon'"), R.id.release_type_one_coupon, "field 'releaseTypeOneCoupon'");
    target.releaseTypeOneCouponPriceEdtx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon_price_edtx, "field 'releaseTypeOneCouponPriceEdtx'"), R.id.release_type_one_coupon_price_edtx, "field 'releaseTypeOneCouponPriceEdtx'");
    target.releaseTypeOneCouponPrice = finder.castView(finder.findRequiredView(source, R.id.release_type_one_coupon_price, "field 'releaseTypeOneCouponPrice'"), R.id.release_type_one_coupon_price, "field 'releaseTypeOneCouponPrice'");
    // Two start-breach views, each with its text view, plus the start text view are stored as
    // plain fields.
    target.releaseTypeOneRadiogroupStartBreach1 = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_startBreach1, "field 'releaseTypeOneRadiogroupStartBreach1'"), R.id.release_type_one_radiogroup_startBreach1, "field 'releaseTypeOneRadiogroupStartBreach1'");
    target.releaseTypeOneRadiogroupStartBreach1Tx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_startBreach1_tx, "field 'releaseTypeOneRadiogroupStartBreach1Tx'"), R.id.release_type_one_radiogroup_startBreach1_tx, "field 'releaseTypeOneRadiogroupStartBreach1Tx'");
    target.releaseTypeOneRadiogroupStartBreach2 = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_startBreach2, "field 'releaseTypeOneRadiogroupStartBreach2'"), R.id.release_type_one_radiogroup_startBreach2, "field 'releaseTypeOneRadiogroupStartBreach2'");
    target.releaseTypeOneRadiogroupStartBreach2Tx2 = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_startBreach2_tx2, "field 'releaseTypeOneRadiogroupStartBreach2Tx2'"), R.id.release_type_one_radiogroup_startBreach2_tx2, "field 'releaseTypeOneRadiogroupStartBreach2Tx2'");
    target.releaseTypeOneRadiogroupStarttx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_radiogroup_starttx, "field 'releaseTypeOneRadiogroupStarttx'"), R.id.release_type_one_radiogroup_starttx, "field 'releaseTypeOneRadiogroupStarttx'");
    // The peisong address view is the last clickable one. The text view and company field after it
    // are plain assignments, and the company lookup is the final step of bind.
    view = finder.findRequiredView(source, R.id.release_type_one_peisong_address, "field 'releaseTypeOnePeisongAddress' and method 'onClick'");
    target.releaseTypeOnePeisongAddress = finder.castView(view, R.id.release_type_one_peisong_address, "field 'releaseTypeOnePeisongAddress'");
    view.setOnClickListener(new ReleaseTypeOnePeisongAddressClickListener(this, target));
    target.releaseTypeOnePeisongAddressTx = finder.castView(finder.findRequiredView(source, R.id.release_type_one_peisong_address_tx, "field 'releaseTypeOnePeisongAddressTx'"), R.id.release_type_one_peisong_address_tx, "field 'releaseTypeOnePeisongAddressTx'");
    target.releaseTypeOneCompany = finder.castView(finder.findRequiredView(source, R.id.release_type_one_company, "field 'releaseTypeOneCompany'"), R.id.release_type_one_company, "field 'releaseTypeOneCompany'");
  }

  /**
   * Clears each view reference bind assigned, in the same order, so the target stops pointing at
   * the views once unbound.
   */
  @Override public void unbind(T target) {
    target.mapRegionLy1 = null;
    target.mapRegionLy2 = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.tvTitlebarTitle = null;
    target.rlTitlebar = null;
    target.releaseTypeOneImg = null;
    target.releaseTypeOnePhoto = null;
    target.releaseTypeOneAddressTx = null;
    target.releaseTypeOneAddress = null;
    target.releaseTypeOneAddressEdtx = null;
    target.releaseTypeOneClassTx = null;
    target.releaseTypeOneClass = null;
    target.releaseTypeOneTitle = null;
    target.releaseTypeOneDescribe = null;
    target.releaseTypeOnePrice = null;
    target.releaseTypeOneRadiogroupYes = null;
    target.releaseTypeOneRadiogroupNo = null;
    target.releaseTypeOneRadiogroup = null;
    target.releaseTypeOneRadiogroupPrice = null;
    target.releaseTypeOneRadiogroupEndtiem = null;
    target.releaseTypeOneRadiogroupStarttiem = null;
    target.releaseTypeOneRadiogroupYesContent = null;
    target.releaseTypeOneStock = null;
    target.releaseTypeOneQq = null;
    // Clickable views are cleared alongside the plain ones. Only the fields change here, and
    // nothing is done to the views themselves.
    target.releaseTypeOnePreservation = null;
    target.releaseTypeOneRelease = null;
    target.releaseTypeOneCouponRadiogroupYes = null;
    target.releaseTypeOneCouponRadiogroupNo = null;
    target.releaseTypeOneCouponRadiogroup = null;
    target.releaseTypeOneCoupon = null;
    target.releaseTypeOneCouponPriceEdtx = null;
    target.releaseTypeOneCouponPrice = null;
    target.releaseTypeOneRadiogroupStartBreach1 = null;
    target.releaseTypeOneRadiogroupStartBreach1Tx = null;
    target.releaseTypeOneRadiogroupStartBreach2 = null;
    target.releaseTypeOneRadiogroupStartBreach2Tx2 = null;
    target.releaseTypeOneRadiogroupStarttx = null;
    target.releaseTypeOnePeisongAddress = null;
    target.releaseTypeOnePeisongAddressTx = null;
    // Company is the last field cleared, matching the last one bound.
    target.releaseTypeOneCompany = null;
  }
}
