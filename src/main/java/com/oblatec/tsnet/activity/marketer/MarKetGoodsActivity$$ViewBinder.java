/*
 * Binds the content frame for Butter Knife: bind looks up R.id.id_content in the source and casts
 * it into idContent, and unbind clears that field so the activity stops holding the view.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MarKetGoodsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.marketer.MarKetGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
  }

  @Override
  public void unbind(T target) {
    target.idContent = null;
  }
}
