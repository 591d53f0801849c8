/*
 * Wires CommunityEvaluationActivity's list and refresh-layout fields to views found by id in
 * source. Both lookups are required, so binding fails if the layout lacks either id. unbind sets
 * the two fields back to null, and no click listeners are attached.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CommunityEvaluationActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.shop.CommunityEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.community_evalution_recyclerview, "field 'communityEvalutionRecyclerview'");
    target.communityEvalutionRecyclerview = finder.castView(view, R.id.community_evalution_recyclerview, "field 'communityEvalutionRecyclerview'");
    view = finder.findRequiredView(source, R.id.community_evalution_materialLayout, "field 'communityEvalutionMaterialLayout'");
    target.communityEvalutionMaterialLayout = finder.castView(view, R.id.community_evalution_materialLayout, "field 'communityEvalutionMaterialLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the activity's references to the views.
    target.communityEvalutionRecyclerview = null;
    target.communityEvalutionMaterialLayout = null;
  }
}
