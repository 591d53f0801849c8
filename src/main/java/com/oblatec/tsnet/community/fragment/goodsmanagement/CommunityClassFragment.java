/*
 * Shows the category management screen by inflating its layout and binding annotated views to it
 * when the view is created.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.TSBaseFragment;

/**
 * 分类管理
 */

public class CommunityClassFragment extends TSBaseFragment {

    View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.community_class,null);
        // Binding must come after inflation, since the views are looked up inside rootView.
        ButterKnife.bind(this,rootView);

        return rootView;
    }
}
