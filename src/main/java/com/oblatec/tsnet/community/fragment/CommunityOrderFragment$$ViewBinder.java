/*
 * Wires CommunityOrderFragment's pager field and the click handling of its five tab areas. Only
 * viewPager is stored on the target; the tab views are looked up solely to attach listeners, so
 * unbind has just that one field to clear.
 */
package com.oblatec.tsnet.community.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CommunityOrderFragment$$ViewBinder<T extends CommunityOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager_com, "field 'viewPager'"), R.id.viewPager_com, "field 'viewPager'");
    View view;
    // A missing tab id fails binding with a message naming method 'onClick'.
    view = finder.findRequiredView(source, R.id.id_allorders, "method 'onClick'");
    view.setOnClickListener(
      new CommunityOrderClickOne(this, target));
    view = finder.findRequiredView(source, R.id.id_wait, "method 'onClick'");
    view.setOnClickListener(
      new CommunityOrderClickTwo(this, target));
    view = finder.findRequiredView(source, R.id.id_already_send, "method 'onClick'");
    view.setOnClickListener(
      new CommunityOrderClickThree(this, target));
    view = finder.findRequiredView(source, R.id.id_no_evaluation, "method 'onClick'");
    view.setOnClickListener(
      new CommunityOrderClickFour(this, target));
    view = finder.findRequiredView(source, R.id.tv_aready_complete, "method 'onClick'");
    view.setOnClickListener(
      new CommunityOrderClickFive(this, target));
  }

  /**
   * The listeners stay attached to the tab views after this runs.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
