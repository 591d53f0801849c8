/*
 * Shows the signed-in user's saved delivery addresses in a list and reloads them from the server
 * every time the screen resumes. onResume re-reads the user, then loadAddresses shows a progress
 * dialog and posts a token-authenticated request tagged "getdata". getIOAuthCallBack closes the
 * dialog and, on a successful response, parses the address list and hands it to showAddresses.
 * showAddresses refills the one shared list that the adapter displays. Row taps go to
 * SelectedAddressItemClickListener, and the title bar's right button opens ChooseAddressActivity.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.UserAddressAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectedAddressActivity extends TSBaseActivity implements
        SetTitlebar.ITitleCallback, HttpCallback {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @Bind(R.id.lv_address)
    ListView lvSearch;
    private UserAddressAdapter adapter;
    private User user = new User();
    private Bundle bundle = null;
    /**
     * This is the same list object the adapter holds, so showAddresses changes it in place;
     * assigning a new list after the adapter exists would leave the adapter showing the old one.
     */
    List<UserAddress> addresses;
    private UserAddress selectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.activity_select_address, null);
        setContentView(rootView);
        // The title bar has a back arrow and a right-hand text button, and this activity receives
        // their back and rightEvent callbacks.
        SetTitlebar.updateTitlebar(this, rootView, true, "选择收货地址", "管理", true, 0, null, this);
        ButterKnife.bind(this);
        bundle = new Bundle();
        // This must come after bind on the line above, which fills lvSearch.
        lvSearch.setOnItemClickListener(new SelectedAddressItemClickListener(this));
    }


    /**
     * Sends empty parameters; HttpHelper.sendWithToken supplies the token. The reply arrives in
     * getIOAuthCallBack under the "getdata" tag.
     */
    public void loadAddresses() {
        RequestParams requestParams = new RequestParams();
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.mall.example/address/queryADList.htm", requestParams, this,
                "getdata");
    }

    @Override
    public void getIOAuthCallBack(String result, String Tag) {
        // The dialog is closed before the tag and status checks, so it also closes on a failed
        // response.
        mDialogFactory.dissProgressDialog();
        if (Tag.equals("getdata")) {
            if (ResponseChecker.isSuccess(mContext, result)) {
                // The anonymous-type helper supplies the generic type
                // BaseEntity<List<UserAddress>>, because Gson cannot recover it from the erased
                // class.
                BaseEntity<List<UserAddress>> baseEntity = new Gson().fromJson(result, new SelectedAddressListResultType(this).getType());
                List<UserAddress> list = baseEntity.getRst();
                showAddresses(list);
            }
        }
    }


    private void showAddresses(List<UserAddress> list) {
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        // A null or empty result clears the list, so the screen shows no stale addresses from an
        // earlier load.
        if (list == null || list.size() == 0) {
            addresses.clear();
        } else {
            addresses.clear();
            addresses.addAll(list);
        }
        // The adapter is created once, on the first response; later loads only call
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new UserAddressAdapter(this, R.layout.item_user_select_address, addresses);
            lvSearch.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume means returning from ChooseAddressActivity reloads the list.
        user = mApplication.getUser(mContext, mDb);
        loadAddresses();
    }

    @Override
    public void back(View v) {
        ActivityNavigator.goBack(mContext);
    }

    @Override
    public void rightEvent() {
        super.rightEvent();
        ActivityNavigator.startActivity(mContext, ChooseAddressActivity.class, false, RunModel.X, null);
    }
}
