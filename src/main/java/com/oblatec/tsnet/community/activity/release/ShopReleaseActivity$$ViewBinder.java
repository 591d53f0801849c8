/*
 * ButterKnife binding for ShopReleaseActivity: bind finds the required grid view by id in the
 * given source, casts it and stores it in fragmentCommuityReleaseGrid, and unbind sets that field
 * back to null. findRequiredView throws if the layout lacks the view.
 */
package com.oblatec.tsnet.community.activity.release;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopReleaseActivity$$ViewBinder<T extends ShopReleaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_commuity_release_grid, "field 'fragmentCommuityReleaseGrid'");
        target.fragmentCommuityReleaseGrid = finder.castView(view, R.id.fragment_commuity_release_grid, "field 'fragmentCommuityReleaseGrid'");
    }

    @Override
    public void unbind(T target) {
        target.fragmentCommuityReleaseGrid = null;
    }
}
