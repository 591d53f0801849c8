/*
 * Binds the two views EvaluationActivity needs, the refresh layout and the list with a footer,
 * into its fields. bind looks each one up by id in source and casts it to the field's type, and
 * unbind sets both fields back to null.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, if source has no view with this id.
    view = finder.findRequiredView(source, R.id.my_evaluation_MaterialLayout, "field 'myEvaluationMaterialLayout'");
    target.myEvaluationMaterialLayout = finder.castView(view, R.id.my_evaluation_MaterialLayout, "field 'myEvaluationMaterialLayout'");
    view = finder.findRequiredView(source, R.id.my_evaluation_list, "field 'myEvaluationList'");
    target.myEvaluationList = finder.castView(view, R.id.my_evaluation_list, "field 'myEvaluationList'");
  }

  @Override
  public void unbind(T target) {
    target.myEvaluationMaterialLayout = null;
    target.myEvaluationList = null;
  }
}
