/*
 * Binds a ForgetPasswordActivity. The phone field, the next button and the clear view go into the
 * activity's fields, and next and clear also get click listeners. unbind nulls the three fields.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.forget_password_phone_et, "field 'forgetPasswordPhoneEt'");
        target.forgetPasswordPhoneEt = finder.castView(view, R.id.forget_password_phone_et, "field 'forgetPasswordPhoneEt'");
        // Next and clear are each both a field and a click target, so one lookup covers both uses.
        view = finder.findRequiredView(source, R.id.sbtn_forget_next, "field 'sbtnForgetNext' and method 'onClick'");
        target.sbtnForgetNext = finder.castView(view, R.id.sbtn_forget_next, "field 'sbtnForgetNext'");
        view.setOnClickListener(new ForgetPasswordNextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.forget_password_clear, "field 'forgetPasswordClear' and method 'onClick'");
        // The clear view is kept as a plain View, so it needs no cast.
        target.forgetPasswordClear = view;
        view.setOnClickListener(new ForgetPasswordClearClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.forgetPasswordPhoneEt = null;
        target.sbtnForgetNext = null;
        target.forgetPasswordClear = null;
    }
}
