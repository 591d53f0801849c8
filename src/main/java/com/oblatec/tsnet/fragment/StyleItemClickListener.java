/*
 * Maps a tap on the style list to the screen for that position and starts it from the fragment.
 * Position 4 instead starts the scanner for a result with request code 0, which the fragment
 * handles in onActivityResult.
 */
package com.oblatec.tsnet.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.activity.shake.ShakeActivity;
import com.oblatec.tsnet.activity.style.LifeServiceActivity;
import com.oblatec.tsnet.activity.style.MyCircleActivity;
import com.oblatec.tsnet.activity.style.StoreDynamicsActivity;
import com.oblatec.tsnet.activity.style.show.ShowOneShowActivity;
import com.xys.libzxing.zxing.activity.CaptureActivity;

/**
 * 风格列表条目：0 团队合作(圈子) 1 晒单好礼 2 店铺动态 3 摇一摇 4 扫一扫(结果在onActivityResult处理) 5 生活服务
 */
class StyleItemClickListener implements AdapterView.OnItemClickListener {
  final StyleFragment fragment;

  StyleItemClickListener(StyleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;
    switch (position) {
      case 0:
        intent = new Intent(fragment.getActivity(), MyCircleActivity.class);
        // Passes the user's VIP supplier and marketer flags to the circle screen, so myUser must
        // be loaded before position 0 is tapped.
        intent.putExtra("isVIPSupplier", fragment.myUser.isVIPSupplier());
        intent.putExtra("isMarketer", fragment.myUser.isMarketer());
        break;
      case 1:
        intent = new Intent(fragment.getActivity(), ShowOneShowActivity.class);
        break;
      case 2:
        intent = new Intent(fragment.getActivity(), StoreDynamicsActivity.class);
        break;
      case 3:
        intent = new Intent(fragment.getActivity(), ShakeActivity.class);
        break;
      case 4:
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), 0);
        // Returns here because this case starts its own activity for a result and leaves intent
        // unset.
        return;
      // Any position not listed, that is 5 or beyond, opens life services.
      default:
        intent = new Intent(fragment.getActivity(), LifeServiceActivity.class);
        break;
    }
    fragment.startActivity(intent);
  }
}
