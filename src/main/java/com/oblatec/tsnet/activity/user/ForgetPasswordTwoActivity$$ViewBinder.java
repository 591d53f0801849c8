/*
 * Binds ForgetPasswordTwoActivity's six annotated fields to views in its layout and forwards taps
 * on the get-code button and the submit button to the activity's onClick, which tells them apart
 * by view id. Each lookup uses findRequiredView, so a missing id fails at bind time with the
 * quoted field description; unbind, reached from onDestroy, clears the six fields.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ForgetPasswordTwoActivity$$ViewBinder<T extends ForgetPasswordTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_check_password_tv, "field 'forgetCheckPasswordTv'");
    target.forgetCheckPasswordTv = finder.castView(view, R.id.forget_check_password_tv, "field 'forgetCheckPasswordTv'");
    view = finder.findRequiredView(source, R.id.forget_check_type_tv, "field 'forgetCheckTypeTv'");
    target.forgetCheckTypeTv = finder.castView(view, R.id.forget_check_type_tv, "field 'forgetCheckTypeTv'");
    view = finder.findRequiredView(source, R.id.forget_check_sms_password_et, "field 'forgetCheckSmsPasswordEt'");
    target.forgetCheckSmsPasswordEt = finder.castView(view, R.id.forget_check_sms_password_et, "field 'forgetCheckSmsPasswordEt'");
    // etPhoneTwo is declared as a TextView in the activity, so castView only requires the view
    // under this id to be a TextView or a subclass of it; the activity reads the phone number from
    // it.
    view = finder.findRequiredView(source, R.id.forget_check_psw_two_et, "field 'etPhoneTwo'");
    target.etPhoneTwo = finder.castView(view, R.id.forget_check_psw_two_et, "field 'etPhoneTwo'");
    view = finder.findRequiredView(source, R.id.get_sms_test, "field 'getSmsTest' and method 'onClick'");
    target.getSmsTest = finder.castView(view, R.id.get_sms_test, "field 'getSmsTest'");
    // The debouncing wrapper filters rapid repeated taps before forwarding to onClick; the submit
    // button below gets the same wrapper.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.sbtn_forget_tosms, "field 'sbtnForgetTosms' and method 'onClick'");
    target.sbtnForgetTosms = finder.castView(view, R.id.sbtn_forget_tosms, "field 'sbtnForgetTosms'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.forgetCheckPasswordTv = null;
    target.forgetCheckTypeTv = null;
    target.forgetCheckSmsPasswordEt = null;
    target.etPhoneTwo = null;
    target.getSmsTest = null;
    target.sbtnForgetTosms = null;
  }
}
