/*
 * Wires HomeShopGoodFragment to its layout. bind finds fourteen views by id, casts each one to its
 * field's type and stores it in the target. It also attaches debounced click listeners that all
 * call target.onClick, on the account button, the coupon button, the total price row and the
 * coupon price row. unbind nulls the fourteen fields, while the click listeners stay on the views.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class HomeShopGoodFragment$$ViewBinder<T extends com.oblatec.tsnet.community.fragment.xubin.HomeShopGoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when an id is missing, so every
    // id here must be in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.home_shop_good_left_lv, "field 'homeShopGoodLeftLv'");
    // castView casts to the target field's type, so a view of a different type under this id fails
    // with the same description.
    target.homeShopGoodLeftLv = finder.castView(view, R.id.home_shop_good_left_lv, "field 'homeShopGoodLeftLv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_cart_iv, "field 'homeShopGoodCartIv'");
    target.homeShopGoodCartIv = finder.castView(view, R.id.home_shop_good_cart_iv, "field 'homeShopGoodCartIv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_root_rl, "field 'homeShopGoodRootRl'");
    target.homeShopGoodRootRl = finder.castView(view, R.id.home_shop_good_root_rl, "field 'homeShopGoodRootRl'");
    view = finder.findRequiredView(source, R.id.home_shop_good_cart_count_tv, "field 'homeShopGoodCartCountTv'");
    target.homeShopGoodCartCountTv = finder.castView(view, R.id.home_shop_good_cart_count_tv, "field 'homeShopGoodCartCountTv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_right_rv, "field 'homeShopGoodRightRv'");
    target.homeShopGoodRightRv = finder.castView(view, R.id.home_shop_good_right_rv, "field 'homeShopGoodRightRv'");
    view = finder.findRequiredView(source, R.id.home_shop_total_price_tv, "field 'homeShopTotalPriceTv'");
    target.homeShopTotalPriceTv = finder.castView(view, R.id.home_shop_total_price_tv, "field 'homeShopTotalPriceTv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_cart_rl, "field 'homeShopGoodCartRl'");
    target.homeShopGoodCartRl = finder.castView(view, R.id.home_shop_good_cart_rl, "field 'homeShopGoodCartRl'");
    // This view is both a field and a click source, so the description names both.
    view = finder.findRequiredView(source, R.id.home_shop_good_go_to_account_tv, "field 'homeShopGoodGoToAccountTv' and method 'onClick'");
    target.homeShopGoodGoToAccountTv = finder.castView(view, R.id.home_shop_good_go_to_account_tv, "field 'homeShopGoodGoToAccountTv'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. The view is
    // passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.show_status_right, "field 'statusLayout'");
    target.statusLayout = finder.castView(view, R.id.show_status_right, "field 'statusLayout'");
    view = finder.findRequiredView(source, R.id.home_shop_total_type_tv, "field 'tvShopType'");
    target.tvShopType = finder.castView(view, R.id.home_shop_total_type_tv, "field 'tvShopType'");
    // The coupon button is also stored as a field and routed to onClick.
    view = finder.findRequiredView(source, R.id.coupon_price_btn, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = finder.castView(view, R.id.coupon_price_btn, "field 'tvCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_price_tv, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.coupon_price_tv, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.coupon_bg_ll, "field 'tvCouponBg'");
    target.tvCouponBg = finder.castView(view, R.id.coupon_bg_ll, "field 'tvCouponBg'");
    view = finder.findRequiredView(source, R.id.coupon_price, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.coupon_price, "field 'tvCouponName'");
    // This row and the coupon price row only get a click listener and are kept in no field. The
    // fragment reaches them only through the view handed to onClick.
    view = finder.findRequiredView(source, R.id.home_shop_total_price_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_price_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views and keep a reference
   * to the target for as long as those views live.
   */
  @Override public void unbind(T target) {
    target.homeShopGoodLeftLv = null;
    target.homeShopGoodCartIv = null;
    target.homeShopGoodRootRl = null;
    target.homeShopGoodCartCountTv = null;
    target.homeShopGoodRightRv = null;
    target.homeShopTotalPriceTv = null;
    target.homeShopGoodCartRl = null;
    target.homeShopGoodGoToAccountTv = null;
    target.statusLayout = null;
    target.tvShopType = null;
    target.tvCoupon = null;
    target.tvCouponPrice = null;
    target.tvCouponBg = null;
    target.tvCouponName = null;
  }
}
