/*
 * Generated ButterKnife binder that fills the activity's six annotated view fields from its layout
 * and clears them again. bind looks up each id in the given source, casts the view to the field's
 * declared type and assigns it. unbind sets the same six fields back to null, so bind must run
 * before any of those fields is used.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

public class MarketCurrentClassActivity$$ViewBinder<T extends MarketCurrentClassActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails during
   * binding instead of leaving a null field; the quoted field name is only used in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvMarketGoodsSale = finder.castView((View) finder.findRequiredView(source, R.id.lv_market_goods_sale, "field 'lvMarketGoodsSale'"), R.id.lv_market_goods_sale, "field 'lvMarketGoodsSale'");
    target.fabMarket = finder.castView((View) finder.findRequiredView(source, R.id.fab_market, "field 'fabMarket'"), R.id.fab_market, "field 'fabMarket'");
    target.martfangCurrentSrcollview = finder.castView((View) finder.findRequiredView(source, R.id.martfang_current_srcollview, "field 'martfangCurrentSrcollview'"), R.id.martfang_current_srcollview, "field 'martfangCurrentSrcollview'");
    target.martfangCurrentMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.martfang_current_MaterialLayout, "field 'martfangCurrentMaterialLayout'"), R.id.martfang_current_MaterialLayout, "field 'martfangCurrentMaterialLayout'");
    target.martfangCurrentAllly = finder.castView((View) finder.findRequiredView(source, R.id.martfang_current_allly, "field 'martfangCurrentAllly'"), R.id.martfang_current_allly, "field 'martfangCurrentAllly'");
    target.draweeviewImg = finder.castView((View) finder.findRequiredView(source, R.id.draweeview_img, "field 'draweeviewImg'"), R.id.draweeview_img, "field 'draweeviewImg'");
  }

  /**
   * Clears exactly the fields that bind assigns, dropping the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.lvMarketGoodsSale = null;
    target.fabMarket = null;
    target.martfangCurrentSrcollview = null;
    target.martfangCurrentMaterialLayout = null;
    target.martfangCurrentAllly = null;
    target.draweeviewImg = null;
  }
}
