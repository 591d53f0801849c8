/*
 * Shows a logistics screen whose list is filled from a JSON file bundled in the app's assets.
 * onCreate sets the layout, binds the views through ButterKnife and parses the asset with Gson
 * into a BaseEntity that wraps a list of LogisticsMsg. It then gives that list to a
 * LogisticsAdapter on the list view. setupRefresh attaches a LogisticsRefreshListener, whose
 * delayed tasks reach back into mrlLogiRefresh to end refresh and load-more. On the HttpCallback
 * side, loadLogistics opens a progress dialog before posting, and getIOAuthCallBack dismisses it.
 */
package com.oblatec.tsnet.activity.logistics;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.logistics.LogisticsAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.logistics.LogisticsMsg;
import com.oblatec.tsnet.util.AssetUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsLogisticsActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.tv_logi_status)
    TextView tvLogiStatus;
    @Bind(R.id.tv_logi_come)
    TextView tvLogiCome;
    @Bind(R.id.tv_logi_id)
    TextView tvLogiId;
    @Bind(R.id.tv_logi_phone)
    TextView tvLogiPhone;
    @Bind(R.id.srl_marketer_apply_hadcode)
    StatedLinearLayout srlMarketerApplyHadcode;
    @Bind(R.id.lv_showmsg)
    ListView mLv_datas;
    @Bind(R.id.mrl_logi_refresh)
    MaterialRefreshLayout mrlLogiRefresh;

    private LogisticsAdapter adapter;
    ProgressDialog progressDialog;

    /**
     * Starts empty so the adapter always gets a list; it is replaced only when the asset parses to
     * a non-null entity.
     */
    private List<LogisticsMsg> msgList = new ArrayList<>();
    private static final String requestTag = "get";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
        ButterKnife.bind(this);

        //读取本地数据
        String json = AssetUtils.readAssetFile(this, "logistics_msg.json");
        // LogisticsMsgListType supplies the full generic type, so Gson builds LogisticsMsg objects
        // inside the list instead of plain maps.
        BaseEntity<List<LogisticsMsg>> baseEntity = new Gson().fromJson(json, new LogisticsMsgListType(this).getType());
        if (baseEntity != null) { // 本地数据 logistics_msg.json 不在包中时列表为空
            msgList = baseEntity.getRst();
        }
        adapter = new LogisticsAdapter(mContext, R.layout.item_check_logistics, msgList);
        mLv_datas.setAdapter(adapter);

        setupRefresh();

    }

    /**
     * Sends type 4 and num 50 as query parameters in a POST to "teacher" through
     * HttpHelper.sendWithToken, tagged with requestTag.
     */
    private void loadLogistics() {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("type", "4");
        requestParams.addQueryStringParameter("num", "50");
        // The dialog is kept in a field so the callback can dismiss it, and it is shown before
        // sending so that a reply finds it set.
        progressDialog = ProgressDialog.show(this, "", "加载中");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "teacher", requestParams, this, requestTag);
    }

    @Override
    public void getIOAuthCallBack(String tag, String responseInfo) {
        // Only closes the dialog, leaving the list on the asset data; this depends on
        // loadLogistics having set progressDialog first.
        progressDialog.dismiss();
    }

    private void setupRefresh() {
        mrlLogiRefresh.setMaterialRefreshListener(new LogisticsRefreshListener(this));
        // Ends both states right after registering, so the layout starts idle.
        mrlLogiRefresh.finishRefresh();
        mrlLogiRefresh.finishRefreshLoadMore();
    }

}
