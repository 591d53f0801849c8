/*
 * Wires the nine @Bind fields of OverseasdirectpurchaseActivity to views found in a given source
 * and clears them again. ButterKnife.bind(this) in the activity's onCreate reaches bind here, so
 * each of these fields is set from that point until unbind runs.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * 按照注解形式创建 findview  的对应关系
 *
 */
public class OverseasdirectpurchaseActivity$$ViewBinder<T extends OverseasdirectpurchaseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails right
     * here with a message naming the field. castView then casts the found View to the field's
     * declared type, so a mismatched widget type in the layout also fails at this point.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string is used only in error messages, so it must keep naming the field
        // it fills.
        target.hpOverseasdoreGrid = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_grid, "field 'hpOverseasdoreGrid'"), R.id.hp_overseasdore_grid, "field 'hpOverseasdoreGrid'");
        target.hpOverseasdoreGrid2 = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_grid2, "field 'hpOverseasdoreGrid2'"), R.id.hp_overseasdore_grid2, "field 'hpOverseasdoreGrid2'");
        target.hpOverseasdoreGrid3 = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_grid3, "field 'hpOverseasdoreGrid3'"), R.id.hp_overseasdore_grid3, "field 'hpOverseasdoreGrid3'");
        target.hpOverseasdoreGrid4 = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_grid4, "field 'hpOverseasdoreGrid4'"), R.id.hp_overseasdore_grid4, "field 'hpOverseasdoreGrid4'");
        target.hpOverseasdoreDowntx = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_downtx, "field 'hpOverseasdoreDowntx'"), R.id.hp_overseasdore_downtx, "field 'hpOverseasdoreDowntx'");
        target.hpOverseasdoreScrollview = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_scrollview, "field 'hpOverseasdoreScrollview'"), R.id.hp_overseasdore_scrollview, "field 'hpOverseasdoreScrollview'");
        target.hpOverseasdoreUpdownLayout = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_updown_layout, "field 'hpOverseasdoreUpdownLayout'"), R.id.hp_overseasdore_updown_layout, "field 'hpOverseasdoreUpdownLayout'");
        target.hpOverseasdoreFab = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_fab, "field 'hpOverseasdoreFab'"), R.id.hp_overseasdore_fab, "field 'hpOverseasdoreFab'");
        target.hpOverseasdoreAllly = finder.castView((View) finder.findRequiredView(source, R.id.hp_overseasdore_allly, "field 'hpOverseasdoreAllly'"), R.id.hp_overseasdore_allly, "field 'hpOverseasdoreAllly'");
    }

    /**
     * Drops the activity's reference to each of the nine views, leaving the fields null; any code
     * that reads them after this must expect null.
     */
    @Override
    public void unbind(T target) {
        // The order here does not matter, because each line only clears one field and nothing
        // reads them in between.
        target.hpOverseasdoreGrid = null;
        target.hpOverseasdoreGrid2 = null;
        target.hpOverseasdoreGrid3 = null;
        target.hpOverseasdoreGrid4 = null;
        target.hpOverseasdoreDowntx = null;
        target.hpOverseasdoreScrollview = null;
        target.hpOverseasdoreUpdownLayout = null;
        target.hpOverseasdoreFab = null;
        target.hpOverseasdoreAllly = null;
    }
}
