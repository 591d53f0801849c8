/*
 * Connects the brand product details layout to its activity. bind looks up each required view by
 * id through the Finder, casts it to the target field's type and stores it. Views that react to
 * taps also get a listener built with this binder and the target. unbind nulls the same
 * twenty-four fields that bind set, so the two methods must change together whenever a field is
 * added or removed.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * The type parameter T lets the binder serve subclasses of BrandProductdetailsActivity, since it
 * only touches fields that class declares or inherits.
 */
public class BrandProductdetailsActivity$$ViewBinder<T extends BrandProductdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Holds the looked-up view for entries that need both a field and a click listener, so each
    // such view is found only once.
    View view;
    // findRequiredView fails with an error quoting the description if the id is absent from
    // source, and castView fails the same way if the view does not fit the field's type; the
    // strings serve only those messages.
    target.brandProductdetailsImg = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_img, "field 'brandProductdetailsImg'"), R.id.brand_productdetails_img, "field 'brandProductdetailsImg'");
    target.brandProductdetailsTitle = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_title, "field 'brandProductdetailsTitle'"), R.id.brand_productdetails_title, "field 'brandProductdetailsTitle'");
    target.brandProductdetailsSale = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_sale, "field 'brandProductdetailsSale'"), R.id.brand_productdetails_sale, "field 'brandProductdetailsSale'");
    target.brandProductdetailsPrice = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_price, "field 'brandProductdetailsPrice'"), R.id.brand_productdetails_price, "field 'brandProductdetailsPrice'");
    // The description names both the field and onClick, since a missing view would break both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.brand_productdetails_buy_sub, "field 'brandProductdetailsBuySub' and method 'onClick'");
    target.brandProductdetailsBuySub = finder.castView(view, R.id.brand_productdetails_buy_sub, "field 'brandProductdetailsBuySub'");
    // This debounced listener passes the tapped view to the activity's onClick(View), so the
    // activity can branch on the view's id.
    view.setOnClickListener(new BrandProductdetailsClickListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    target.brandProductdetailsBuyNum = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_buy_num, "field 'brandProductdetailsBuyNum'"), R.id.brand_productdetails_buy_num, "field 'brandProductdetailsBuyNum'");
    view = finder.findRequiredView(source, R.id.brand_productdetails_buy_add, "field 'brandProductdetailsBuyAdd' and method 'onClick'");
    target.brandProductdetailsBuyAdd = finder.castView(view, R.id.brand_productdetails_buy_add, "field 'brandProductdetailsBuyAdd'");
    // The add, back, bill, checkout, full, full-two and total-price views each get their own
    // listener class, each one built with this binder and the target.
    view.setOnClickListener(new BrandProductdetailsAddListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.brand_productdetails_back, "field 'brandProductdetailsBack' and method 'onClick'");
    target.brandProductdetailsBack = finder.castView(view, R.id.brand_productdetails_back, "field 'brandProductdetailsBack'");
    view.setOnClickListener(new BrandProductdetailsBackListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.brand_productdetails_bill, "field 'brandProductdetailsBill' and method 'onClick'");
    target.brandProductdetailsBill = finder.castView(view, R.id.brand_productdetails_bill, "field 'brandProductdetailsBill'");
    view.setOnClickListener(new BrandProductdetailsBillListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    // The total price text gets a field only; its surrounding container, home_shop_total_price_ll,
    // is bound at the end for clicks alone.
    target.homeShopTotalPriceTv = finder.castView(finder.findRequiredView(source, R.id.home_shop_total_price_tv, "field 'homeShopTotalPriceTv'"), R.id.home_shop_total_price_tv, "field 'homeShopTotalPriceTv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_go_to_account_tv, "field 'homeShopGoodGoToAccountTv' and method 'onClick'");
    target.homeShopGoodGoToAccountTv = finder.castView(view, R.id.home_shop_good_go_to_account_tv, "field 'homeShopGoodGoToAccountTv'");
    view.setOnClickListener(new BrandProductdetailsCheckoutListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    // These display and container views need only a field, so they are found and cast in one
    // expression without the shared view variable.
    target.homeShopBottomLl = finder.castView(finder.findRequiredView(source, R.id.home_shop_bottom_ll, "field 'homeShopBottomLl'"), R.id.home_shop_bottom_ll, "field 'homeShopBottomLl'");
    // Stored straight from findRequiredView with no castView, so the field's type must accept a
    // plain View without a cast.
    target.homeShopBottomBgV = finder.findRequiredView(source, R.id.home_shop_bottom_bg_v, "field 'homeShopBottomBgV'");
    target.brandProductdetailsLl = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_ll, "field 'brandProductdetailsLl'"), R.id.brand_productdetails_ll, "field 'brandProductdetailsLl'");
    target.homeShopGoodCartIv = finder.castView(finder.findRequiredView(source, R.id.home_shop_good_cart_iv, "field 'homeShopGoodCartIv'"), R.id.home_shop_good_cart_iv, "field 'homeShopGoodCartIv'");
    target.homeShopGoodCartRl = finder.castView(finder.findRequiredView(source, R.id.home_shop_good_cart_rl, "field 'homeShopGoodCartRl'"), R.id.home_shop_good_cart_rl, "field 'homeShopGoodCartRl'");
    target.homeShopGoodCartCountTv = finder.castView(finder.findRequiredView(source, R.id.home_shop_good_cart_count_tv, "field 'homeShopGoodCartCountTv'"), R.id.home_shop_good_cart_count_tv, "field 'homeShopGoodCartCountTv'");
    target.homeDetailsRootRl = finder.castView(finder.findRequiredView(source, R.id.home_details_root_rl, "field 'homeDetailsRootRl'"), R.id.home_details_root_rl, "field 'homeDetailsRootRl'");
    // The field name differs from its id here: tvShopType binds home_shop_total_type_tv.
    target.tvShopType = finder.castView(finder.findRequiredView(source, R.id.home_shop_total_type_tv, "field 'tvShopType'"), R.id.home_shop_total_type_tv, "field 'tvShopType'");
    target.addShopCartLl = finder.castView(finder.findRequiredView(source, R.id.add_shop_cart_ll, "field 'addShopCartLl'"), R.id.add_shop_cart_ll, "field 'addShopCartLl'");
    // tvFull and tvFullTwo bind to tv_product_full and tv_product_full_two, and each gets a
    // separate listener class.
    view = finder.findRequiredView(source, R.id.tv_product_full, "field 'tvFull' and method 'onClick'");
    target.tvFull = finder.castView(view, R.id.tv_product_full, "field 'tvFull'");
    view.setOnClickListener(new BrandProductdetailsFullListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    view = finder.findRequiredView(source, R.id.tv_product_full_two, "field 'tvFullTwo' and method 'onClick'");
    target.tvFullTwo = finder.castView(view, R.id.tv_product_full_two, "field 'tvFullTwo'");
    view.setOnClickListener(new BrandProductdetailsFullTwoListener(BrandProductdetailsActivity$$ViewBinder.this, target));
    target.tvCashCoupon = finder.castView(finder.findRequiredView(source, R.id.cash_coupon_tv, "field 'tvCashCoupon'"), R.id.cash_coupon_tv, "field 'tvCashCoupon'");
    target.brandProductdetailsDetails = finder.castView(finder.findRequiredView(source, R.id.brand_productdetails_details, "field 'brandProductdetailsDetails'"), R.id.brand_productdetails_details, "field 'brandProductdetailsDetails'");
    // This view gets only a listener and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.home_shop_total_price_ll, "method 'onClick'");
    view.setOnClickListener(new BrandProductdetailsTotalPriceListener(BrandProductdetailsActivity$$ViewBinder.this, target));
  }

  @Override
  public void unbind(T target) {
    target.brandProductdetailsImg = null;
    target.brandProductdetailsTitle = null;
    target.brandProductdetailsSale = null;
    target.brandProductdetailsPrice = null;
    target.brandProductdetailsBuySub = null;
    target.brandProductdetailsBuyNum = null;
    target.brandProductdetailsBuyAdd = null;
    target.brandProductdetailsBack = null;
    target.brandProductdetailsBill = null;
    target.homeShopTotalPriceTv = null;
    target.homeShopGoodGoToAccountTv = null;
    target.homeShopBottomLl = null;
    target.homeShopBottomBgV = null;
    target.brandProductdetailsLl = null;
    target.homeShopGoodCartIv = null;
    target.homeShopGoodCartRl = null;
    target.homeShopGoodCartCountTv = null;
    target.homeDetailsRootRl = null;
    target.tvShopType = null;
    target.addShopCartLl = null;
    target.tvFull = null;
    target.tvFullTwo = null;
    target.tvCashCoupon = null;
    target.brandProductdetailsDetails = null;
  }
}
