/*
 * Binds PhoneCodeFragment's six view fields to the inflated layout and gives each of those views
 * its own click listener; unbind clears the fields again.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;

public class PhoneCodeFragment$$ViewBinder<T extends PhoneCodeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step finds a required view by id in source, casts it to the field's type, stores it on
     * target, then attaches a listener; findRequiredView fails when the id is absent and castView
     * fails on a type mismatch, and the quoted description names the field in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup, so each listener has to be set before the next findRequiredView
        // call reassigns it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        // Every view gets a distinct listener class, each holding this binder and the target
        // fragment.
        view.setOnClickListener(new PhoneCodeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle' and method 'onClick'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view.setOnClickListener(new PhoneCodeTapListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = (TextView) finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(new PhoneCodeSubmitListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar' and method 'onClick'");
        target.rlTitlebar = (RelativeLayout) finder.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'");
        view.setOnClickListener(new PhoneCodeResendListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone' and method 'onClick'");
        target.etRegisterPhone = (EditText) finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
        view.setOnClickListener(new PhoneCodeNextListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext' and method 'onClick'");
        target.sbtnRegisterTonext = (ICQStatedFormButton) finder.castView(view, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext'");
        view.setOnClickListener(new PhoneCodeCancelListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; listeners attached in bind stay on the views, and this runs
        // when ButterKnife.unbind is called from the fragment's onDestroyView.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarTitleBill = null;
        target.rlTitlebar = null;
        target.etRegisterPhone = null;
        target.sbtnRegisterTonext = null;
    }
}
