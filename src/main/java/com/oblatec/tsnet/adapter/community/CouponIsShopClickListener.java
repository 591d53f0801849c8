/*
 * Opens the coupon screen that matches a tapped store's type code from CouponIsShopAdapter,
 * packing the store data that screen needs into a bundle.
 */
package com.oblatec.tsnet.adapter.community;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.coupon.CouponBrandGoodsActivity;
import com.oblatec.tsnet.community.activity.coupon.CouponInformationGoodsActivity;

class CouponIsShopClickListener implements View.OnClickListener {
final CouponIsShopAdapter adapter;
 final int position;

 CouponIsShopClickListener(CouponIsShopAdapter adapter, int position) {
         this.adapter = adapter;
         this.position = position;
         }

@Override
public void onClick(View v) {
        // Types "1001" and "1002" open the information goods screen. The bundle carries only the
        // store id and the same fixed title the adapter shows for these types.
        if (adapter.stores.get(position).getType().equals("1001") || adapter.stores.get(position).getType().equals("1002")) {
            Bundle bun1 = new Bundle();
            bun1.putString("id", adapter.stores.get(position).getStoreId());
            bun1.putString("title", "农集市场/社区助帮");
            ActivityNavigator.startActivity(adapter.context, CouponInformationGoodsActivity.class, false, RunModel.X, bun1);
        } else {
            // Types "1003" through "1008" open the brand goods screen with id, title, type and
            // store type. Any other type code matches neither branch, so the tap does nothing.
            if (adapter.stores.get(position).getType().equals("1003") || adapter.stores.get(position).getType().equals("1006") || adapter.stores.get(position).getType().equals("1004") || adapter.stores.get(position).getType().equals("1007") || adapter.stores.get(position).getType().equals("1005") || adapter.stores.get(position).getType().equals("1008")) {
                Bundle bun = new Bundle();
                bun.putString("id", adapter.stores.get(position).getStoreId());
                bun.putString("title", adapter.stores.get(position).getTitle());
                bun.putString("type", adapter.stores.get(position).getType());
                bun.putString("classType", adapter.stores.get(position).getStoreType());
                ActivityNavigator.startActivity(adapter.context, CouponBrandGoodsActivity.class, false, RunModel.X, bun);
            }
        }
        }
 }
