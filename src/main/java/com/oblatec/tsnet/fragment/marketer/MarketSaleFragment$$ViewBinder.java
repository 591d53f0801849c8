/*
 * Binds four views from MarketSaleFragment's layout to its fields and later releases them. bind
 * looks up each id with findRequiredView, which fails using the quoted field description if the
 * view is absent, then casts it to the field's type. unbind nulls the same four fields, so the
 * fragment stops referencing its views.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class MarketSaleFragment$$ViewBinder<T extends MarketSaleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is located and cast in turn, so the first missing or wrongly typed view stops binding
   * and leaves any later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_market_add_new_goods, "field 'llMarketAddNewGoods'");
    target.llMarketAddNewGoods = (LinearLayout) finder.castView(view, R.id.ll_market_add_new_goods, "field 'llMarketAddNewGoods'");
    view = (View) finder.findRequiredView(source, R.id.lv_market_goods_updown_layout, "field 'lvMarketGoodsUpdownLayout'");
    target.lvMarketGoodsUpdownLayout = (MaterialRefreshLayout) finder.castView(view, R.id.lv_market_goods_updown_layout, "field 'lvMarketGoodsUpdownLayout'");
    view = (View) finder.findRequiredView(source, R.id.draweeview_img, "field 'draweeviewImg'");
    target.draweeviewImg = (SimpleDraweeView) finder.castView(view, R.id.draweeview_img, "field 'draweeviewImg'");
    view = (View) finder.findRequiredView(source, R.id.lv_market_goods_sale, "field 'lvMarketGoodsSale'");
    target.lvMarketGoodsSale = (RecyclerViewWithFooter) finder.castView(view, R.id.lv_market_goods_sale, "field 'lvMarketGoodsSale'");
  }

  /**
   * MarketSaleFragment.showGoods checks two of these fields for null to tell whether the view
   * still exists.
   */
  @Override public void unbind(T target) {
    target.llMarketAddNewGoods = null;
    target.lvMarketGoodsUpdownLayout = null;
    target.draweeviewImg = null;
    target.lvMarketGoodsSale = null;
  }
}
