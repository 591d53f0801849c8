/*
 * Binds WriteCodeFragment's eight view fields to the layout; six are bound plainly and only the
 * send-code and next buttons also get click listeners.
 */
package com.oblatec.tsnet.fragment.assets;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;

public class WriteCodeFragment$$ViewBinder<T extends WriteCodeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source and castView throws when the view
     * is not of the field's type; the string argument names the field in that message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Title bar, phone display and code input are stored without listeners, so this binder
        // routes no taps from them.
        target.tvTitlebarBackIcon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'"), R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitleBill = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'"), R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        target.rlTitlebar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar'"), R.id.rl_titlebar, "field 'rlTitlebar'");
        target.etRegisterPhonecode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_register_phonecode, "field 'etRegisterPhonecode'"), R.id.et_register_phonecode, "field 'etRegisterPhonecode'");
        target.etRegisterGetcode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_register_getcode, "field 'etRegisterGetcode'"), R.id.et_register_getcode, "field 'etRegisterGetcode'");
        // The send-code button gets WriteCodeClickListener; the local view is then reused for the
        // next button below.
        View view = (View) finder.findRequiredView(source, R.id.sbtn_sendcode, "field 'sbtnSendcode' and method 'onClick'");
        target.sbtnSendcode = (ICQStatedButton) finder.castView(view, R.id.sbtn_sendcode, "field 'sbtnSendcode'");
        view.setOnClickListener(new WriteCodeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext' and method 'onClick'");
        target.sbtnRegisterTonext = (ICQStatedFormButton) finder.castView(view, R.id.sbtn_register_tonext, "field 'sbtnRegisterTonext'");
        // The next button gets WriteCodeTapListener; both listeners hold this binder and the
        // target.
        view.setOnClickListener(new WriteCodeTapListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears all eight fields; run from ButterKnife.unbind in onDestroyView, after which the
        // fragment holds no views until bound again.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarTitleBill = null;
        target.rlTitlebar = null;
        target.etRegisterPhonecode = null;
        target.etRegisterGetcode = null;
        target.sbtnSendcode = null;
        target.sbtnRegisterTonext = null;
    }
}
