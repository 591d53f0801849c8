/*
 * Connects the brand screen's views to its fields. bind looks up each required view by id in
 * source, casts it to the field's type and stores it in target; unbind sets the same fields back
 * to null so the screen keeps no views afterwards. bind has to run after the layout is set and
 * before any of these fields are used.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class HomebrandActivity$$ViewBinder<T extends HomebrandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, naming the field from its
        // last argument, so removing a view from the layout fails here instead of later through a
        // null field.
        view = finder.findRequiredView(source, R.id.hp_homebrand_grid, "field 'hpHomebrandGrid'");
        // castView throws when the found view is not of the field's declared type.
        target.hpHomebrandGrid = finder.castView(view, R.id.hp_homebrand_grid, "field 'hpHomebrandGrid'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_grid2, "field 'hpHomebrandGrid2'");
        target.hpHomebrandGrid2 = finder.castView(view, R.id.hp_homebrand_grid2, "field 'hpHomebrandGrid2'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_goodsgrid, "field 'hpHomebrandGoodsgrid'");
        target.hpHomebrandGoodsgrid = finder.castView(view, R.id.hp_homebrand_goodsgrid, "field 'hpHomebrandGoodsgrid'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_layout, "field 'hpHomebrandLayout'");
        target.hpHomebrandLayout = finder.castView(view, R.id.hp_homebrand_layout, "field 'hpHomebrandLayout'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_autotext, "field 'hpHomebrandAutotext'");
        target.hpHomebrandAutotext = finder.castView(view, R.id.hp_homebrand_autotext, "field 'hpHomebrandAutotext'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_allly, "field 'hpHomebrandAllly'");
        target.hpHomebrandAllly = finder.castView(view, R.id.hp_homebrand_allly, "field 'hpHomebrandAllly'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_toply, "field 'hpHomebrandToply'");
        target.hpHomebrandToply = finder.castView(view, R.id.hp_homebrand_toply, "field 'hpHomebrandToply'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_scrollview, "field 'hpHomebrandScrollview'");
        target.hpHomebrandScrollview = finder.castView(view, R.id.hp_homebrand_scrollview, "field 'hpHomebrandScrollview'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_fab, "field 'hpHomebrandFab'");
        target.hpHomebrandFab = finder.castView(view, R.id.hp_homebrand_fab, "field 'hpHomebrandFab'");
        view = finder.findRequiredView(source, R.id.hp_homebrand_downtx, "field 'hpHomebrandDowntx'");
        target.hpHomebrandDowntx = finder.castView(view, R.id.hp_homebrand_downtx, "field 'hpHomebrandDowntx'");
    }

    /**
     * Clears exactly the ten fields bind sets; a binding added to bind needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        target.hpHomebrandGrid = null;
        target.hpHomebrandGrid2 = null;
        target.hpHomebrandGoodsgrid = null;
        target.hpHomebrandLayout = null;
        target.hpHomebrandAutotext = null;
        target.hpHomebrandAllly = null;
        target.hpHomebrandToply = null;
        target.hpHomebrandScrollview = null;
        target.hpHomebrandFab = null;
        target.hpHomebrandDowntx = null;
    }
}
