/*
 * Base fragment that captures its host activity and a dialog factory on attach. It navigates by
 * replacing its own container and pushing a back-stack entry, and closes the progress dialog when
 * its view goes away. Title-bar and request callbacks have empty defaults for subclasses to
 * override.
 */
package com.oblatec.icqcore.widget.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogFactory;
import com.oblatec.icqcore.xutils.HttpCallback;

/**
 * Fragment 基类：所在页面 mBaseActivity、等待框 mDialogFactory，start 打开下一页（压入返回栈），
 * 标题栏返回默认退回上一页（没有上一页时交给页面的返回键）。
 */
public class BaseFragment extends Fragment implements SetTitlebar.ITitleCallback, HttpCallback {

    public FragmentActivity mBaseActivity;
    public DialogFactory mDialogFactory;

    @Override
    public void onAttach(Context context) {
        // Set before super.onAttach, and mDialogFactory is built from it, so both are null until
        // the fragment is attached.
        mBaseActivity = getActivity();
        mDialogFactory = new DialogFactory(mBaseActivity);
        super.onAttach(context);
    }

    /** 用 fragment 替换本页所在的容器，并压入返回栈（返回键回到本页） */
    public void start(Fragment fragment) {
        // getId() is this fragment's container id, so the new fragment takes its place; popping
        // the entry brings this one back.
        getFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(View parent, int id) {
        // Unchecked cast: the type comes from the assignment target, and a mismatch throws
        // ClassCastException at the caller.
        return (T) parent.findViewById(id);
    }

    @Override
    public void back(View v) {
        FragmentManager fm = getFragmentManager();
        // Pops this manager's stack when it has entries; otherwise the activity's own back
        // handling runs.
        if (fm != null && fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else if (mBaseActivity != null) mBaseActivity.onBackPressed();
    }

    @Override
    public void rightEvent() {
    }

    /** 以本页为回调的请求的结果；发请求的 Fragment 覆写 */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
    }

    @Override
    public void onDestroyView() {
        // Dismisses a progress dialog that is still showing, so it does not outlive the view.
        if (mDialogFactory != null) mDialogFactory.dissProgressDialog();
        super.onDestroyView();
    }
}
