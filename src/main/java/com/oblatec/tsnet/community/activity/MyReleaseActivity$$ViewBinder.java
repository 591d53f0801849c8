/*
 * Connects MyReleaseActivity's annotated fields to the views in its layout and sends clicks to its
 * onClick method. bind looks up each view by its R.id, casts it to the field's declared type and
 * stores it on the target. Four of the views also get a click listener that forwards to
 * target.onClick: the back icon, the title-bill text, the all tab and the delete tab. unbind sets
 * the same ten fields back to null. Every lookup is required, so bind can only run once the
 * activity's content view holds these ids.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

/**
 * Assigns the target's fields directly from this package, so those fields in MyReleaseActivity
 * must stay non-private.
 */
public class MyReleaseActivity$$ViewBinder<T extends MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this field and method text when the id is
    // absent, instead of returning null. castView reports the same field text if the view's class
    // doesn't match the field's type.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap reaches onClick once. The clicked view is passed through, and onClick switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communityMyReleaseAllTx = finder.castView(finder.findRequiredView(source, R.id.community_my_release_all_tx, "field 'communityMyReleaseAllTx'"), R.id.community_my_release_all_tx, "field 'communityMyReleaseAllTx'");
    // Stored as a plain View, so it needs no cast.
    target.communityMyReleaseAllView = finder.findRequiredView(source, R.id.community_my_release_all_view, "field 'communityMyReleaseAllView'");
    view = finder.findRequiredView(source, R.id.community_my_release_all, "field 'communityMyReleaseAll' and method 'onClick'");
    target.communityMyReleaseAll = finder.castView(view, R.id.community_my_release_all, "field 'communityMyReleaseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communityMyReleaseDeletTx = finder.castView(finder.findRequiredView(source, R.id.community_my_release_delet_tx, "field 'communityMyReleaseDeletTx'"), R.id.community_my_release_delet_tx, "field 'communityMyReleaseDeletTx'");
    target.communityMyReleaseDeletView = finder.findRequiredView(source, R.id.community_my_release_delet_view, "field 'communityMyReleaseDeletView'");
    view = finder.findRequiredView(source, R.id.community_my_release_delet, "field 'communityMyReleaseDelet' and method 'onClick'");
    target.communityMyReleaseDelet = finder.castView(view, R.id.community_my_release_delet, "field 'communityMyReleaseDelet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communityMyReleaseRecyclerview = finder.castView(finder.findRequiredView(source, R.id.community_my_release_recyclerview, "field 'communityMyReleaseRecyclerview'"), R.id.community_my_release_recyclerview, "field 'communityMyReleaseRecyclerview'");
    target.communityMyReleaseMaterialLayout = finder.castView(finder.findRequiredView(source, R.id.community_my_release_materialLayout, "field 'communityMyReleaseMaterialLayout'"), R.id.community_my_release_materialLayout, "field 'communityMyReleaseMaterialLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field bound above drops the activity's view references, and any later use of
    // these fields sees null.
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
  }
}
