/*
 * Gives subclasses a visibility hook. Each setUserVisibleHint call records the state in
 * isUserVisible, then calls onVisible, which runs lazyLoad, or onInvisible. lazyLoad runs on every
 * call that reports visible, not only the first one.
 */
package com.oblatec.tsnet.fragment;

import android.content.Context;

/**
 * fragment的懒加载<br>
 */
public abstract class LazyloadFragment extends TSBaseFragment {
    public boolean isUserVisible;//判断fragment是否可见
    public Context context2;
    /**
     * 设置Fragment状态
     * @param isVisibleToUser   true:用户能见;反之不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isUserVisible = true;
            onVisible();
        } else {
            isUserVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见
     */
    protected void onVisible(){
        lazyLoad();
    }

    /**
     *  数据懒加载
     */
    protected abstract void lazyLoad();


    /**
     * 不可见
     */
    protected void onInvisible(){}
}
