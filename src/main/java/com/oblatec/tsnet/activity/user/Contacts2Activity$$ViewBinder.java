/*
 * Wires a Contacts2Activity to its views. bind looks up each required view by id, stores the
 * search box, clear button, list and side bar in the activity's fields, and attaches click
 * listeners to the add and manage buttons. unbind nulls the four fields again.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class Contacts2Activity$$ViewBinder<T extends Contacts2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the member being bound; findRequiredView puts it in its error when
        // the id is not in the layout.
        view = finder.findRequiredView(source, R.id.contacts2_search_et, "field 'searchEditText'");
        target.searchEditText = finder.castView(view, R.id.contacts2_search_et, "field 'searchEditText'");
        view = finder.findRequiredView(source, R.id.contacts2_search_clear, "field 'clearSearchButton'");
        // The clear button is kept as a plain View, so it needs no cast.
        target.clearSearchButton = view;
        view = finder.findRequiredView(source, R.id.contacts2_list, "field 'contactsListView'");
        target.contactsListView = finder.castView(view, R.id.contacts2_list, "field 'contactsListView'");
        view = finder.findRequiredView(source, R.id.contacts2_sidebar, "field 'sideBar'");
        target.sideBar = finder.castView(view, R.id.contacts2_sidebar, "field 'sideBar'");
        view = finder.findRequiredView(source, R.id.contacts2_add, "method 'onClick'");
        view.setOnClickListener(new Contacts2ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contacts2_manage, "method 'onClick'");
        view.setOnClickListener(new Contacts2ManageClickListener(this, target));
    }

    /**
     * Only the fields are cleared here; the two listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.searchEditText = null;
        target.clearSearchButton = null;
        target.contactsListView = null;
        target.sideBar = null;
    }
}
