/*
 * Binds the add-friends text view of UserQrcodeActivity and routes its clicks, debounced, to the
 * activity's no-argument onClick.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class UserQrcodeActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.user.UserQrcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_friends, "field 'tvAddFriends' and method 'onClick'");
    target.tvAddFriends = finder.castView(view, R.id.tv_add_friends, "field 'tvAddFriends'");
    // target is final so the anonymous listener can call it; the clicked view itself is not passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listener stays on the view.
    target.tvAddFriends = null;
  }
}
