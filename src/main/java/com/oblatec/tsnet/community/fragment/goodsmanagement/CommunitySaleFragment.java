/*
 * Shows the listed-for-sale product screen by inflating its layout and binding annotated views to
 * it when the view is created.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.tsnet.R;

/**
 * 已上架
 */

public class CommunitySaleFragment extends BaseFragment {

    View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.community_sale,null);
        // Views are looked up inside rootView, so binding must follow inflation.
        ButterKnife.bind(this,rootView);

        return rootView;
    }
}
