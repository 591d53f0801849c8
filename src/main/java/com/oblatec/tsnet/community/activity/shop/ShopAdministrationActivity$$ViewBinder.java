/*
 * Connects the ShopAdministrationActivity layout to that activity's fields through ButterKnife.
 * bind looks up each required view by resource id in source, casts it to the field's declared type
 * and stores it on target. It also attaches click listeners to six of those views. unbind clears
 * every field that bind set, so the fields are only usable between the two calls. The binder keeps
 * no state of its own; every result is written onto target.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

/**
 * Generic over T so the same binder serves ShopAdministrationActivity or any subclass of it, with
 * field assignments checked against T at compile time.
 */
public class ShopAdministrationActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.shop.ShopAdministrationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The view variable is reused for each widget that gets a listener; each
        // setOnClickListener call must stay directly after its own lookup, before view is
        // reassigned, or the listener would land on the wrong widget.
        View view;
        // findRequiredView throws when the id is absent from source, putting the description
        // string in the message. A layout missing any of these ids therefore stops binding at that
        // point and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        // castView converts the found view to the target field's type; a widget of a different
        // class in the layout fails here, again naming the field in the error.
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        // Each bind call creates a new listener holding both this binder and target, so the
        // handler can reach the activity's fields and its onClick logic.
        view.setOnClickListener(
                new ShopAdministrationBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(
                new ShopAdministrationTitleBillClickListener(this, target));
        // Views that need no listener are found and cast inline, which leaves the shared view
        // variable untouched for the next listener-bearing lookup.
        target.shopAdministrationImg = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_img, "field 'shopAdministrationImg'"), R.id.shop_administration_img, "field 'shopAdministrationImg'");
        view = finder.findRequiredView(source, R.id.shop_administration_go_chageshop, "field 'shopAdministrationGoChageshop' and method 'onClick'");
        target.shopAdministrationGoChageshop = finder.castView(view, R.id.shop_administration_go_chageshop, "field 'shopAdministrationGoChageshop'");
        view.setOnClickListener(
                new ShopAdministrationClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shop_administration_time, "field 'shopAdministrationTime' and method 'onClick'");
        target.shopAdministrationTime = finder.castView(view, R.id.shop_administration_time, "field 'shopAdministrationTime'");
        view.setOnClickListener(
                new ShopAdministrationTimeClickListener(this, target));
        // The seven lookups from here to shopAdministrationGenderGroup2 run in sequence; if any id
        // is missing, the lookups after it never run.
        target.shopAdministrationGenderGroupBt = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup_bt, "field 'shopAdministrationGenderGroupBt'"), R.id.shop_administration_genderGroup_bt, "field 'shopAdministrationGenderGroupBt'");
        target.shopAdministrationGenderGroupBtEdtx = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup_bt_edtx, "field 'shopAdministrationGenderGroupBtEdtx'"), R.id.shop_administration_genderGroup_bt_edtx, "field 'shopAdministrationGenderGroupBtEdtx'");
        target.shopAdministrationGenderGroupBt2 = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup_bt2, "field 'shopAdministrationGenderGroupBt2'"), R.id.shop_administration_genderGroup_bt2, "field 'shopAdministrationGenderGroupBt2'");
        target.shopAdministrationGenderGroupBt2Edtx = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup_bt2_edtx, "field 'shopAdministrationGenderGroupBt2Edtx'"), R.id.shop_administration_genderGroup_bt2_edtx, "field 'shopAdministrationGenderGroupBt2Edtx'");
        target.shopAdministrationGenderGroup2Bt = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup2_bt, "field 'shopAdministrationGenderGroup2Bt'"), R.id.shop_administration_genderGroup2_bt, "field 'shopAdministrationGenderGroup2Bt'");
        target.shopAdministrationGenderGroup2Bt2 = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup2_bt2, "field 'shopAdministrationGenderGroup2Bt2'"), R.id.shop_administration_genderGroup2_bt2, "field 'shopAdministrationGenderGroup2Bt2'");
        target.shopAdministrationGenderGroup2 = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_genderGroup2, "field 'shopAdministrationGenderGroup2'"), R.id.shop_administration_genderGroup2, "field 'shopAdministrationGenderGroup2'");
        // Same find, cast, then attach pattern as the title bar views, here for the main button.
        view = finder.findRequiredView(source, R.id.shop_administration_btn, "field 'shopAdministrationBtn' and method 'onClick'");
        target.shopAdministrationBtn = finder.castView(view, R.id.shop_administration_btn, "field 'shopAdministrationBtn'");
        view.setOnClickListener(
                new ShopAdministrationBtnClickListener(this, target));
        // These four lookups carry no listener, so they go straight into their fields without
        // passing through view.
        target.shopAdministrationPriceGenderGroup = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_price_genderGroup, "field 'shopAdministrationPriceGenderGroup'"), R.id.shop_administration_price_genderGroup, "field 'shopAdministrationPriceGenderGroup'");
        target.shopAdministrationPriceGenderGroup2 = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_price_genderGroup2, "field 'shopAdministrationPriceGenderGroup2'"), R.id.shop_administration_price_genderGroup2, "field 'shopAdministrationPriceGenderGroup2'");
        target.shopAdministrationDistributionLy = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_distribution_ly, "field 'shopAdministrationDistributionLy'"), R.id.shop_administration_distribution_ly, "field 'shopAdministrationDistributionLy'");
        target.shopAdministrationLy = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_ly, "field 'shopAdministrationLy'"), R.id.shop_administration_ly, "field 'shopAdministrationLy'");
        // Last listener-bearing view; shopAdministrationCoupon must be cast and stored before its
        // listener is attached so the field is set even if the listener is never triggered.
        view = finder.findRequiredView(source, R.id.shop_administration_coupon, "field 'shopAdministrationCoupon' and method 'onClick'");
        target.shopAdministrationCoupon = finder.castView(view, R.id.shop_administration_coupon, "field 'shopAdministrationCoupon'");
        view.setOnClickListener(
                new ShopAdministrationCouponLayoutClickListener(this, target));
        target.shopAdministrationCouponSet = finder.castView((View) finder.findRequiredView(source, R.id.shop_administration_coupon_set, "field 'shopAdministrationCouponSet'"), R.id.shop_administration_coupon_set, "field 'shopAdministrationCouponSet'");
    }

    /**
     * Nulls the same nineteen fields that bind assigned, in the same order. Code that reads these
     * fields after this call gets null, so unbind should come only once the views are no longer
     * used.
     */
    @Override
    public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.shopAdministrationImg = null;
        target.shopAdministrationGoChageshop = null;
        target.shopAdministrationTime = null;
        target.shopAdministrationGenderGroupBt = null;
        target.shopAdministrationGenderGroupBtEdtx = null;
        target.shopAdministrationGenderGroupBt2 = null;
        target.shopAdministrationGenderGroupBt2Edtx = null;
        target.shopAdministrationGenderGroup2Bt = null;
        target.shopAdministrationGenderGroup2Bt2 = null;
        target.shopAdministrationGenderGroup2 = null;
        target.shopAdministrationBtn = null;
        target.shopAdministrationPriceGenderGroup = null;
        target.shopAdministrationPriceGenderGroup2 = null;
        target.shopAdministrationDistributionLy = null;
        target.shopAdministrationLy = null;
        target.shopAdministrationCoupon = null;
        target.shopAdministrationCouponSet = null;
    }
}
