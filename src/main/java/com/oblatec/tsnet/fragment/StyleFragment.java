/*
 * Shows a list of six fixed rows whose adapter also receives flags about the current user.
 * onCreateView binds views, loads the stored user, shows a progress dialog and sends a request;
 * getIOAuthCallBack copies the VIP-supplier flag, marketer flag and user id from an OK response
 * into myUser, then populateItems rebuilds the rows, attaches the adapter and dismisses the
 * dialog. onHiddenChanged sends the request again, and onActivityResult hands a returned "result"
 * string to ScanResultHandler.
 */
package com.oblatec.tsnet.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.StyleListAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.StyleLviewData;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.util.ScanResultHandler;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class StyleFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback{
	@Override
	public void back(View v) {
	}

	@Override
	public void rightEvent() {
	}
	@Bind(R.id.style_ly) NoScrollListview styleLy;
	StyleListAdapter adapter;
	List<StyleLviewData> items = new ArrayList<StyleLviewData>();
	private View rootView;
	User user = new User();
	Myuser myUser = new Myuser();
	private Handler handler = new StyleHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_style, container, false);

		ButterKnife.bind(this, rootView);
		SetTitlebar.updateTitlebar(getActivity(), rootView, false, "", "", false, 0, null, this);
		// context and dbUtils are set in TSBaseFragment.onCreate, which runs before onCreateView,
		// so they are ready here.
		user = TSApplication.getUser(context, dbUtils);
		// The dialog must exist before the request is sent, because the callback's call to
		// populateItems dismisses it.
		progressDialog = ProgressDialog.show(mBaseActivity, "", "");
		requestMyInfo();


		return rootView;
	}
	public void requestMyInfo() {
		RequestParams params = new RequestParams();
		HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.mall.example/person/queryMyselfSmg.htm", params, this, "tag");
	}
	@Override
	public void getIOAuthCallBack(String output, String tag) {
		if(ResponseChecker.isValid(context,output)){
			com.google.gson.Gson gson = new com.google.gson.Gson();
			BaseEntity<Myuser> base = gson.fromJson(output, new StyleTypeToken(this).getType());
			// myUser changes only when the response is valid, its status equals STATUS_OK and rst
			// is non-empty; an empty rst shows a toast and leaves myUser as it was.
			if(base!=null&&base.getStatus().equals(AppConstants.STATUS_OK)){
				if(ObjectUtils.isEmpty(base.getRst()))
					ToastUtils.show(context, "");
				else{
				myUser.setVIPSupplier(base.getRst().isVIPSupplier());
				myUser.setMarketer(base.getRst().isMarketer());
				myUser.setUserId(base.getRst().getUserId());
				}
			}
		}
		// This runs whatever the response was, so an invalid or failed reply still fills the list
		// and dismisses the dialog, with myUser keeping its earlier values.
		populateItems();
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The request is sent again only when hidden is true, that is when the fragment is being
		// hidden.
		if (hidden){
			requestMyInfo();
		}
	}
	ProgressDialog progressDialog;
	private void populateItems() {
		// Clearing first keeps the list at exactly six rows on repeated calls; without it a second
		// response would give twelve.
		items.clear();
		items.add(new StyleLviewData(R.drawable.style_btn, "",
				"团队合作 平台共赢"));
		items.add(new StyleLviewData(R.drawable.style_btn2, "",
				"优秀分享 晒单好礼"));
		items.add(new StyleLviewData(R.drawable.style_btn3, "店铺动态",
				""));
		items.add(new StyleLviewData(R.drawable.style_btn4, "摇摇",
				""));
		items.add(new StyleLviewData(R.drawable.style_btn5, "扫一扫",
				""));
		items.add(new StyleLviewData(R.drawable.style_btn6, "",
				"方便您的生活"));

		// The adapter is built once with the items list and myUser; later calls only notify it,
		// after which the same adapter is set on the list again.
		if (adapter==null){
			adapter = new StyleListAdapter(getActivity(), R.layout.style_item, items,myUser);
		}else{
			adapter.notifyDataSetChanged();
		}
		styleLy.setAdapter(adapter);
		progressDialog.dismiss();
		styleLy.setOnItemClickListener(new StyleItemClickListener(this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply is handled; its extras must then be non-null, since getString is
		// called on them directly.
		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");
			// A present "result" string goes to ScanResultHandler with the stored user; a missing
			// one shows a toast instead.
			if (result != null) {
				ScanResultHandler handler = new ScanResultHandler();
				handler.handleScanResult(result,context,user);
			} else {
				Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
