/*
 * One listener type serves two screens. The constructor that runs decides which fragment field is
 * set, and doClick branches on that field. In the pager case it hands the photo names to the host
 * first and then writes them into the level fragment's static instance.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "下一步"：银行资料页交给其 onClick 处理；证件照片页在9张证件都上传后把服务器文件名交给宿主，进入等级申请，
 * 并把等级页提交时读取的文件名和申请状态(submitType、state：1 可申请)交给等级页
 */
class NextClickListener extends DebouncingOnClickListener {
    /**
     * Exactly one of these is non-null: the first constructor sets bankFragment and the second
     * sets pagerFragment.
     */
    final RegisterMarketerBankFragment bankFragment;
    final RegisterMarketerPagerFragment pagerFragment;

    NextClickListener(RegisterMarketerBankFragment$$ViewBinder binder, RegisterMarketerBankFragment target) {
        this.bankFragment = target;
        this.pagerFragment = null;
    }

    NextClickListener(RegisterMarketerPagerFragment pagerFragment) {
        this.bankFragment = null;
        this.pagerFragment = pagerFragment;
    }

    @Override
    public void doClick(View v) {
        if (bankFragment != null) {
            bankFragment.onClick(v);
            return;
        }
        RegisterMarketerPagerFragment f = pagerFragment;
        String[] paths = {f.imagePath1, f.imagePath2, f.imagePath3, f.imagePath4, f.imagePath5, f.imagePath6,
                f.imagePath7, f.imagePath8, f.imagePath9};
        ArrayList<String> fileNames = new ArrayList<>();
        // Stops at the first null or empty path with a toast. Nothing is switched or copied unless
        // all nine are present, and fileNames keeps the order imagePath1 to imagePath9.
        for (String path : paths) {
            if (path == null || path.length() == 0) {
                ToastUtils.show(f.getActivity(), "请上传全部证件照片");
                return;
            }
            fileNames.add(path);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putStringArrayList("fileNames", fileNames);
        f.host.switchFragment(0, bundle);
        // Reads the static instance directly, so the level fragment must already have been created
        // before this click.
        RegisterMarketerLevelFragment level = RegisterMarketerLevelFragment.instance;
        // Clears before addAll so that a second click doesn't append another set of nine names.
        level.fileNames.clear();
        level.fileNames.addAll(fileNames);
        level.submitType = f.flagStatus;
        // state is 1 only when flagStatus is exactly "1". Any other value, including null, gives
        // 0.
        level.state = "1".equals(f.flagStatus) ? 1 : 0;
    }
}
