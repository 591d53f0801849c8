/*
 * Handles the first step of a marketer application: it shows a form for name, card, phone and
 * code, and leaves navigation to the host activity. The host must implement FragmentCallback,
 * captured in onAttach; the next button and the title bar's back action call switchFragment with
 * index 0 and a bundle whose position is 1 or -1. The inflated view is cached across view
 * recreations, bound in onCreateView and unbound in onDestroyView.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.callback.FragmentCallback;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.fragment.LazyloadFragment;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 集市商加盟(申请第一步)
 */

public class RegisterMarketerInfoFragment extends LazyloadFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.et_marketer_register_username)
    EditText etMarketerRegisterUsername;
    @Bind(R.id.et_ucard)
    EditText etUcard;
    /**
     * 个人用户的手机
     */
    @Bind(R.id.et_uphone)
    EditText etUphone;
    /**
     * 验证码
     */
    @Bind(R.id.et_marketer_register_code)
    EditText etMarketerRegisterCode;
    /**
     * 获取验证码按钮
     */
    @Bind(R.id.sbtn_marketer_register_code)
    ICQStatedButton sbtnMarketerRegisterCode;
    /**
     * 下一步按钮
     */
    @Bind(R.id.sbtn_marketer_register_next)
    ICQStatedFormButton sbtnMarketerRegisterNext;
    private View rootView;

    //调用该类的接口
    private FragmentCallback listener;



    public static RegisterMarketerInfoFragment instance;

    protected String titleText = "集市坊申请";
    protected String helpText = "帮助";
    TextView titleView;


    /**
     * Each call creates a new fragment and overwrites the static instance, so instance always
     * points to the most recently created one.
     */
    public static RegisterMarketerInfoFragment newInstance() {
        instance = new RegisterMarketerInfoFragment();
        return instance;
    }


    /**
     * The cast throws ClassCastException if the activity does not implement FragmentCallback;
     * onClick and back depend on listener being set here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //将当前的Activity强制转换为该对象
        listener = (FragmentCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //防止重复加载
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_marketer_register_info, null);
            //初始化titlebar
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, titleText, helpText, true, 0, null, this);
            //初始化按钮
            ButterKnife.bind(this, rootView);
        } else {
            // On a later call the cached view may still sit in its old parent, and a view with a
            // parent cannot be added to another, so it is detached first; removeAllViewsInLayout
            // removes every child of that parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeAllViewsInLayout();
            }
        }
        // Runs on both paths, so a reused view is bound again after onDestroyView has unbound it.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    /**
     * 加载申请列表
     */
    private void loadTeachers() {
        // The GET query carries type=4 and num=50, the number of objects requested; the reply
        // arrives in getIOAuthCallBack with tag "tag".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "4");
        //请求返回对象个数传参
        params.addQueryStringParameter("num", "50");
        //获取数据
        mDialogFactory.showProgressDialog("加载中", true);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.GET, "teacher", params, this, "tag");
    }

    @Override
    public void getIOAuthCallBack(String requestType, String result) {
        // Closes the progress dialog opened by loadTeachers; the result string is not read here.
        mDialogFactory.dissProgressDialog();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.sbtn_marketer_register_code, R.id.sbtn_marketer_register_next})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.sbtn_marketer_register_code:
                break;
            case R.id.sbtn_marketer_register_next:
                // The host receives fragment index 0 with position 1 from the next button.
                bundle.putInt("position",1);
                listener.switchFragment(0, bundle);
                break;
        }
    }

    @Override
    public void back(View view) {
        Bundle bundle = new Bundle();
        // Position -1 here, against 1 from the next button, lets the host tell going back from
        // going forward.
        bundle.putInt("position",-1);
        listener.switchFragment(0, bundle);
    }

    @Override
    public void rightEvent() {

    }


}
