/*
 * Lets the user pick a city and returns it to the opener as the "city" extra. A first request
 * fetches the province list. Its answer fans out into one request per province, tagged with the
 * province's position, and every answer rebuilds the shown list from all cities received so far.
 * Alongside, a location client runs from onStart until it gives a city or a failure, and the
 * located city is shown above the list.
 */
package com.oblatec.tsnet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.LandDivide;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 选择城市：上方是定位得到的当前城市，下面是各省的城市(地区接口 requestProvince.htm)；
 * 点选的城市作为结果("city")返回并关闭。
 */
public class SelectCityActivity extends TSBaseActivity {
    private static final String URL = "https://m.shop.example/address/requestProvince.htm";
    /** 定位得到的当前城市，未定位时为空 */
    String currentCity;
    private TextView currentCityView;
    private final List<String> cityNames = new ArrayList<String>();
    /** 各省(按省的顺序)的城市 */
    private final Map<Integer, List<LandDivide>> citiesByProvince = new TreeMap<Integer, List<LandDivide>>();
    private ArrayAdapter<String> cityAdapter;
    private LocationHelper locator;

    private final BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // These location type codes count as failure: the message is shown and locating stops.
            if (location == null || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
                currentCityView.setText("定位失败");
            } else if (location.getCity() == null) {
                // Returning before stopLocating keeps the listener registered for the next fix.
                return; // 等下一次定位结果
            } else {
                currentCity = location.getCity();
                currentCityView.setText(currentCity);
            }
            stopLocating();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_select_city, null);
        setContentView(view);
        // Passes this activity as the callback, so the back arrow calls TSBaseActivity's back,
        // which finishes the screen.
        SetTitlebar.updateTitlebar(this, view, true, "选择城市", null, true, 0, null, this);
        currentCityView = (TextView) findViewById(R.id.tv_select_city_current);
        currentCityView.setText("定位中...");
        currentCityView.setOnClickListener(new SelectCityCurrentClickListener(this));
        ListView cityList = (ListView) findViewById(R.id.lv_select_city);
        cityAdapter = new ArrayAdapter<String>(this, R.layout.my_set_addresschoose_listview_item, R.id.my_set_adresschoose_textview, cityNames);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(new CityItemClickListener(this));
        // The "province" tag makes the answer be handled as the province list; requests with a
        // parent id use a numeric tag instead.
        requestAreas("", "province");
    }

    private void requestAreas(String parentId, String tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("requesetId", parentId);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, URL, params, this, tag);
    }

    @Override
    public void getIOAuthCallBack(String json, String tag) {
        // Answers rejected by ResponseChecker, with a status other than STATUS_OK, or with no
        // result list are dropped without changing the list.
        if (!ResponseChecker.isValid(mContext, json)) {
            return;
        }
        BaseEntity<List<LandDivide>> entity = new Gson().fromJson(json, new TypeToken<BaseEntity<List<LandDivide>>>() {
        }.getType());
        if (entity == null || !AppConstants.STATUS_OK.equals(entity.getStatus()) || entity.getRst() == null) {
            return;
        }
        if ("province".equals(tag)) {
            // 每个省再取它的城市，标记为省的序号
            for (int i = 0; i < entity.getRst().size(); i++) {
                // The tag is the province's position, e.g. "0" or "1"; the city answers can come
                // back in any order.
                requestAreas(entity.getRst().get(i).getID(), String.valueOf(i));
            }
            return;
        }
        // Only city answers reach here, so the tag is numeric; a repeated tag replaces that
        // province's entry.
        citiesByProvince.put(Integer.valueOf(tag), entity.getRst());
        // Rebuilt from scratch each time; a name already added from an earlier province is
        // skipped, so the first province that has it keeps it.
        cityNames.clear();
        for (List<LandDivide> cities : citiesByProvince.values()) {
            for (LandDivide city : cities) {
                if (!cityNames.contains(city.getNAME())) {
                    cityNames.add(city.getNAME());
                }
            }
        }
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Once a city has been located, returning to the screen does not start locating again.
        if (currentCity == null) {
            locator = new LocationHelper(this);
            locator.registerListener(locationListener);
            locator.setOption(locator.buildDefaultOption());
            locator.start();
        }
    }

    @Override
    protected void onStop() {
        stopLocating();
        super.onStop();
    }

    private void stopLocating() {
        // Does nothing when locating was never started; otherwise it unregisters the listener and
        // stops the client.
        if (locator != null) {
            locator.unregisterListener(locationListener);
            locator.stop();
        }
    }

    /** 把选中的城市交回打开者并关闭 */
    void selectCity(String city) {
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(RESULT_OK, data);
        finish();
    }
}
