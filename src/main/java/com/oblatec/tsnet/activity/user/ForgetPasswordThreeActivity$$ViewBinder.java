/*
 * Connects ForgetPasswordThreeActivity's annotated view fields to the views in its layout and
 * wires up click handling. bind looks up each id, stores the cast view in the matching field, and
 * gives five of the views a listener that forwards to the activity's single onClick, which tells
 * the views apart by id. unbind clears the same eight fields. The activity calls bind through
 * ButterKnife.bind after setContentView, so every id must already exist in the inflated layout,
 * and it calls unbind through ButterKnife.unbind in onDestroy.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ForgetPasswordThreeActivity$$ViewBinder<T extends ForgetPasswordThreeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity bound with
   * ButterKnife.bind(this), that is the activity itself. findRequiredView throws when an id is
   * absent and puts the quoted description in the message, so a layout missing any of these ids
   * fails here at bind time instead of leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_by_user_et_one, "field 'forgetByUserEtOne'");
    target.forgetByUserEtOne = finder.castView(view, R.id.forget_by_user_et_one, "field 'forgetByUserEtOne'");
    view = finder.findRequiredView(source, R.id.forget_by_user_et_two, "field 'forgetByUserEtTwo'");
    target.forgetByUserEtTwo = finder.castView(view, R.id.forget_by_user_et_two, "field 'forgetByUserEtTwo'");
    view = finder.findRequiredView(source, R.id.sbtn_forget_tobuild, "field 'sbtnForgetTobuild' and method 'onClick'");
    target.sbtnForgetTobuild = finder.castView(view, R.id.sbtn_forget_tobuild, "field 'sbtnForgetTobuild'");
    // The debouncing wrapper filters out rapid repeated taps before calling doClick, and doClick
    // hands every surviving tap to the same target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tbtn_forget_psd, "field 'tbtnForgetPsd' and method 'onClick'");
    target.tbtnForgetPsd = finder.castView(view, R.id.tbtn_forget_psd, "field 'tbtnForgetPsd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tbtn_forget_psd_two, "field 'tbtnForgetPsdTwo' and method 'onClick'");
    target.tbtnForgetPsdTwo = finder.castView(view, R.id.tbtn_forget_psd_two, "field 'tbtnForgetPsdTwo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bs_ic_clear_light, "field 'bs_ic_clear_light' and method 'onClick'");
    target.bs_ic_clear_light = finder.castView(view, R.id.bs_ic_clear_light, "field 'bs_ic_clear_light'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bs_ic_clear_light_two, "field 'bs_ic_clear_light_two' and method 'onClick'");
    target.bs_ic_clear_light_two = finder.castView(view, R.id.bs_ic_clear_light_two, "field 'bs_ic_clear_light_two'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The checkbox and the two text fields get no click listener here; the activity attaches its
    // own checked-change and text listeners to them after binding.
    view = finder.findRequiredView(source, R.id.ivCheckGroup, "field 'ivCheckGroup'");
    target.ivCheckGroup = finder.castView(view, R.id.ivCheckGroup, "field 'ivCheckGroup'");
  }

  /**
   * Only the references are nulled, so the destroyed activity no longer holds its views; the click
   * listeners installed in bind are not removed from the views.
   */
  @Override public void unbind(T target) {
    target.forgetByUserEtOne = null;
    target.forgetByUserEtTwo = null;
    target.sbtnForgetTobuild = null;
    target.tbtnForgetPsd = null;
    target.tbtnForgetPsdTwo = null;
    target.bs_ic_clear_light = null;
    target.bs_ic_clear_light_two = null;
    target.ivCheckGroup = null;
  }
}
