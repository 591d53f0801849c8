/*
 * Binds the eight header and menu views of the market screen by id and connects the header row to
 * the activity's onClick. bind needs the layout to be set first, because findRequiredView needs
 * each id to be present in source. unbind clears every field but leaves the click listener on the
 * view.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.textViews.UpMarqueeTextView;
import com.oblatec.tsnet.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MarketActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.marketer.MarketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gfiv_jsf_touxiang, "field 'gfivJsfTouxiang'");
    target.gfivJsfTouxiang = finder.castView(view, R.id.gfiv_jsf_touxiang, "field 'gfivJsfTouxiang'");
    view = finder.findRequiredView(source, R.id.tv_jsf_nickname, "field 'tvJsfNickname'");
    target.tvJsfNickname = finder.castView(view, R.id.tv_jsf_nickname, "field 'tvJsfNickname'");
    view = finder.findRequiredView(source, R.id.tv_jsf_account, "field 'tvJsfAccount'");
    target.tvJsfAccount = finder.castView(view, R.id.tv_jsf_account, "field 'tvJsfAccount'");
    view = finder.findRequiredView(source, R.id.ll_jsf_nickname, "field 'llJsfNickname'");
    target.llJsfNickname = finder.castView(view, R.id.ll_jsf_nickname, "field 'llJsfNickname'");
    view = finder.findRequiredView(source, R.id.tv_jsf_url, "field 'tvJsfUrl'");
    target.tvJsfUrl = finder.castView(view, R.id.tv_jsf_url, "field 'tvJsfUrl'");
    view = finder.findRequiredView(source, R.id.gv_my_jsf, "field 'gvMyJsf'");
    target.gvMyJsf = finder.castView(view, R.id.gv_my_jsf, "field 'gvMyJsf'");
    // This lookup's description also names the onClick method, so a missing view reports both the
    // field and the handler that depend on it.
    view = finder.findRequiredView(source, R.id.gfiv_jsf_userly, "field 'gfivJsfUserly' and method 'onClick'");
    target.gfivJsfUserly = finder.castView(view, R.id.gfiv_jsf_userly, "field 'gfivJsfUserly'");
    // The debouncing listener drops clicks that come in quick succession, so one tap opens
    // settings once; the clicked view is ignored because onClick takes no argument.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_jsf_code, "field 'tvJsfCode'");
    target.tvJsfCode = finder.castView(view, R.id.tv_jsf_code, "field 'tvJsfCode'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity drop its view references; the listener set in bind
    // stays on the header view.
    target.gfivJsfTouxiang = null;
    target.tvJsfNickname = null;
    target.tvJsfAccount = null;
    target.llJsfNickname = null;
    target.tvJsfUrl = null;
    target.gvMyJsf = null;
    target.gfivJsfUserly = null;
    target.tvJsfCode = null;
  }
}
