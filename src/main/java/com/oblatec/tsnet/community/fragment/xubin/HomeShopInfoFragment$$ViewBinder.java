/*
 * Looks up the five views of the store info screen by id and stores them in HomeShopInfoFragment's
 * fields on bind. The same five fields are cleared on unbind after the fragment's view is
 * destroyed.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class HomeShopInfoFragment$$ViewBinder<T extends com.oblatec.tsnet.community.fragment.xubin.HomeShopInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is absent from the inflated layout,
    // and castView fails if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.home_shop_info_address_tv, "field 'homeShopInfoAddressTv'");
    target.homeShopInfoAddressTv = finder.castView(view, R.id.home_shop_info_address_tv, "field 'homeShopInfoAddressTv'");
    view = finder.findRequiredView(source, R.id.home_shop_info_phone_tv, "field 'homeShopInfoPhoneTv'");
    target.homeShopInfoPhoneTv = finder.castView(view, R.id.home_shop_info_phone_tv, "field 'homeShopInfoPhoneTv'");
    view = finder.findRequiredView(source, R.id.home_shop_info_bg_v, "field 'homeShopInfoBgV'");
    // The background field is declared as a plain View, so it is stored without castView.
    target.homeShopInfoBgV = view;
    view = finder.findRequiredView(source, R.id.home_shop_info_time_tv, "field 'homeShopInfoTimeTv'");
    target.homeShopInfoTimeTv = finder.castView(view, R.id.home_shop_info_time_tv, "field 'homeShopInfoTimeTv'");
    view = finder.findRequiredView(source, R.id.home_shop_info_dis_time_tv, "field 'homeShopInfoDisTimeTv'");
    target.homeShopInfoDisTimeTv = finder.castView(view, R.id.home_shop_info_dis_time_tv, "field 'homeShopInfoDisTimeTv'");
  }

  @Override public void unbind(T target) {
    target.homeShopInfoAddressTv = null;
    target.homeShopInfoPhoneTv = null;
    target.homeShopInfoBgV = null;
    target.homeShopInfoTimeTv = null;
    target.homeShopInfoDisTimeTv = null;
  }
}
