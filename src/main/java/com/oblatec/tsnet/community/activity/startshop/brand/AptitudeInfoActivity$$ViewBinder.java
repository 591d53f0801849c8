/*
 * Connects AptitudeInfoActivity to its layout. bind finds each required view by id, casts it into
 * the matching activity field, and gives four views click listeners built with this binder and the
 * target. unbind clears the eight view fields. findRequiredView fails when an id is absent and
 * uses the quoted text to name the field or method in the error, so bind has to run after the
 * activity's content view is set.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class AptitudeInfoActivity$$ViewBinder<T extends AptitudeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.squareImageView_identity_card_apt, "field 'squareImageViewIdentityCardApt' and method 'onClick'");
    target.squareImageViewIdentityCardApt = finder.castView(view, R.id.squareImageView_identity_card_apt, "field 'squareImageViewIdentityCardApt'");
    // The identity-card image, license image, validity text and next button each get a separate
    // listener class, and together they cover exactly the ids the activity lists in its @OnClick.
    view.setOnClickListener(new AptitudeInfoNextClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.apt_info_name_et, "field 'aptInfoNameEt'");
    target.aptInfoNameEt = finder.castView(view, R.id.apt_info_name_et, "field 'aptInfoNameEt'");
    view = (View) finder.findRequiredView(source, R.id.apt_info_id_card_et, "field 'aptInfoIdCardEt'");
    target.aptInfoIdCardEt = finder.castView(view, R.id.apt_info_id_card_et, "field 'aptInfoIdCardEt'");
    view = (View) finder.findRequiredView(source, R.id.squareImageView_license_image_apt, "field 'squareImageViewLicenseImageApt' and method 'onClick'");
    target.squareImageViewLicenseImageApt = finder.castView(view, R.id.squareImageView_license_image_apt, "field 'squareImageViewLicenseImageApt'");
    view.setOnClickListener(new AptitudeInfoSubmitClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.apt_info_name, "field 'aptInfoName'");
    target.aptInfoName = finder.castView(view, R.id.apt_info_name, "field 'aptInfoName'");
    view = (View) finder.findRequiredView(source, R.id.apt_info_number, "field 'aptInfoNumber'");
    target.aptInfoNumber = finder.castView(view, R.id.apt_info_number, "field 'aptInfoNumber'");
    view = (View) finder.findRequiredView(source, R.id.apt_info_location, "field 'aptInfoLocation'");
    target.aptInfoLocation = finder.castView(view, R.id.apt_info_location, "field 'aptInfoLocation'");
    view = (View) finder.findRequiredView(source, R.id.apt_info_validity, "field 'aptInfoValidity' and method 'onClick'");
    target.aptInfoValidity = finder.castView(view, R.id.apt_info_validity, "field 'aptInfoValidity'");
    view.setOnClickListener(new AptitudeInfoBackClickListener(this, target));
    // The next button has no field, so only the view itself keeps this listener and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.apt_shop_info_next_tv, "method 'onClick'");
    view.setOnClickListener(new AptitudeInfoPhotoClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so the activity no longer holds them; the activity reaches this
    // through ButterKnife.unbind in onDestroy.
    target.squareImageViewIdentityCardApt = null;
    target.aptInfoNameEt = null;
    target.aptInfoIdCardEt = null;
    target.squareImageViewLicenseImageApt = null;
    target.aptInfoName = null;
    target.aptInfoNumber = null;
    target.aptInfoLocation = null;
    target.aptInfoValidity = null;
  }
}
