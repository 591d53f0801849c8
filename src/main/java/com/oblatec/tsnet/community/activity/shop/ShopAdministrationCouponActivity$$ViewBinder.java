/*
 * Connects the fields of a ShopAdministrationCouponActivity to the views in its layout, and
 * detaches them again. bind looks up each of the fifteen views by resource id through the finder.
 * It casts each one to its field's declared type and stores it on the target. It also hooks the
 * target's onClick to one button. unbind clears those same fifteen fields, so the activity no
 * longer holds its views.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class ShopAdministrationCouponActivity$$ViewBinder<T extends ShopAdministrationCouponActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from source, so
   * every id listed here must exist in the layout. castView reports the same description when a
   * view's class does not match the field. One local variable is reused for each lookup because
   * each view is stored on the target right away.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_bt, "field 'shopAdministrationIsShopBt'");
    target.shopAdministrationIsShopBt = finder.castView(view, R.id.shop_administration_is_shop_bt, "field 'shopAdministrationIsShopBt'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_bt2, "field 'shopAdministrationIsShopBt2'");
    target.shopAdministrationIsShopBt2 = finder.castView(view, R.id.shop_administration_is_shop_bt2, "field 'shopAdministrationIsShopBt2'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop, "field 'shopAdministrationIsShop'");
    target.shopAdministrationIsShop = finder.castView(view, R.id.shop_administration_is_shop, "field 'shopAdministrationIsShop'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop2, "field 'shopAdministrationIsShop2'");
    target.shopAdministrationIsShop2 = finder.castView(view, R.id.shop_administration_is_shop2, "field 'shopAdministrationIsShop2'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop2_bt, "field 'shopAdministrationIsShop2Bt'");
    target.shopAdministrationIsShop2Bt = finder.castView(view, R.id.shop_administration_is_shop2_bt, "field 'shopAdministrationIsShop2Bt'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop2_bt2, "field 'shopAdministrationIsShop2Bt2'");
    target.shopAdministrationIsShop2Bt2 = finder.castView(view, R.id.shop_administration_is_shop2_bt2, "field 'shopAdministrationIsShop2Bt2'");
    view = finder.findRequiredView(source, R.id.shop_administration_genderGroup2, "field 'shopAdministrationGenderGroup2'");
    target.shopAdministrationGenderGroup2 = finder.castView(view, R.id.shop_administration_genderGroup2, "field 'shopAdministrationGenderGroup2'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_goods_view, "field 'shopAdministrationIsShopGoodsView'");
    target.shopAdministrationIsShopGoodsView = finder.castView(view, R.id.shop_administration_is_shop_goods_view, "field 'shopAdministrationIsShopGoodsView'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_goods_view2, "field 'shopAdministrationIsShopGoodsView2'");
    target.shopAdministrationIsShopGoodsView2 = finder.castView(view, R.id.shop_administration_is_shop_goods_view2, "field 'shopAdministrationIsShopGoodsView2'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_goods_list, "field 'shopAdministrationIsShopGoodsList'");
    target.shopAdministrationIsShopGoodsList = finder.castView(view, R.id.shop_administration_is_shop_goods_list, "field 'shopAdministrationIsShopGoodsList'");
    // This description names both the field and the method because this view gets a field
    // assignment and a click listener.
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_btn, "field 'shopAdministrationIsShopBtn' and method 'onClick'");
    target.shopAdministrationIsShopBtn = finder.castView(view, R.id.shop_administration_is_shop_btn, "field 'shopAdministrationIsShopBtn'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap reaches onClick once. The clicked view p0 is not forwarded because the target's onClick
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_administration_goods, "field 'shopAdministrationGoods'");
    target.shopAdministrationGoods = finder.castView(view, R.id.shop_administration_goods, "field 'shopAdministrationGoods'");
    view = finder.findRequiredView(source, R.id.shop_administration_yes, "field 'shopAdministrationYes'");
    target.shopAdministrationYes = finder.castView(view, R.id.shop_administration_yes, "field 'shopAdministrationYes'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_price_edtx, "field 'shopAdministrationIsShopPriceEdtx'");
    target.shopAdministrationIsShopPriceEdtx = finder.castView(view, R.id.shop_administration_is_shop_price_edtx, "field 'shopAdministrationIsShopPriceEdtx'");
    view = finder.findRequiredView(source, R.id.shop_administration_is_shop_price_edtx_ly, "field 'shopAdministrationIsShopPriceEdtxLy'");
    target.shopAdministrationIsShopPriceEdtxLy = finder.castView(view, R.id.shop_administration_is_shop_price_edtx_ly, "field 'shopAdministrationIsShopPriceEdtxLy'");
  }

  /**
   * Nulling the fields drops the activity's references to its views. The click listener set in
   * bind stays attached to the button view itself, since it is not removed here.
   */
  @Override public void unbind(T target) {
    target.shopAdministrationIsShopBt = null;
    target.shopAdministrationIsShopBt2 = null;
    target.shopAdministrationIsShop = null;
    target.shopAdministrationIsShop2 = null;
    target.shopAdministrationIsShop2Bt = null;
    target.shopAdministrationIsShop2Bt2 = null;
    target.shopAdministrationGenderGroup2 = null;
    target.shopAdministrationIsShopGoodsView = null;
    target.shopAdministrationIsShopGoodsView2 = null;
    target.shopAdministrationIsShopGoodsList = null;
    target.shopAdministrationIsShopBtn = null;
    target.shopAdministrationGoods = null;
    target.shopAdministrationYes = null;
    target.shopAdministrationIsShopPriceEdtx = null;
    target.shopAdministrationIsShopPriceEdtxLy = null;
  }
}
