/*
 * Presents region names in three stacked lists for provinces, cities and districts, loaded from
 * one endpoint through requestProvinces. The field level is shared state that getIOAuthCallBack
 * reads to decide which list a reply fills: 0 for provinces, 1 for cities, anything else for
 * districts. Each level keeps a LandDivide list and a name list at matching indexes, and the name
 * lists back the three ArrayAdapters directly. One container per level is shown at a time by
 * switching visibility, and the three tab views share a single click listener.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.LandDivide;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市.
 * <p/>
 */
public class ChooseAreaActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    LinearLayout provinceLayout;

    LinearLayout cityLayout;

    LinearLayout districtLayout;

    private ArrayAdapter<String> provinceAdapter;
    ArrayAdapter<String> cityAdapter;
    ArrayAdapter<String> districtAdapter;
    TextView provinceTab;
    TextView provinceSubTab;
    TextView cityTab;

    /**
     * The adapters wrap these exact list objects, so getIOAuthCallBack fills them in place and
     * then calls notifyDataSetChanged.
     */
    List<String> provinceNames = new ArrayList<String>();
    List<String> cityNames = new ArrayList<String>();
    List<String> districtNames = new ArrayList<String>();

    /**
     * Provinces from the reply while level is 0, held in a new list each time. The city and
     * district lists are cleared and refilled instead.
     */
    List<LandDivide> landDivides;
    List<LandDivide> cityDivides = new ArrayList<LandDivide>();
    List<LandDivide> districtDivides = new ArrayList<LandDivide>();
    /**
     * Static, so the chosen names are shared by all instances of this activity.
     */
    static String selectedProvince, selectedCity, selectedDistrict;
    /**
     * Starts at 0, so the first reply, requested from onCreate, fills the province list.
     */
    int level = 0;


    private ListView districtListView;
    String editActionName = "editAction";
    String action;
    View.OnClickListener tabClickListener = new ChooseAreaTabClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_choose_area, null);
        setContentView(view);
        SetTitlebar.updateTitlebar(this, view, true, "选择城市", null, true, 0, null, this);

        action = getIntent().getStringExtra("action");


        initViews();
        // Sent with an empty id while level is 0, so getIOAuthCallBack puts the reply into
        // provinceNames.
        requestProvinces("");

        // All three adapters use one row layout and text view id and wrap the name lists directly.
        cityAdapter = new ArrayAdapter<String>(this, R.layout.my_set_addresschoose_listview_item, R.id.my_set_adresschoose_textview, cityNames);
        districtAdapter = new ArrayAdapter<String>(this, R.layout.my_set_addresschoose_listview_item, R.id.my_set_adresschoose_textview, districtNames);


        ListView listview_sheng = (ListView) findViewById(R.id.my_set_adresschoose_listview_1);
        provinceAdapter = new ArrayAdapter<String>(this, R.layout.my_set_addresschoose_listview_item, R.id.my_set_adresschoose_textview, provinceNames);
        listview_sheng.setAdapter(provinceAdapter);


        ListView listview_shi = (ListView) findViewById(R.id.my_set_adresschoose_listview_2);
        listview_shi.setAdapter(cityAdapter);

        districtListView = (ListView) findViewById(R.id.my_set_adresschoose_listview_3);
        districtListView.setAdapter(districtAdapter);

        // All three tab views share tabClickListener, which is created once as a field.
        provinceTab.setOnClickListener(tabClickListener);
        provinceSubTab.setOnClickListener(tabClickListener);
        cityTab.setOnClickListener(tabClickListener);

        //地区之间的联动
        listview_sheng.setOnItemClickListener(new ChooseAreaProvinceItemClickListener(this));

        listview_shi.setOnItemClickListener(new ChooseAreaCityItemClickListener(this));

        districtListView.setOnItemClickListener(new DistrictItemClickListener(this));
    }

    /**
     * 获取地区列表.
     */
    final void requestProvinces(String requesetId) {
        RequestParams params = new RequestParams();
        // The same endpoint and tag serve every level, and only the id differs. It is level, not
        // the tag, that decides where the reply goes.
        params.addBodyParameter("requesetId", requesetId);
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/address/requestProvince.htm", params, this, "tag");
    }

    private void initViews() {
        provinceLayout = (LinearLayout) findViewById(R.id.my_set_adresschoose_1);
        cityLayout = (LinearLayout) findViewById(R.id.my_set_adresschoose_2);
        districtLayout = (LinearLayout) findViewById(R.id.my_set_adresschoose_3);

        // At start only the province list is visible.
        provinceLayout.setVisibility(View.VISIBLE);
        cityLayout.setVisibility(View.GONE);
        districtLayout.setVisibility(View.GONE);
        provinceTab = (TextView) findViewById(R.id.my_set_adresschoose_sheng_2);
        provinceSubTab = (TextView) findViewById(R.id.my_set_adresschoose_sheng_3);
        cityTab = (TextView) findViewById(R.id.my_set_adresschoose_shi_3);
    }


    @Override
    public void getIOAuthCallBack(String json, String tag) {

        Log.i("Tag", "城市=" + json);
        mDialogFactory.dissProgressDialog();
        // Nothing changes unless ResponseChecker.isValid accepts the json and the status is
        // STATUS_OK. An empty result only shows a toast and leaves every list as it was.
        if (ResponseChecker.isValid(mContext, json)) {
            //解析
            Gson gson = new Gson();
            BaseEntity<List<LandDivide>> baseEntity = gson.fromJson(json, new ChooseAreaTypeToken(this).getType());
            if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                    ToastUtils.show(mContext, "没有城市了哦");
                } else {
                    if (level == 0) {
                        landDivides = new ArrayList<LandDivide>();
                        landDivides.addAll(baseEntity.getRst());
                        // Each name goes into provinceNames at the same index as its LandDivide,
                        // so a list position maps back to landDivides.
                        for (int i = 0; i < landDivides.size(); i++) {
                            provinceNames.add(landDivides.get(i).getNAME());
                        }
                        provinceAdapter.notifyDataSetChanged();
                    } else if (level == 1) {
                        // Both lists are cleared before refilling, so a new province replaces the
                        // old cities. For example, 5 old cities and 3 new ones give 3 rows.
                        cityDivides.clear();
                        cityNames.clear();
                        cityDivides.addAll(baseEntity.getRst());
                        for (LandDivide divide : cityDivides) {
                            cityNames.add(divide.getNAME());
                        }

                        cityAdapter.notifyDataSetChanged();

                    } else {
                        // Any level other than 0 or 1 is treated as the district level.
                        districtDivides.clear();
                        districtNames.clear();
                        districtDivides.addAll(baseEntity.getRst());
                        if (districtDivides != null) {
                            for (LandDivide divide : districtDivides) {
                                districtNames.add(divide.getNAME());
                            }
                            districtAdapter.notifyDataSetChanged();

                            if (districtNames.size() < 1) {
                                provinceLayout.setVisibility(View.GONE);
                                cityLayout.setVisibility(View.VISIBLE);
                                districtLayout.setVisibility(View.GONE);

                                if (action.equals(editActionName)) {
                                    Intent intent = new Intent(this, EditAddressActivity.class);
                                    intent.putExtra("address", selectedProvince + "," + selectedCity);
                                    setResult(1001, intent);
                                    this.finish();
                                } else {
                                    Intent intent = new Intent(this, AddNewAddressActivity.class);
                                    intent.putExtra("address", selectedProvince + "," + selectedCity);
                                    setResult(1002, intent);
                                    this.finish();
                                }

                            } else {

                                // With districts present, only the district container and its list
                                // view are shown.
                                provinceLayout.setVisibility(View.GONE);
                                cityLayout.setVisibility(View.GONE);
                                districtLayout.setVisibility(View.VISIBLE);
                                districtListView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
