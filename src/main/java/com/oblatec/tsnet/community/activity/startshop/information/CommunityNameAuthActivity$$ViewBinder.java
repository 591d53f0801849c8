/*
 * Binds the activity's eight view fields to layout views by resource id and wires click handling
 * for three of them. For each field, bind finds the view with findRequiredView and assigns it with
 * castView. The code button, the image and the auth button also get a debounced listener that
 * forwards to the activity's onClick. unbind clears exactly those eight fields, so it must follow
 * bind and leaves the fields null afterwards.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class CommunityNameAuthActivity$$ViewBinder<T extends CommunityNameAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the object the finder searches, such as the activity's window. Each view is looked
   * up once and stored in the matching package-visible field on target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found in source, findRequiredView throws using the quoted description.
    // Binding then stops at that view, and later fields stay unset.
    view = finder.findRequiredView(source, R.id.community_authen_phone, "field 'communityAuthenPhone'");
    // castView casts to the declared type of the target field. If the layout view has a different
    // type, it fails with the same description.
    target.communityAuthenPhone = finder.castView(view, R.id.community_authen_phone, "field 'communityAuthenPhone'");
    view = finder.findRequiredView(source, R.id.community_authen_code_btn, "field 'communityAuthenCodeBtn' and method 'onClick'");
    target.communityAuthenCodeBtn = finder.castView(view, R.id.community_authen_code_btn, "field 'communityAuthenCodeBtn'");
    // The listener keeps this binder and the target. A click calls target.onClick with this button
    // view.
    view.setOnClickListener(
      new CodeButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.community_authen_code, "field 'communityAuthenCode'");
    target.communityAuthenCode = finder.castView(view, R.id.community_authen_code, "field 'communityAuthenCode'");
    view = finder.findRequiredView(source, R.id.community_authen_img, "field 'communityAuthenImg' and method 'onClick'");
    target.communityAuthenImg = finder.castView(view, R.id.community_authen_img, "field 'communityAuthenImg'");
    // Taps on the image go through the same onClick as the two buttons.
    view.setOnClickListener(
      new ImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.community_authen_name, "field 'communityAuthenName'");
    target.communityAuthenName = finder.castView(view, R.id.community_authen_name, "field 'communityAuthenName'");
    view = finder.findRequiredView(source, R.id.community_authen_namecode, "field 'communityAuthenNamecode'");
    target.communityAuthenNamecode = finder.castView(view, R.id.community_authen_namecode, "field 'communityAuthenNamecode'");
    view = finder.findRequiredView(source, R.id.community_authen_btn, "field 'communityAuthenBtn' and method 'onClick'");
    target.communityAuthenBtn = finder.castView(view, R.id.community_authen_btn, "field 'communityAuthenBtn'");
    // This is the third and last listener wired here. The phone, code, name, namecode and text
    // fields get none.
    view.setOnClickListener(
      new AuthButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.community_authen_tx, "field 'communityAuthenTx'");
    target.communityAuthenTx = finder.castView(view, R.id.community_authen_tx, "field 'communityAuthenTx'");
  }

  /**
   * The fields bind assigned are reset to null, so the target no longer holds its views. Listeners
   * already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.communityAuthenPhone = null;
    target.communityAuthenCodeBtn = null;
    target.communityAuthenCode = null;
    target.communityAuthenImg = null;
    target.communityAuthenName = null;
    target.communityAuthenNamecode = null;
    target.communityAuthenBtn = null;
    target.communityAuthenTx = null;
  }
}
