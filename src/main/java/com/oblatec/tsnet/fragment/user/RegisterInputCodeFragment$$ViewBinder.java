/*
 * Binds the input-code fragment's views by resource id into its four fields and attaches click
 * listeners to its two buttons; unbind clears those fields again. Each lookup goes through
 * findRequiredView, so a layout that lacks any of the four ids fails at bind time instead of
 * leaving a field null.
 */
package com.oblatec.tsnet.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;

public class RegisterInputCodeFragment$$ViewBinder<T extends RegisterInputCodeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etRegisterPhonecode = finder.castView(finder.findRequiredView(source, R.id.et_register_phonecode, "field 'etRegisterPhonecode'"), R.id.et_register_phonecode, "field 'etRegisterPhonecode'");
        target.etRegisterGetcode = finder.castView(finder.findRequiredView(source, R.id.et_register_getcode, "field 'etRegisterGetcode'"), R.id.et_register_getcode, "field 'etRegisterGetcode'");
        // One local holds each clickable view, so the listener is set on the same view that was
        // cast into the field.
        View view;
        view = finder.findRequiredView(source, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext' and method 'onClick'");
        target.sbtnRegisterTonext = finder.castView(view, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext'");
        view.setOnClickListener(new InputCodeNextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.sbtn_sendcode, "field 'sbtnSendcode' and method 'onClick'");
        target.sbtnSendcode = finder.castView(view, R.id.sbtn_sendcode, "field 'sbtnSendcode'");
        view.setOnClickListener(new SendCodeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its view references once ButterKnife.unbind
        // runs in onDestroyView.
        target.etRegisterPhonecode = null;
        target.etRegisterGetcode = null;
        target.sbtnRegisterTonext = null;
        target.sbtnSendcode = null;
    }
}
