/*
 * Callbacks from the top tab bar for tab taps and page changes.
 */
package com.oblatec.icqcore.callback;

/**
 * 顶部标签栏（SetTopTabLayout）的回调：点了第 position 个标签；当前页变为 position。
 */
public interface TabSelectListener {
    void onTabSelected(int position);

    void onPageChanged(int position);
}
