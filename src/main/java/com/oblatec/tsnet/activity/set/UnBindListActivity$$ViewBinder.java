/*
 * Connects UnBindListActivity to its layout for ButterKnife. bind fills the QQ and WeChat list
 * views and the two tab text views, and gives each tab its own click listener. Each tab is both
 * stored in a field and wired for clicks, which is why its description names both a field and a
 * method. unbind nulls all four fields but leaves the listeners on the views.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class UnBindListActivity$$ViewBinder<T extends UnBindListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.unbind_list_qq_lv, "field 'qqListView'");
        target.qqListView = finder.castView(view, R.id.unbind_list_qq_lv, "field 'qqListView'");
        view = finder.findRequiredView(source, R.id.unbind_list_weixin_lv, "field 'weixinListView'");
        target.weixinListView = finder.castView(view, R.id.unbind_list_weixin_lv, "field 'weixinListView'");
        view = finder.findRequiredView(source, R.id.unbind_list_qq_tab, "field 'qqTab' and method 'onClick'");
        target.qqTab = finder.castView(view, R.id.unbind_list_qq_tab, "field 'qqTab'");
        view.setOnClickListener(new UnBindListQqTabBinderClick(this, target));
        view = finder.findRequiredView(source, R.id.unbind_list_weixin_tab, "field 'weixinTab' and method 'onClick'");
        target.weixinTab = finder.castView(view, R.id.unbind_list_weixin_tab, "field 'weixinTab'");
        view.setOnClickListener(new UnBindListWeixinTabBinderClick(this, target));
    }

    @Override
    public void unbind(T target) {
        target.qqListView = null;
        target.weixinListView = null;
        target.qqTab = null;
        target.weixinTab = null;
    }
}
