/*
 * Connects HomeShopEvaluateFragment to its layout. bind looks up the review list, the rating bar
 * and the score text by id and stores them in the target's fields. unbind clears the same three
 * fields once the view goes away.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class HomeShopEvaluateFragment$$ViewBinder<T extends com.oblatec.tsnet.community.fragment.xubin.HomeShopEvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.home_shop_eva_lv, "field 'homeShopEvaLv'");
    // castView casts to the field's declared type, so a view of another type under this id fails
    // here.
    target.homeShopEvaLv = finder.castView(view, R.id.home_shop_eva_lv, "field 'homeShopEvaLv'");
    view = finder.findRequiredView(source, R.id.rating_bar_shop_eva, "field 'ratingBarShopEva'");
    target.ratingBarShopEva = finder.castView(view, R.id.rating_bar_shop_eva, "field 'ratingBarShopEva'");
    view = finder.findRequiredView(source, R.id.home_shop_eva_score_tv, "field 'evaScoreTv'");
    target.evaScoreTv = finder.castView(view, R.id.home_shop_eva_score_tv, "field 'evaScoreTv'");
  }

  @Override public void unbind(T target) {
    target.homeShopEvaLv = null;
    target.ratingBarShopEva = null;
    target.evaScoreTv = null;
  }
}
