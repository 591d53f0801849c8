/*
 * Fills a coupon row from a Coupon: the amount, a type label chosen from the type code, the shop
 * name and logo, the validity range, and the card background and status badge. The background is
 * first picked from the style passed at construction, and the claimed-state branch at the end may
 * then override it, so the order of those two blocks decides the final look. The badge depends on
 * the coupon's acuTime together with couponMode.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.user.Coupon;

import java.util.List;

/**
 * 我的优惠卷
 */
public class CouponAdapter extends BaseListAdapter {
    /**
     * Background choice: 1 gives my_coupon_img5, while 2 and 3 give my_coupon_img3. Any other
     * value writes no background, so the recycled row keeps its previous one.
     */
    int style;
    /**
     * Compared in convert against two fixed mode strings; any other value hides the badge for
     * unclaimed coupons.
     */
    String couponMode;
    String tag;

    public CouponAdapter(Context context, int itemLayoutId, List datas, int style, String couponMode, String tag) {
        super(context, itemLayoutId, datas);
        this.style = style;
        this.couponMode = couponMode;
        this.tag = tag;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        Coupon coupon = (Coupon) data;
        holder.setText(R.id.coupon_tx, coupon.getBanknote());
        ImageView imageView = (ImageView) holder.getView(R.id.coupon_img2);
        // Each of the eight listed type codes sets the type label and the shop name. For any other
        // code neither field is written, so a recycled row keeps the text of the coupon it showed
        // before.
        if (coupon.getType().equals("1001")) {
            holder.setText(R.id.coupon_tx2, "通商单品券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("1004")) {
            holder.setText(R.id.coupon_tx2, "平台优惠券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("1005")) {
            holder.setText(R.id.coupon_tx2, "平台现金券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("1006")) {
            holder.setText(R.id.coupon_tx2, "平台赠送券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("2001")) {
            holder.setText(R.id.coupon_tx2, "vip单品券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("2002")) {
            holder.setText(R.id.coupon_tx2, "vip店铺券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("3001")) {
            holder.setText(R.id.coupon_tx2, "社区单品券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        if (coupon.getType().equals("3002")) {
            holder.setText(R.id.coupon_tx2, "社区店铺券");
            holder.setText(R.id.coupon_tx3, coupon.getShopName());
        }
        // A null logo still triggers a load, with an empty url, instead of skipping the view. A
        // non-null path is appended to the file base url.
        if (coupon.getShopLogo() != null) {
            holder.setImageUrl(R.id.coupon_img, ApiUrls.fileBaseUrl + coupon.getShopLogo(), "", "");
        } else {
            holder.setImageUrl(R.id.coupon_img, "", "", "");
        }

        //赋予使用时间
        if (!StringUtils.isEmpty(coupon.getStartTime()) && !StringUtils.isEmpty(coupon.getEndTime())) {
            holder.setText(R.id.coupon_tx4,coupon.getStartTime() + "-" + coupon.getEndTime());
        } else {
            holder.setText(R.id.coupon_tx4, "");
        }
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.coupon_ly);
        if (style == 1) {
            relativeLayout.setBackgroundResource(R.drawable.my_coupon_img5);
        }
        if (style == 2) {
            relativeLayout.setBackgroundResource(R.drawable.my_coupon_img3);
        }
        if (style == 3) {
            relativeLayout.setBackgroundResource(R.drawable.my_coupon_img3);
        }
        // A non-null acuTime takes priority over couponMode: it shows the coupon_yes badge and
        // forces my_coupon_img3, overriding the style background set above. For unclaimed coupons,
        // mode "领取优惠券" shows coupon_no and forces my_coupon_img5, while "个人优惠券" or any other mode
        // hides the badge.
        if (coupon.getAcuTime() != null) {
            imageView.setBackgroundResource(R.drawable.coupon_yes);
            imageView.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundResource(R.drawable.my_coupon_img3);
        } else if (couponMode.equals("个人优惠券")) {
            imageView.setVisibility(View.GONE);
        } else if (couponMode.equals("领取优惠券")) {
            imageView.setBackgroundResource(R.drawable.coupon_no);
            imageView.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundResource(R.drawable.my_coupon_img5);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
