/*
 * Connects a ShopSuspendFragment's two view fields to the views with the matching ids under
 * source. findRequiredView fails if either id is missing, and castView converts each view to its
 * field's type. unbind sets both fields back to null, so the fragment checks them for null before
 * drawing.
 */
package com.oblatec.tsnet.community.fragment.shopmanagement;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class ShopSuspendFragment$$ViewBinder<T extends com.oblatec.tsnet.community.fragment.shopmanagement.ShopSuspendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_suspend_recyclerview, "field 'shopSuspendRecyclerview'");
    target.shopSuspendRecyclerview = finder.castView(view, R.id.shop_suspend_recyclerview, "field 'shopSuspendRecyclerview'");
    view = finder.findRequiredView(source, R.id.shop_suspend_materialLayout, "field 'shopSuspendMaterialLayout'");
    target.shopSuspendMaterialLayout = finder.castView(view, R.id.shop_suspend_materialLayout, "field 'shopSuspendMaterialLayout'");
  }

  @Override public void unbind(T target) {
    target.shopSuspendRecyclerview = null;
    target.shopSuspendMaterialLayout = null;
  }
}
