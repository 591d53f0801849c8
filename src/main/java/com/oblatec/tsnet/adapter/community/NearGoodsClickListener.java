/*
 * Opens a detail screen for the clicked nearby-goods row, choosing the target from the item's
 * product type and the adapter's keyword. Product types "1001" and "1002" open
 * InformationProductdetailsActivity. For other types, a keyword of "1" or an empty keyword opens
 * HomeShopActivity, and any other keyword opens BrandProductdetailsActivity. Each path passes the
 * item id in a Bundle under the key "id".
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;

class NearGoodsClickListener implements View.OnClickListener {
    final NearGoodsAdapter adapter;
    final int position;

    NearGoodsClickListener(NearGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.goods.get(position).getProductType().equals("1001") || adapter.goods.get(position).getProductType().equals("1002")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", adapter.goods.get(position).getId());
            ActivityNavigator.startActivity(adapter.context, InformationProductdetailsActivity.class, false, RunModel.X, bundle);
        } else {
            // An empty keyword, as judged by StringUtils.isEmpty, takes the same HomeShopActivity
            // route as the keyword "1".
            if(!StringUtils.isEmpty(adapter.keyword)){
                if(adapter.keyword.equals("1")){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adapter.goods.get(position).getId());
                    ActivityNavigator.startActivity(adapter.context, HomeShopActivity.class, false, RunModel.X, bundle);
                }else{
                    // This branch starts the activity with a plain Intent, not ActivityNavigator,
                    // and stores the Bundle under the extra key "bundle", so the target screen
                    // must read the id from there.
                    Intent intent = new Intent(adapter.context, BrandProductdetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adapter.goods.get(position).getId());
                    intent.putExtra("bundle", bundle);
                    adapter.context.startActivity(intent);
                }
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.goods.get(position).getId());
                ActivityNavigator.startActivity(adapter.context, HomeShopActivity.class, false, RunModel.X, bundle);
            }
        }
    }
}
