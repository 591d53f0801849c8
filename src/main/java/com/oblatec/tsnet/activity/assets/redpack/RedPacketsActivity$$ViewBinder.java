/*
 * Connects the red packet screen's layout to the activity, in the form ButterKnife's generated
 * binders use. bind looks up each view by id through the Finder and casts it into the matching
 * activity field. If a view is missing or has the wrong type, the Finder fails with the quoted
 * field description. The three tab rows and the bottom text each get their own listener object,
 * which holds this binder and the target. unbind sets every bound field back to null so the
 * activity stops referencing the views.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

public class RedPacketsActivity$$ViewBinder<T extends RedPacketsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.myRedpakTx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.my_redpak_tx, "field 'myRedpakTx'"), R.id.my_redpak_tx, "field 'myRedpakTx'");
        // The description names both the field and the onClick method, so an error for a missing
        // view lists everything that depends on this id.
        View view = (View) finder.findRequiredView(source, R.id.my_redpak_ly, "field 'myRedpakLy' and method 'onClick'");
        target.myRedpakLy = (RelativeLayout) finder.castView(view, R.id.my_redpak_ly, "field 'myRedpakLy'");
        // The listener goes on the raw view found above, and only after the cast has succeeded, so
        // a view of the wrong type fails before any listener is attached.
        view.setOnClickListener(new RedPacketsLyButtonClick(this, target));
        target.myRedpakTx2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.my_redpak_tx2, "field 'myRedpakTx2'"), R.id.my_redpak_tx2, "field 'myRedpakTx2'");
        View view2 = (View) finder.findRequiredView(source, R.id.my_redpak_ly2, "field 'myRedpakLy2' and method 'onClick'");
        target.myRedpakLy2 = (RelativeLayout) finder.castView(view2, R.id.my_redpak_ly2, "field 'myRedpakLy2'");
        view2.setOnClickListener(new RedPacketsLy2ButtonClick(this, target));
        target.myRedpakList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.my_redpak_list, "field 'myRedpakList'"), R.id.my_redpak_list, "field 'myRedpakList'");
        target.myRedpakTx3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.my_redpak_tx3, "field 'myRedpakTx3'"), R.id.my_redpak_tx3, "field 'myRedpakTx3'");
        View view3 = (View) finder.findRequiredView(source, R.id.my_redpak_ly3, "field 'myRedpakLy3' and method 'onClick'");
        target.myRedpakLy3 = (RelativeLayout) finder.castView(view3, R.id.my_redpak_ly3, "field 'myRedpakLy3'");
        view3.setOnClickListener(new RedPacketsLy3ButtonClick(this, target));
        // The bottom entry is cast to a TextView but is clickable in the same way as the three
        // RelativeLayout tab rows.
        View view4 = (View) finder.findRequiredView(source, R.id.my_redpack_downly, "field 'myRedpackDownly' and method 'onClick'");
        target.myRedpackDownly = (TextView) finder.castView(view4, R.id.my_redpack_downly, "field 'myRedpackDownly'");
        view4.setOnClickListener(new RedPacketsDownlyButtonClick(this, target));
        target.myAssetsRedpackLy = (MaterialRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_assets_redpack_ly, "field 'myAssetsRedpackLy'"), R.id.my_assets_redpack_ly, "field 'myAssetsRedpackLy'");
        target.myAssetsRedpackAllly = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_assets_redpack_allly, "field 'myAssetsRedpackAllly'"), R.id.my_assets_redpack_allly, "field 'myAssetsRedpackAllly'");
        target.myRedpackFab = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.my_redpack_fab, "field 'myRedpackFab'"), R.id.my_redpack_fab, "field 'myRedpackFab'");
        target.myNullimg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_nullimg, "field 'myNullimg'"), R.id.my_nullimg, "field 'myNullimg'");
        target.hpBotiNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hp_boti_no, "field 'hpBotiNo'"), R.id.hp_boti_no, "field 'hpBotiNo'");
        // The message frame is bound here so that onCreate can hide it as soon as binding returns.
        target.hpBackMessage = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.hp_back_message, "field 'hpBackMessage'"), R.id.hp_back_message, "field 'hpBackMessage'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views.
        target.myRedpakTx = null;
        target.myRedpakLy = null;
        target.myRedpakTx2 = null;
        target.myRedpakLy2 = null;
        target.myRedpakList = null;
        target.myRedpakTx3 = null;
        target.myRedpakLy3 = null;
        target.myRedpackDownly = null;
        target.myAssetsRedpackLy = null;
        target.myAssetsRedpackAllly = null;
        target.myRedpackFab = null;
        target.myNullimg = null;
        target.hpBotiNo = null;
        target.hpBackMessage = null;
    }
}
