/*
 * Connects a PopupGoodAdapter.PopupGoodViewHolder to its row. bind finds each of the five
 * annotated views by id within the source view and assigns it to the holder field of the same
 * name, and unbind sets those fields back to null.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class PopupGoodAdapter$PopupGoodViewHolder$$ViewBinder<T extends PopupGoodAdapter.PopupGoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup raises an error naming the field if the row lacks the id, and each cast raises
    // one if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.popup_name_tv, "field 'popupNameTv'");
    target.popupNameTv = finder.castView(view, R.id.popup_name_tv, "field 'popupNameTv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_right_add_iv, "field 'homeShopGoodRightAddIv'");
    target.homeShopGoodRightAddIv = finder.castView(view, R.id.home_shop_good_right_add_iv, "field 'homeShopGoodRightAddIv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_right_count_tv, "field 'homeShopGoodRightCountTv'");
    target.homeShopGoodRightCountTv = finder.castView(view, R.id.home_shop_good_right_count_tv, "field 'homeShopGoodRightCountTv'");
    view = finder.findRequiredView(source, R.id.home_shop_good_right_delete_iv, "field 'homeShopGoodRightDeleteIv'");
    target.homeShopGoodRightDeleteIv = finder.castView(view, R.id.home_shop_good_right_delete_iv, "field 'homeShopGoodRightDeleteIv'");
    view = finder.findRequiredView(source, R.id.popup_price_tv, "field 'popupPriceTv'");
    target.popupPriceTv = finder.castView(view, R.id.popup_price_tv, "field 'popupPriceTv'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the holder's hold on the row's views.
    target.popupNameTv = null;
    target.homeShopGoodRightAddIv = null;
    target.homeShopGoodRightCountTv = null;
    target.homeShopGoodRightDeleteIv = null;
    target.popupPriceTv = null;
  }
}
