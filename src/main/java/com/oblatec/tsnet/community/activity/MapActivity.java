/*
 * Shows a Baidu map where the user picks a location, either from the device's own position or from
 * a keyword search, and confirms it in a dialog. onCreate inflates the layout, binds the views,
 * creates the shared GeoCoder and calls initMap. initMap starts location updates and wires up the
 * map, marker, list and compass handlers. Each handler class is given this activity, and the
 * fields are left package-visible for that. Location, search and geocode results arrive later
 * through listener objects kept in fields. The lifecycle methods switch my-location and the
 * compass on and off, and pass resume, pause and destroy on to the MapView.
 */
package com.oblatec.tsnet.community.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.SearchResultAdapter;
import com.oblatec.tsnet.entity.SYLifeData;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends TSBaseActivity {

    @Bind(R.id.map_region_mapview)
    MapView mapRegionMapview;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.map_region_edtx)
    EditText mapRegionEdtx;
    @Bind(R.id.map_region_btn)
    ImageView mapRegionBtn;
    @Bind(R.id.map_region_list)
    ListView mapRegionList;
    @Bind(R.id.map_region_mapview_location)
    ImageView mapRegionMapviewLocation;
    @Bind(R.id.map_list_item_find_tx)
    TextView mapListItemFindTx;
    @Bind(R.id.map_list_item_find_tx2)
    TextView mapListItemFindTx2;
    @Bind(R.id.map_list_item_find_ly)
    LinearLayout mapListItemFindLy;

    /**
     * Constants for distance(): PI and TWO_PI are rounded π and 2π, DEG_TO_RAD is π/180, and
     * EARTH_RADIUS is in meters, so distances come out in meters.
     */
    static double PI = 3.14159265359;
    static double TWO_PI = 6.28318530712;
    static double DEG_TO_RAD = 0.01745329252;
    static double EARTH_RADIUS = 6370693.5;
    View rootView = null;//根视图
    int selectedPosition = 0;//选中位置
    List<SYLifeData> lifeDataList;
    AlertDialog promptDialog;

    int[] listIconIds = new int[]{R.drawable.map_list1, R.drawable.map_list2, R.drawable.map_list3, R.drawable.map_list4, R.drawable.map_list5};
    LocationHelper locationHelper;
    BaiduLocation location;
    BaiduMap baiduMap;
    MyLocationConfiguration.LocationMode locationMode;
    Overlay locationOverlay;
    Overlay searchOverlay;
    Overlay markerOverlay;
    LatLng lastLatLng;
    LatLng targetLatLng;
    LatLng centerLatLng;
    SearchResultAdapter resultAdapter;

    GeoCoder geoCoder;
    int selectedIndex;
    /**
     * Starts at 1 so the first dialog asks about the located address; showPrompt sets it to 2, so
     * every later dialog asks about a region address.
     */
    int promptStep = 1;

    float accuracy;
    double currentLat;
    double currentLng;
    CompassSensor compassSensor;

    /**
     * These listener objects are built during construction, before onCreate has bound any view,
     * and the same instances are reused for every registration.
     */
    private BaiduMap.OnMarkerClickListener markerClickListener = new MarkerClickHandler(this);

    BDLocationListener locationListener = new LocationReceiver(this);

    OnGetPoiSearchResultListener poiResultListener = new PoiResultHandler(this);

    OnGetPoiSearchResultListener searchResultListener = new SearchResultHandler(this);

    public MapActivity() {
        lifeDataList = new ArrayList<>();
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept so it can be handed to SetTitlebar; ButterKnife.bind comes after
        // setContentView because it looks views up in the activity's window.
        rootView = LayoutInflater.from(this).inflate(R.layout.map_region, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "区域定位", "", false, 0, null, this);
        ButterKnife.bind(this);

        // One GeoCoder serves both reverse-geocode methods and is released in onDestroy.
        geoCoder = GeoCoder.newInstance();

        initMap();
    }


    private void initMap() {
        locationHelper = new LocationHelper(mContext);
        // The listener is registered before start() so the first fix has somewhere to go.
        locationHelper.registerListener(locationListener);
        locationHelper.setOption(locationHelper.buildDefaultOption());
        locationHelper.start();

        baiduMap = mapRegionMapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mapRegionMapview.removeViewAt(1);
        mapRegionMapview.showZoomControls(false);
        baiduMap.setOnMapClickListener(new MapClickHandler(this));
        // initSensor must run here, because onStart calls compassSensor.start() and onCreate
        // always runs before onStart.
        initSensor();
        baiduMap.setOnMarkerClickListener(markerClickListener);

        mapListItemFindLy.setOnClickListener(new LocateClickHandler(this));

        mapRegionList.setOnItemClickListener(new RegionItemClickHandler(this));
    }

    /**
     * Both reverse-geocode methods reuse the one GeoCoder and replace its result listener, so a
     * result goes to whichever handler the latest call set.
     */
    final void reverseGeocodeLocation(LatLng dropLatLng) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(dropLatLng));
        geoCoder.setOnGetGeoCodeResultListener(new ReverseGeoHandler(this));
    }

    final void reverseGeocodeRegion(LatLng postision) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(postision));
        geoCoder.setOnGetGeoCodeResultListener(new RegionGeoHandler(this));
    }

    private void initSensor() {
        compassSensor = new CompassSensor(getApplicationContext());
        compassSensor.setCompassListener(new CompassListener(this));
    }

    /**
     * Flat-earth approximation: the longitude difference is scaled by the cosine of the first
     * point's latitude, and the result is the Pythagorean length. Note that longitude comes before
     * latitude in the arguments. For example, two points on the equator 1° apart give dew =
     * 0.01745 rad and dx ≈ 6370693.5 × 0.01745 ≈ 111,190 m. Across the date line, 179° to -179°
     * gives 358°, which is folded to 2°.
     */
    public double distance(double lng1, double lat1, double lng2, double lat2) {
        double ew1 = (double) (lng1 * DEG_TO_RAD);
        double ns1 = (double) (lat1 * DEG_TO_RAD);
        double ew2 = (double) (lng2 * DEG_TO_RAD);
        double ns2 = (double) (lat2 * DEG_TO_RAD);

        // Find the deltas
        double dew = (double) (ew1 - ew2);

        // If cross international date line, adjust
        if (dew > PI)
            dew = TWO_PI - dew;
        else if (dew < -PI)
            dew += TWO_PI;

        double dns = (double) (ns1 - ns2);

        double dx = (double) (EARTH_RADIUS * Math.cos(ns1) * dew); // these are in meters
        double dy = (double) (EARTH_RADIUS * dns);
        return (double) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Each call builds and shows a new dialog and stores it in promptDialog; lat, lng and addr are
     * passed to the confirm handler.
     */
    final void showPrompt(final double lat, final double lng, final String addr) {
        promptDialog = new AlertDialog.Builder(mContext).create();
        View dialogView = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        promptDialog.setView(dialogView);
        TextView txt = (TextView) dialogView.findViewById(R.id.community_prompt_tx);
        TextView no = (TextView) dialogView.findViewById(R.id.community_prompt_no);
        TextView yes = (TextView) dialogView.findViewById(R.id.community_prompt_yes);
        if (promptStep == 1) {
            txt.setText("是否选择定位地址?\n" + addr);
        } else {
            txt.setText("是否选择该区域地址?\n" + addr);
        }
        promptStep = 2;
        promptDialog.setCancelable(true);
        promptDialog.show();
        no.setOnClickListener(new PromptNoHandler(this));
        yes.setOnClickListener(new PromptYesHandler(this, lat, lng, addr));

    }

    @Override
    protected void onStart() {
        baiduMap.setMyLocationEnabled(true);
        compassSensor.start();
        super.onStart();
    }

    @Override
    protected void onStop() {
        baiduMap.setMyLocationEnabled(false);
        compassSensor.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops location updates, releases the GeoCoder and destroys the MapView, which has to be
        // told about every lifecycle step it needs.
        super.onDestroy();
        locationHelper.stop();
        geoCoder.destroy();
        mapRegionMapview.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapRegionMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapRegionMapview.onPause();
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.map_region_btn, R.id.map_region_mapview_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.map_region_mapview_location:
                // Replaces locationHelper with a new one started the same way as in initMap;
                // onDestroy stops only the instance the field holds last.
                locationHelper = new LocationHelper(mContext);
                locationHelper.registerListener(locationListener);
                locationHelper.setOption(locationHelper.buildDefaultOption());
                locationHelper.start();
                break;
            case R.id.map_region_btn:
                // Only a non-empty keyword starts a search; each search uses a new PoiSearch, and
                // its results go to searchResultListener.
                if (mapRegionEdtx.getText().toString() != null && !mapRegionEdtx.getText().toString().equals("")) {
                    PoiSearch poiSearch = PoiSearch.newInstance();
                    poiSearch.setOnGetPoiSearchResultListener(searchResultListener);
                    poiSearch.searchInCity(new PoiCitySearchOption().city("").keyword(mapRegionEdtx.getText().toString()));
                } else {
                    ToastUtils.show(mContext, "请输入查询地址");
                }
                break;
        }
    }
}
