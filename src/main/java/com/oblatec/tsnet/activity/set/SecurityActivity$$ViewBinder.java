/*
 * Binds SecurityActivity's three clickable rows and three text views. Each row gets a
 * DebouncingOnClickListener that passes the tapped view to the activity's onClick, while the text
 * views are only found and cast. unbind clears all six fields.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SecurityActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.SecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each row is looked up, cast to its field's type and given a forwarding listener; a missing
    // or mistyped view throws and stops binding at that point.
    view = finder.findRequiredView(source, R.id.my_set_security_ly, "field 'mySetSecurityLy' and method 'onClick'");
    target.mySetSecurityLy = finder.castView(view, R.id.my_set_security_ly, "field 'mySetSecurityLy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // All three rows call the same onClick, which picks its action by view id.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_security_ly2, "field 'mySetSecurityLy2' and method 'onClick'");
    target.mySetSecurityLy2 = finder.castView(view, R.id.my_set_security_ly2, "field 'mySetSecurityLy2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_set_security_ly3, "field 'mySetSecurityLy3' and method 'onClick'");
    target.mySetSecurityLy3 = finder.castView(view, R.id.my_set_security_ly3, "field 'mySetSecurityLy3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The three text views get no listener; SecurityActivity.initViews fills them with text after
    // binding.
    view = finder.findRequiredView(source, R.id.set_security_name, "field 'setSecurityName'");
    target.setSecurityName = finder.castView(view, R.id.set_security_name, "field 'setSecurityName'");
    view = finder.findRequiredView(source, R.id.set_security_phone, "field 'setSecurityPhone'");
    target.setSecurityPhone = finder.castView(view, R.id.set_security_phone, "field 'setSecurityPhone'");
    view = finder.findRequiredView(source, R.id.my_set_security_tx, "field 'mySetSecurityTx'");
    target.mySetSecurityTx = finder.castView(view, R.id.my_set_security_tx, "field 'mySetSecurityTx'");
  }

  /**
   * Only the references are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mySetSecurityLy = null;
    target.mySetSecurityLy2 = null;
    target.mySetSecurityLy3 = null;
    target.setSecurityName = null;
    target.setSecurityPhone = null;
    target.mySetSecurityTx = null;
  }
}
