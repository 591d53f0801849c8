/*
 * Reacts to the coupon-type radio group by setting the home activity's couponTypeCode and showing
 * one of its goods, community or max-price sections. Each checked id is tested in its own if
 * rather than an else-if chain, and ids other than bt1, bt3 and bt4 change nothing.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;

class CouponHomeRadioListener implements RadioGroup.OnCheckedChangeListener {

    CouponHomeRadioListener(CouponHomeActivity homeActivity) {
        activity = homeActivity;
    }

    final CouponHomeActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.coupon_home_bt1) {
            // With no listed goods, the goods coupon option is refused: a toast says there are no
            // listed goods yet, the button is unchecked and the type code is cleared to null.
            if (activity.goodsTitles.size() == 0) {
                Toast.makeText(activity.getApplicationContext(), "您还未有已上架的商品", Toast.LENGTH_SHORT).show();
                activity.couponHomeBt1.setChecked(false);
                activity.couponTypeCode = null;
            } else {
                //优惠券类型
                activity.couponTypeCode = "2001";
                activity.couponHomeGoods.setVisibility(View.VISIBLE);
                activity.couponHomeCommunity.setVisibility(View.GONE);
                activity.couponHomeMaxprice.setVisibility(View.GONE);
            }
        }
        if (checkedId == R.id.coupon_home_bt3) {
            activity.couponTypeCode = "2002";
            activity.couponHomeGoods.setVisibility(View.GONE);
            activity.couponHomeCommunity.setVisibility(View.GONE);
            activity.couponHomeMaxprice.setVisibility(View.VISIBLE);
        }
        // This branch keeps the current type code and only swaps sections, showing max price again
        // when the code is already 3002.
        if (checkedId == R.id.coupon_home_bt4) {
            activity.couponHomeMaxprice.setVisibility(View.GONE);
            activity.couponHomeCommunity.setVisibility(View.VISIBLE);
            activity.couponHomeGoods.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(activity.couponTypeCode) && activity.couponTypeCode.equals("3002")) {
                activity.couponHomeMaxprice.setVisibility(View.VISIBLE);
            }
        }
    }
}
