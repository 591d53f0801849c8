/*
 * Binds ManagerAllGoodsActivity's delete and classify buttons to its fields by id and attaches
 * click listeners, built from this binder and the target, to them. The fab_market view is also
 * looked up, but only so a listener can be attached; it has no field. unbind clears the two
 * fields.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ManagerAllGoodsActivity$$ViewBinder<T extends ManagerAllGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // View field 'martfangDeleteGoodsBtn' and method 'onClick'
    view = finder.findRequiredView(source, R.id.martfang_delete_goods_btn, "field 'martfangDeleteGoodsBtn' and method 'onClick'");
    target.martfangDeleteGoodsBtn = finder.castView(view, R.id.martfang_delete_goods_btn, "field 'martfangDeleteGoodsBtn'");
    view.setOnClickListener(new AllGoodsClickListener(this, target));
    // View field 'martfangClassGoodsBtn' and method 'onClick'
    view = finder.findRequiredView(source, R.id.martfang_class_goods_btn, "field 'martfangClassGoodsBtn' and method 'onClick'");
    target.martfangClassGoodsBtn = finder.castView(view, R.id.martfang_class_goods_btn, "field 'martfangClassGoodsBtn'");
    view.setOnClickListener(new AllGoodsMartfangClassGoodsBtnClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.fab_market, "method 'onClick'")).setOnClickListener(new AllGoodsFabMarketClickListener(this, target));
  }

  /**
   * Only the two button fields exist to clear, because the fab view is never stored on the target.
   */
  @Override public void unbind(T target) {
    target.martfangDeleteGoodsBtn = null;
    target.martfangClassGoodsBtn = null;
  }
}
