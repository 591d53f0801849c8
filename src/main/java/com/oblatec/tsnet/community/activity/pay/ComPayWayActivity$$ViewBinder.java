/*
 * Connects ComPayWayActivity to its layout for ButterKnife. bind looks up each required view in
 * source, casts the three payment-choice views to RadioButton and stores them on the target. It
 * also gives the confirm text and the three row views click listeners built from this binder and
 * the target. unbind nulls only the three RadioButton fields and leaves the listeners on their
 * views.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ComPayWayActivity$$ViewBinder<T extends ComPayWayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, so every view looked up
        // here must exist in source before bind is called.
        view = (View) finder.findRequiredView(source, R.id.cb_pay_weiuxin, "");
        target.cbPayWeiuxin = (RadioButton) finder.castView(view, R.id.cb_pay_weiuxin, "");
        view = (View) finder.findRequiredView(source, R.id.cb_pay_zhifubao, "");
        target.cbPayZhifubao = (RadioButton) finder.castView(view, R.id.cb_pay_zhifubao, "");
        //富豆支付
        view = (View) finder.findRequiredView(source, R.id.cb_pay_fu_dou, "");
        target.cbPayFuDou = (RadioButton) finder.castView(view, R.id.cb_pay_fu_dou, "");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_confirm, "method 'onClick'");
        view.setOnClickListener(new ComPayWayTvPayConfirmClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_wx, "method 'onClick'");
        view.setOnClickListener(new ComPayWayRlWxClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_zhifubao, "method 'onClick'");
        view.setOnClickListener(new ComPayWayRlZhifubaoClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_fu_dou, "method 'onClick'");
        view.setOnClickListener(new ComPayWayRlFuDouClick(this, target));
    }

    @Override
    public void unbind(T target) {
        target.cbPayWeiuxin = null;
        target.cbPayZhifubao = null;
        target.cbPayFuDou = null;
    }
}
