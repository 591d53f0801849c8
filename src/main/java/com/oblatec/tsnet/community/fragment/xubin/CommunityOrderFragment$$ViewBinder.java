/*
 * Links the order tab host to its layout: it stores the pager view on the target and sends clicks
 * from five tab views to the target's onClick. Each listener is a DebouncingOnClickListener, which
 * ignores clicks that arrive before the previous one has been handled. unbind clears only
 * viewPager, because the clicked views are not kept in fields.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class CommunityOrderFragment$$ViewBinder<T extends com.oblatec.tsnet.community.fragment.xubin.CommunityOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager_com, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager_com, "field 'viewPager'");
    // Each tab view is looked up by id and passes the clicked View along, so onClick tells the
    // tabs apart with view.getId().
    view = finder.findRequiredView(source, R.id.id_allorders, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_wait, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_already_send, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_no_evaluation, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_aready_complete, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
