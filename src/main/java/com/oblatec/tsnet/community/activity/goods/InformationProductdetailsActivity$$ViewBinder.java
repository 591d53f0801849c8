/*
 * Connects the information product details layout to its activity. bind fills eleven display
 * fields, then six tappable views that each get a field and their own listener built with this
 * binder and the target, then four coupon and flag fields. Every lookup is by required id and is
 * cast to the field's type. unbind nulls all twenty-one fields that bind set and must be kept in
 * step with it.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * T is bounded by InformationProductdetailsActivity, so the binder works for any subclass that
 * inherits these fields.
 */
public class InformationProductdetailsActivity$$ViewBinder<T extends InformationProductdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused only for the six views that need both a field and a listener, so each of them is
    // looked up once.
    View view;
    // If the id is missing from source, findRequiredView fails with an error quoting the
    // description string; castView fails likewise if the view does not fit the field's type.
    target.informationProductdetailsImg = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_img, "field 'informationProductdetailsImg'"), R.id.information_productdetails_img, "field 'informationProductdetailsImg'");
    target.informationProductdetailsTitle = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_title, "field 'informationProductdetailsTitle'"), R.id.information_productdetails_title, "field 'informationProductdetailsTitle'");
    target.informationProductdetailsTime = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_time, "field 'informationProductdetailsTime'"), R.id.information_productdetails_time, "field 'informationProductdetailsTime'");
    // Price and YsPrice are two distinct views on different ids, each with its own field.
    target.informationProductdetailsPrice = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_price, "field 'informationProductdetailsPrice'"), R.id.information_productdetails_price, "field 'informationProductdetailsPrice'");
    target.informationProductdetailsYsPrice = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_ys_price, "field 'informationProductdetailsYsPrice'"), R.id.information_productdetails_ys_price, "field 'informationProductdetailsYsPrice'");
    target.informationProductdetailsType = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_type, "field 'informationProductdetailsType'"), R.id.information_productdetails_type, "field 'informationProductdetailsType'");
    target.informationProductdetailsYsAddress = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_ys_address, "field 'informationProductdetailsYsAddress'"), R.id.information_productdetails_ys_address, "field 'informationProductdetailsYsAddress'");
    target.informationProductdetailsName = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_name, "field 'informationProductdetailsName'"), R.id.information_productdetails_name, "field 'informationProductdetailsName'");
    target.informationProductdetailsSale = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_sale, "field 'informationProductdetailsSale'"), R.id.information_productdetails_sale, "field 'informationProductdetailsSale'");
    // This phone field is display only; the phone button bound later is the view that carries a
    // click listener.
    target.informationProductdetailsPhone = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_phone, "field 'informationProductdetailsPhone'"), R.id.information_productdetails_phone, "field 'informationProductdetailsPhone'");
    target.informationProductdetailsContext = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_context, "field 'informationProductdetailsContext'"), R.id.information_productdetails_context, "field 'informationProductdetailsContext'");
    // Back and the five views after it share one pattern: find the view once with a description
    // naming both the field and onClick, cast it into the field, then attach a listener.
    view = finder.findRequiredView(source, R.id.information_productdetails_back, "field 'informationProductdetailsBack' and method 'onClick'");
    target.informationProductdetailsBack = finder.castView(view, R.id.information_productdetails_back, "field 'informationProductdetailsBack'");
    // Each listener class is constructed with this binder and the target activity, one class per
    // tappable view.
    view.setOnClickListener(new InformationProductdetailsBackListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.information_productdetails_bill, "field 'informationProductdetailsBill' and method 'onClick'");
    target.informationProductdetailsBill = finder.castView(view, R.id.information_productdetails_bill, "field 'informationProductdetailsBill'");
    view.setOnClickListener(new InformationProductdetailsBillListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.information_productdetails_favorites_btn, "field 'informationProductdetailsFavoritesBtn' and method 'onClick'");
    target.informationProductdetailsFavoritesBtn = finder.castView(view, R.id.information_productdetails_favorites_btn, "field 'informationProductdetailsFavoritesBtn'");
    view.setOnClickListener(new InformationProductdetailsFavoritesListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.information_productdetails_phone_btn, "field 'informationProductdetailsPhoneBtn' and method 'onClick'");
    target.informationProductdetailsPhoneBtn = finder.castView(view, R.id.information_productdetails_phone_btn, "field 'informationProductdetailsPhoneBtn'");
    view.setOnClickListener(new InformationProductdetailsPhoneListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.information_productdetails_time_btn, "field 'informationProductdetailsTimeBtn' and method 'onClick'");
    target.informationProductdetailsTimeBtn = finder.castView(view, R.id.information_productdetails_time_btn, "field 'informationProductdetailsTimeBtn'");
    // The time button pairs with the informationProductdetailsTime text bound earlier; only the
    // button gets a listener.
    view.setOnClickListener(new InformationProductdetailsTimeListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.information_productdetails_buy_btn, "field 'informationProductdetailsBuyBtn' and method 'onClick'");
    target.informationProductdetailsBuyBtn = finder.castView(view, R.id.information_productdetails_buy_btn, "field 'informationProductdetailsBuyBtn'");
    view.setOnClickListener(new InformationProductdetailsBuyListener(InformationProductdetailsActivity$$ViewBinder.this, target));
    // The last four bindings are display only, so they skip the shared view variable.
    target.informationProductdetailsCouponDaijin = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_coupon_daijin, "field 'informationProductdetailsCouponDaijin'"), R.id.information_productdetails_coupon_daijin, "field 'informationProductdetailsCouponDaijin'");
    target.informationProductdetailsCouponLingqu = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_coupon_lingqu, "field 'informationProductdetailsCouponLingqu'"), R.id.information_productdetails_coupon_lingqu, "field 'informationProductdetailsCouponLingqu'");
    target.informationProductdetailsCouponLy = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_coupon_ly, "field 'informationProductdetailsCouponLy'"), R.id.information_productdetails_coupon_ly, "field 'informationProductdetailsCouponLy'");
    target.informationProductdetailsYsflag = finder.castView(finder.findRequiredView(source, R.id.information_productdetails_ysflag, "field 'informationProductdetailsYsflag'"), R.id.information_productdetails_ysflag, "field 'informationProductdetailsYsflag'");
  }

  @Override
  public void unbind(T target) {
    target.informationProductdetailsImg = null;
    target.informationProductdetailsTitle = null;
    target.informationProductdetailsTime = null;
    target.informationProductdetailsPrice = null;
    target.informationProductdetailsYsPrice = null;
    target.informationProductdetailsType = null;
    target.informationProductdetailsYsAddress = null;
    target.informationProductdetailsName = null;
    target.informationProductdetailsSale = null;
    target.informationProductdetailsPhone = null;
    target.informationProductdetailsContext = null;
    target.informationProductdetailsBack = null;
    target.informationProductdetailsBill = null;
    target.informationProductdetailsFavoritesBtn = null;
    target.informationProductdetailsPhoneBtn = null;
    target.informationProductdetailsTimeBtn = null;
    target.informationProductdetailsBuyBtn = null;
    target.informationProductdetailsCouponDaijin = null;
    target.informationProductdetailsCouponLingqu = null;
    target.informationProductdetailsCouponLy = null;
    target.informationProductdetailsYsflag = null;
  }
}
