/*
 * Attaches ReleaseProductActivity's views to its fields under ButterKnife. bind finds each view by
 * id in source, casts it to the target field's type and stores it. For the seven views whose
 * lookup text names method 'onClick', it also sets a click listener built from this binder and the
 * target. unbind clears the same 21 fields, so the target holds no views afterwards.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ReleaseProductActivity$$ViewBinder<T extends ReleaseProductActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused so each clickable view is looked up once, then both stored and given its
    // listener.
    View view;
    // findRequiredView throws when source has no view with this id, so every id below must exist
    // in the activity's layout; the quoted text only feeds that error message.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    // castView casts to the declared field type and fails at bind time with the description if the
    // layout view is of another class.
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // ReleaseBackClickListener hands debounced clicks to target.onClick; the binder reference it
    // receives is only stored.
    view.setOnClickListener(new ReleaseBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    // The title view gets its own listener class, though its lookup text still names the onClick
    // method.
    view.setOnClickListener(new ReleaseTitleBillClickListener(this, target));
    // view must be reassigned before each castView and setOnClickListener pair, or the listener
    // would land on the previous clickable view.
    view = finder.findRequiredView(source, R.id.release_product_classiftion, "field 'releaseProductClassiftion' and method 'onClick'");
    target.releaseProductClassiftion = finder.castView(view, R.id.release_product_classiftion, "field 'releaseProductClassiftion'");
    view.setOnClickListener(new ReleaseClassificationClickListener(this, target));
    // This lookup and the next four name no method, so these views are only stored and get no
    // listener here.
    target.releaseProductClassiftionTx = finder.castView(finder.findRequiredView(source, R.id.release_product_classiftion_tx, "field 'releaseProductClassiftionTx'"), R.id.release_product_classiftion_tx, "field 'releaseProductClassiftionTx'");
    target.releaseProductGoodsname = finder.castView(finder.findRequiredView(source, R.id.release_product_goodsname, "field 'releaseProductGoodsname'"), R.id.release_product_goodsname, "field 'releaseProductGoodsname'");
    target.releaseProductGoodsclass = finder.castView(finder.findRequiredView(source, R.id.release_product_goodsclass, "field 'releaseProductGoodsclass'"), R.id.release_product_goodsclass, "field 'releaseProductGoodsclass'");
    target.releaseProductPrice = finder.castView(finder.findRequiredView(source, R.id.release_product_price, "field 'releaseProductPrice'"), R.id.release_product_price, "field 'releaseProductPrice'");
    target.releaseProductStock = finder.castView(finder.findRequiredView(source, R.id.release_product_stock, "field 'releaseProductStock'"), R.id.release_product_stock, "field 'releaseProductStock'");
    // The preservation, publish and photo views each get a separate listener class, each created
    // with this binder and the target.
    view = finder.findRequiredView(source, R.id.release_product_preservation, "field 'releaseProductPreservation' and method 'onClick'");
    target.releaseProductPreservation = finder.castView(view, R.id.release_product_preservation, "field 'releaseProductPreservation'");
    view.setOnClickListener(new ReleasePreservationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.release_product_release, "field 'releaseProductRelease' and method 'onClick'");
    target.releaseProductRelease = finder.castView(view, R.id.release_product_release, "field 'releaseProductRelease'");
    view.setOnClickListener(new ReleasePublishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.release_product_photo, "field 'releaseProductPhoto' and method 'onClick'");
    target.releaseProductPhoto = finder.castView(view, R.id.release_product_photo, "field 'releaseProductPhoto'");
    view.setOnClickListener(new ReleasePhotoClickListener(this, target));
    // The image view and the preservation layout after it are stored as fields only.
    target.releaseProductImg = finder.castView(finder.findRequiredView(source, R.id.release_product_img, "field 'releaseProductImg'"), R.id.release_product_img, "field 'releaseProductImg'");
    target.releaseProductPreservationLy = finder.castView(finder.findRequiredView(source, R.id.release_product_preservation_ly, "field 'releaseProductPreservationLy'"), R.id.release_product_preservation_ly, "field 'releaseProductPreservationLy'");
    // qcode_show is only stored, while the qcode view bound next is clickable.
    target.releaseProductQcodeShow = finder.castView(finder.findRequiredView(source, R.id.release_product_qcode_show, "field 'releaseProductQcodeShow'"), R.id.release_product_qcode_show, "field 'releaseProductQcodeShow'");
    view = finder.findRequiredView(source, R.id.release_product_qcode, "field 'releaseProductQcode' and method 'onClick'");
    target.releaseProductQcode = finder.castView(view, R.id.release_product_qcode, "field 'releaseProductQcode'");
    view.setOnClickListener(new ReleaseQcodeClickListener(this, target));
    // The radiogroup yes and no views, the radiogroup itself and the three coupon views are plain
    // fields; no change or click listener is set on them here.
    target.releaseProductRadiogroupYes = finder.castView(finder.findRequiredView(source, R.id.release_product_radiogroup_yes, "field 'releaseProductRadiogroupYes'"), R.id.release_product_radiogroup_yes, "field 'releaseProductRadiogroupYes'");
    target.releaseProductCouponRadiogroupNo = finder.castView(finder.findRequiredView(source, R.id.release_product_coupon_radiogroup_no, "field 'releaseProductCouponRadiogroupNo'"), R.id.release_product_coupon_radiogroup_no, "field 'releaseProductCouponRadiogroupNo'");
    target.releaseProductRadiogroup = finder.castView(finder.findRequiredView(source, R.id.release_product_radiogroup, "field 'releaseProductRadiogroup'"), R.id.release_product_radiogroup, "field 'releaseProductRadiogroup'");
    target.releaseProductCouponPriceEdtx = finder.castView(finder.findRequiredView(source, R.id.release_product_coupon_price_edtx, "field 'releaseProductCouponPriceEdtx'"), R.id.release_product_coupon_price_edtx, "field 'releaseProductCouponPriceEdtx'");
    target.releaseProductCouponPrice = finder.castView(finder.findRequiredView(source, R.id.release_product_coupon_price, "field 'releaseProductCouponPrice'"), R.id.release_product_coupon_price, "field 'releaseProductCouponPrice'");
    target.releaseProductCoupon = finder.castView(finder.findRequiredView(source, R.id.release_product_coupon, "field 'releaseProductCoupon'"), R.id.release_product_coupon, "field 'releaseProductCoupon'");
  }

  /**
   * Nulls the fields in the order bind set them; the listeners already attached stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.releaseProductClassiftion = null;
    target.releaseProductClassiftionTx = null;
    target.releaseProductGoodsname = null;
    target.releaseProductGoodsclass = null;
    target.releaseProductPrice = null;
    target.releaseProductStock = null;
    target.releaseProductPreservation = null;
    target.releaseProductRelease = null;
    target.releaseProductPhoto = null;
    target.releaseProductImg = null;
    target.releaseProductPreservationLy = null;
    target.releaseProductQcodeShow = null;
    target.releaseProductQcode = null;
    target.releaseProductRadiogroupYes = null;
    target.releaseProductCouponRadiogroupNo = null;
    target.releaseProductRadiogroup = null;
    target.releaseProductCouponPriceEdtx = null;
    target.releaseProductCouponPrice = null;
    target.releaseProductCoupon = null;
  }
}
