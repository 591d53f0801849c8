/*
 * Binds and clears the store list field of CouponIsShopActivity through a ButterKnife lookup by
 * id.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CouponIsShopActivity$$ViewBinder<T extends CouponIsShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.couponIsShopList = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_shop_list, "field 'couponIsShopList'"), R.id.coupon_is_shop_list, "field 'couponIsShopList'");
    }

    @Override
    public void unbind(T target) {
        target.couponIsShopList = null;
    }
}
