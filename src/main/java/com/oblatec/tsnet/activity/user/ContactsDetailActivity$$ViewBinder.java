/*
 * Binds a ContactsDetailActivity to its views. The name, number and status text views go into the
 * activity's fields, and the edit and delete buttons each get a listener that holds this binder
 * and the activity. unbind clears only the three text fields.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ContactsDetailActivity$$ViewBinder<T extends ContactsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contacts_detail_name, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.contacts_detail_name, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.contacts_detail_num, "field 'numText'");
        target.numText = finder.castView(view, R.id.contacts_detail_num, "field 'numText'");
        view = finder.findRequiredView(source, R.id.contacts_detail_status, "field 'statusText'");
        target.statusText = finder.castView(view, R.id.contacts_detail_status, "field 'statusText'");
        // No field is kept for either button; they are looked up only to attach their listeners.
        view = finder.findRequiredView(source, R.id.contacts_detail_edit, "method 'onClick'");
        view.setOnClickListener(new ContactsDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contacts_detail_delete, "method 'onClick'");
        view.setOnClickListener(new ContactsDetailDeleteClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.nameText = null;
        target.numText = null;
        target.statusText = null;
    }
}
