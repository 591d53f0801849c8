/*
 * Turns the buy popup's chosen count into an order. It checks the count against the shown stock,
 * copies the product fields into a Bundle, opens InformationConfirmOrderActivity with that Bundle,
 * then closes the popup.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.community.activity.order.InformationConfirmOrderActivity;
import com.oblatec.tsnet.entity.community.StoreGoods;

/** "Buy" in the buy popup: confirm the order for the chosen count. */
class BuyClickListener implements View.OnClickListener {
    final InformationProductdetailsActivity activity;
    final TextView storecount;
    final TextView num;

    BuyClickListener(InformationProductdetailsActivity activity, TextView storecount, TextView num) {
        this.activity = activity;
        this.storecount = storecount;
        this.num = num;
    }

    @Override
    public void onClick(View v) {
        // Both counts come from the popup's text views. An unreadable count reads as 1 and
        // unreadable stock as 0, so unreadable stock text fails the check: for example, 2 > 0.
        int n = BuyCountAddClickListener.count(num, 1);
        if (n < 1 || n > BuyCountAddClickListener.count(storecount, 0)) {
            ToastUtils.show(activity.mContext, "库存不足");
            return;
        }
        StoreGoods goods = activity.goods;
        Bundle bundle = new Bundle();
        bundle.putString("id", activity.productId);
        // An act type of "1001" sends the presell price; any other act type, null included, sends
        // the buy price.
        bundle.putString("price", "1001".equals(goods.getActType()) ? goods.getPresellPrice() : goods.getBuyPrice());
        bundle.putString("num", String.valueOf(n));
        bundle.putString("name", goods.getTitle());
        // img is left out when the product has no detail images.
        if (goods.getDetailImg() != null && goods.getDetailImg().size() > 0) {
            bundle.putString("img", goods.getDetailImg().get(0).getRelativePath());
        }
        bundle.putString("acttype", goods.getActType());
        bundle.putString("productDistribution", goods.getProductDistribution());
        bundle.putString("distributionPrice", goods.getDistributionPrice());
        bundle.putString("storeId", goods.getStoreId());
        Intent intent = new Intent(activity.mContext, InformationConfirmOrderActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The order screen is started first; the popup is then closed if one exists.
        if (activity.buyPopup != null) {
            activity.buyPopup.dismiss();
        }
    }
}
