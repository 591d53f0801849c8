/*
 * Handles the buttons of the shop-list popup: with the activity's keyword set to "FUDOU", each
 * button opens a screen for the shop at index popupType, passing its store id in a Bundle, then
 * dismisses the popup. Two buttons open ShopProfitActivity with a title plus an fdtype and fdtx
 * pair, differing only in values ("1001" versus "1000"); the other opens
 * CommunityFudouDeailsActivity with the id alone. Cancel only dismisses.
 */
package com.oblatec.tsnet.community.activity;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ActivityNavigator;

class MyShopListActionClickListener implements View.OnClickListener {
    final CommunityMyShopListAvtivity activity;

    MyShopListActionClickListener(CommunityMyShopListAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A String switch throws NullPointerException when keyword is null; any keyword other than
        // "FUDOU" makes every button do nothing.
        switch (this.activity.keyword) {
            case "FUDOU":
                switch (view.getId()) {
                    case R.id.tv_take_photo: {
                        Bundle mBundle = new Bundle();
                        // popupType must still index into shopList as set when the row was tapped;
                        // if the list shrank meanwhile, get throws IndexOutOfBoundsException.
                        mBundle.putString("shopid", this.activity.shopList.get(this.activity.popupType).getStoreId());
                        ActivityNavigator.startActivity(this.activity.mContext, CommunityFudouDeailsActivity.class, false, RunModel.X, mBundle);
                        this.activity.sharePopup.dismiss();
                        break;
                    }
                    case R.id.tv_gallery: {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("shopid", this.activity.shopList.get(this.activity.popupType).getStoreId());
                        mBundle.putString("title", this.activity.shopList.get(this.activity.popupType).getTitle());
                        mBundle.putString("fdtype", "1001");
                        mBundle.putString("fdtx", "待结算福豆");
                        ActivityNavigator.startActivity(this.activity.mContext, ShopProfitActivity.class, false, RunModel.X, mBundle);
                        this.activity.sharePopup.dismiss();
                        break;
                    }
                    case R.id.tv_trhee: {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("shopid", this.activity.shopList.get(this.activity.popupType).getStoreId());
                        mBundle.putString("title", this.activity.shopList.get(this.activity.popupType).getTitle());
                        mBundle.putString("fdtype", "1000");
                        mBundle.putString("fdtx", "已结算福豆");
                        ActivityNavigator.startActivity(this.activity.mContext, ShopProfitActivity.class, false, RunModel.X, mBundle);
                        this.activity.sharePopup.dismiss();
                        break;
                    }
                    case R.id.tv_cancel:
                        this.activity.sharePopup.dismiss();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
