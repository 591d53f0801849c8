/*
 * Binds ShopInfoActivity's views by id and wires up its clicks. bind finds each required view in
 * source and stores it in the matching activity field. Six image views and three further views
 * also get a debouncing listener that forwards to the activity's onClick. unbind clears the
 * fifteen stored fields, and bind has to run once the activity's layout holds every listed id.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class ShopInfoActivity$$ViewBinder<T extends ShopInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The id rel_shop_info_category_tv lands in the field shop_info_category; ids and field
        // names do not always match, so follow the id when editing the layout.
        View view = (View)finder.findRequiredView(source, R.id.rel_shop_info_category_tv, "field \'shop_info_category\'");
        target.shop_info_category = (TextView)finder.castView(view, R.id.rel_shop_info_category_tv, "field \'shop_info_category\'");
        // The next five lookups fill the activity's text input fields, which the activity can read
        // later.
        view = (View)finder.findRequiredView(source, R.id.shop_info_master_et, "field \'shopInfoMasterEt\'");
        target.shopInfoMasterEt = (EditText)finder.castView(view, R.id.shop_info_master_et, "field \'shopInfoMasterEt\'");
        view = (View)finder.findRequiredView(source, R.id.shop_info_good_name_et, "field \'shopInfoGoodNameEt\'");
        target.shopInfoGoodNameEt = (EditText)finder.castView(view, R.id.shop_info_good_name_et, "field \'shopInfoGoodNameEt\'");
        view = (View)finder.findRequiredView(source, R.id.shop_info_name_et, "field \'shopInfoNameEt\'");
        target.shopInfoNameEt = (EditText)finder.castView(view, R.id.shop_info_name_et, "field \'shopInfoNameEt\'");
        view = (View)finder.findRequiredView(source, R.id.shop_info_phone_et, "field \'shopInfoPhoneEt\'");
        target.shopInfoPhoneEt = (EditText)finder.castView(view, R.id.shop_info_phone_et, "field \'shopInfoPhoneEt\'");
        view = (View)finder.findRequiredView(source, R.id.shop_info_good_address_et, "field \'shopInfoGoodAddressEt\'");
        target.shopInfoGoodAddressEt = (EditText)finder.castView(view, R.id.shop_info_good_address_et, "field \'shopInfoGoodAddressEt\'");
        // For each clickable image the same view is both stored and given a listener, so the field
        // and the click source are one object. The description therefore names the field and the
        // onClick method.
        view = (View)finder.findRequiredView(source, R.id.squareImageView_facade, "field \'squareImageViewFacade\' and method \'onClick\'");
        target.squareImageViewFacade = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_facade, "field \'squareImageViewFacade\'");
        // Each image has its own listener class, but every one forwards to the same activity
        // onClick, which receives this view.
        view.setOnClickListener(new ShopInfoFacadeClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.squareImageView_condition, "field \'squareImageViewCondition\' and method \'onClick\'");
        target.squareImageViewCondition = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_condition, "field \'squareImageViewCondition\'");
        view.setOnClickListener(new ShopInfoConditionClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.squareImageView_logo, "field \'squareImageViewLogo\' and method \'onClick\'");
        target.squareImageViewLogo = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_logo, "field \'squareImageViewLogo\'");
        view.setOnClickListener(new ShopInfoLogoClickListener(this, target));
        // start_apply_deal_tv is only stored and gets no click listener here.
        view = (View)finder.findRequiredView(source, R.id.start_apply_deal_tv, "field \'start_apply_deal_tv\'");
        target.start_apply_deal_tv = (TextView)finder.castView(view, R.id.start_apply_deal_tv, "field \'start_apply_deal_tv\'");
        view = (View)finder.findRequiredView(source, R.id.rel_shop_info_selector_tv, "field \'relShopInfoSelectorTv\'");
        target.relShopInfoSelectorTv = (TextView)finder.castView(view, R.id.rel_shop_info_selector_tv, "field \'relShopInfoSelectorTv\'");
        // shop_info_master_rl is stored under the field name shopInfo and has to be a
        // RelativeLayout, or castView throws.
        view = (View)finder.findRequiredView(source, R.id.shop_info_master_rl, "field \'shopInfo\'");
        target.shopInfo = (RelativeLayout)finder.castView(view, R.id.shop_info_master_rl, "field \'shopInfo\'");
        // The second facade slot, the second condition slot and the approve image are wired the
        // same way as the first three images.
        view = (View)finder.findRequiredView(source, R.id.squareImageView_facade_two, "field \'squareImageViewFacadeTwo\' and method \'onClick\'");
        target.squareImageViewFacadeTwo = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_facade_two, "field \'squareImageViewFacadeTwo\'");
        view.setOnClickListener(new ShopInfoFacadeTwoClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.squareImageView_condition_two, "field \'squareImageViewConditionTwo\' and method \'onClick\'");
        target.squareImageViewConditionTwo = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_condition_two, "field \'squareImageViewConditionTwo\'");
        view.setOnClickListener(new ShopInfoConditionTwoClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.squareImageView_approve, "field \'squareImageViewApprove\' and method \'onClick\'");
        target.squareImageViewApprove = (SimpleDraweeView)finder.castView(view, R.id.squareImageView_approve, "field \'squareImageViewApprove\'");
        view.setOnClickListener(new ShopInfoApproveClickListener(this, target));
        // These last three ids get a listener only. No field holds them, so unbind has nothing of
        // theirs to clear.
        view = (View)finder.findRequiredView(source, R.id.rel_shop_info_selector_rl, "method \'onClick\'");
        view.setOnClickListener(new ShopInfoSelectorClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.rel_shop_info_next_tv, "method \'onClick\'");
        view.setOnClickListener(new ShopInfoNextClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.rel_shop_info_category_rl, "method \'onClick\'");
        view.setOnClickListener(new ShopInfoCategoryClickListener(this, target));
    }

    /**
     * Nulls each of the fifteen fields set by bind, so the activity stops holding these views. Any
     * code touching these fields after unbind gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.shop_info_category = null;
        target.shopInfoMasterEt = null;
        target.shopInfoGoodNameEt = null;
        target.shopInfoNameEt = null;
        target.shopInfoPhoneEt = null;
        target.shopInfoGoodAddressEt = null;
        target.squareImageViewFacade = null;
        target.squareImageViewCondition = null;
        target.squareImageViewLogo = null;
        target.start_apply_deal_tv = null;
        target.relShopInfoSelectorTv = null;
        target.shopInfo = null;
        target.squareImageViewFacadeTwo = null;
        target.squareImageViewConditionTwo = null;
        target.squareImageViewApprove = null;
    }
}
