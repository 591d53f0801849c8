/*
 * Connects EfficacySetPasswordActivity to its layout for ButterKnife. bind fills the old, new and
 * confirmation password fields and attaches one listener each to the submit and clear buttons;
 * unbind nulls the three fields. Every lookup uses findRequiredView, so a layout missing any of
 * these five ids fails at bind time with the quoted description.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class EfficacySetPasswordActivity$$ViewBinder<T extends EfficacySetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.set_password_old_et, "field 'oldPasswordEdit'");
        target.oldPasswordEdit = finder.castView(view, R.id.set_password_old_et, "field 'oldPasswordEdit'");
        view = finder.findRequiredView(source, R.id.set_password_new_et, "field 'newPasswordEdit'");
        target.newPasswordEdit = finder.castView(view, R.id.set_password_new_et, "field 'newPasswordEdit'");
        view = finder.findRequiredView(source, R.id.set_password_again_et, "field 'againPasswordEdit'");
        target.againPasswordEdit = finder.castView(view, R.id.set_password_again_et, "field 'againPasswordEdit'");
        view = finder.findRequiredView(source, R.id.set_password_submit, "method 'onClick'");
        view.setOnClickListener(new EfficacySetPasswordSubmitBinderClick(this, target));
        view = finder.findRequiredView(source, R.id.set_password_clear, "method 'onClick'");
        view.setOnClickListener(new EfficacySetPasswordClearBinderClick(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to their views.
        target.oldPasswordEdit = null;
        target.newPasswordEdit = null;
        target.againPasswordEdit = null;
    }
}
