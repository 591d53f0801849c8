/*
 * Connects a RegisterMarketerLevelFragment's view fields to the views in an inflated layout, and
 * later clears them. bind looks up each id in source through the ButterKnife finder, casts the
 * view to the field's declared widget type and stores it on target. It then attaches a click
 * listener to the final view. unbind sets the same thirteen fields back to null. bind must run
 * before the fragment reads any of these fields, and after unbind they stay null until bind runs
 * again.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it, because only fields
 * declared on RegisterMarketerLevelFragment are assigned.
 */
public class RegisterMarketerLevelFragment$$ViewBinder<T extends RegisterMarketerLevelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each lookup overwrites it before the
    // matching cast reads it.
    View view;
    // findRequiredView fails, with the description string in its message, when the id is not in
    // the layout. Binding stops there: fields bound earlier keep their views and later fields stay
    // unassigned.
    view = (View) finder.findRequiredView(source, R.id.tv_marketer_apply_selectlv, "field 'tvMarketerApplySelectlv'");
    target.tvMarketerApplySelectlv = (TextView) finder.castView(view, R.id.tv_marketer_apply_selectlv, "field 'tvMarketerApplySelectlv'");
    view = (View) finder.findRequiredView(source, R.id.srl_marketer_apply_hadcode, "field 'srlMarketerApplyHadcode'");
    target.srlMarketerApplyHadcode = (StatedLinearLayout) finder.castView(view, R.id.srl_marketer_apply_hadcode, "field 'srlMarketerApplyHadcode'");
    view = (View) finder.findRequiredView(source, R.id.et_marketer_hadcode, "field 'etMarketerHadcode'");
    target.etMarketerHadcode = (EditText) finder.castView(view, R.id.et_marketer_hadcode, "field 'etMarketerHadcode'");
    view = (View) finder.findRequiredView(source, R.id.sbtn_marketer_apply_hadcode_next, "field 'sbtnMarketerApplyHadcodeNext'");
    target.sbtnMarketerApplyHadcodeNext = (Button) finder.castView(view, R.id.sbtn_marketer_apply_hadcode_next, "field 'sbtnMarketerApplyHadcodeNext'");
    view = (View) finder.findRequiredView(source, R.id.cb_marketer_agreement, "field 'cbMarketerAgreement'");
    target.cbMarketerAgreement = (CheckBox) finder.castView(view, R.id.cb_marketer_agreement, "field 'cbMarketerAgreement'");
    // Both Spinner fields are bound even though their ids carry a tv_ prefix, because castView
    // casts to the field's declared type, here Spinner, whatever the id is called.
    view = (View) finder.findRequiredView(source, R.id.tv_marketer_apply_Spinner, "field 'tvMarketerApplySpinner'");
    target.tvMarketerApplySpinner = (Spinner) finder.castView(view, R.id.tv_marketer_apply_Spinner, "field 'tvMarketerApplySpinner'");
    view = (View) finder.findRequiredView(source, R.id.tv_marketer_apply_Spinner2, "field 'tvMarketerApplySpinner2'");
    target.tvMarketerApplySpinner2 = (Spinner) finder.castView(view, R.id.tv_marketer_apply_Spinner2, "field 'tvMarketerApplySpinner2'");
    view = (View) finder.findRequiredView(source, R.id.cb_marketer_urltx, "field 'cbMarketerUrltx'");
    target.cbMarketerUrltx = (TextView) finder.castView(view, R.id.cb_marketer_urltx, "field 'cbMarketerUrltx'");
    view = (View) finder.findRequiredView(source, R.id.sbtn_marketer_apply_hadcode_next2, "field 'sbtnMarketerApplyHadcodeNext2'");
    target.sbtnMarketerApplyHadcodeNext2 = (Button) finder.castView(view, R.id.sbtn_marketer_apply_hadcode_next2, "field 'sbtnMarketerApplyHadcodeNext2'");
    view = (View) finder.findRequiredView(source, R.id.sbtn_marketer_apply_hadcode_ly, "field 'sbtnMarketerApplyHadcodeLy'");
    target.sbtnMarketerApplyHadcodeLy = (LinearLayout) finder.castView(view, R.id.sbtn_marketer_apply_hadcode_ly, "field 'sbtnMarketerApplyHadcodeLy'");
    view = (View) finder.findRequiredView(source, R.id.sbtn_marketer_apply_hadcode_next3, "field 'sbtnMarketerApplyHadcodeNext3'");
    target.sbtnMarketerApplyHadcodeNext3 = (Button) finder.castView(view, R.id.sbtn_marketer_apply_hadcode_next3, "field 'sbtnMarketerApplyHadcodeNext3'");
    view = (View) finder.findRequiredView(source, R.id.et_marketer_address, "field 'etMarketerAddress'");
    target.etMarketerAddress = (TextView) finder.castView(view, R.id.et_marketer_address, "field 'etMarketerAddress'");
    // This description names both the field and the method, so an error for a missing view here
    // reports that the click handler could not be attached as well as the field.
    view = (View) finder.findRequiredView(source, R.id.srl_marketer_apply_hadcode5, "field 'srlMarketerApplyHadcode5' and method 'onClick'");
    target.srlMarketerApplyHadcode5 = (StatedLinearLayout) finder.castView(view, R.id.srl_marketer_apply_hadcode5, "field 'srlMarketerApplyHadcode5'");
    // Only this view gets a listener, and the listener receives both this binder and the target.
    // The local view still refers to the same object that was just stored in
    // srlMarketerApplyHadcode5.
    view.setOnClickListener(new RegisterMarketerLevelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is cleared, in the same order, so the fragment holds no view
    // references once its view is gone. The click listener attached in bind stays set on the view
    // itself.
    target.tvMarketerApplySelectlv = null;
    target.srlMarketerApplyHadcode = null;
    target.etMarketerHadcode = null;
    target.sbtnMarketerApplyHadcodeNext = null;
    target.cbMarketerAgreement = null;
    target.tvMarketerApplySpinner = null;
    target.tvMarketerApplySpinner2 = null;
    target.cbMarketerUrltx = null;
    target.sbtnMarketerApplyHadcodeNext2 = null;
    target.sbtnMarketerApplyHadcodeLy = null;
    target.sbtnMarketerApplyHadcodeNext3 = null;
    target.etMarketerAddress = null;
    target.srlMarketerApplyHadcode5 = null;
  }
}
