/*
 * Routes a back press to fragments that implement BackHandledInterface. dispatchToChildren walks a
 * fragment's child manager, and dispatchToPager asks the pager's current page. Both go through
 * handle, which offers the event only to a fragment that is visible and has its user-visible hint
 * set. The first fragment that returns true stops the search.
 */
package com.oblatec.icqcore.utils.back;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.oblatec.icqcore.handler.BackHandledInterface;

import java.util.List;

/**
 * 把返回键事件一层层交给 Fragment（实现 BackHandledInterface 的）处理；
 * 有一个处理了就返回 true。
 */
public class BackPressHelper {

    private BackPressHelper() {
    }

    /** 交给 fragment 的子 Fragment */
    public static boolean dispatchToChildren(Fragment fragment) {
        return dispatch(fragment.getChildFragmentManager());
    }

    /** 交给 ViewPager 当前页的 Fragment（FragmentPagerAdapter/FragmentStatePagerAdapter） */
    public static boolean dispatchToPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) return false;
        // Asks the adapter for the page object at the current index; only a Fragment result is
        // offered the event.
        Object item = adapter.instantiateItem(pager, pager.getCurrentItem());
        return item instanceof Fragment && handle((Fragment) item);
    }

    private static boolean dispatch(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null) return false;
        // Walks from the last fragment to the first, so the most recently added one gets the first
        // chance.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (handle(fragments.get(i))) return true;
        }
        return false;
    }

    private static boolean handle(Fragment f) {
        return f != null && f.isVisible() && f.getUserVisibleHint()
                && f instanceof BackHandledInterface && ((BackHandledInterface) f).onBackPressed();
    }
}
