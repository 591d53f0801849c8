/*
 * Connects the bank-details fragment's view fields to its inflated layout, and later disconnects
 * them. bind looks up ten required views by id in source, casts each one to the type of its field
 * and stores it on the target. Two of these views, the next button and the flag null button, also
 * get click listeners built from this binder and the target. unbind sets the same ten fields to
 * null, so the target's view fields stay null until bind runs again.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RegisterMarketerBankFragment$$ViewBinder<T extends RegisterMarketerBankFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes the finder a description of the field, which ButterKnife puts in the
     * error it raises when a required id is not found in source. Binding stops at the first
     * missing view, so any fields later in the list are left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.vpMarketerFlagTx
                = finder.castView((View) finder.findRequiredView(source, R.id.vp_marketer_flag_tx, "field 'vpMarketerFlagTx'"),
                R.id.vp_marketer_flag_tx, "field 'vpMarketerFlagTx'");

        target.vpMarketerFlagLy
                = finder.castView((View) finder.findRequiredView(source, R.id.vp_marketer_flag_ly, "field 'vpMarketerFlagLy'"),
                R.id.vp_marketer_flag_ly, "field 'vpMarketerFlagLy'");

        target.vpMarketerFlagEdly
                = finder.castView((View) finder.findRequiredView(source, R.id.vp_marketer_flag_edly, "field 'vpMarketerFlagEdly'"),
                R.id.vp_marketer_flag_edly, "field 'vpMarketerFlagEdly'");

        target.etMarketerRegisterBankEdname
                = finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_register_bank_edname, "field 'etMarketerRegisterBankEdname'"),
                R.id.et_marketer_register_bank_edname, "field 'etMarketerRegisterBankEdname'");

        target.etMarketerRegisterBankEdcard
                = finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_register_bank_edcard, "field 'etMarketerRegisterBankEdcard'"),
                R.id.et_marketer_register_bank_edcard, "field 'etMarketerRegisterBankEdcard'");

        target.etMarketerRegisterBankEdback
                = finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_register_bank_edback, "field 'etMarketerRegisterBankEdback'"),
                R.id.et_marketer_register_bank_edback, "field 'etMarketerRegisterBankEdback'");

        target.etMarketerRegisterBankEdback2
                = finder.castView((View) finder.findRequiredView(source, R.id.et_marketer_register_bank_edback2, "field 'etMarketerRegisterBankEdback2'"),
                R.id.et_marketer_register_bank_edback2, "field 'etMarketerRegisterBankEdback2'");

        // For the two clickable views, the view is looked up once and then used both for the cast
        // field and for setOnClickListener. This means the listener is attached to the same
        // instance that the field holds.
        View view;
        view = finder.findRequiredView(source, R.id.sbtn_marketer_register_bank_next,
                "field 'sbtnMarketerRegisterBankNext' and method 'onClick'");
        target.sbtnMarketerRegisterBankNext
                = finder.castView(view, R.id.sbtn_marketer_register_bank_next,
                "field 'sbtnMarketerRegisterBankNext'");
        // The listener is created with both this binder and the target fragment, so clicks can
        // reach the target's handler.
        view.setOnClickListener(new NextClickListener(this,target));

        view = finder.findRequiredView(source, R.id.vp_marketer_flag_null_btn,
                "field 'vpMarketerFlagNullBtn' and method 'onClick'");
        target.vpMarketerFlagNullBtn
                = finder.castView(view, R.id.vp_marketer_flag_null_btn,
                "field 'vpMarketerFlagNullBtn'");
        view.setOnClickListener(new NullFlagClickListener(this,target));

        target.vpMarketerFlagNullTx
                = finder.castView((View) finder.findRequiredView(source, R.id.vp_marketer_flag_null_tx, "field 'vpMarketerFlagNullTx'"),
                R.id.vp_marketer_flag_null_tx, "field 'vpMarketerFlagNullTx'");
    }

    /**
     * Clears every field that bind set, including the two buttons. The click listeners attached in
     * bind are not removed here; they stay on the view objects.
     */
    @Override
    public void unbind(T target) {
        target.vpMarketerFlagTx = null;
        target.vpMarketerFlagLy = null;
        target.vpMarketerFlagEdly = null;
        target.etMarketerRegisterBankEdname = null;
        target.etMarketerRegisterBankEdcard = null;
        target.etMarketerRegisterBankEdback = null;
        target.etMarketerRegisterBankEdback2 = null;
        target.sbtnMarketerRegisterBankNext = null;
        target.vpMarketerFlagNullBtn = null;
        target.vpMarketerFlagNullTx = null;
    }
}
