/*
 * Links the marketer registration fragment's fields to views in an inflated layout, and clears
 * them again. bind looks up each of six views by id, fails with the given field description if one
 * is missing, casts it into its field, and attaches click listeners to the two buttons. unbind
 * nulls the same six fields so the fragment stops holding the views.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;

public class RegisterMarketerInfoFragment$$ViewBinder<T extends RegisterMarketerInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_marketer_register_username, "field 'etMarketerRegisterUsername'");
    target.etMarketerRegisterUsername = finder.castView(view, R.id.et_marketer_register_username, "field 'etMarketerRegisterUsername'");
    view = finder.findRequiredView(source, R.id.et_ucard, "field 'etUcard'");
    target.etUcard = finder.castView(view, R.id.et_ucard, "field 'etUcard'");
    view = finder.findRequiredView(source, R.id.et_uphone, "field 'etUphone'");
    target.etUphone = finder.castView(view, R.id.et_uphone, "field 'etUphone'");
    view = finder.findRequiredView(source, R.id.et_marketer_register_code, "field 'etMarketerRegisterCode'");
    target.etMarketerRegisterCode = finder.castView(view, R.id.et_marketer_register_code, "field 'etMarketerRegisterCode'");
    // The description names method 'onClick' for this button, so a lookup failure message covers
    // both the field and the handler.
    view = finder.findRequiredView(source, R.id.sbtn_marketer_register_code, "field 'sbtnMarketerRegisterCode' and method 'onClick'");
    target.sbtnMarketerRegisterCode = finder.castView(view, R.id.sbtn_marketer_register_code, "field 'sbtnMarketerRegisterCode'");
    // The listener is set on the found view; the cast field refers to the same object.
    view.setOnClickListener(new MarketerCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sbtn_marketer_register_next, "field 'sbtnMarketerRegisterNext' and method 'onClick'");
    target.sbtnMarketerRegisterNext = finder.castView(view, R.id.sbtn_marketer_register_next, "field 'sbtnMarketerRegisterNext'");
    view.setOnClickListener(new MarketerNextClickListener(this, target));
  }

  /**
   * Clears exactly the fields bind assigned; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etMarketerRegisterUsername = null;
    target.etUcard = null;
    target.etUphone = null;
    target.etMarketerRegisterCode = null;
    target.sbtnMarketerRegisterCode = null;
    target.sbtnMarketerRegisterNext = null;
  }
}
