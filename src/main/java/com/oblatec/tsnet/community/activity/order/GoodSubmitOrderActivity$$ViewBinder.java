/*
 * ButterKnife view binder for GoodSubmitOrderActivity. bind looks up each view by id in source,
 * casts it to the target's field type and stores it, and attaches click listeners to three views;
 * unbind clears the same fields. findRequiredView fails when an id is missing from the layout,
 * castView fails on a type mismatch, and each quotes its description string in the error. The
 * target's fields must be non-private and non-final for these assignments to compile.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class GoodSubmitOrderActivity$$ViewBinder<T extends GoodSubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding runs top to bottom. If a required view is missing, the fields before it are already
   * set and the rest stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for the three views that take a click listener.
    View view;
    // good_sub_order_rl gets a listener but no field. relativeLayout below is bound to a different
    // id, good_sub_order__rl.
    view = finder.findRequiredView(source, R.id.good_sub_order_rl, "method 'onClick'");
    view.setOnClickListener(new GoodSubmitFirstBinderClick(this, target));
    // The address row is both stored in a field and made clickable, and the field is set before
    // the listener is attached.
    view = finder.findRequiredView(source, R.id.good_sub_order_address_rl, "field 'good_sub_order_address_rl' and method 'onClick'");
    target.good_sub_order_address_rl = finder.castView(view, R.id.good_sub_order_address_rl, "field 'good_sub_order_address_rl'");
    view.setOnClickListener(new GoodSubmitSecondBinderClick(this, target));
    // submit_order_tv, like good_sub_order_rl, is only made clickable and is kept in no field.
    view = finder.findRequiredView(source, R.id.submit_order_tv, "method 'onClick'");
    view.setOnClickListener(new GoodSubmitThirdBinderClick(this, target));
    // The remaining fields are bound without listeners, each in one lookup-and-cast step.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.activity_good_submit_order_center_lv, "field 'mListView'"), R.id.activity_good_submit_order_center_lv, "field 'mListView'");
    target.sub_order_type_rl_dis = finder.castView(finder.findRequiredView(source, R.id.sub_order_type_rl_dis, "field 'sub_order_type_rl_dis'"), R.id.sub_order_type_rl_dis, "field 'sub_order_type_rl_dis'");
    target.sub_order_type_rl_not_dis = finder.castView(finder.findRequiredView(source, R.id.sub_order_type_rl_not_dis, "field 'sub_order_type_rl_not_dis'"), R.id.sub_order_type_rl_not_dis, "field 'sub_order_type_rl_not_dis'");
    target.sub_order_type_dis_cb = finder.castView(finder.findRequiredView(source, R.id.sub_order_type_dis_cb, "field 'sub_order_type_dis_cb'"), R.id.sub_order_type_dis_cb, "field 'sub_order_type_dis_cb'");
    target.sub_order_type_not_dis_cb = finder.castView(finder.findRequiredView(source, R.id.sub_order_type_not_dis_cb, "field 'sub_order_type_not_dis_cb'"), R.id.sub_order_type_not_dis_cb, "field 'sub_order_type_not_dis_cb'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.good_sub_order__rl, "field 'relativeLayout'"), R.id.good_sub_order__rl, "field 'relativeLayout'");
    target.tvAdd = finder.castView(finder.findRequiredView(source, R.id.please_add_address_tv, "field 'tvAdd'"), R.id.please_add_address_tv, "field 'tvAdd'");
    target.addressNameTv = finder.castView(finder.findRequiredView(source, R.id.address_name_tv, "field 'addressNameTv'"), R.id.address_name_tv, "field 'addressNameTv'");
    target.addressPhoneTv = finder.castView(finder.findRequiredView(source, R.id.address_phone_tv, "field 'addressPhoneTv'"), R.id.address_phone_tv, "field 'addressPhoneTv'");
    target.addressAreaTv = finder.castView(finder.findRequiredView(source, R.id.address_area_tv, "field 'addressAreaTv'"), R.id.address_area_tv, "field 'addressAreaTv'");
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.activity_good_submit_order, "field 'contentView'"), R.id.activity_good_submit_order, "field 'contentView'");
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_submit_order, "field 'frameLayout'"), R.id.frame_submit_order, "field 'frameLayout'");
    target.goodSubOrderTotalPriceTv = finder.castView(finder.findRequiredView(source, R.id.good_sub_order_total_price_tv, "field 'goodSubOrderTotalPriceTv'"), R.id.good_sub_order_total_price_tv, "field 'goodSubOrderTotalPriceTv'");
    target.PayType = finder.castView(finder.findRequiredView(source, R.id.on_line_pay_tv, "field 'PayType'"), R.id.on_line_pay_tv, "field 'PayType'");
    target.good_sub_order_address_bg_v = finder.castView(finder.findRequiredView(source, R.id.good_sub_order_address_bg_v, "field 'good_sub_order_address_bg_v'"), R.id.good_sub_order_address_bg_v, "field 'good_sub_order_address_bg_v'");
    target.gray_layout_one_01 = finder.castView(finder.findRequiredView(source, R.id.gray_layout_one_01, "field 'gray_layout_one_01'"), R.id.gray_layout_one_01, "field 'gray_layout_one_01'");
    target.good_sub_order_type_ll = finder.castView(finder.findRequiredView(source, R.id.good_sub_order_type_ll, "field 'good_sub_order_type_ll'"), R.id.good_sub_order_type_ll, "field 'good_sub_order_type_ll'");
  }

  /**
   * Clears all eighteen fields bound above so the activity no longer holds those views. Listeners
   * set on the views are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.sub_order_type_rl_dis = null;
    target.sub_order_type_rl_not_dis = null;
    target.sub_order_type_dis_cb = null;
    target.sub_order_type_not_dis_cb = null;
    target.relativeLayout = null;
    target.tvAdd = null;
    target.addressNameTv = null;
    target.addressPhoneTv = null;
    target.addressAreaTv = null;
    target.contentView = null;
    target.frameLayout = null;
    target.goodSubOrderTotalPriceTv = null;
    target.PayType = null;
    target.good_sub_order_address_bg_v = null;
    // good_sub_order_address_rl is cleared here too, although bind sets it in the listener
    // section.
    target.good_sub_order_address_rl = null;
    target.gray_layout_one_01 = null;
    target.good_sub_order_type_ll = null;
  }
}
