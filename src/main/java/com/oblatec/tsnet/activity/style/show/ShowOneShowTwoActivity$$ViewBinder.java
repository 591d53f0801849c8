/*
 * Connects the show-list activity to its layout. Each view id is looked up as required in the
 * source, and the refresh layout and list view are cast into the target's fields. Click listeners
 * built from this binder and the target are attached to seven views. unbind clears only the two
 * fields, and the click listeners stay on the views.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShowOneShowTwoActivity$$ViewBinder<T extends ShowOneShowTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what ButterKnife puts in its error if the id is absent, so a
        // layout without this view fails at bind time.
        view = finder.findRequiredView(source, R.id.show_one_show_srl, "field 'showOneShowSrl' and method 'onClick'");
        target.showOneShowSrl = finder.castView(view, R.id.show_one_show_srl, "field 'showOneShowSrl'");
        // The view found above is reused, so one lookup serves both the field and the click
        // listener.
        view.setOnClickListener(new ShowOneShowTwoSrlClickListener(this,target));
        target.showOneShowLv = finder.castView((View) finder.findRequiredView(source, R.id.show_one_show_lv, "field 'showOneShowLv'"), R.id.show_one_show_lv, "field 'showOneShowLv'");
        ((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoTvTitlebarTitleClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoTvTitlebarTitleBillClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.rl_titlebar, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoRlTitlebarClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_ly, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoLyClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_downly2, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoDownly2ClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_btn, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoBtnClickListener(this,target));
    }

    @Override public void unbind(T target) {
        target.showOneShowSrl = null;
        target.showOneShowLv = null;
    }
}
