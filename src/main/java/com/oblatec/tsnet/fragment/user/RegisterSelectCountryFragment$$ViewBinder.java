/*
 * Binds the country-selection fragment's five views by resource id and attaches click listeners to
 * the country row and the next button; unbind clears all five fields. Lookups use
 * findRequiredView, so a layout missing any of these ids fails during bind.
 */
package com.oblatec.tsnet.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

public class RegisterSelectCountryFragment$$ViewBinder<T extends RegisterSelectCountryFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etRegisterUrltx = finder.castView(finder.findRequiredView(source, R.id.et_register_urltx, "field 'etRegisterUrltx'"), R.id.et_register_urltx, "field 'etRegisterUrltx'");
        target.tvRecordCountry = finder.castView(finder.findRequiredView(source, R.id.tv_record_country, "field 'tvRecordCountry'"), R.id.tv_record_country, "field 'tvRecordCountry'");
        // The shared local keeps each listener on the same view that was cast into its clickable
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.srl_register_country, "field 'srlRegisterCountry' and method 'onClick'");
        target.srlRegisterCountry = finder.castView(view, R.id.srl_register_country, "field 'srlRegisterCountry'");
        view.setOnClickListener(new SelectCountryClickListener(this, target));
        target.etRegisterPhone = finder.castView(finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'"), R.id.et_register_phone, "field 'etRegisterPhone'");
        view = finder.findRequiredView(source, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext' and method 'onClick'");
        target.sbtnRegisterTonext = finder.castView(view, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext'");
        view.setOnClickListener(new SelectCountryNextClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields follows ButterKnife.unbind in onDestroyView, so the fragment keeps
        // no view references afterwards.
        target.etRegisterUrltx = null;
        target.tvRecordCountry = null;
        target.srlRegisterCountry = null;
        target.etRegisterPhone = null;
        target.sbtnRegisterTonext = null;
    }
}
