/*
 * Connects the activity's view fields to views found in the source by id, and sends clicks on the
 * back icon, the bill title and the management layout to the activity's onClick. bind must run
 * before the activity uses these fields. unbind sets each field back to null so the activity no
 * longer holds the views.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class InformationShopAcyivity$$ViewBinder<T extends InformationShopAcyivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string naming the field
    // and method is used in that failure message.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.information_shop_managment, "field 'informationShopManagment' and method 'onClick'");
    target.informationShopManagment = finder.castView(view, R.id.information_shop_managment, "field 'informationShopManagment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The grid, name, time and image views only get their fields assigned, with no click listener.
    view = finder.findRequiredView(source, R.id.information_shop_grid, "field 'informationShopGrid'");
    target.informationShopGrid = finder.castView(view, R.id.information_shop_grid, "field 'informationShopGrid'");
    view = finder.findRequiredView(source, R.id.information_shop_name, "field 'informationShopName'");
    target.informationShopName = finder.castView(view, R.id.information_shop_name, "field 'informationShopName'");
    view = finder.findRequiredView(source, R.id.information_shop_time, "field 'informationShopTime'");
    target.informationShopTime = finder.castView(view, R.id.information_shop_time, "field 'informationShopTime'");
    view = finder.findRequiredView(source, R.id.information_shop_img, "field 'informationShopImg'");
    target.informationShopImg = finder.castView(view, R.id.information_shop_img, "field 'informationShopImg'");
  }

  /**
   * Clears the same seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.informationShopManagment = null;
    target.informationShopGrid = null;
    target.informationShopName = null;
    target.informationShopTime = null;
    target.informationShopImg = null;
  }
}
