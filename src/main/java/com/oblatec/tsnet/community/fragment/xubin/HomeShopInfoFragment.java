/*
 * Fills the store info screen from its arguments. Address and phone are shown only when a
 * distribution string is present, and that string decides whether the time rows and their
 * background appear. Views are bound in onCreateView and cleared in onDestroyView.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.TSBaseFragment;

/**
 * 店铺详情
 */
public class HomeShopInfoFragment extends TSBaseFragment {

    @Bind(R.id.home_shop_info_address_tv)
    TextView homeShopInfoAddressTv;
    @Bind(R.id.home_shop_info_phone_tv)
    TextView homeShopInfoPhoneTv;
    @Bind(R.id.home_shop_info_bg_v)
    View homeShopInfoBgV;
    @Bind(R.id.home_shop_info_time_tv)
    TextView homeShopInfoTimeTv;
    @Bind(R.id.home_shop_info_dis_time_tv)
    TextView homeShopInfoDisTimeTv;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_home_shop_info, container, false);
        // Binding comes before reading the arguments because every branch below writes to the
        // bound views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String distribution = bundle.getString("distribution");
            String linkmanPhone = bundle.getString("linkmanPhone");
            String address = bundle.getString("address");
            String businessTime = bundle.getString("businessTime");
            // Without a distribution value, the texts keep the layout's defaults and no visibility
            // is changed, even if an address or phone was passed.
            if (distribution != null) {
                // A null address or phone is shown as empty text instead of "null".
                address = address == null ? "" : address;
                linkmanPhone = linkmanPhone == null ? "" : linkmanPhone;
                homeShopInfoAddressTv.setText("" + address);
                homeShopInfoPhoneTv.setText("" + linkmanPhone);
                // An empty distribution hides the business time row, the delivery time row and
                // their background together.
                if ("".equals(distribution)) {
                    homeShopInfoTimeTv.setVisibility(View.GONE);
                    homeShopInfoDisTimeTv.setVisibility(View.GONE);
                    homeShopInfoBgV.setVisibility(View.GONE);
                } else {
                    homeShopInfoTimeTv.setVisibility(View.VISIBLE);
                    homeShopInfoDisTimeTv.setVisibility(View.VISIBLE);
                    homeShopInfoBgV.setVisibility(View.VISIBLE);
                    // With a business time, only the business time row stays visible. Without one,
                    // both rows stay visible with their layout text.
                    if (businessTime != null) {
                        homeShopInfoTimeTv.setText("" + businessTime);
                        // 配送时间不再显示
                        homeShopInfoDisTimeTv.setVisibility(View.GONE);
                    }
                }
            }
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields so they do not point at views that were destroyed.
        ButterKnife.unbind(this);
    }
}
