/*
 * Binds and clears the list and refresh-layout fields of CouponInformationGoodsActivity using
 * ButterKnife lookups by id. Each lookup carries a description naming its field for ButterKnife's
 * error message.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CouponInformationGoodsActivity$$ViewBinder<T extends CouponInformationGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.couponIsInformationList = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_information_list, "field 'couponIsInformationList'"), R.id.coupon_is_information_list, "field 'couponIsInformationList'");
        target.couponIsInformationMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_information_materialLayout, "field 'couponIsInformationMaterialLayout'"), R.id.coupon_is_information_materialLayout, "field 'couponIsInformationMaterialLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls exactly the two fields that bind sets.
        target.couponIsInformationList = null;
        target.couponIsInformationMaterialLayout = null;
    }
}
