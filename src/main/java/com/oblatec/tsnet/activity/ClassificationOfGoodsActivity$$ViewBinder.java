/*
 * Connects the activity's fields to views in its inflated layout. bind looks up each view by
 * resource id through the ButterKnife Finder, casts it to the field's type and stores it on the
 * target, and attaches a click listener to six of the views. unbind later nulls the same fields.
 * The binder keeps no state of its own, so one instance can serve any number of targets. bind must
 * run after the layout exists in source, and unbind clears only the fields while leaving the
 * listeners on the views.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.widget.CustomRecyclerView;
import com.melnykov.fab.FloatingActionButton;

/**
 * The type parameter lets one binder fill any subclass of the activity, since it only writes
 * fields that the activity declares.
 */
public class ClassificationOfGoodsActivity$$ViewBinder<T extends ClassificationOfGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not of the expected class. Both errors carry the quoted field description, so a
        // renamed or retyped layout view fails here with the field's name rather than later as a
        // null access.
        target.classificationGoodsList = (NoScrollListview) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_list, "field 'classificationGoodsList'"), R.id.classification_goods_list, "field 'classificationGoodsList'");
        target.classificationGoodsLy = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_ly, "field 'classificationGoodsLy'"), R.id.classification_goods_ly, "field 'classificationGoodsLy'");
        target.classificationGoodsFab = (FloatingActionButton) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_fab, "field 'classificationGoodsFab'"), R.id.classification_goods_fab, "field 'classificationGoodsFab'");
        target.classificationGoodScrly = (ObservableScrollView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_good_scrly, "field 'classificationGoodScrly'"), R.id.classification_good_scrly, "field 'classificationGoodScrly'");
        target.classificationGoodsAllly = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_allly, "field 'classificationGoodsAllly'"), R.id.classification_goods_allly, "field 'classificationGoodsAllly'");
        target.classificationDowntx = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_downtx, "field 'classificationDowntx'"), R.id.classification_downtx, "field 'classificationDowntx'");
        // One local is reused for each view that also gets a listener, because the same found view
        // must both be cast into the field and receive the listener.
        View view;
        // The description names both the field and the onClick method, since this view serves both
        // roles.
        view = (View) finder.findRequiredView(source, R.id.classification_goods_all, "field 'classificationGoodsAll' and method 'onClick'");
        target.classificationGoodsAll = (RelativeLayout) finder.castView(view, R.id.classification_goods_all, "field 'classificationGoodsAll'");
        // The listener receives this binder and the target and is set on the found view itself, so
        // it stays on the view after unbind clears the field.
        view.setOnClickListener(new ClassificationGoodsAllClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.classification_goods_all2, "field 'classificationGoodsAll2' and method 'onClick'");
        target.classificationGoodsAll2 = (RelativeLayout) finder.castView(view, R.id.classification_goods_all2, "field 'classificationGoodsAll2'");
        view.setOnClickListener(new ClassificationGoodsAll2ClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.classification_goods_all3, "field 'classificationGoodsAll3' and method 'onClick'");
        target.classificationGoodsAll3 = (RelativeLayout) finder.castView(view, R.id.classification_goods_all3, "field 'classificationGoodsAll3'");
        view.setOnClickListener(new ClassificationGoodsAll3ClickListener(this, target));
        target.classificationGoodsAllTx = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_all_tx, "field 'classificationGoodsAllTx'"), R.id.classification_goods_all_tx, "field 'classificationGoodsAllTx'");
        target.classificationGoodsAll2Tx = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_all2_tx, "field 'classificationGoodsAll2Tx'"), R.id.classification_goods_all2_tx, "field 'classificationGoodsAll2Tx'");
        target.classificationGoodsAll3Tx = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_all3_tx, "field 'classificationGoodsAll3Tx'"), R.id.classification_goods_all3_tx, "field 'classificationGoodsAll3Tx'");
        view = (View) finder.findRequiredView(source, R.id.classification_back, "field 'classificationBack' and method 'onClick'");
        target.classificationBack = (RelativeLayout) finder.castView(view, R.id.classification_back, "field 'classificationBack'");
        view.setOnClickListener(new ClassificationBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.classification_searchly, "field 'classificationSearchly' and method 'onClick'");
        target.classificationSearchly = (RelativeLayout) finder.castView(view, R.id.classification_searchly, "field 'classificationSearchly'");
        view.setOnClickListener(new ClassificationSearchlyClickListener(this, target));
        target.classificationGoodsNullimg = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_goods_nullimg, "field 'classificationGoodsNullimg'"), R.id.classification_goods_nullimg, "field 'classificationGoodsNullimg'");
        target.classificationBotiNo = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_boti_no, "field 'classificationBotiNo'"), R.id.classification_boti_no, "field 'classificationBotiNo'");
        target.classificationBotiYes = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.classification_boti_yes, "field 'classificationBotiYes'"), R.id.classification_boti_yes, "field 'classificationBotiYes'");
        // The field name and the resource id differ here (recyclerView against
        // id_recyclerview_goods), and the description string uses the field name.
        target.recyclerView = (CustomRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.id_recyclerview_goods, "field 'recyclerView'"), R.id.id_recyclerview_goods, "field 'recyclerView'");
        // hp_message is looked up only to attach its listener; no target field holds it, so unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.hp_message, "method 'onClick'");
        view.setOnClickListener(new ClassificationOfGoodsHpMessageClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the eighteen fields that bind set. After this call the activity must not
        // touch any of them, or it will hit a null.
        target.classificationGoodsList = null;
        target.classificationGoodsLy = null;
        target.classificationGoodsFab = null;
        target.classificationGoodScrly = null;
        target.classificationGoodsAllly = null;
        target.classificationDowntx = null;
        target.classificationGoodsAll = null;
        target.classificationGoodsAll2 = null;
        target.classificationGoodsAll3 = null;
        target.classificationGoodsAllTx = null;
        target.classificationGoodsAll2Tx = null;
        target.classificationGoodsAll3Tx = null;
        target.classificationBack = null;
        target.classificationSearchly = null;
        target.classificationGoodsNullimg = null;
        target.classificationBotiNo = null;
        target.classificationBotiYes = null;
        target.recyclerView = null;
    }
}
