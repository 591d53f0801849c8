/*
 * Connects the three views of the all-orders layout to the fragment's fields in bind, and clears
 * the same fields in unbind. Each lookup uses findRequiredView and then castView to convert the
 * view to the field's declared type.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.widget.ShowStatusLayout;

public class CommunityAllOrderFragment$$ViewBinder<T extends CommunityAllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted label names the field in the error ButterKnife raises when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.fragment_com_add_order_rv, "field 'fragmentComAddOrderRv'");    target.fragmentComAddOrderRv = finder.castView(view, R.id.fragment_com_add_order_rv, "field 'fragmentComAddOrderRv'");
    view = finder.findRequiredView(source, R.id.om_all_order_srl, "field 'swipeRefreshLayout'");    target.swipeRefreshLayout = finder.castView(view, R.id.om_all_order_srl, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.show_status_root_sl, "field 'showStatusRootSl'");    target.showStatusRootSl = finder.castView(view, R.id.show_status_root_sl, "field 'showStatusRootSl'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are cleared, bind must run again before the fragment touches any of them.
    target.fragmentComAddOrderRv = null;
    target.swipeRefreshLayout = null;
    target.showStatusRootSl = null;
  }
}
