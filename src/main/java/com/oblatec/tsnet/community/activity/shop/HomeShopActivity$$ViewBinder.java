/*
 * Connects a HomeShopActivity to the views in its layout. bind looks up each required view by
 * resource id and stores the cast view in the activity's matching field. For the tappable views it
 * also attaches a listener object that holds this binder and the target. unbind clears the same
 * fields. Each description string names the field or method the view serves, so a missing view can
 * be reported by that name.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Typed on the activity so that bind and unbind can assign its package-visible fields directly.
 */
public class HomeShopActivity$$ViewBinder<T extends HomeShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, so a layout lacking any of
        // these ids fails here rather than leaving a field null.
        view = (View) finder.findRequiredView(source, R.id.home_shop_good_tv, "field 'homeShopGoodTv' and method 'onClick'");
        target.homeShopGoodTv = finder.castView(view, R.id.home_shop_good_tv, "field 'homeShopGoodTv'");
        // The three tab views and the collect view get both a field and a listener. The listener
        // classes receive this binder and the target.
        view.setOnClickListener(new HomeShopGoodTabClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.home_shop_eva_tv, "field 'homeShopEvaTv' and method 'onClick'");
        target.homeShopEvaTv = finder.castView(view, R.id.home_shop_eva_tv, "field 'homeShopEvaTv'");
        view.setOnClickListener(new HomeShopEvaTabClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.home_shop_info_tv, "field 'homeShopInfoTv' and method 'onClick'");
        target.homeShopInfoTv = finder.castView(view, R.id.home_shop_info_tv, "field 'homeShopInfoTv'");
        view.setOnClickListener(new HomeShopInfoTabClickListener(this, target));
        // The line view is stored without a listener, because the activity only resizes and shifts
        // it.
        view = (View) finder.findRequiredView(source, R.id.home_shop_line_tv, "field 'homeShopLineTv'");
        target.homeShopLineTv = finder.castView(view, R.id.home_shop_line_tv, "field 'homeShopLineTv'");
        view = (View) finder.findRequiredView(source, R.id.home_shop_collect_tv, "field 'homeShopCollectTv' and method 'onClick'");
        target.homeShopCollectTv = finder.castView(view, R.id.home_shop_collect_tv, "field 'homeShopCollectTv'");
        view.setOnClickListener(new HomeShopCollectClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.activity_home_shop, "field 'activityHomeShop'");
        target.activityHomeShop = finder.castView(view, R.id.activity_home_shop, "field 'activityHomeShop'");
        view = (View) finder.findRequiredView(source, R.id.home_shop_store_name, "field 'storeName'");
        target.storeName = finder.castView(view, R.id.home_shop_store_name, "field 'storeName'");
        view = (View) finder.findRequiredView(source, R.id.home_shop_image_sdv, "field 'shopLogo'");
        target.shopLogo = finder.castView(view, R.id.home_shop_image_sdv, "field 'shopLogo'");
        view = (View) finder.findRequiredView(source, R.id.home_shop_show_status, "field 'showStatusLayout'");
        target.showStatusLayout = finder.castView(view, R.id.home_shop_show_status, "field 'showStatusLayout'");
        view = (View) finder.findRequiredView(source, R.id.businessTime_tv, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.businessTime_tv, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.dai_jin_price_tv, "field 'tvDai'");
        target.tvDai = finder.castView(view, R.id.dai_jin_price_tv, "field 'tvDai'");
        view = (View) finder.findRequiredView(source, R.id.home_shop_fans_num_tv, "field 'fansTv'");
        target.fansTv = finder.castView(view, R.id.home_shop_fans_num_tv, "field 'fansTv'");
        // The back, share, search and address views get listeners only and are never stored on the
        // target, so unbind has nothing of theirs to clear.
        view = (View) finder.findRequiredView(source, R.id.home_shop_back_ll, "method 'onClick'");
        view.setOnClickListener(new HomeShopBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.home_shop_share_iv, "method 'onClick'");
        view.setOnClickListener(new HomeShopShareClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.home_shop_search_iv, "method 'onClick'");
        view.setOnClickListener(new HomeShopSearchClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.home_shop_address_iv, "method 'onClick'");
        view.setOnClickListener(new HomeShopAddressClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the twelve fields that bind assigned. The click listeners set on the
        // views are left attached.
        target.homeShopGoodTv = null;
        target.homeShopEvaTv = null;
        target.homeShopInfoTv = null;
        target.homeShopLineTv = null;
        target.homeShopCollectTv = null;
        target.activityHomeShop = null;
        target.storeName = null;
        target.shopLogo = null;
        target.showStatusLayout = null;
        target.tvTime = null;
        target.tvDai = null;
        target.fansTv = null;
    }
}
