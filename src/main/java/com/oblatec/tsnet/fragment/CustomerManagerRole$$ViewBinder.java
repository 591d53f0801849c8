/*
 * Binds the list and refresh layout of a CustomerManagerRole to the views with ids lv_data and
 * mrl_data. ButterKnife's findRequiredView fails when either view is absent. Unbind clears both
 * fields so the fragment stops holding those views.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.tsnet.R;

public class CustomerManagerRole$$ViewBinder<T extends CustomerManagerRole> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.mrl_data, "field 'mrlData'");
        target.mrlData = finder.castView(view, R.id.mrl_data, "field 'mrlData'");
    }

    @Override public void unbind(T target) {
        target.lvData = null;
        target.mrlData = null;
    }
}
