/*
 * Handler that requests the user info again on every message, but only while the style fragment is
 * still added.
 */
package com.oblatec.tsnet.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 风格页消息：收到消息时重新请求用户信息以刷新列表
 */
class StyleHandler extends Handler {
  final StyleFragment fragment;

  StyleHandler(StyleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (fragment.isAdded()) {
      fragment.requestMyInfo();
    }
  }
}
