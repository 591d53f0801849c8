/*
 * Connects the release screen's layout to its fields. bind looks up each view by id, casts it to
 * the field's type and stores it. For the five clickable views it also attaches a listener that
 * forwards to the screen's onClick. unbind clears the same thirteen fields, so the screen keeps no
 * views afterwards. bind has to run after the layout is set, because every lookup is required.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.information;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class MyReleaseActivity$$ViewBinder<T extends MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view is reused for each clickable id, so the found view gets both its field and
     * its listener. The description strings name the field and method for ButterKnife's error
     * message when an id is missing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
            target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
            // Each listener keeps this binder and the target, but only the target's onClick is
            // ever called from it.
            view.setOnClickListener(new BackIconClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
            target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
            view.setOnClickListener(new TitleBillClickListener(this, target));
        // Views with no click handler are found and cast in one expression, because nothing else
        // needs the found view.
        target.communityMyReleaseAllTx = finder.castView((View) finder.findRequiredView(source, R.id.community_my_release_all_tx, "field 'communityMyReleaseAllTx'"), R.id.community_my_release_all_tx, "field 'communityMyReleaseAllTx'");
        // Underline views stay plain View, so no cast is needed; onClick toggles their visibility
        // to mark the active tab.
        target.communityMyReleaseAllView = (View) finder.findRequiredView(source, R.id.community_my_release_all_view, "field 'communityMyReleaseAllView'");
        view = finder.findRequiredView(source, R.id.community_my_release_all, "field 'communityMyReleaseAll' and method 'onClick'");
            target.communityMyReleaseAll = finder.castView(view, R.id.community_my_release_all, "field 'communityMyReleaseAll'");
            view.setOnClickListener(new AllClickListener(this, target));
        target.communityMyReleaseDeletTx = finder.castView((View) finder.findRequiredView(source, R.id.community_my_release_delet_tx, "field 'communityMyReleaseDeletTx'"), R.id.community_my_release_delet_tx, "field 'communityMyReleaseDeletTx'");
        target.communityMyReleaseDeletView = (View) finder.findRequiredView(source, R.id.community_my_release_delet_view, "field 'communityMyReleaseDeletView'");
        view = finder.findRequiredView(source, R.id.community_my_release_delet, "field 'communityMyReleaseDelet' and method 'onClick'");
            target.communityMyReleaseDelet = finder.castView(view, R.id.community_my_release_delet, "field 'communityMyReleaseDelet'");
            view.setOnClickListener(new DeleteClickListener(this, target));
        target.communityMyReleaseRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.community_my_release_recyclerview, "field 'communityMyReleaseRecyclerview'"), R.id.community_my_release_recyclerview, "field 'communityMyReleaseRecyclerview'");
        target.communityMyReleaseMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.community_my_release_materialLayout, "field 'communityMyReleaseMaterialLayout'"), R.id.community_my_release_materialLayout, "field 'communityMyReleaseMaterialLayout'");
        target.communityMyReleaseXiajiaTx = finder.castView((View) finder.findRequiredView(source, R.id.community_my_release_xiajia_tx, "field 'communityMyReleaseXiajiaTx'"), R.id.community_my_release_xiajia_tx, "field 'communityMyReleaseXiajiaTx'");
        target.communityMyReleaseXiajiaView = (View) finder.findRequiredView(source, R.id.community_my_release_xiajia_view, "field 'communityMyReleaseXiajiaView'");
        view = finder.findRequiredView(source, R.id.community_my_release_xiajia, "field 'communityMyReleaseXiajia' and method 'onClick'");
            target.communityMyReleaseXiajia = finder.castView(view, R.id.community_my_release_xiajia, "field 'communityMyReleaseXiajia'");
            view.setOnClickListener(new XiajiaClickListener(this, target));
    }

    /**
     * Sets every field that bind filled back to null, so any use after unbinding sees null rather
     * than a stale view.
     */
    @Override public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.communityMyReleaseAllTx = null;
        target.communityMyReleaseAllView = null;
        target.communityMyReleaseAll = null;
        target.communityMyReleaseDeletTx = null;
        target.communityMyReleaseDeletView = null;
        target.communityMyReleaseDelet = null;
        target.communityMyReleaseRecyclerview = null;
        target.communityMyReleaseMaterialLayout = null;
        target.communityMyReleaseXiajiaTx = null;
        target.communityMyReleaseXiajiaView = null;
        target.communityMyReleaseXiajia = null;
    }
}
