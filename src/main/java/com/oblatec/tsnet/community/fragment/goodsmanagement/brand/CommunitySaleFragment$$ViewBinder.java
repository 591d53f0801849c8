/*
 * Binds the sale fragment's list and refresh layout from the inflated root by id. findRequiredView
 * fails with the quoted field name if either id is missing from the layout. unbind nulls both
 * fields, and showGoods checks the list for null so that it ignores responses arriving later.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CommunitySaleFragment$$ViewBinder<T extends CommunitySaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_goods_sale_list, "field 'shopGoodsSaleList'");
    target.shopGoodsSaleList = finder.castView(view, R.id.shop_goods_sale_list, "field 'shopGoodsSaleList'");
    view = finder.findRequiredView(source, R.id.shop_goods_sale_materialrefreshlayout, "field 'shopGoodsSaleMaterialrefreshlayout'");
    target.shopGoodsSaleMaterialrefreshlayout = finder.castView(view, R.id.shop_goods_sale_materialrefreshlayout, "field 'shopGoodsSaleMaterialrefreshlayout'");
  }

  @Override public void unbind(T target) {
    target.shopGoodsSaleList = null;
    target.shopGoodsSaleMaterialrefreshlayout = null;
  }
}
