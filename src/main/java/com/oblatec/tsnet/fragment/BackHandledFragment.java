/*
 * Gives fragments one back-key entry point: onBackPressed first asks interceptsBack, and if that
 * declines, forwards the event through BackPressHelper to the pager from getBackPager or, when
 * that is null, to the fragment's children.
 */
package com.oblatec.tsnet.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.oblatec.icqcore.handler.BackHandledInterface;
import com.oblatec.icqcore.utils.back.BackPressHelper;

public abstract class BackHandledFragment extends Fragment implements BackHandledInterface {
    @Override
    public final boolean onBackPressed() {
        // Short-circuits, so when interceptsBack returns true no dispatch happens; the final
        // modifier keeps subclasses on these two hooks.
        return interceptsBack() ||
                (getBackPager() == null ? BackPressHelper.dispatchToChildren(this) : BackPressHelper.dispatchToPager(getBackPager()));
    }

    /**
     * 子类覆写,用来拦截返回键被按下事件
     *
     * @return 如果返回true, 表示子类将处理返回键被按下事件,
     * 该事件不会再传递给下一层Fragment/Activity;
     * <p/>
     * 如果返回false, 表示子类将不处理返回键被按下事件,
     * 该事件将传递给下一层的Fragment/Activity,
     * 层级关系体现在getBackPager()方法的返回值中.
     */
    public boolean interceptsBack() {
        return false;
    }

    /**
     * 获取下一层的非Activity容器,用来分发返回键被按下事件.
     * <p/>
     * 如果某个Fragment想要子组件最先处理返回键被按下事件,
     * 该方法就应该返回存储在自己内部的子组件对应的ViewPager, 否则返回null;
     *
     * @return ViewPager或者null
     */
    @Deprecated
    public ViewPager getBackPager() {
        return null;
    }
}
