/*
 * Inflates the shop_audit layout once and hands back that cached view on later onCreateView calls,
 * binding ButterKnife fields each time.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.TSBaseFragment;

public class CouponDeletedFragment  extends TSBaseFragment {
    private View rootView;  //缓存Fragment view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_audit, container, false);
        } else {
            // If the cached view is still attached from an earlier pass, every child of that old
            // parent, rootView included, is removed so the view can join the new container.
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeAllViewsInLayout();
            }
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
