/*
 * Connects TopupActivity's annotated fields to the views of its inflated layout and later
 * disconnects them, following ButterKnife's ViewBinder contract. bind looks up each id in source
 * through the Finder, casts the view to the field's declared type and stores it on target. For the
 * back view and the confirm button, bind also installs click listeners that carry this binder and
 * the target. unbind sets every bound field back to null. bind has to run after the layout is set,
 * since each lookup is required and fails if the id is absent.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class TopupActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.TopupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. After each findRequiredView it holds
        // the view just found, which the following castView and any setOnClickListener act on.
        View view;
        // The description string is what the Finder reports when a required view is missing or has
        // the wrong type, so it should name the field it fills.
        view = finder.findRequiredView(source, R.id.hp_ly_toptitle, "field 'hpLyToptitle'");
        target.hpLyToptitle = finder.castView(view, R.id.hp_ly_toptitle, "field 'hpLyToptitle'");
        view = finder.findRequiredView(source, R.id.noti, "field 'noti'");
        target.noti = finder.castView(view, R.id.noti, "field 'noti'");
        view = finder.findRequiredView(source, R.id.hp_boti_no, "field 'hpBotiNo'");
        target.hpBotiNo = finder.castView(view, R.id.hp_boti_no, "field 'hpBotiNo'");
        view = finder.findRequiredView(source, R.id.hp_ly_toply, "field 'hpLyToply'");
        target.hpLyToply = finder.castView(view, R.id.hp_ly_toply, "field 'hpLyToply'");
        view = finder.findRequiredView(source, R.id.redpack_top_ly, "field 'redpackTopLy'");
        target.redpackTopLy = finder.castView(view, R.id.redpack_top_ly, "field 'redpackTopLy'");
        view = finder.findRequiredView(source, R.id.et_recharge, "field 'etRecharge'");
        target.etRecharge = finder.castView(view, R.id.et_recharge, "field 'etRecharge'");
        // This lookup also serves the click listener set just below, so its description mentions
        // the onClick method as well as the field.
        view = finder.findRequiredView(source, R.id.hp_ly_topback, "field 'hpLyTopback' and method 'onClick'");
        target.hpLyTopback = finder.castView(view, R.id.hp_ly_topback, "field 'hpLyTopback'");
        // The listener is installed while view still holds the back view, before view is
        // reassigned for the next lookup. It receives this binder and the target activity.
        view.setOnClickListener(new TopupDebouncingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.hp_back_message, "field 'hpBackMessage'");
        target.hpBackMessage = finder.castView(view, R.id.hp_back_message, "field 'hpBackMessage'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        // Same pattern for the confirm button: the listener must be attached before view is reused
        // for the radio group lookup.
        view.setOnClickListener(new TopupTvConfirmDebouncingClickListener(this, target));
        // The three RadioGroups get no listeners here; TopupActivity.initViews adds its own check
        // listeners to them after binding.
        view = finder.findRequiredView(source, R.id.my_ass_topup_genderGroup, "field 'myAssTopupGenderGroup'");
        target.myAssTopupGenderGroup = finder.castView(view, R.id.my_ass_topup_genderGroup, "field 'myAssTopupGenderGroup'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_genderGroup2, "field 'myAssTopupGenderGroup2'");
        target.myAssTopupGenderGroup2 = finder.castView(view, R.id.my_ass_topup_genderGroup2, "field 'myAssTopupGenderGroup2'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_genderGroup3, "field 'myAssTopupGenderGroup3'");
        target.myAssTopupGenderGroup3 = finder.castView(view, R.id.my_ass_topup_genderGroup3, "field 'myAssTopupGenderGroup3'");
        // Ten preset buttons, 10 through 5000 plus other, are bound as plain fields. Their checks
        // reach the activity through their groups' listeners.
        view = finder.findRequiredView(source, R.id.my_ass_topup_10, "field 'myAssTopup10'");
        target.myAssTopup10 = finder.castView(view, R.id.my_ass_topup_10, "field 'myAssTopup10'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_20, "field 'myAssTopup20'");
        target.myAssTopup20 = finder.castView(view, R.id.my_ass_topup_20, "field 'myAssTopup20'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_50, "field 'myAssTopup50'");
        target.myAssTopup50 = finder.castView(view, R.id.my_ass_topup_50, "field 'myAssTopup50'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_100, "field 'myAssTopup100'");
        target.myAssTopup100 = finder.castView(view, R.id.my_ass_topup_100, "field 'myAssTopup100'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_200, "field 'myAssTopup200'");
        target.myAssTopup200 = finder.castView(view, R.id.my_ass_topup_200, "field 'myAssTopup200'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_500, "field 'myAssTopup500'");
        target.myAssTopup500 = finder.castView(view, R.id.my_ass_topup_500, "field 'myAssTopup500'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_1000, "field 'myAssTopup1000'");
        target.myAssTopup1000 = finder.castView(view, R.id.my_ass_topup_1000, "field 'myAssTopup1000'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_2000, "field 'myAssTopup2000'");
        target.myAssTopup2000 = finder.castView(view, R.id.my_ass_topup_2000, "field 'myAssTopup2000'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_5000, "field 'myAssTopup5000'");
        target.myAssTopup5000 = finder.castView(view, R.id.my_ass_topup_5000, "field 'myAssTopup5000'");
        view = finder.findRequiredView(source, R.id.my_ass_topup_other, "field 'myAssTopupOther'");
        target.myAssTopupOther = finder.castView(view, R.id.my_ass_topup_other, "field 'myAssTopupOther'");
    }

    /**
     * Nulls all 22 fields that bind filled, so the activity no longer holds its views; code
     * reading them afterwards sees null. Listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.hpLyToptitle = null;
        target.noti = null;
        target.hpBotiNo = null;
        target.hpLyToply = null;
        target.redpackTopLy = null;
        target.etRecharge = null;
        target.hpLyTopback = null;
        target.hpBackMessage = null;
        target.tvConfirm = null;
        target.myAssTopupGenderGroup = null;
        target.myAssTopupGenderGroup2 = null;
        target.myAssTopupGenderGroup3 = null;
        target.myAssTopup10 = null;
        target.myAssTopup20 = null;
        target.myAssTopup50 = null;
        target.myAssTopup100 = null;
        target.myAssTopup200 = null;
        target.myAssTopup500 = null;
        target.myAssTopup1000 = null;
        target.myAssTopup2000 = null;
        target.myAssTopup5000 = null;
        target.myAssTopupOther = null;
    }
}
