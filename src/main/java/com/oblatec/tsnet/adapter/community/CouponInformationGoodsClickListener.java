/*
 * Reacts to a tap on a title from CouponInformationGoodsAdapter. It finishes the coupon home, shop
 * list and information goods screens, then starts a fresh coupon home screen for the chosen goods.
 */
package com.oblatec.tsnet.adapter.community;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.assets.coupon.CouponHomeActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.coupon.CouponInformationGoodsActivity;
import com.oblatec.tsnet.community.activity.coupon.CouponIsShopActivity;

class CouponInformationGoodsClickListener implements View.OnClickListener {
final CouponInformationGoodsAdapter adapter;
 final int position;

 CouponInformationGoodsClickListener(CouponInformationGoodsAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
         }

@Override
public void onClick(View v) {
        // Each static instance reference is used without a null check, so all three activities
        // must still exist at tap time. Closing them first leaves the new home screen as the one
        // that opens.
        CouponHomeActivity.instance.finish();
        CouponIsShopActivity.instance.finish();
        CouponInformationGoodsActivity.instance.finish();
        // The keys match those built by CouponGoodsClickListener, so the home screen receives the
        // same goods-type data from either list.
        Bundle bundle = new Bundle();
        bundle.putString("couponType", "goods");
        bundle.putString("sqStoreId", adapter.storeId);
        bundle.putString("id", adapter.goods.get(position).getoID());
        bundle.putString("title", adapter.goods.get(position).getTitle());
        ActivityNavigator.startActivity(adapter.context, CouponHomeActivity.class, false, RunModel.X, bundle);
        }
 }
