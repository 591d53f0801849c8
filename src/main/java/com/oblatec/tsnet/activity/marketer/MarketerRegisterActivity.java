/*
 * Hosts the application fragments in one container and routes between them whenever a fragment
 * calls switchFragment. Before routing, it saves any fileNames and bank data found in the incoming
 * bundle and exposes them through getters for the later pages. The pager fragment is created once
 * in onCreate and reused. The level fragment is created on first use and then reused.
 */
package com.oblatec.tsnet.activity.marketer;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblatec.icqcore.callback.FragmentCallback;
import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerBankFragment;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerInfoFragment;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerLevelFragment;
import com.oblatec.tsnet.fragment.marketer.RegisterMarketerPagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请成为集市坊坊主：先填资料(RegisterMarketerInfoFragment，申请第一步)和银行资料(RegisterMarketerBankFragment)，
 * 再上传证件照片(RegisterMarketerPagerFragment，同时显示申请状态)，然后选择等级、邀请码并提交(RegisterMarketerLevelFragment)。
 * 页面通过 FragmentCallback.switchFragment 传回 "position"：-1 关闭申请，0 证件页完成(进入等级页，
 * 带上 "fileNames")，1 到证件页(资料页完成、等级页返回；银行页完成时带 "flag"=1 与银行资料)，
 * 还没有银行资料时先到银行资料页。
 */
public class MarketerRegisterActivity extends TSFragmentBaseActivity implements FragmentCallback {
    /**
     * Fixed list returned as is by getLevelNames.
     */
    private static final List<String> LEVEL_NAMES = Arrays.asList("一级", "二级", "三级", "四级", "五级");
    /**
     * Cleared and refilled but never reassigned, so the list returned by getFileNames stays the
     * same object.
     */
    private final ArrayList<String> fileNames = new ArrayList<>();
    private Bundle bankInfo;
    private Fragment pagerFragment;
    private Fragment levelFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketer_register);
        // Created up front so that every later visit to the pager page shows this same instance.
        pagerFragment = RegisterMarketerPagerFragment.newInstance();
        loadRootFragment(R.id.marketer_register_container, RegisterMarketerInfoFragment.newInstance());
    }

    @Override
    public void switchFragment(int index, Bundle data) {
        // A null bundle or a missing 'position' counts as -1 and closes the activity. Any position
        // other than -1 and 0 goes to the bank page until bankInfo is set, and to the pager page
        // after that.
        int position = data == null ? -1 : data.getInt("position", -1);
        // Any bundle carrying fileNames replaces the saved list, so the latest upload wins; a
        // bundle without it keeps the old list.
        if (data != null && data.getStringArrayList("fileNames") != null) {
            fileNames.clear();
            fileNames.addAll(data.getStringArrayList("fileNames"));
        }
        // The whole bundle with flag 1 is kept as bankInfo. It is never set back to null, so from
        // then on the bank page is skipped.
        if (data != null && data.getInt("flag", 0) == 1) {
            bankInfo = data;
        }
        if (position == -1) {
            finish();
        } else if (position == 0) {
            if (levelFragment == null) {
                levelFragment = RegisterMarketerLevelFragment.newInstance();
            }
            show(levelFragment);
        } else if (bankInfo == null) {
            // A new bank fragment is created each time this branch runs.
            show(RegisterMarketerBankFragment.newInstance());
        } else {
            show(pagerFragment);
        }
    }

    private void show(Fragment fragment) {
        // Replaces whatever is in the container. commitAllowingStateLoss lets the switch go
        // through even after the state is saved, but the change may then be lost when the state is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.marketer_register_container, fragment).commitAllowingStateLoss();
    }

    /** 可申请的坊主等级 */
    public List<String> getLevelNames() {
        return LEVEL_NAMES;
    }

    /** 证件页上传后服务器返回的9个文件名 */
    public List<String> getFileNames() {
        return fileNames;
    }

    /** 银行资料页填写的资料(bankUser/bankCard/backName/backName2)，未填写为 null */
    public Bundle getBankInfo() {
        return bankInfo;
    }
}
