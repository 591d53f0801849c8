/*
 * Shows a conversation list: the fragment inflates a shared list layout once, binds its list and
 * refresh views, fills customerList with placeholder entries when it is empty and hands it to a
 * CustomerAdapter. The inflated rootView is kept when the view is recreated, so later onCreateView
 * calls detach it from its old parent and bind again instead of inflating. Refresh and load-more
 * events go to a CustomerChatRefreshListener built with this fragment.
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

/**
 * 会话列表
 */
public class CustomerManagerChat extends TSBaseFragment implements HttpCallback {


    /**
     * Cached root view, null until the first onCreateView and reused by every later call for the
     * fragment's lifetime.
     */
    protected View rootView;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.mrl_data)
    MaterialRefreshLayout mrlData;

    /**
     * Backing list for the adapter; it outlives view recreation, so sample entries are added only
     * while it is empty.
     */
    List<CustomerManager> customerList= new ArrayList<>();

    CustomerAdapter chatAdapter = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, so layout params from container are not applied here.
            rootView = inflater.inflate(R.layout.layout_comm_listview, null);
            ButterKnife.bind(this, rootView);
            // Runs only on first inflation, because the listener and settings stay on the cached
            // refresh layout.
            initRefresh();
        } else {
            // A reused rootView may still sit in the previous container, and returning a view that
            // has a parent fails when it is added again; removeAllViewsInLayout clears every child
            // of that parent, rootView included.
            ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeAllViewsInLayout();
            }
        }
        // On first inflation this repeats the bind above; on later calls it restores lvData and
        // mrlData, which onDestroyView nulled.
        ButterKnife.bind(this, rootView);
        if (customerList.isEmpty()) {
            addSampleData();
        }
        // A new adapter over the same customerList is created on every call, using the chat row
        // layout.
        chatAdapter = new CustomerAdapter(getActivity(),R.layout.item_comm_manage_chat, customerList, true);
        lvData.setAdapter(chatAdapter);
        return rootView;
    }
    @Override
    public void getIOAuthCallBack(String s, String s1) {

    }
    /**
     * Appends twelve fixed entries, each with a name, message text, a date string, the same avatar
     * address and null as the last argument.
     */
    private void addSampleData() {
        CustomerManager customer = new CustomerManager("姓氏1","消息内容来啦","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer);
        CustomerManager customer1 = new CustomerManager("姓氏2","是的发送到","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer1);
        CustomerManager customer2 = new CustomerManager("姓氏3","对方表示对方","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer2);
        CustomerManager customer3 = new CustomerManager("姓氏4","现在发斯蒂芬","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer3);
        CustomerManager customer4 = new CustomerManager("姓氏5","更方便的公司的","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer4);
        CustomerManager customer5 = new CustomerManager("姓氏6","是的发送到","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer5);
        CustomerManager customer6 = new CustomerManager("姓氏7","形成的方式的","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer6);
        CustomerManager customer7 = new CustomerManager("姓氏8","胃负担是啦","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer7);
        CustomerManager customer8= new CustomerManager("姓氏9","创新是打发","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer8);
        CustomerManager customer9= new CustomerManager("姓氏10","文身断发","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer9);
        CustomerManager customer10= new CustomerManager("姓氏11","现场辅导过","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer10);
        CustomerManager customer11= new CustomerManager("姓氏12","提供好地方","2016-3-24","http://img.example/avatar/sample.jpg",null);
        customerList.add(customer11);
    }

    /**
     * Turns off overlay and wave, enables load-more and attaches the listener; the two finish
     * calls then end any refresh or load-more in progress so the layout starts idle.
     */
    private void initRefresh() {
        mrlData.setIsOverLay(false);
        mrlData.setWaveShow(false);
        mrlData.setLoadMore(true);
        mrlData.setMaterialRefreshListener(new CustomerChatRefreshListener(this));

        mrlData.finishRefresh();

        mrlData.finishRefreshLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are nulled while rootView stays cached, so the next onCreateView must bind before
        // touching them.
        ButterKnife.unbind(this);
    }


}
