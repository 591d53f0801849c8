/*
 * Routes a tap on the store menu list by row position to MyReleaseActivity,
 * ComMyOrderManageActivity, CommunityEvaluationActivity, CommunityMainActivity, the activity's
 * requestPaymentQrCode, or ShopCouponManagementActivity. Store id and type are copied from the
 * activity into Bundle extras for the screens that take them.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.CommunityMainActivity;
import com.oblatec.tsnet.community.activity.xubin.ComMyOrderManageActivity;
import com.oblatec.tsnet.community.fragment.goodsmanagement.information.MyReleaseActivity;

class InformationShopMenuItemClickListener implements AdapterView.OnItemClickListener {
    final InformationShopAcyivity activity;

    InformationShopMenuItemClickListener(InformationShopAcyivity informationShopAcyivity) {
        this.activity = informationShopAcyivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (position) {
            // Positions outside 0 to 5 return here without starting anything.
            default:
                return;
            case 0:
                new Bundle();
                // Position 0 passes no extras.
                ActivityNavigator.startActivity(this.activity.mContext, MyReleaseActivity.class, false, RunModel.X, null);
                return;
            case 1:
                Bundle localBundle2 = new Bundle();
                localBundle2.putString("id", this.activity.storeId);
                localBundle2.putString("storeType", this.activity.type);
                ActivityNavigator.startActivity(this.activity.mContext, ComMyOrderManageActivity.class, false, RunModel.X, localBundle2);
                return;
            case 2:
                Bundle localBundle1 = new Bundle();
                localBundle1.putString("type", this.activity.type);
                ActivityNavigator.startActivity(this.activity.mContext, CommunityEvaluationActivity.class, false, RunModel.X, localBundle1);
                return;
            case 3:
                // CommunityMainActivity is started again with an int extra "id" of 2; the old
                // instance and this activity are finished only when a static instance existed.
                if (CommunityMainActivity.instance != null) {
                    CommunityMainActivity.instance.finish();
                    this.activity.finish();
                }
                Intent localIntent = new Intent(this.activity.mContext, CommunityMainActivity.class);
                localIntent.putExtra("id", 2);
                this.activity.startActivity(localIntent);
                return;
            case 4:
                // Position 4 stays on this screen and asks the activity for the payment QR code.
                this.activity.requestPaymentQrCode();
                return;
            // Position 5 has no statement and leaves the switch, reaching the coupon code below; a
            // case added after it would be fallen into first.
            case 5:
        }
        Bundle localBundle3 = new Bundle();
        localBundle3.putString("id", this.activity.storeId);
        ActivityNavigator.startActivity(this.activity.mContext, ShopCouponManagementActivity.class, false, RunModel.X, localBundle3);
    }
}
