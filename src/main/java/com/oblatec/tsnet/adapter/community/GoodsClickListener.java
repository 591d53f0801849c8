/*
 * Opens an edit screen for the goods row tapped in a StoreGoodsCouponAdapter, choosing the screen
 * by the item's product type code. Codes 1001 and 1002 start ReleaseTypeOneActivity with the type
 * and the item's oID under "chage"; codes 1003 through 1008 start ReleaseProductActivity with the
 * oID, category code and name, and store id. An empty type or any other code makes the tap do
 * nothing. The adapter's goodsList and context are read at click time, so the item used is
 * whatever sits at the captured position then.
 */
package com.oblatec.tsnet.adapter.community;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;

class GoodsClickListener implements View.OnClickListener {
    final StoreGoodsCouponAdapter adapter;
    final int position;

    GoodsClickListener(StoreGoodsCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // StringUtils.isEmpty guards the equals calls below against a null or empty type.
        if (!StringUtils.isEmpty(adapter.goodsList.get(position).getProductType())){
            if (adapter.goodsList.get(position).getProductType().equals("1001") || adapter.goodsList.get(position).getProductType().equals("1002")){
                Bundle bundle = new Bundle();
                bundle.putString("type",adapter.goodsList.get(position).getProductType());
                bundle.putString("chage",adapter.goodsList.get(position).getoID());
                ActivityNavigator.startActivity(adapter.context, ReleaseTypeOneActivity.class,
                        false, RunModel.X, bundle);
            }else if (adapter.goodsList.get(position).getProductType().equals("1003") ||
                    adapter.goodsList.get(position).getProductType().equals("1006") ||
                    adapter.goodsList.get(position).getProductType().equals("1004") ||
                    adapter.goodsList.get(position).getProductType().equals("1007") ||
                    adapter.goodsList.get(position).getProductType().equals("1005") ||
                    adapter.goodsList.get(position).getProductType().equals("1008")){
                Bundle bundle = new Bundle();
                bundle.putString("chage",adapter.goodsList.get(position).getoID());
                bundle.putString("storeType",adapter.goodsList.get(position).getCategoryCode());
                bundle.putString("storeTypeName",adapter.goodsList.get(position).getCategoryName());
                bundle.putString("shopId",adapter.goodsList.get(position).getStoreId()); // the edit screen reads its shop's settings first
                ActivityNavigator.startActivity(adapter.context, ReleaseProductActivity.class, false, RunModel.X, bundle);

            }
        }

    }
}
