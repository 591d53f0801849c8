/*
 * Binds the views of MyassetsActivity's layout to the activity's fields and wires their click
 * handling, in the form ButterKnife generates. bind must run after the layout is set, because each
 * view is looked up by id in the inflated hierarchy. It fills twelve fields. Eight of the views
 * also get a click listener that forwards to the single target.onClick method. unbind clears the
 * same twelve fields so the activity no longer holds its views.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class MyassetsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.MyassetsActivity>
        implements ViewBinder<T> {
    /**
     * Each step looks up a view, casts it to the field's declared type, stores it on target, and
     * for clickable views attaches a listener. The order of steps only affects which missing view
     * is reported first.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception if the id is absent from source. The quoted
        // description names the field and method in that error, so a missing view is reported by
        // name rather than surfacing later as a null field.
        view = finder.findRequiredView(source, R.id.myassets_ly, "field 'myassetsLy' and method 'onClick'");
        // castView checks the view against the field's declared type and fails with the same kind
        // of described error on a mismatch.
        target.myassetsLy = finder.castView(view, R.id.myassets_ly, "field 'myassetsLy'");
        // The same view object just stored is used, so the listener and the field always refer to
        // one widget.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The clicked view is passed through, so onClick can tell the eight
                        // sources apart by their ids.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly6, "field 'myassetsLy6' and method 'onClick'");
        target.myassetsLy6 = finder.castView(view, R.id.myassets_ly6, "field 'myassetsLy6'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly5, "field 'myassetsLy5' and method 'onClick'");
        target.myassetsLy5 = finder.castView(view, R.id.myassets_ly5, "field 'myassetsLy5'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly7, "field 'myassetsLy7' and method 'onClick'");
        target.myassetsLy7 = finder.castView(view, R.id.myassets_ly7, "field 'myassetsLy7'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly8, "field 'myassetsLy8' and method 'onClick'");
        target.myassetsLy8 = finder.castView(view, R.id.myassets_ly8, "field 'myassetsLy8'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // This view has no click handler, so it is found and cast in one expression without going
        // through the shared view variable.
        target.myAssetsFudoutx = finder.castView(
                finder.findRequiredView(source, R.id.my_assets_fudoutx, "field 'myAssetsFudoutx'"),
                R.id.my_assets_fudoutx, "field 'myAssetsFudoutx'");
        target.hpBotiNo = finder.castView(
                finder.findRequiredView(source, R.id.hp_boti_no, "field 'hpBotiNo'"),
                R.id.hp_boti_no, "field 'hpBotiNo'");
        view = finder.findRequiredView(source, R.id.myassets_ly9, "field 'myassetsLy9' and method 'onClick'");
        target.myassetsLy9 = finder.castView(view, R.id.myassets_ly9, "field 'myassetsLy9'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly_fdzd, "field 'myassetsLyFdzd' and method 'onClick'");
        target.myassetsLyFdzd = finder.castView(view, R.id.myassets_ly_fdzd, "field 'myassetsLyFdzd'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_ly_zdxq, "field 'myassetsLyZdxq' and method 'onClick'");
        target.myassetsLyZdxq = finder.castView(view, R.id.myassets_ly_zdxq, "field 'myassetsLyZdxq'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.myAssetsDjfudoutx = finder.castView(
                finder.findRequiredView(source, R.id.my_assets_djfudoutx, "field 'myAssetsDjfudoutx'"),
                R.id.my_assets_djfudoutx, "field 'myAssetsDjfudoutx'");
        target.myAssetsFltx = finder.castView(
                finder.findRequiredView(source, R.id.my_assets_fltx, "field 'myAssetsFltx'"),
                R.id.my_assets_fltx, "field 'myAssetsFltx'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled. The listeners stay on the views, but those views are
        // discarded along with the layout.
        target.myassetsLy = null;
        target.myassetsLy6 = null;
        target.myassetsLy5 = null;
        target.myassetsLy7 = null;
        target.myassetsLy8 = null;
        target.myAssetsFudoutx = null;
        target.hpBotiNo = null;
        target.myassetsLy9 = null;
        target.myassetsLyFdzd = null;
        target.myassetsLyZdxq = null;
        target.myAssetsDjfudoutx = null;
        target.myAssetsFltx = null;
    }
}
