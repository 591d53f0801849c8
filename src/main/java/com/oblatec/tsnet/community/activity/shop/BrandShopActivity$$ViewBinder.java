/*
 * Butter Knife binder for the brand shop screen: bind looks up each required view in source, casts
 * it into the activity's field, and gives the three clickable views their own debounced listeners.
 * unbind clears all seven fields so the activity holds no views after teardown. A field added to
 * the activity needs matching lines in both methods.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class BrandShopActivity$$ViewBinder<T extends BrandShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the id is missing from the layout,
    // and the same view is reused for the field and the listener.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The binder is passed along with the target, and each listener sends the click on to the
    // activity.
    view.setOnClickListener(new BrandShopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new BrandShopSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.information_shop_managment, "field 'brandShopManagment' and method 'onClick'");
    target.brandShopManagment = finder.castView(view, R.id.information_shop_managment, "field 'brandShopManagment'");
    view.setOnClickListener(new BrandShopThirdClickListener(this, target));
    // These four views are bound as fields only, with no click handling.
    target.brandShopImg = finder.castView(finder.findRequiredView(source, R.id.information_shop_img, "field 'brandShopImg'"), R.id.information_shop_img, "field 'brandShopImg'");
    target.brandShopGrid = finder.castView(finder.findRequiredView(source, R.id.information_shop_grid, "field 'brandShopGrid'"), R.id.information_shop_grid, "field 'brandShopGrid'");
    target.brandShopName = finder.castView(finder.findRequiredView(source, R.id.information_shop_name, "field 'brandShopName'"), R.id.information_shop_name, "field 'brandShopName'");
    target.brandShopTime = finder.castView(finder.findRequiredView(source, R.id.information_shop_time, "field 'brandShopTime'"), R.id.information_shop_time, "field 'brandShopTime'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is set to null here, so none keeps a view after unbind.
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.brandShopManagment = null;
    target.brandShopImg = null;
    target.brandShopGrid = null;
    target.brandShopName = null;
    target.brandShopTime = null;
  }
}
