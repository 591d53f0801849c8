/*
 * Connects AddNewContactsActivity to its views. bind finds four required views by resource id and
 * casts each into the matching field of the target, and gives the send-code button a click
 * listener. unbind sets the same four fields back to null.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class AddNewContactsActivity$$ViewBinder<T extends AddNewContactsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_register_name, "field 'etRegisterName'");
    target.etRegisterName = finder.castView(view, R.id.et_register_name, "field 'etRegisterName'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.sbtn_sendcode, "field 'sbtnSendcode' and method 'onClick'");
    target.sbtnSendcode = finder.castView(view, R.id.sbtn_sendcode, "field 'sbtnSendcode'");
    // The listener is set on the send-code view before view is reused for the next lookup, and it
    // receives both this binder and the target.
    view.setOnClickListener(new AddNewContactsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_register_code, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.et_register_code, "field 'etRegisterCode'");
  }

  @Override public void unbind(T target) {
    target.etRegisterName = null;
    target.etRegisterPhone = null;
    target.sbtnSendcode = null;
    target.etRegisterCode = null;
  }
}
