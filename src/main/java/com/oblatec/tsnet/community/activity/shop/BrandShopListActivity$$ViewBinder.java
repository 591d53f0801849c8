/*
 * Connects BrandShopListActivity's annotated fields and click handler to views in the inflated
 * layout. bind looks up each view by resource id in source, casts it to the field's type and
 * assigns it to target. For the six clickable ids it also installs a listener that forwards the
 * tapped View to target.onClick, which tells them apart by id. unbind clears every field that bind
 * set. bind must run after the layout is set as content, or the lookups fail.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class BrandShopListActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.shop.BrandShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and it still holds the view being wired when its
    // listener is attached just below it.
    View view;
    // findRequiredView fails with an error naming the description string if the id is absent, so a
    // layout lacking any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.brand_shop_list_recyclerview, "field 'brandShopListRecyclerview'");
    target.brandShopListRecyclerview = finder.castView(view, R.id.brand_shop_list_recyclerview, "field 'brandShopListRecyclerview'");
    view = finder.findRequiredView(source, R.id.brand_shop_list_materialLayout, "field 'brandShopListMaterialLayout'");
    target.brandShopListMaterialLayout = finder.castView(view, R.id.brand_shop_list_materialLayout, "field 'brandShopListMaterialLayout'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Each clickable view gets its own listener, but all of them call the same target.onClick,
    // which acts only on the ids it has a case for.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.brand_shop_list_lookup, "field 'brandShopListLookup' and method 'onClick'");
    target.brandShopListLookup = finder.castView(view, R.id.brand_shop_list_lookup, "field 'brandShopListLookup'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.brand_shop_list_classification, "field 'brandShopListClassification' and method 'onClick'");
    target.brandShopListClassification = finder.castView(view, R.id.brand_shop_list_classification, "field 'brandShopListClassification'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.brand_shop_list_sort, "field 'brandShopListSort' and method 'onClick'");
    target.brandShopListSort = finder.castView(view, R.id.brand_shop_list_sort, "field 'brandShopListSort'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // These two labels get no listener; onClick swaps their right-hand drawables when either
    // dropdown tab is tapped.
    view = finder.findRequiredView(source, R.id.brand_shop_list_classification_tx, "field 'brandShopListClassificationTx'");
    target.brandShopListClassificationTx = finder.castView(view, R.id.brand_shop_list_classification_tx, "field 'brandShopListClassificationTx'");
    view = finder.findRequiredView(source, R.id.brand_shop_list_sort_tx, "field 'brandShopListSortTx'");
    target.brandShopListSortTx = finder.castView(view, R.id.brand_shop_list_sort_tx, "field 'brandShopListSortTx'");
    view = finder.findRequiredView(source, R.id.brand_shop_list_chage, "field 'brandShopListChage' and method 'onClick'");
    target.brandShopListChage = finder.castView(view, R.id.brand_shop_list_chage, "field 'brandShopListChage'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; listeners already attached stay on the views.
    target.brandShopListRecyclerview = null;
    target.brandShopListMaterialLayout = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.brandShopListLookup = null;
    target.brandShopListClassification = null;
    target.brandShopListSort = null;
    target.brandShopListClassificationTx = null;
    target.brandShopListSortTx = null;
    target.brandShopListChage = null;
  }
}
