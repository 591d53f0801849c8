/*
 * Wires AddNewAddressActivity's form to its layout: bind looks up each of twenty views by resource
 * id in source, casts it to the target field's type and stores it in that field. Five tappable
 * rows and the save button also get their own click listener objects, each built with this binder
 * and the activity. unbind nulls the same twenty fields. bind has to run before the activity
 * touches any of these fields, which is why the activity calls ButterKnife.bind after
 * setContentView.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Generic over T so a subclass of AddNewAddressActivity can be bound with the same field
 * assignments.
 */
public class AddNewAddressActivity$$ViewBinder<T extends AddNewAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error when the id is missing from source, and castView fails
   * when the view is not of the field's type. The quoted text names the field in that error, so a
   * renamed or removed layout id breaks at bind time rather than later.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it must still hold the view just found when
    // setOnClickListener is called after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view = finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar'");
    target.rlTitlebar = finder.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'");
    view = finder.findRequiredView(source, R.id.tv_write_detail_area, "field 'tvWriteDetailArea'");
    target.tvWriteDetailArea = finder.castView(view, R.id.tv_write_detail_area, "field 'tvWriteDetailArea'");
    view = finder.findRequiredView(source, R.id.tv_write_detail_area2, "field 'tvWriteDetailArea2'");
    target.tvWriteDetailArea2 = finder.castView(view, R.id.tv_write_detail_area2, "field 'tvWriteDetailArea2'");
    // The text also names method onClick because this view carries a click binding as well as a
    // field. The listener is attached to the found view rather than the cast field, though both
    // are the same object.
    view = finder.findRequiredView(source, R.id.srl_my_area, "field 'srlMyArea' and method 'onClick'");
    target.srlMyArea = finder.castView(view, R.id.srl_my_area, "field 'srlMyArea'");
    view.setOnClickListener(
      new AddressClickListener(
      this, target)
    );
    view = finder.findRequiredView(source, R.id.et_write_detail_address, "field 'etWriteDetailAddress'");
    target.etWriteDetailAddress = finder.castView(view, R.id.et_write_detail_address, "field 'etWriteDetailAddress'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow3, "field 'ivRightArrow3'");
    target.ivRightArrow3 = finder.castView(view, R.id.iv_right_arrow3, "field 'ivRightArrow3'");
    view = finder.findRequiredView(source, R.id.srl_my_address, "field 'srlMyAddress' and method 'onClick'");
    target.srlMyAddress = finder.castView(view, R.id.srl_my_address, "field 'srlMyAddress'");
    view.setOnClickListener(
      new AddNewAddressSrlMyAddressClickListener(
      this, target)
    );
    view = finder.findRequiredView(source, R.id.et_person_name, "field 'etPersonName'");
    target.etPersonName = finder.castView(view, R.id.et_person_name, "field 'etPersonName'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow4, "field 'ivRightArrow4'");
    target.ivRightArrow4 = finder.castView(view, R.id.iv_right_arrow4, "field 'ivRightArrow4'");
    view = finder.findRequiredView(source, R.id.srl_nickname, "field 'srlNickname' and method 'onClick'");
    target.srlNickname = finder.castView(view, R.id.srl_nickname, "field 'srlNickname'");
    view.setOnClickListener(
      new AddNewAddressSrlNicknameClickListener(
      this, target)
    );
    view = finder.findRequiredView(source, R.id.et_address_num, "field 'etAddressNum'");
    target.etAddressNum = finder.castView(view, R.id.et_address_num, "field 'etAddressNum'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow5, "field 'ivRightArrow5'");
    target.ivRightArrow5 = finder.castView(view, R.id.iv_right_arrow5, "field 'ivRightArrow5'");
    view = finder.findRequiredView(source, R.id.srl_sex, "field 'srlSex' and method 'onClick'");
    target.srlSex = finder.castView(view, R.id.srl_sex, "field 'srlSex'");
    view.setOnClickListener(
      new AddNewAddressClickA(
      this, target)
    );
    view = finder.findRequiredView(source, R.id.et_write_detail_postcode, "field 'etWriteDetailPostcode'");
    target.etWriteDetailPostcode = finder.castView(view, R.id.et_write_detail_postcode, "field 'etWriteDetailPostcode'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow6, "field 'ivRightArrow6'");
    target.ivRightArrow6 = finder.castView(view, R.id.iv_right_arrow6, "field 'ivRightArrow6'");
    view = finder.findRequiredView(source, R.id.srl_address_contacts, "field 'srlAddressContacts' and method 'onClick'");
    target.srlAddressContacts = finder.castView(view, R.id.srl_address_contacts, "field 'srlAddressContacts'");
    view.setOnClickListener(
      new AddNewAddressClickB(
      this, target)
    );
    // The save button is the last of the six click bindings, matching the six ids in the
    // activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.sfb_add_new_address_save, "field 'sfbAddNewAddressSave' and method 'onClick'");
    target.sfbAddNewAddressSave = finder.castView(view, R.id.sfb_add_new_address_save, "field 'sfbAddNewAddressSave'");
    view.setOnClickListener(
      new AddNewAddressClickC(
      this, target)
    );
  }

  /**
   * Clears exactly the twenty fields that bind set, in the same order, and leaves the views
   * themselves untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarTitleBill = null;
    target.rlTitlebar = null;
    target.tvWriteDetailArea = null;
    target.tvWriteDetailArea2 = null;
    target.srlMyArea = null;
    target.etWriteDetailAddress = null;
    target.ivRightArrow3 = null;
    target.srlMyAddress = null;
    target.etPersonName = null;
    target.ivRightArrow4 = null;
    target.srlNickname = null;
    target.etAddressNum = null;
    target.ivRightArrow5 = null;
    target.srlSex = null;
    target.etWriteDetailPostcode = null;
    target.ivRightArrow6 = null;
    target.srlAddressContacts = null;
    target.sfbAddNewAddressSave = null;
  }
}
