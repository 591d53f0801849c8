/*
 * Wires UserLoginActivity to its login layout. bind looks up each view by id in the source and
 * stores four of them in the activity's fields. It also sets a debouncing click listener on eight
 * views, and each listener forwards the click to the same target.onClick, which branches on the
 * view id. unbind releases only the four field references.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.tsnet.R;

public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from the layout, and the
    // quoted description names the field or method in that error.
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername'");
    target.etLoginUsername = finder.castView(view, R.id.et_login_username, "field 'etLoginUsername'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.tbtn_login_psd, "field 'tbtnLoginPsd' and method 'onClick'");
    target.tbtnLoginPsd = finder.castView(view, R.id.tbtn_login_psd, "field 'tbtnLoginPsd'");
    // DebouncingOnClickListener drops further clicks that arrive before its pending reset runs, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The login button gets both a field, which UserLoginActivity hands to its EditTextValidator,
    // and a click listener.
    view = finder.findRequiredView(source, R.id.sbtn_login_tologin, "field 'sbtnLoginTologin' and method 'onClick'");
    target.sbtnLoginTologin = finder.castView(view, R.id.sbtn_login_tologin, "field 'sbtnLoginTologin'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // From here on, the views only receive listeners and are not stored in any field of the
    // activity.
    view = finder.findRequiredView(source, R.id.tv_login_aplay, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_lostpsd, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sbtn_login_toregister, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_login_qq, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_login_weixin, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_login_sina, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The fields are set to null, but the click listeners added in bind remain attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.tbtnLoginPsd = null;
    target.sbtnLoginTologin = null;
  }
}
