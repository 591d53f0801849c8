/*
 * Connects the activity's ten annotated view fields to views in its layout and routes clicks on
 * five of them (back icon, title, search, classification and sort) to the activity's single
 * onClick method. bind resolves each id against the source and assigns the cast view to the
 * matching field. unbind later nulls the same ten fields so the activity no longer holds the
 * views.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import com.oblatec.tsnet.R;

public class InformationShopListActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.shop.InformationShopListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which in ButterKnife throws an exception naming
   * the field when the layout lacks that id, and castView does the same when the view is not of
   * the field's type. A renamed or removed layout id therefore breaks binding at startup instead
   * of leaving a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being dispatched, so a quick double tap reaches target.onClick once. The
    // clicked view is passed through so onClick can branch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.information_shop_list_serach, "field 'informationShopListSerach' and method 'onClick'");
    target.informationShopListSerach = finder.castView(view, R.id.information_shop_list_serach, "field 'informationShopListSerach'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view, the two text labels, the list and the refresh layout get no listener here and are
    // only assigned to fields.
    view = finder.findRequiredView(source, R.id.information_shop_list_chage, "field 'informationShopListChage'");
    target.informationShopListChage = finder.castView(view, R.id.information_shop_list_chage, "field 'informationShopListChage'");
    view = finder.findRequiredView(source, R.id.information_shop_list_classification_tx, "field 'informationShopListClassificationTx'");
    target.informationShopListClassificationTx = finder.castView(view, R.id.information_shop_list_classification_tx, "field 'informationShopListClassificationTx'");
    view = finder.findRequiredView(source, R.id.information_shop_list_classification, "field 'informationShopListClassification' and method 'onClick'");
    target.informationShopListClassification = finder.castView(view, R.id.information_shop_list_classification, "field 'informationShopListClassification'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.information_shop_list_sort_tx, "field 'informationShopListSortTx'");
    target.informationShopListSortTx = finder.castView(view, R.id.information_shop_list_sort_tx, "field 'informationShopListSortTx'");
    view = finder.findRequiredView(source, R.id.information_shop_list_sort, "field 'informationShopListSort' and method 'onClick'");
    target.informationShopListSort = finder.castView(view, R.id.information_shop_list_sort, "field 'informationShopListSort'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.information_shop_list_recyclerview, "field 'informationShopListRecyclerview'");
    target.informationShopListRecyclerview = finder.castView(view, R.id.information_shop_list_recyclerview, "field 'informationShopListRecyclerview'");
    view = finder.findRequiredView(source, R.id.information_shop_list_materialLayout, "field 'informationShopListMaterialLayout'");
    target.informationShopListMaterialLayout = finder.castView(view, R.id.information_shop_list_materialLayout, "field 'informationShopListMaterialLayout'");
  }

  /**
   * Clears exactly the fields set in bind; the click listeners attached to the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.informationShopListSerach = null;
    target.informationShopListChage = null;
    target.informationShopListClassificationTx = null;
    target.informationShopListClassification = null;
    target.informationShopListSortTx = null;
    target.informationShopListSort = null;
    target.informationShopListRecyclerview = null;
    target.informationShopListMaterialLayout = null;
  }
}
