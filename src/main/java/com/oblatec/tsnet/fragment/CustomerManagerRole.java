/*
 * Shows CustomerManager entries in a ListView inside a MaterialRefreshLayout. onCreateView
 * inflates the layout once and keeps it in rootView. On each call it binds the views, fills
 * managers if the list is empty and attaches a new CustomerAdapter over that same list. managers
 * is never cleared when the view is destroyed, so entries survive switching away and back. Refresh
 * and load-more gestures go to a CustomerRefreshListener that is given this fragment.
 */
package com.oblatec.tsnet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.CustomerAdapter;
import com.oblatec.tsnet.entity.CustomerManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerRole extends TSBaseFragment implements HttpCallback {
    /**
     * Keeps the inflated layout between onCreateView calls so the fragment reuses one view tree
     * instead of inflating again.
     */
    protected View rootView;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.mrl_data)
    MaterialRefreshLayout mrlData;
    /**
     * The list shared by every adapter built in onCreateView; onDestroyView does not clear it.
     */
    List<CustomerManager> managers = new ArrayList<CustomerManager>();
    CustomerAdapter adapter = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //如果切换fragment时，缓存View;每次切换时重新加载界面;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_comm_listview, null);
            ButterKnife.bind(this, rootView);
            initRefreshLayout();
        } else {
            // A reused rootView may still be attached to its old parent; clearing that parent's
            // children lets it be returned and attached again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }
        ButterKnife.bind(this, rootView);
        // Stops repeated onCreateView calls from appending the same entries again; once the 18
        // entries are present, nothing is added.
        if (managers.isEmpty()) {
            loadCustomers();
        }
        adapter = new CustomerAdapter(getActivity(), R.layout.item_comm_manage_role, managers, false);
        lvData.setAdapter(adapter);
        return rootView;
    }

    /**
     * Appends 18 fixed entries in order that differ only in the second constructor argument; 6000
     * occurs three times and no duplicates are removed.
     */
    private void loadCustomers() {
        CustomerManager customer = new CustomerManager("", "6000", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "2", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "34", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "54", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "65", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "123", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "45654", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "76", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "234", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "543", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "67", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "34534", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "2434", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);

        customer = new CustomerManager("", "6000", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "56", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "765", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "32", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);
        customer = new CustomerManager("", "6000", "http://avatar.csdn.net/A/8/C/1_sample_user.jpg", "");
        managers.add(customer);


    }


    /**
     * Runs only after the first inflation and binding, since it needs mrlData. It turns off
     * overlay and wave, turns on load-more, sends gestures to CustomerRefreshListener and ends any
     * refresh or load-more state.
     */
    private void initRefreshLayout() {
        mrlData.setIsOverLay(false);
        mrlData.setWaveShow(false);
        mrlData.setLoadMore(true);
        mrlData.setMaterialRefreshListener(new CustomerRefreshListener(CustomerManagerRole.this));
        mrlData.finishRefresh();
        mrlData.finishRefreshLoadMore();
    }


    @Override
    public void getIOAuthCallBack(String url, String jsonResult) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears lvData and mrlData through the generated binder while keeping rootView, which the
        // next onCreateView binds again.
        ButterKnife.unbind(this);
    }
}
