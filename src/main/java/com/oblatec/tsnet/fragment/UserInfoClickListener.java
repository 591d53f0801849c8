/*
 * On click, builds an explicit intent from the fragment's host activity to UserInfoActivity and
 * starts it through the fragment itself.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.vipcenter.UserInfoActivity;

class UserInfoClickListener implements View.OnClickListener{
  final MyFragment fragment;

  UserInfoClickListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
    fragment.startActivity(intent);
  }
}
