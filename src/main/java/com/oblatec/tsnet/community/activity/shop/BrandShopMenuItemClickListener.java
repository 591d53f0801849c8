/*
 * Turns a tap on a row of the shop menu list into an action on BrandShopActivity. Rows 0 to 2 and
 * row 5 open management screens through ActivityNavigator, each with a Bundle built from the
 * activity's shop fields. Row 3 restarts the community main screen and row 4 shows the QR code
 * dialog. Positions above 5 do nothing, so the row order of the list must match these cases.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.MyGoodsManagementActivity;
import com.oblatec.tsnet.community.activity.xubin.ComMyOrderManageActivity;

class BrandShopMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrandShopActivity activity;

    BrandShopMenuItemClickListener(BrandShopActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only position is read; parent, view and id do not affect the result.
        switch (position) {
            case 0: {
                Bundle localBundle5 = new Bundle();
                localBundle5.putString("id", this.activity.shopId);
                localBundle5.putString("type", this.activity.type);
                localBundle5.putString("storeType", this.activity.storeType);
                localBundle5.putString("storeTypeName", this.activity.storeTypeName);
                ActivityNavigator.startActivity(this.activity.mContext, MyGoodsManagementActivity.class, false, RunModel.X, localBundle5);
                return;
            }
            case 1: {
                Bundle localBundle4 = new Bundle();
                localBundle4.putString("id", this.activity.shopId);
                // The activity's type goes under "storeType" here, while case 0 puts storeType
                // itself under that key.
                localBundle4.putString("storeType", this.activity.type);
                ActivityNavigator.startActivity(this.activity.mContext, ComMyOrderManageActivity.class, false, RunModel.X, localBundle4);
                return;
            }
            case 2: {
                Bundle localBundle3 = new Bundle();
                localBundle3.putString("type", this.activity.type);
                ActivityNavigator.startActivity(this.activity.mContext, CommunityEvaluationActivity.class, false, RunModel.X, localBundle3);
                return;
            }
            case 3: {
                // When a CommunityMainActivity is live, it and this activity are both finished
                // before a fresh one is started with "id" set to 2; otherwise this activity stays
                // on the back stack.
                if (CommunityMainActivity.instance != null) {
                    CommunityMainActivity.instance.finish();
                    this.activity.finish();
                }
                Intent localIntent = new Intent(this.activity.mContext, CommunityMainActivity.class);
                localIntent.putExtra("id", 2);
                this.activity.startActivity(localIntent);
                return;
            }
            case 4: {
                this.activity.showQrCodeDialog();
                return;
            }
            // Position 5 breaks out of the switch to the coupon management launch below, which
            // receives only the shop id.
            case 5:
                break;
            default:
                return;
        }
        Bundle localBundle2 = new Bundle();
        localBundle2.putString("id", this.activity.shopId);
        ActivityNavigator.startActivity(this.activity.mContext, ShopCouponManagementActivity.class, false, RunModel.X, localBundle2);
    }
}
