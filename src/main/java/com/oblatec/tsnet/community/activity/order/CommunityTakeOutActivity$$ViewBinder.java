/*
 * Connects CommunityTakeOutActivity to the same three view ids: the list, the status view and the
 * title-bar TextView. bind finds each one in source and stores it in the matching field. It fails
 * through findRequiredView if an id is missing. unbind nulls all three fields, so the activity no
 * longer holds them. No click listeners are attached.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CommunityTakeOutActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.order.CommunityTakeOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.com_take_out_lv, "field 'comTakeOutLv'");
    target.comTakeOutLv = finder.castView(view, R.id.com_take_out_lv, "field 'comTakeOutLv'");
    view = finder.findRequiredView(source, R.id.show_status_take_out, "field 'showStatusTakeOut'");
    target.showStatusTakeOut = finder.castView(view, R.id.show_status_take_out, "field 'showStatusTakeOut'");
    // The title-bar TextView tv_titlebar_title_bill is stored in the field named textView, cast to
    // that field's declared type.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'textView'");
  }

  @Override
  public void unbind(T target) {
    target.comTakeOutLv = null;
    target.showStatusTakeOut = null;
    target.textView = null;
  }
}
