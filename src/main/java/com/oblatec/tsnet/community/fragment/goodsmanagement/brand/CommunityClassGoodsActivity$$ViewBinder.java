/*
 * Fills the activity's list and refresh-layout fields from views found by id in the given source,
 * and nulls both again on unbind. bind must run before the activity touches either field.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class CommunityClassGoodsActivity$$ViewBinder<T extends CommunityClassGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted text names
    // the field in that error. castView then converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.shop_class_goods_list, "field 'shopClassGoodsList'");
    target.shopClassGoodsList = finder.castView(view, R.id.shop_class_goods_list, "field 'shopClassGoodsList'");
    view = finder.findRequiredView(source, R.id.shop_class_goods_materialrefreshlayout, "field 'shopClassGoodsMaterialrefreshlayout'");
    target.shopClassGoodsMaterialrefreshlayout = finder.castView(view, R.id.shop_class_goods_materialrefreshlayout, "field 'shopClassGoodsMaterialrefreshlayout'");
  }

  /**
   * Clearing the fields keeps the target from holding on to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.shopClassGoodsList = null;
    target.shopClassGoodsMaterialrefreshlayout = null;
  }
}
