/*
 * Binds the three views of ContactSellerActivity by resource id and routes both buttons to the
 * activity's onClick through debouncing listeners. bind must run before those fields are used.
 * unbind nulls the same three fields, so the target no longer holds the views afterwards.
 */
package com.oblatec.tsnet.activity.common;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;

public class ContactSellerActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.common.ContactSellerActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the source, and the message names the field
    // so the failure can be traced.
    target.etContactSellerNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_contact_seller_num, "field 'etContactSellerNum'"), R.id.et_contact_seller_num, "field 'etContactSellerNum'");
    View view;
    view = finder.findRequiredView(source, R.id.sbtn_contact_seller_cancle, "field 'sbtnContactSellerCancle' and method 'onClick'");
    target.sbtnContactSellerCancle = (ICQStatedButton) finder.castView(view, R.id.sbtn_contact_seller_cancle, "field 'sbtnContactSellerCancle'");
    // The listener receives the binder and the target. Each click passes the clicked view back, so
    // onClick can switch on its id.
    view.setOnClickListener(new ContactSellerCancelListener(this, target));
    View view1;
    view1 = finder.findRequiredView(source, R.id.sbtn_contact_seller_post, "field 'sbtnContactSellerPost' and method 'onClick'");
    target.sbtnContactSellerPost = (ICQStatedButton) finder.castView(view1, R.id.sbtn_contact_seller_post, "field 'sbtnContactSellerPost'");
    view1.setOnClickListener(new ContactSellerPostListener(this, target));
  }

  @Override public void unbind(T target) {
    target.etContactSellerNum = null;
    target.sbtnContactSellerCancle = null;
    target.sbtnContactSellerPost = null;
  }
}
