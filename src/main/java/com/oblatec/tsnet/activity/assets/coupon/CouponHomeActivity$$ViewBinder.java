/*
 * Connects CouponHomeActivity's view fields to views found by id in its layout, and sends clicks
 * on three of those views to the activity's onClick. bind looks up each view in source, casts it
 * to the field's declared type and stores it on target. unbind clears the same fields so the
 * activity stops holding the views. bind must run after the layout is in place, because every
 * lookup is required and a missing id throws before later fields are set.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * The type parameter lets subclasses of CouponHomeActivity reuse these bindings; fields are
 * written directly, so on the activity they must not be private.
 */
public class CouponHomeActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.coupon.CouponHomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.coupon_home_name, "field 'couponHomeName'");
        target.couponHomeName = finder.castView(view, R.id.coupon_home_name, "field 'couponHomeName'");
        view = finder.findRequiredView(source, R.id.coupon_home_money, "field 'couponHomeMoney'");
        target.couponHomeMoney = finder.castView(view, R.id.coupon_home_money, "field 'couponHomeMoney'");
        view = finder.findRequiredView(source, R.id.coupon_home_num, "field 'couponHomeNum'");
        target.couponHomeNum = finder.castView(view, R.id.coupon_home_num, "field 'couponHomeNum'");
        view = finder.findRequiredView(source, R.id.coupon_home_money2, "field 'couponHomeMoney2'");
        target.couponHomeMoney2 = finder.castView(view, R.id.coupon_home_money2, "field 'couponHomeMoney2'");
        // The label mentions onClick because this view both fills a field and receives a click
        // listener below.
        view = finder.findRequiredView(source, R.id.coupon_home_time, "field 'couponHomeTime' and method 'onClick'");
        target.couponHomeTime = finder.castView(view, R.id.coupon_home_time, "field 'couponHomeTime'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, then passes the clicked view to target.onClick, which can tell the sources
        // apart by view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        // Same wiring as couponHomeTime: the field is filled and clicks go to the shared onClick.
        view = finder.findRequiredView(source, R.id.coupon_home_time2, "field 'couponHomeTime2' and method 'onClick'");
        target.couponHomeTime2 = finder.castView(view, R.id.coupon_home_time2, "field 'couponHomeTime2'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.coupon_home_bt1, "field 'couponHomeBt1'");
        target.couponHomeBt1 = finder.castView(view, R.id.coupon_home_bt1, "field 'couponHomeBt1'");
        view = finder.findRequiredView(source, R.id.coupon_home_group, "field 'couponHomeGroup'");
        target.couponHomeGroup = finder.castView(view, R.id.coupon_home_group, "field 'couponHomeGroup'");
        view = finder.findRequiredView(source, R.id.coupon_home_goods, "field 'couponHomeGoods'");
        target.couponHomeGoods = finder.castView(view, R.id.coupon_home_goods, "field 'couponHomeGoods'");
        // Third and last clickable view in this binder; the other views only fill fields.
        view = finder.findRequiredView(source, R.id.coupon_home_btn, "field 'couponHomeBtn' and method 'onClick'");
        target.couponHomeBtn = finder.castView(view, R.id.coupon_home_btn, "field 'couponHomeBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.coupon_home_goods_spinner, "field 'couponHomeGoodsSpinner'");
        target.couponHomeGoodsSpinner = finder.castView(view, R.id.coupon_home_goods_spinner, "field 'couponHomeGoodsSpinner'");
        // These four ids use the couponhome_ prefix without an underscore after coupon, and each
        // must match the layout exactly as spelled.
        view = finder.findRequiredView(source, R.id.couponhome_start_time, "field 'couponhomeStartTime'");
        target.couponhomeStartTime = finder.castView(view, R.id.couponhome_start_time, "field 'couponhomeStartTime'");
        view = finder.findRequiredView(source, R.id.couponhome_start_time_img, "field 'couponhomeStartTimeImg'");
        target.couponhomeStartTimeImg = finder.castView(view, R.id.couponhome_start_time_img, "field 'couponhomeStartTimeImg'");
        view = finder.findRequiredView(source, R.id.couponhome_end_time, "field 'couponhomeEndTime'");
        target.couponhomeEndTime = finder.castView(view, R.id.couponhome_end_time, "field 'couponhomeEndTime'");
        view = finder.findRequiredView(source, R.id.couponhome_end_time_img, "field 'couponhomeEndTimeImg'");
        target.couponhomeEndTimeImg = finder.castView(view, R.id.couponhome_end_time_img, "field 'couponhomeEndTimeImg'");
        view = finder.findRequiredView(source, R.id.coupon_home_tx1, "field 'couponHomeTx1'");
        target.couponHomeTx1 = finder.castView(view, R.id.coupon_home_tx1, "field 'couponHomeTx1'");
        view = finder.findRequiredView(source, R.id.coupon_home_bt3, "field 'couponHomeBt3'");
        target.couponHomeBt3 = finder.castView(view, R.id.coupon_home_bt3, "field 'couponHomeBt3'");
        view = finder.findRequiredView(source, R.id.coupon_home_tx3, "field 'couponHomeTx3'");
        target.couponHomeTx3 = finder.castView(view, R.id.coupon_home_tx3, "field 'couponHomeTx3'");
        view = finder.findRequiredView(source, R.id.coupon_home_bt4, "field 'couponHomeBt4'");
        target.couponHomeBt4 = finder.castView(view, R.id.coupon_home_bt4, "field 'couponHomeBt4'");
        view = finder.findRequiredView(source, R.id.coupon_home_tx4, "field 'couponHomeTx4'");
        target.couponHomeTx4 = finder.castView(view, R.id.coupon_home_tx4, "field 'couponHomeTx4'");
        view = finder.findRequiredView(source, R.id.coupon_home_community_tx, "field 'couponHomeCommunityTx'");
        target.couponHomeCommunityTx = finder.castView(view, R.id.coupon_home_community_tx, "field 'couponHomeCommunityTx'");
        view = finder.findRequiredView(source, R.id.coupon_home_community, "field 'couponHomeCommunity'");
        target.couponHomeCommunity = finder.castView(view, R.id.coupon_home_community, "field 'couponHomeCommunity'");
        view = finder.findRequiredView(source, R.id.coupon_home_community_title, "field 'couponHomeCommunityTitle'");
        target.couponHomeCommunityTitle = finder.castView(view, R.id.coupon_home_community_title, "field 'couponHomeCommunityTitle'");
        view = finder.findRequiredView(source, R.id.coupon_home_maxprice, "field 'couponHomeMaxprice'");
        target.couponHomeMaxprice = finder.castView(view, R.id.coupon_home_maxprice, "field 'couponHomeMaxprice'");
    }

    /**
     * Sets to null all 24 fields filled in bind. Click listeners stay on the views themselves, so
     * this only drops the activity's references.
     */
    @Override
    public void unbind(T target) {
        target.couponHomeName = null;
        target.couponHomeMoney = null;
        target.couponHomeNum = null;
        target.couponHomeMoney2 = null;
        target.couponHomeTime = null;
        target.couponHomeTime2 = null;
        target.couponHomeBt1 = null;
        target.couponHomeGroup = null;
        target.couponHomeGoods = null;
        target.couponHomeBtn = null;
        target.couponHomeGoodsSpinner = null;
        target.couponhomeStartTime = null;
        target.couponhomeStartTimeImg = null;
        target.couponhomeEndTime = null;
        target.couponhomeEndTimeImg = null;
        target.couponHomeTx1 = null;
        target.couponHomeBt3 = null;
        target.couponHomeTx3 = null;
        target.couponHomeBt4 = null;
        target.couponHomeTx4 = null;
        target.couponHomeCommunityTx = null;
        target.couponHomeCommunity = null;
        target.couponHomeCommunityTitle = null;
        target.couponHomeMaxprice = null;
    }
}
