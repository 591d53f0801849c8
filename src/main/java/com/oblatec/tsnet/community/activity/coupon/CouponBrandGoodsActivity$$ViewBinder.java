/*
 * Wires the view fields of CouponBrandGoodsActivity to views in its layout through ButterKnife,
 * and clears them again. bind looks up each id from the given source with the Finder, casts the
 * view to the field's type and stores it on the target. The shop button's view is also given a
 * click listener built from this binder and the target. unbind nulls the same eight fields that
 * bind sets.
 */
package com.oblatec.tsnet.community.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CouponBrandGoodsActivity$$ViewBinder<T extends CouponBrandGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView and castView take a description naming the field, which ButterKnife
        // uses in its error when the id is missing or the view has the wrong type.
        target.couponIsBrandList = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_list, "field 'couponIsBrandList'"), R.id.coupon_is_brand_list, "field 'couponIsBrandList'");
        target.couponIsBrandMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_materialLayout, "field 'couponIsBrandMaterialLayout'"), R.id.coupon_is_brand_materialLayout, "field 'couponIsBrandMaterialLayout'");
        target.couponIsBrandGoodsShop = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_goods_shop, "field 'couponIsBrandGoodsShop'"), R.id.coupon_is_brand_goods_shop, "field 'couponIsBrandGoodsShop'");
        target.couponIsBrandGoodsGoods = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_goods_goods, "field 'couponIsBrandGoodsGoods'"), R.id.coupon_is_brand_goods_goods, "field 'couponIsBrandGoodsGoods'");
        target.couponIsBrandGroup = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_group, "field 'couponIsBrandGroup'"), R.id.coupon_is_brand_group, "field 'couponIsBrandGroup'");
        // The shop button is looked up once and the view is reused for both the field and the
        // listener, so its description names the field and the onClick method.
        View view = (View) finder.findRequiredView(source, R.id.coupon_is_brand_goods_shop_btn, "field 'couponIsBrandGoodsShopBtn' and method 'onClick'");
        target.couponIsBrandGoodsShopBtn = finder.castView(view, R.id.coupon_is_brand_goods_shop_btn, "field 'couponIsBrandGoodsShopBtn'");
        // Clicks on the shop button go to a listener that holds this binder and the target.
        view.setOnClickListener(new CouponBrandGoodsClickListener(this, target));
        target.couponIsBrandQueryType = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_query_type, "field 'couponIsBrandQueryType'"), R.id.coupon_is_brand_query_type, "field 'couponIsBrandQueryType'");
        target.couponIsBrandQueryTypeLy = finder.castView((View) finder.findRequiredView(source, R.id.coupon_is_brand_query_type_ly, "field 'couponIsBrandQueryTypeLy'"), R.id.coupon_is_brand_query_type_ly, "field 'couponIsBrandQueryTypeLy'");
    }

    @Override
    public void unbind(T target) {
        // unbind only drops the field references; the click listener set in bind stays on the
        // button view.
        target.couponIsBrandList = null;
        target.couponIsBrandMaterialLayout = null;
        target.couponIsBrandGoodsShop = null;
        target.couponIsBrandGoodsGoods = null;
        target.couponIsBrandGroup = null;
        target.couponIsBrandGoodsShopBtn = null;
        target.couponIsBrandQueryType = null;
        target.couponIsBrandQueryTypeLy = null;
    }
}
