/*
 * Wires ProductClassificationActivity's four view fields from its layout when
 * ButterKnife.bind(this) runs in onCreate. Three of them get click listeners that end in the
 * activity's onClick, and unbind clears all four fields.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ProductClassificationActivity$$ViewBinder<T extends ProductClassificationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text appears only in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new ActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    // Clicks on the title view also reach onClick, but its switch has no case for this id.
    view.setOnClickListener(new TitleBillClickListener(this, target));
    // The ListView is stored without a listener; showCategoryList sets its adapter and item
    // listener once data arrives.
    target.productClassificationClass = finder.castView(finder.findRequiredView(source, R.id.product_classification_class, "field 'productClassificationClass'"), R.id.product_classification_class, "field 'productClassificationClass'");
    view = finder.findRequiredView(source, R.id.product_classification_newclass, "field 'productClassificationNewclass' and method 'onClick'");
    target.productClassificationNewclass = finder.castView(view, R.id.product_classification_newclass, "field 'productClassificationNewclass'");
    view.setOnClickListener(new NewClassClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.productClassificationClass = null;
    target.productClassificationNewclass = null;
  }
}
