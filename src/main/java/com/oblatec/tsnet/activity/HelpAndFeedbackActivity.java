/*
 * Shows the help and feedback screen; it inflates the layout itself so the same root view can be
 * given to SetTitlebar for the title bar before ButterKnife binds the annotated views.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;

/**
 * 帮助与反馈页面
 */
public class HelpAndFeedbackActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback{
    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(R.layout.my_help_ly,null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "帮助与反馈"
                , mRightTxt, true, 0, null, this);
        ButterKnife.bind(this);
    }
}
