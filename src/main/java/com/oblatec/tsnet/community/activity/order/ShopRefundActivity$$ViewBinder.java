/*
 * Looks up the eleven views of the negotiated-refund screen under source and stores them in the
 * target activity's fields; unbind sets the same eleven fields back to null. No click listeners
 * are attached here, so each lookup is cast and stored in a single expression.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.widget.ShowStatusLayout;

/**
 * T is bounded by ShopRefundActivity so that its package-visible fields can be assigned directly.
 */
public class ShopRefundActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.order.ShopRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the layout and names the field in its
        // message; castView fails if the view is not of the field's type, such as a TextView field
        // matched to another widget class.
        target.textView10 = finder.castView(finder.findRequiredView(source, R.id.textView10, "field 'textView10'"), R.id.textView10, "field 'textView10'");
        target.textView11 = finder.castView(finder.findRequiredView(source, R.id.textView11, "field 'textView11'"), R.id.textView11, "field 'textView11'");
        target.textView12 = finder.castView(finder.findRequiredView(source, R.id.textView12, "field 'textView12'"), R.id.textView12, "field 'textView12'");
        target.textView13 = finder.castView(finder.findRequiredView(source, R.id.textView13, "field 'textView13'"), R.id.textView13, "field 'textView13'");
        target.shopRefPriceTv = finder.castView(finder.findRequiredView(source, R.id.shop_ref_price_tv, "field 'shopRefPriceTv'"), R.id.shop_ref_price_tv, "field 'shopRefPriceTv'");
        target.shopRelPriceTv = finder.castView(finder.findRequiredView(source, R.id.shop_rel_price_tv, "field 'shopRelPriceTv'"), R.id.shop_rel_price_tv, "field 'shopRelPriceTv'");
        target.shopCouponPriceTv = finder.castView(finder.findRequiredView(source, R.id.shop_coupon_price_tv, "field 'shopCouponPriceTv'"), R.id.shop_coupon_price_tv, "field 'shopCouponPriceTv'");
        target.shopRefNameTv = finder.castView(finder.findRequiredView(source, R.id.shop_ref_name_tv, "field 'shopRefNameTv'"), R.id.shop_ref_name_tv, "field 'shopRefNameTv'");
        // refundCheckSl must be a ShowStatusLayout, the widget the activity switches between its
        // loading, content and error states.
        target.refundCheckSl = finder.castView(finder.findRequiredView(source, R.id.refund_check_sl, "field 'refundCheckSl'"), R.id.refund_check_sl, "field 'refundCheckSl'");
        target.consultRefRl05 = finder.castView(finder.findRequiredView(source, R.id.consult_ref_rl_05, "field 'consultRefRl05'"), R.id.consult_ref_rl_05, "field 'consultRefRl05'");
        target.consultRefRl04 = finder.castView(finder.findRequiredView(source, R.id.consult_ref_rl_04, "field 'consultRefRl04'"), R.id.consult_ref_rl_04, "field 'consultRefRl04'");
    }
    /**
     * Clearing the fields drops the activity's references to its views, so any use of them after
     * unbind finds null.
     */
    @Override
    public void unbind(T target) {
        target.textView10 = null;
        target.textView11 = null;
        target.textView12 = null;
        target.textView13 = null;
        target.shopRefPriceTv = null;
        target.shopRelPriceTv = null;
        target.shopCouponPriceTv = null;
        target.shopRefNameTv = null;
        target.refundCheckSl = null;
        target.consultRefRl05 = null;
        target.consultRefRl04 = null;
    }
}
