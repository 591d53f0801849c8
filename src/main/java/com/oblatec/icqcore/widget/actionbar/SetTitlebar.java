/*
 * Fills in a page's title bar views, found by id under the given root, and wires their clicks;
 * each view is optional and is skipped when the layout lacks it. A back click prefers the
 * callback, then popping the fragment's back stack, then finishing the activity. The title view is
 * remembered weakly in a static field, so setTv_title can later change the most recently bound
 * title without keeping a page that has gone away alive.
 */
package com.oblatec.icqcore.widget.actionbar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.oblatec.tsnet.R;

import java.lang.ref.WeakReference;

/**
 * 页面布局里的标题栏（rl_titlebar）：返回 tv_titlebar_back_icon、标题 tv_titlebar_title、
 * 右侧按钮 tv_titlebar_title_bill（文字，和/或画在文字右边的图标）。
 * 返回与右侧按钮的点击交给 {@link ITitleCallback}；没有回调时，返回键关闭页面
 * （给了 fragment 时先退回它的上一层）。
 */
public class SetTitlebar {

    /** 标题栏点击回调 */
    public interface ITitleCallback {
        void back(View v);

        void rightEvent();
    }

    /**
     * Weak so a page that has gone away can be collected; it starts empty, so setTv_title does
     * nothing before the first bind.
     */
    private static WeakReference<TextView> currentTitle = new WeakReference<TextView>(null);

    private SetTitlebar() {
    }

    /**
     * @param showBack   是否显示返回
     * @param title      标题
     * @param rightText  右侧文字（null 或空串不显示文字）
     * @param showRight  是否显示右侧按钮（文字或图标）
     * @param rightImage 右侧图标的 drawable，0 表示没有
     * @param fragment   标题栏所在的 Fragment（可为 null）
     * @param callback   点击回调（可为 null）
     */
    public static void updateTitlebar(final Activity activity, View root, boolean showBack, String title,
                                      String rightText, boolean showRight, int rightImage,
                                      final Fragment fragment, final ITitleCallback callback) {
        TextView back = (TextView) root.findViewById(R.id.tv_titlebar_back_icon);
        TextView titleView = (TextView) root.findViewById(R.id.tv_titlebar_title);
        TextView right = (TextView) root.findViewById(R.id.tv_titlebar_title_bill);

        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A callback always wins. The fragment pop happens only when the fragment's
                    // manager has at least one back-stack entry; otherwise the activity closes.
                    if (callback != null) {
                        callback.back(v);
                    } else if (fragment != null && fragment.getFragmentManager() != null
                            && fragment.getFragmentManager().getBackStackEntryCount() > 0) {
                        fragment.getFragmentManager().popBackStack();
                    } else if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
        if (titleView != null) {
            titleView.setText(title == null ? "" : title);
            currentTitle = new WeakReference<TextView>(titleView);
        }
        if (right != null) {
            boolean hasText = rightText != null && rightText.length() > 0;
            // Example: rightText null with rightImage 0 clears the text; rightText null with a
            // nonzero image leaves the layout's own text as it is.
            if (hasText || rightImage == 0) { // an icon alone keeps the word the layout gives it
                right.setText(hasText ? rightText : "");
            }
            right.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightImage, 0);
            // Shown only when requested and there is text or an icon; showRight true with no text
            // and image 0 hides it.
            right.setVisibility(showRight && (hasText || rightImage != 0) ? View.VISIBLE : View.GONE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) callback.rightEvent();
                }
            });
        }
    }

    /** 改当前（最近一次 updateTitlebar 的）标题栏的标题 */
    public static void setTv_title(String title) {
        TextView tv = currentTitle.get();
        if (tv != null) tv.setText(title == null ? "" : title);
    }
}
