/*
 * Lists the user's addresses and lets the user add, edit or delete one, or make one the default.
 * onResume reloads the user and calls loadAddresses, so the list refreshes each time the screen
 * comes to the front. Each request posts with a tag, and getIOAuthCallBack dispatches on it: it
 * rebuilds the list for getdata and calls loadAddresses again after a successful delete or default
 * change. Row buttons reach onItemChildClick with a position into addressList, which only
 * showAddresses sets. Leaving by the back key or the title back sets result code 1000.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.UserAddressListAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.entity.userentity.UserAddress;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Provide View : 选择收货地址.
 */
public class ChooseAddressActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback, ItemChildClickListener {


    @Bind(R.id.lv_search)
    ListView lvSearch;
    @Bind(R.id.tv_add_new_address)
    TextView tvAddNewAddress;

    private UserAddressListAdapter adapter;
    private UserAddress selectedAddress;
    private User currentUser = new User();


    /**
     * Request tags. getIOAuthCallBack compares the returned tag with these to choose a parsing
     * branch.
     */
    private final String getDataAction = "getdata";
    private final String deleteDataAction = "deletedata";
    private final String setDefaultAction = "setDefualt";

    /**
     * Set by showAddresses to the sorted server list or to an empty list. Adapter positions index
     * into it.
     */
    List<UserAddress> addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_choose_address, null);
        setContentView(view);
        SetTitlebar.updateTitlebar(this, view, true, "选择收货地址", "", false, 0, null, this);
        ButterKnife.bind(this);


        lvSearch.setOnItemClickListener(new ChooseAddressItemClickListener(this));

    }

    @Override
    public void back(View view) {
        // Reports result code 1000 to the caller before finishing, and onKeyDown does the same for
        // the back key.
        setResult(1000);
        ChooseAddressActivity.this.finish();
    }

    /**
     * 键盘返回按钮拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event sets the result. Repeats from a held key go straight to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(1000);
            ChooseAddressActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取收货地址列表
     */
    public void loadAddresses() {
        RequestParams params = new RequestParams();
        mDialogFactory.showProgressDialog("加载中...", true);
        // No parameters are added, and the reply comes back tagged getdata.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/queryADList.htm", params, this, getDataAction);
    }

    /**
     * 删除地址.
     */
    final void deleteAddress(String addressId) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("addressId", addressId);
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/deleteAddress.htm", params, this, deleteDataAction);
    }

    private void setDefaultAddress(String addressId) {
        RequestParams params = new RequestParams();
        // Delete and set-default send the same addressId parameter to different endpoints with
        // different tags.
        params.addBodyParameter("addressId", addressId);
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/updateType.htm", params, this, setDefaultAction);
    }

    @OnClick(R.id.tv_add_new_address)
    public void onClick() {
        Intent addNewAddressIntent = new Intent(mContext, AddNewAddressActivity.class);
        // No result is requested here; onResume refreshes the list when this screen returns.
        startActivity(addNewAddressIntent);

    }

    @Override
    public void onItemChildClick(View v, int position, int itemType) {
        // itemType is the id of the row view that was pressed, so the case labels are view ids.
        switch (itemType) {
            case R.id.vb_set_address_normal:
                setDefaultAddress(addressList.get(position).getAddId());
                break;
            case R.id.ll_edit:
                //跳转修改地址界面
                Intent editAddressIntent = new Intent(this, EditAddressActivity.class);
                // Passes the whole list plus the tapped position rather than one address. The cast
                // needs the runtime list to be Serializable, which ArrayList is.
                editAddressIntent.putExtra("dataList", (Serializable) addressList);
                editAddressIntent.putExtra("position", position);
                startActivity(editAddressIntent);
                // This screen finishes as editing starts, so it is not on the back stack behind
                // the editor.
                finish();
                break;

            case R.id.ll_address_deleted:
                // A row whose id is empty gets a toast instead of the delete dialog.
                if (ObjectUtils.isEmpty(addressList.get(position).getAddId()) || addressList.size() == 0) {
                    ToastUtils.show(mContext, "没有地址啦");
                } else {
                    showDeleteDialog(addressList.get(position).getAddId());
                }
                break;
        }
    }

    //删除地址的Dialog(删除)
    public void showDeleteDialog(final String addId) {
        // Confirm gets the address id and the dialog, and cancel gets only the dialog. No request
        // is sent until a button is pressed.
        final AlertDialog dlg = DialogStyle.getEditCustomDialog(R.layout.dialog_delete, mContext);
        dlg.show();
        Button btnCancel = (Button) dlg.findViewById(R.id.btn_logistics_cancel);
        Button btnComfirm = (Button) dlg.findViewById(R.id.btn_logistics_comfirm);
        btnCancel.setOnClickListener(new ChooseAddressDismissListener(this, dlg));
        btnComfirm.setOnClickListener(new ChooseAddressDialogItemListener(this, addId, dlg));
    }

    @Override
    public void getIOAuthCallBack(String json, String tag) {

        Log.i("Tag", "地址=" + json);

        mDialogFactory.dissProgressDialog();
        // Nothing is handled unless ResponseChecker.isValid accepts the json, and the dialog is
        // already closed by then.
        if (ResponseChecker.isValid(mContext, json)) {
            if (tag.equals(getDataAction)) {
                //解析
                Gson gson = new Gson();
                BaseEntity<List<UserAddress>> baseEntity = gson.fromJson(json, new ChooseAddressListResultType(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (ObjectUtils.isEmpty(baseEntity.getRst()) || baseEntity.getRst().equals("null")) {
                        showAddresses(baseEntity.getRst());
                    } else {
                        showAddresses(baseEntity.getRst());
                    }

                } else {
                    // On a non-OK status the message is shown, and showAddresses still runs with
                    // the result list or with null, which becomes an empty list.
                    if (baseEntity != null) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }
                    showAddresses(baseEntity != null ? baseEntity.getRst() : null);
                }
            } else if (tag.equals(deleteDataAction)) {
                //解析
                Gson gson = new Gson();
                BaseEntity<Boolean> baseEntity = gson.fromJson(json, new ChooseAddressResultTypeA(this).getType());
                // A delete counts as done when the status is OK or rst is Boolean TRUE, and either
                // one reloads the list. For example, a non-OK status with rst true still reloads.
                if (baseEntity != null && (baseEntity.getStatus().equals(AppConstants.STATUS_OK) || Boolean.TRUE.equals(baseEntity.getRst()))) {
                    loadAddresses();
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }
                } else if (baseEntity != null) {
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            } else if (tag.equals(setDefaultAction)) {
                //解析
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(json, new ChooseAddressResultTypeB(this).getType());
                if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    // Only an OK status reloads; any other status is dropped without a toast.
                    loadAddresses();
                    if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                        ToastUtils.show(mContext, baseEntity.getMsg());
                    }
                }
            }

        }
    }

    private void showAddresses(List<UserAddress> addressList) {

        // A null list is replaced by a fresh empty ArrayList, so the adapter and onItemChildClick
        // work on an empty list rather than on null.
        if (addressList != null && !addressList.equals("") && !addressList.equals("null")) {
            this.addressList = addressList;
            // Sorted in place before the adapter is built, so positions follow the sorted order.
            Collections.sort(addressList, addressComparator);
        } else {
            this.addressList = new ArrayList<UserAddress>();
        }
        //设置适配器
        adapter = new UserAddressListAdapter(this, this.addressList, this);
        lvSearch.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    Comparator addressComparator = new AddressDefaultComparator(this);

    @Override
    protected void onResume() {
        super.onResume();
        currentUser = TSApplication.getUser(mContext, mDb);
        // Loading here rather than in onCreate fetches the list on first show and again after
        // returning from the add or edit screens.
        loadAddresses();
    }
}
