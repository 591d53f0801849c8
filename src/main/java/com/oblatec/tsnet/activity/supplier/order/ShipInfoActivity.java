/*
 * Shows the tracking history of one order. The order code comes from the intent, a POST asks the
 * server for its express information, and the reply fills the status text, the carrier, the
 * tracking number and a list of tracking entries. The first returned record carries its tracking
 * data as JSON text whose result field holds more JSON text, so showLogisticsInfo unwraps it twice
 * before passing it to Gson.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.logistics.CheckLogistics;
import com.oblatec.tsnet.entity.supplier.order.LogisticsInfo;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流详情
 */
public class ShipInfoActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @Bind(R.id.nsl_ship)
    NoScrollListview nslShip;
    @Bind(R.id.tv_order_status_content)
    TextView tvOrderStatusContent;

    @Bind(R.id.tv_ship_company)
    TextView tvShipCompany;
    @Bind(R.id.tv_ship_code)
    TextView tvShipCode;
    @Bind(R.id.tv_ship_company_phone)
    TextView tvShipCompanyPhone;

    private LogisticsInfoAdapter logisticsAdapter;
    private AppHelper helper;

    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated by hand so the title bar can be set up on the view before setContentView and
        // ButterKnife binding.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_ship_info, null);
        SetTitlebar.updateTitlebar(this, contentView, true, "查看物流", "", false, 0, null, this);
        setContentView(contentView);
        helper= AppHelper.getInstance(this);
        ButterKnife.bind(this);

        orderCode = getIntent().getStringExtra("orderCode");

        // The request is sent directly from onCreate, so the data loads once each time the
        // activity is created.
        requestLogisticsInfo();
    }

    private void requestLogisticsInfo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderCode", orderCode);
        mDialogFactory.showProgressDialog("加载数据...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.mall.example/order/queryExpressInformation.htm", params, this, "");
    }


    @Override
    public void getIOAuthCallBack(String response, String ajaxType) {
        Log.i("Tag", "转="+response);
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isValid(mContext, response)) {
            Gson gson = new Gson();
            BaseEntity<List<CheckLogistics>> result = gson.fromJson(response, new CheckLogisticsListTypeToken(this).getType());
            if (result != null && result.getStatus().equals(AppConstants.STATUS_OK)) {
                if (ObjectUtils.isEmpty(result.getRst()) || ObjectUtils.isEmpty(result.getRst())) {
                    return;
                }
                showLogisticsInfo(result.getRst());
            }
        }
    }

    private void showLogisticsInfo(List<CheckLogistics> rst) {
        JSONObject jsonObject = null;
        // Two-stage parse: the record's rst text is a JSON object whose result value is itself
        // JSON text, so {"result":"{...}"} yields the inner object. If rst is empty, jsonObject
        // stays null. If result is missing, the outer object is kept, because jsonObject was
        // already reassigned before getString threw.
        if (!ObjectUtils.isEmpty(rst.get(0).getRst())) {
            try {
                jsonObject = new JSONObject(rst.get(0).getRst());
                String result = jsonObject.getString("result");
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Gson gson = new Gson();
        // Gson serializes the JSONObject through its fields rather than as plain JSON, which is
        // why LogisticsInfo is read back through getNameValuePairs().getList().getValues(). A null
        // jsonObject serializes to null, so logisticsInfo is null and no adapter is set.
        String s = gson.toJson(jsonObject);

        LogisticsInfo logisticsInfo = gson.fromJson(s, new LogisticsInfoTypeToken(this).getType());
        if (logisticsInfo != null) {
            logisticsAdapter = new LogisticsInfoAdapter(mContext, logisticsInfo.getNameValuePairs().getList().getValues());
            nslShip.setAdapter(logisticsAdapter);
        }
        // Only the first record is shown. An isSign of 0 displays the in-transit text, and any
        // other value displays the signed text.
        if (rst.get(0).getIsSign() == 0) {
            tvOrderStatusContent.setText("运输中");
        } else {
            tvOrderStatusContent.setText("已签收");
        }
        tvShipCompany.setText("承运来源：" + rst.get(0).getTpType());
        tvShipCode.setText("物流编号：" + rst.get(0).getTpNumber());

    }
}
