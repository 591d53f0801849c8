/*
 * Lets the user search for a place within a city and pick a result to send back. The city starts
 * from the caller's "city" extra and can be changed through ChooseAreaActivity. Typing in the
 * query box or pressing the search button starts a Baidu POI city search, and
 * MapQueryPoiSearchListener writes the results into poiList and the list view. Tapping a list item
 * returns the chosen place through MapQueryItemClickListener. poiList, adapter, city and the bound
 * views are package-visible state that those helper classes read and write.
 */
package com.oblatec.tsnet.community.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.ChooseAreaActivity;
import com.oblatec.tsnet.adapter.SYLifeAdapter;
import com.oblatec.tsnet.entity.SYLifeData;

import java.util.ArrayList;
import java.util.List;

public class MapQueryActivity extends TSBaseActivity {

    View rootView = null;

    @Bind(R.id.map_region_query_back)
    ImageView mapRegionQueryBack;
    @Bind(R.id.map_region_query_btn)
    ImageView mapRegionQueryBtn;
    @Bind(R.id.map_region_query_city)
    TextView mapRegionQueryCity;
    @Bind(R.id.map_region_query_edtx)
    EditText mapRegionQueryEdtx;
    @Bind(R.id.map_region_query_list)
    ListView mapRegionQueryList;
    @Bind(R.id.map_region_query_mapview)
    MapView mapRegionQueryMapview;

    private BaiduMap baiduMap;
    SYLifeAdapter adapter;

    /**
     * The search listener clears and refills this list, and the item listener reads it by
     * position, so its order must match the rows of the list view.
     */
    List<SYLifeData> poiList = new ArrayList<SYLifeData>();
    String city;
    OnGetPoiSearchResultListener poiSearchListener = new MapQueryPoiSearchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.community_map_query, null);
        setContentView(rootView);

        // If the extra is missing, city is null and the city label keeps its layout text.
        city = getIntent().getExtras().getString("city",null);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        if(!StringUtils.isEmpty(city)){
            mapRegionQueryCity.setText(city);
        }
        baiduMap = mapRegionQueryMapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        addSearchWatcher(mapRegionQueryEdtx);

        mapRegionQueryList.setOnItemClickListener(new MapQueryItemClickListener(this));
    }

    @OnClick({R.id.map_region_query_back, R.id.map_region_query_btn, R.id.map_region_query_city})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.map_region_query_back:
                this.finish();
                break;
            case R.id.map_region_query_btn://查询按钮
                if(StringUtils.isEmpty(mapRegionQueryEdtx.getText())){
                    ToastUtils.show(mContext,"请输入查询地址");
                    return;
                }
                //进行POI搜索
                if(!StringUtils.isEmpty(mapRegionQueryCity.getText())) {
                    // A new PoiSearch is created for each press, and its results are delivered
                    // through poiSearchListener.
                    PoiSearch poiSearch = PoiSearch.newInstance();
                    poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
                    poiSearch.searchInCity((new PoiCitySearchOption()).city(mapRegionQueryCity.getText().toString()).keyword(mapRegionQueryEdtx.getText().toString()));
                }else{
                    ToastUtils.show(mContext, "城市获取失败！");
                }
                break;
            case R.id.map_region_query_city:
                Intent intent = new Intent(mContext,ChooseAreaActivity.class);
                intent.putExtra("action", "mapQuery");
                // Uses request code 0. onActivityResult below does not check the code and reacts
                // to any result that carries data.
                startActivityForResult(intent,0);
                break;
        }
    }

    //监测查询框内容变动
    private void addSearchWatcher(EditText editText){
        editText.addTextChangedListener(new MapQueryTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Baidu's MapView needs its lifecycle calls passed on; this class passes on only
        // onDestroy.
        if (mapRegionQueryMapview != null) {
            mapRegionQueryMapview.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode , int resultCode ,  Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // A result without data, such as a cancelled pick, changes nothing. The local city shadows
        // the field, which keeps its original value.
        if(data!=null) {
            String city = data.getExtras().getString("city");
            if (!StringUtils.isEmpty(city)) {
                mapRegionQueryCity.setText(city);
                ToastUtils.show(mContext, "已定位到" + city + "，请选择搜索地点");
            }
        }
    }
}
