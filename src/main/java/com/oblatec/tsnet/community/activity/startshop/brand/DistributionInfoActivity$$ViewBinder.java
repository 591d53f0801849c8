/*
 * Connects the delivery-information screen's views to DistributionInfoActivity. bind looks up each
 * required view by id in the source and casts it into the matching target field. For the clickable
 * views it also attaches a click listener made from this binder and the target. unbind sets the
 * fields back to null but leaves the listeners on the views. bind has to run after the layout is
 * set, so that every id can be found.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class DistributionInfoActivity$$ViewBinder<T extends DistributionInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted descriptions name the field and method that needed each view. findRequiredView
     * puts that text in the error it throws when an id is missing from the layout, so a renamed
     * field should get matching text here.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared view variable is looked up once, cast into the field, then given its
        // listener, so the field and the listener always refer to the same widget.
        view = finder.findRequiredView(source, R.id.dis_info_check_yes, "field 'disInfoCheckYes' and method 'onClick'");
        target.disInfoCheckYes = finder.castView(view, R.id.dis_info_check_yes, "field 'disInfoCheckYes'");
        view.setOnClickListener(new DisInfoCheckYesClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dis_info_check_no, "field 'disInfoCheckNo' and method 'onClick'");
        target.disInfoCheckNo = finder.castView(view, R.id.dis_info_check_no, "field 'disInfoCheckNo'");
        view.setOnClickListener(new DisInfoCheckNoClickListener(this, target));
        // Views with no click handler are looked up and cast in one expression, without using the
        // shared view variable.
        target.ideaRadioGroup = finder.castView(finder.findRequiredView(source, R.id.genderGroup, "field 'ideaRadioGroup'"), R.id.genderGroup, "field 'ideaRadioGroup'");
        target.disInfoRangeTv = finder.castView(finder.findRequiredView(source, R.id.dis_info_range_tv, "field 'disInfoRangeTv'"), R.id.dis_info_range_tv, "field 'disInfoRangeTv'");
        view = finder.findRequiredView(source, R.id.cb_pay_weiuxin, "field 'cbPayWeiuxin' and method 'onClick'");
        target.cbPayWeiuxin = finder.castView(view, R.id.cb_pay_weiuxin, "field 'cbPayWeiuxin'");
        view.setOnClickListener(new PayWeixinClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cb_pay_fu_dou, "field 'cbPayFuDou' and method 'onClick'");
        target.cbPayFuDou = finder.castView(view, R.id.cb_pay_fu_dou, "field 'cbPayFuDou'");
        view.setOnClickListener(new PayFuDouClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cb_pay_zhifubao, "field 'cbPayZhifubao' and method 'onClick'");
        target.cbPayZhifubao = finder.castView(view, R.id.cb_pay_zhifubao, "field 'cbPayZhifubao'");
        view.setOnClickListener(new PayZhifubaoClickListener(this, target));
        target.disOneTv = finder.castView(finder.findRequiredView(source, R.id.dis_one_tv, "field 'disOneTv'"), R.id.dis_one_tv, "field 'disOneTv'");
        target.disTwoTv = finder.castView(finder.findRequiredView(source, R.id.dis_two_tv, "field 'disTwoTv'"), R.id.dis_two_tv, "field 'disTwoTv'");
        target.disThreeTv = finder.castView(finder.findRequiredView(source, R.id.dis_three_tv, "field 'disThreeTv'"), R.id.dis_three_tv, "field 'disThreeTv'");
        // The create button has no field in the activity; it is looked up only to receive its
        // click listener, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.apt_shop_create_tv, "method 'onClick'");
        view.setOnClickListener(new ShopCreateClickListener(this, target));
    }

    /**
     * Clears the same ten fields that bind assigns, so the activity no longer holds these views
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.disInfoCheckYes = null;
        target.disInfoCheckNo = null;
        target.ideaRadioGroup = null;
        target.disInfoRangeTv = null;
        target.cbPayWeiuxin = null;
        target.cbPayFuDou = null;
        target.cbPayZhifubao = null;
        target.disOneTv = null;
        target.disTwoTv = null;
        target.disThreeTv = null;
    }
}
