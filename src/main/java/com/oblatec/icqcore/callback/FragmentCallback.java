package com.oblatec.icqcore.callback;

import android.os.Bundle;

/**
 * Fragment 通知宿主 Activity 切换到第 index 步（带上本步填好的数据）。
 */
public interface FragmentCallback {
    void switchFragment(int index, Bundle data);
}
