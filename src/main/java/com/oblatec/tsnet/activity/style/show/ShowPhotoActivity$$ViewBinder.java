/*
 * Connects the publish screen to its layout. Ten views are looked up as required in the source and
 * cast into the target's fields. Six of them also get a click listener built from this binder and
 * the target: the two text views, the two photo views and the two product rows. A layout that
 * lacks any of these ids fails at bind time, and unbind nulls all ten fields.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShowPhotoActivity$$ViewBinder<T extends ShowPhotoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared view variable carries each lookup into both the field cast and the listener,
        // so each clickable view is found once.
        view = finder.findRequiredView(source, R.id.sy_showphoto_tx2, "field 'syShowphotoTx2' and method 'onClick'");
        target.syShowphotoTx2 = finder.castView(view, R.id.sy_showphoto_tx2, "field 'syShowphotoTx2'");
        view.setOnClickListener(new ShowPhotoTx2ClickListener(this,target));
        view = finder.findRequiredView(source, R.id.sy_showphoto_tx, "field 'syShowphotoTx' and method 'onClick'");
        target.syShowphotoTx = finder.castView(view, R.id.sy_showphoto_tx, "field 'syShowphotoTx'");
        view.setOnClickListener(new ShowPhotoTxClickListener(this,target));
        view = finder.findRequiredView(source, R.id.sy_showphoto_img, "field 'syShowphotoImg' and method 'onClick'");
        target.syShowphotoImg = finder.castView(view, R.id.sy_showphoto_img, "field 'syShowphotoImg'");
        view.setOnClickListener(new ShowPhotoImgClickListener(this,target));
        view = finder.findRequiredView(source, R.id.sy_showphoto_img2, "field 'syShowphotoImg2' and method 'onClick'");
        target.syShowphotoImg2 = finder.castView(view, R.id.sy_showphoto_img2, "field 'syShowphotoImg2'");
        view.setOnClickListener(new ShowPhotoImg2ClickListener(this,target));
        view = finder.findRequiredView(source, R.id.sy_show_good_ly, "field 'syShowGoodLy' and method 'onClick'");
        target.syShowGoodLy = finder.castView(view, R.id.sy_show_good_ly, "field 'syShowGoodLy'");
        view.setOnClickListener(new ShowPhotoGoodLyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.sy_show_good_ly2, "field 'syShowGoodLy2' and method 'onClick'");
        target.syShowGoodLy2 = finder.castView(view, R.id.sy_show_good_ly2, "field 'syShowGoodLy2'");
        view.setOnClickListener(new ShowPhotoGoodLy2ClickListener(this,target));
        // These four are display and input views only, so they are bound without listeners.
        target.syShowphotoEdtx = finder.castView((View) finder.findRequiredView(source, R.id.sy_showphoto_edtx, "field 'syShowphotoEdtx'"), R.id.sy_showphoto_edtx, "field 'syShowphotoEdtx'");
        target.showBuyImg = finder.castView((View) finder.findRequiredView(source, R.id.show_buy_img, "field 'showBuyImg'"), R.id.show_buy_img, "field 'showBuyImg'");
        target.showBuyTitle = finder.castView((View) finder.findRequiredView(source, R.id.show_buy_title, "field 'showBuyTitle'"), R.id.show_buy_title, "field 'showBuyTitle'");
        target.showBuyTs = finder.castView((View) finder.findRequiredView(source, R.id.show_buy_ts, "field 'showBuyTs'"), R.id.show_buy_ts, "field 'showBuyTs'");
    }

    /**
     * Only the fields are cleared; the listeners set in bind remain on the views.
     */
    @Override public void unbind(T target) {
        target.syShowphotoTx2 = null;
        target.syShowphotoTx = null;
        target.syShowphotoImg = null;
        target.syShowphotoImg2 = null;
        target.syShowGoodLy = null;
        target.syShowGoodLy2 = null;
        target.syShowphotoEdtx = null;
        target.showBuyImg = null;
        target.showBuyTitle = null;
        target.showBuyTs = null;
    }
}
