/*
 * Binds the fragment's list, refresh layout and shelving bar to views found by id in the given
 * root. The bar's clicks go to the fragment's onClick through a debouncing listener. unbind nulls
 * all three fields, so the fragment holds no views afterwards.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class CommunityOffFragment$$ViewBinder<T extends CommunityOffFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_goods_off_list, "field 'shopGoodsOffList'");
    target.shopGoodsOffList = finder.castView(view, R.id.shop_goods_off_list, "field 'shopGoodsOffList'");
    view = finder.findRequiredView(source, R.id.shop_goods_off_materialrefreshlayout, "field 'shopGoodsOffMaterialrefreshlayout'");
    target.shopGoodsOffMaterialrefreshlayout = finder.castView(view, R.id.shop_goods_off_materialrefreshlayout, "field 'shopGoodsOffMaterialrefreshlayout'");
    // The description names both the field and the method, because this one view feeds the field
    // and also carries the click hook.
    view = finder.findRequiredView(source, R.id.shop_goods_off_set, "field 'shopGoodsOffSet' and method 'onClick'");
    target.shopGoodsOffSet = finder.castView(view, R.id.shop_goods_off_set, "field 'shopGoodsOffSet'");
    // The debouncing listener drops clicks that follow too quickly after one another, then
    // forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.shopGoodsOffList = null;
    target.shopGoodsOffMaterialrefreshlayout = null;
    target.shopGoodsOffSet = null;
  }
}
