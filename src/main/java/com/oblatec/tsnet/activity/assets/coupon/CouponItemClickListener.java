/*
 * Handles taps on coupon list rows. Unless couponStatus is 3, it reads the tapped coupon's type
 * code and opens the matching detail screen with the coupon's sId in a Bundle. It shows a toast
 * when sId is empty or the type code is not handled.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;
import com.oblatec.tsnet.html.ProductdetailsWebView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponActivity activity;

    CouponItemClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A couponStatus of 3 makes every row tap do nothing.
        if (activity.couponStatus != 3) {
            // Types 1001 and 2001 open the product web view with pid set to sId and type set to
            // "supplier". For example, a type 2001 coupon with sId 42 launches
            // ProductdetailsWebView with pid 42.
            if (activity.coupons.get(i).getType().equals("1001") || activity.coupons.get(i).getType().equals("2001")) {
                if (StringUtils.isEmpty(activity.coupons.get(i).getSId())) {
                    Toast.makeText(activity.mContext, "", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", activity.coupons.get(i).getSId().toString());
                    bundle.putString("type", "supplier");
                    ActivityNavigator.startActivity(activity.mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
                }
            } else if (activity.coupons.get(i).getType().equals("3001")) {
                // Type 3001 opens the information product details screen and passes sId under the
                // key "id".
                if (!StringUtils.isEmpty(activity.coupons.get(i).getSId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", activity.coupons.get(i).getSId().toString());
                    ActivityNavigator.startActivity(activity.mContext, InformationProductdetailsActivity.class, false, RunModel.X, bundle);
                } else {
                    ToastUtils.show(activity.mContext, "");
                }
            } else if (activity.coupons.get(i).getType().equals("3002")) {
                // Type 3002 opens the shop home screen, also passing sId under the key "id".
                if (!StringUtils.isEmpty(activity.coupons.get(i).getSId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", activity.coupons.get(i).getSId().toString());
                    ActivityNavigator.startActivity(activity.mContext, HomeShopActivity.class, false, RunModel.X, bundle);
                } else {
                    ToastUtils.show(activity.mContext, "");
                }
            } else if (activity.coupons.get(i).getType().equals("2002")) {
                // Type 2002 is handed to the activity with the row position instead of the sId,
                // along with the "supplier" label.
                activity.openCouponProducts(i, "supplier", activity.mContext);
            } else if (activity.coupons.get(i).getType().equals("1004") || activity.coupons.get(i).getType().equals("1005") || activity.coupons.get(i).getType().equals("1006")) {
                // nothing to open for these types
            } else {
                // Any type code not matched above ends here. Types 1004, 1005 and 1006 are caught
                // by the empty branch before this one, so they show nothing.
                Toast.makeText(activity.mContext, "暂时无法查看优惠券详情", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
