/*
 * Binds an EditAddressActivity to its views. Five text and edit fields plus the save button go
 * into the activity's fields, and six views get click listeners, each holding this binder and the
 * activity. unbind nulls the six fields but leaves the listeners on their views.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_write_detail_area, "field 'tvWriteDetailArea'");
        target.tvWriteDetailArea = finder.castView(view, R.id.tv_write_detail_area, "field 'tvWriteDetailArea'");
        view = finder.findRequiredView(source, R.id.et_write_detail_address, "field 'etWriteDetailAddress'");
        target.etWriteDetailAddress = finder.castView(view, R.id.et_write_detail_address, "field 'etWriteDetailAddress'");
        view = finder.findRequiredView(source, R.id.et_person_name, "field 'etPersonName'");
        target.etPersonName = finder.castView(view, R.id.et_person_name, "field 'etPersonName'");
        view = finder.findRequiredView(source, R.id.et_address_num, "field 'etAddressNum'");
        target.etAddressNum = finder.castView(view, R.id.et_address_num, "field 'etAddressNum'");
        view = finder.findRequiredView(source, R.id.et_write_detail_postcode, "field 'etWriteDetailPostcode'");
        target.etWriteDetailPostcode = finder.castView(view, R.id.et_write_detail_postcode, "field 'etWriteDetailPostcode'");
        // The area, address, nickname, sex and contacts rows are looked up only for their
        // listeners; none of them is stored.
        view = finder.findRequiredView(source, R.id.srl_my_area, "method 'onClick'");
        view.setOnClickListener(new EditAddressSrlMyAreaClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_my_address, "method 'onClick'");
        view.setOnClickListener(new EditAddressSrlMyAddressClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_nickname, "method 'onClick'");
        view.setOnClickListener(new EditAddressSrlNicknameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_sex, "method 'onClick'");
        view.setOnClickListener(new EditAddressSrlSexClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_address_contacts, "method 'onClick'");
        view.setOnClickListener(new EditAddressSrlAddressContactsClickListener(this, target));
        // One lookup serves both the save field and its listener, so the description names both
        // uses.
        view = finder.findRequiredView(source, R.id.sfb_add_new_address_save, "field 'sfbEditAddressSave' and method 'onClick'");
        target.sfbEditAddressSave = finder.castView(view, R.id.sfb_add_new_address_save, "field 'sfbEditAddressSave'");
        view.setOnClickListener(new EditAddressSaveClickListener(this, target));
    }

    /**
     * Only fields are cleared; each listener still holds the target.
     */
    @Override
    public void unbind(T target) {
        target.tvWriteDetailArea = null;
        target.etWriteDetailAddress = null;
        target.etPersonName = null;
        target.etAddressNum = null;
        target.etWriteDetailPostcode = null;
        target.sfbEditAddressSave = null;
    }
}
