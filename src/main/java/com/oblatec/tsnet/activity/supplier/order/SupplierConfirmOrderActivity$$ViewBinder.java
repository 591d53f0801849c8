/*
 * Looks up the views that the order confirmation activity uses by resource id and assigns them
 * into its fields, then clears those fields again on unbind. `bind` handles nineteen fields and
 * `unbind` nulls the same nineteen. Any field added to one method needs a matching line in the
 * other. Of these views, only the contact-buyer name view also gets a click listener here.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

// Generated code from Butter Knife. Do not modify!
public class SupplierConfirmOrderActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.supplier.order.SupplierConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through the same two steps. `findRequiredView` locates the view by id inside
   * `source` and fails with an exception quoting the description string if the view is absent.
   * `castView` then converts the view to the field's declared type. The single local `view` is
   * reused for every id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    // The title bar container and its three text views above are bound together so the activity
    // can use them as a group.
    view = finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar'");
    target.rlTitlebar = finder.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'");
    // The order status image, text and container are bound as three separate fields, so the
    // activity can change each one on its own.
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
    target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'");
    target.llOrderStatus = finder.castView(view, R.id.ll_order_status, "field 'llOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_order_crate_time, "field 'tvOrderCrateTime'");
    target.tvOrderCrateTime = finder.castView(view, R.id.tv_order_crate_time, "field 'tvOrderCrateTime'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'");
    target.tvOrderPayTime = finder.castView(view, R.id.tv_order_pay_time, "field 'tvOrderPayTime'");
    view = finder.findRequiredView(source, R.id.tv_buyer_name, "field 'tvBuyerName'");
    target.tvBuyerName = finder.castView(view, R.id.tv_buyer_name, "field 'tvBuyerName'");
    view = finder.findRequiredView(source, R.id.tv_buyer_remark, "field 'tvBuyerRemark'");
    target.tvBuyerRemark = finder.castView(view, R.id.tv_buyer_remark, "field 'tvBuyerRemark'");
    view = finder.findRequiredView(source, R.id.sdv_contact_buyer_img, "field 'sdvContactBuyerImg'");
    target.sdvContactBuyerImg = finder.castView(view, R.id.sdv_contact_buyer_img, "field 'sdvContactBuyerImg'");
    // The description names both the field and the method `onClick`, because this view also gets a
    // click listener a few lines below.
    view = finder.findRequiredView(source, R.id.tv_contact_buyer_name, "field 'tvContactBuyerName' and method 'onClick'");
    target.tvContactBuyerName = finder.castView(view, R.id.tv_contact_buyer_name, "field 'tvContactBuyerName'");
    // The listener is built from this binder and the target. It is attached only after the field
    // has been cast and assigned, so a layout without this id fails at the `findRequiredView` call
    // above before any listener exists.
    view
        .setOnClickListener(
          new SupplierConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_order_confirm_name, "field 'tvOrderConfirmName'");
    target.tvOrderConfirmName = finder.castView(view, R.id.tv_order_confirm_name, "field 'tvOrderConfirmName'");
    view = finder.findRequiredView(source, R.id.tv_shipping_address, "field 'tvShippingAddress'");
    target.tvShippingAddress = finder.castView(view, R.id.tv_shipping_address, "field 'tvShippingAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_confirm_close, "field 'tvOrderConfirmClose'");
    target.tvOrderConfirmClose = finder.castView(view, R.id.tv_order_confirm_close, "field 'tvOrderConfirmClose'");
    view = finder.findRequiredView(source, R.id.tv_order_confirm_phone, "field 'tvOrderConfirmPhone'");
    target.tvOrderConfirmPhone = finder.castView(view, R.id.tv_order_confirm_phone, "field 'tvOrderConfirmPhone'");
    // The product list view is the last required lookup. If it is missing, binding stops here,
    // after all the earlier fields have already been assigned.
    view = finder.findRequiredView(source, R.id.nslv_confirm_order, "field 'nslvConfirmOrder'");
    target.nslvConfirmOrder = finder.castView(view, R.id.nslv_confirm_order, "field 'nslvConfirmOrder'");
  }

  /**
   * Resets every field that `bind` assigned to null, so the activity no longer holds references to
   * its views.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarTitleBill = null;
    target.rlTitlebar = null;
    target.ivOrderStatus = null;
    target.tvOrderStatus = null;
    target.llOrderStatus = null;
    target.tvOrderCode = null;
    target.tvOrderCrateTime = null;
    target.tvOrderPayTime = null;
    target.tvBuyerName = null;
    target.tvBuyerRemark = null;
    target.sdvContactBuyerImg = null;
    target.tvContactBuyerName = null;
    target.tvOrderConfirmName = null;
    target.tvShippingAddress = null;
    target.tvOrderConfirmClose = null;
    target.tvOrderConfirmPhone = null;
    target.nslvConfirmOrder = null;
  }
}
