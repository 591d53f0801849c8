/*
 * Wires a floating button inside a RelativeLayout so that it sits at the bottom-right corner. When
 * tapped, it smoothly scrolls the given scroll view to a target view's top offset, or to the very
 * top.
 */
package com.oblatec.icqcore.utils.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.melnykov.fab.FloatingActionButton;

/**
 * “返回顶部”按钮：放在 container 右下角（留 margin 边距），点一下把 scrollView 滚回 topViewId 那个
 * View 的位置（找不到时滚到最上面）。按钮的显示/隐藏由页面按滚动方向自己控制。
 */
public class ActivityBtTopUtil {

    public void setup(Context context, int margin, FloatingActionButton fab, RelativeLayout container,
                      final ObservableScrollView scrollView, final int topViewId) {
        ViewGroup.LayoutParams lp = fab.getLayoutParams();
        // Position rules are applied only when the button already carries RelativeLayout params;
        // otherwise its layout is left unchanged.
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.rightMargin = margin;
            rlp.bottomMargin = margin;
            fab.setLayoutParams(rlp);
        }
        // The target is looked up once, at setup time, so it must already be inside container. If
        // the view is missing, taps scroll to 0.
        final View top = container.findViewById(topViewId);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, top == null ? 0 : top.getTop());
            }
        });
    }
}
