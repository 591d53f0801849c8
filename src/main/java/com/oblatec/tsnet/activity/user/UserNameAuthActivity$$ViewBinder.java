/*
 * Binds UserNameAuthActivity's two input fields and two text views from the layout by id, and
 * clears them again on unbind.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class UserNameAuthActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.user.UserNameAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // layout; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.name_authen_ed, "field 'nameAuthenEd'");
    target.nameAuthenEd = finder.castView(view, R.id.name_authen_ed, "field 'nameAuthenEd'");
    view = finder.findRequiredView(source, R.id.name_authen_ed2, "field 'nameAuthenEd2'");
    target.nameAuthenEd2 = finder.castView(view, R.id.name_authen_ed2, "field 'nameAuthenEd2'");
    view = finder.findRequiredView(source, R.id.name_authen_btn, "field 'nameAuthenBtn'");
    target.nameAuthenBtn = finder.castView(view, R.id.name_authen_btn, "field 'nameAuthenBtn'");
    view = finder.findRequiredView(source, R.id.name_authen_yes, "field 'nameAuthenYes'");
    target.nameAuthenYes = finder.castView(view, R.id.name_authen_yes, "field 'nameAuthenYes'");
  }

  /**
   * Nulls every bound field so the activity stops referencing the views once unbound.
   */
  @Override public void unbind(T target) {
    target.nameAuthenEd = null;
    target.nameAuthenEd2 = null;
    target.nameAuthenBtn = null;
    target.nameAuthenYes = null;
  }
}
