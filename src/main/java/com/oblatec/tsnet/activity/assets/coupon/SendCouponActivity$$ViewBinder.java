/*
 * Connects SendCouponActivity's ten view fields to views in its layout and routes clicks on four
 * of them to the activity's onClick. bind must run after the layout is set, since each lookup is
 * required; unbind nulls the same ten fields afterwards.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Writes target fields directly, so the activity's fields must not be private.
 */
public class SendCouponActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.coupon.SendCouponActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Coupon picker row: filled and given a click listener.
        view = finder.findRequiredView(source, R.id.send_coupon_xz, "field 'sendCouponXz' and method 'onClick'");
        target.sendCouponXz = finder.castView(view, R.id.send_coupon_xz, "field 'sendCouponXz'");
        // Debounced, so a second tap during handling is ignored; the view is passed on so onClick
        // can switch on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.send_coupon_tx, "field 'sendCouponTx'");
        target.sendCouponTx = finder.castView(view, R.id.send_coupon_tx, "field 'sendCouponTx'");
        view = finder.findRequiredView(source, R.id.send_coupon_tx2, "field 'sendCouponTx2'");
        target.sendCouponTx2 = finder.castView(view, R.id.send_coupon_tx2, "field 'sendCouponTx2'");
        view = finder.findRequiredView(source, R.id.send_coupon_img, "field 'sendCouponImg'");
        target.sendCouponImg = finder.castView(view, R.id.send_coupon_img, "field 'sendCouponImg'");
        view = finder.findRequiredView(source, R.id.send_coupon_tx3, "field 'sendCouponTx3'");
        target.sendCouponTx3 = finder.castView(view, R.id.send_coupon_tx3, "field 'sendCouponTx3'");
        view = finder.findRequiredView(source, R.id.send_coupon_tx4, "field 'sendCouponTx4'");
        target.sendCouponTx4 = finder.castView(view, R.id.send_coupon_tx4, "field 'sendCouponTx4'");
        // The selected coupon card is clickable too, which lets the user open its target details.
        view = finder.findRequiredView(source, R.id.send_coupon, "field 'sendCoupon' and method 'onClick'");
        target.sendCoupon = finder.castView(view, R.id.send_coupon, "field 'sendCoupon'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.send_coupon_num, "field 'sendCouponNum'");
        target.sendCouponNum = finder.castView(view, R.id.send_coupon_num, "field 'sendCouponNum'");
        // Recipient picker: the same shared onClick handles it.
        view = finder.findRequiredView(source, R.id.send_coupon_fans, "field 'sendCouponFans' and method 'onClick'");
        target.sendCouponFans = finder.castView(view, R.id.send_coupon_fans, "field 'sendCouponFans'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        // Send button, the last of four clickable views; sendCouponTx through sendCouponNum only
        // fill fields.
        view = finder.findRequiredView(source, R.id.send_coupon_btn, "field 'sendCouponBtn' and method 'onClick'");
        target.sendCouponBtn = finder.castView(view, R.id.send_coupon_btn, "field 'sendCouponBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears the ten fields only; listeners set in bind remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.sendCouponXz = null;
        target.sendCouponTx = null;
        target.sendCouponTx2 = null;
        target.sendCouponImg = null;
        target.sendCouponTx3 = null;
        target.sendCouponTx4 = null;
        target.sendCoupon = null;
        target.sendCouponNum = null;
        target.sendCouponFans = null;
        target.sendCouponBtn = null;
    }
}
