/*
 * Attaches a floating button to a list so it follows the list's scrolling, then optionally moves
 * the list to a starting position.
 */
package com.oblatec.icqcore.utils.view;

import android.support.v4.app.Fragment;
import android.widget.AbsListView;

import com.melnykov.fab.FloatingActionButton;

/**
 * 列表页（可拖动排序的分类列表、商品列表）的初始化：悬浮按钮随列表滚动隐藏/显示
 * （向下滚隐藏，向上滚显示），列表定位到第 position 项（smooth 为 true 时平滑滚动）。
 * 悬浮按钮的点击由页面自己设置。fragment 未添加到页面时不定位。
 */
public class DragSortViewHelper {

    private DragSortViewHelper() {
    }

    public static void setup(AbsListView list, boolean smooth, FloatingActionButton fab, int position, Fragment fragment) {
        fab.attachToListView(list);
        // The button is attached even when positioning is skipped. A position of 0 or below, or a
        // detached fragment, leaves the list where it is.
        if (!fragment.isAdded() || position <= 0) return;
        if (smooth) list.smoothScrollToPosition(position);
        else list.setSelection(position);
    }
}
