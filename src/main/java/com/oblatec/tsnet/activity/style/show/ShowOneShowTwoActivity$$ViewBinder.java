package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShowOneShowTwoActivity$$ViewBinder<T extends ShowOneShowTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.show_one_show_srl, "field 'showOneShowSrl' and method 'onClick'");
        target.showOneShowSrl = finder.castView(view, R.id.show_one_show_srl, "field 'showOneShowSrl'");
        view.setOnClickListener(new ShowOneShowTwoClickListenerF(this,target));
        target.showOneShowLv = finder.castView((View) finder.findRequiredView(source, R.id.show_one_show_lv, "field 'showOneShowLv'"), R.id.show_one_show_lv, "field 'showOneShowLv'");
        ((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerG(this,target));
        ((View) finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerH(this,target));
        ((View) finder.findRequiredView(source, R.id.rl_titlebar, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerI(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_ly, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerJ(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_downly2, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerK(this,target));
        ((View) finder.findRequiredView(source, R.id.style_showoneshow_btn, "method 'onClick'")).setOnClickListener(new ShowOneShowTwoClickListenerL(this,target));
    }

    @Override public void unbind(T target) {
        target.showOneShowSrl = null;
        target.showOneShowLv = null;
    }
}
