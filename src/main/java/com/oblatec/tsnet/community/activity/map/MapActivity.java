/*
 * Shows a Baidu map screen that runs in one of two modes, picked in onCreate from the intent
 * extras. If the "shopLcation" extra is empty, it is an area-picking screen: map clicks, marker
 * clicks, a search entry and a result list are wired up, and location fixes go to mListener.
 * Otherwise the search bar is hidden and fixes go to mListener2. The listener classes receive this
 * activity and act on its package-visible fields and helpers: reverse geocoding through the one
 * shared geoCoder, walking route search, distance math and the confirm dialog. onCreate must set
 * bdMap and myOrientationListener, because onStart and onStop use both without null checks.
 */
package com.oblatec.tsnet.community.activity.map;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.user.ChooseAreaActivity;
import com.oblatec.tsnet.adapter.SYLifeAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.SYLifeData;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends TSBaseActivity {
    /**
     * These four constants are read only by GetShortDistance, which uses them to convert degrees
     * to radians and to wrap longitudes. DEF_R is in metres, so distances come out in metres.
     */
    static double DEF_PI = 3.14159265359; // PI
    static double DEF_2PI = 6.28318530712; // 2*PI
    static double DEF_PI180 = 0.01745329252; // PI/180.0
    static double DEF_R = 6370693.5; // radius of earth
    LocationHelper locationService;
    AlertDialog dialog;
    LatLng find_center,
            pt_center1, location_center;
    GeoCoder geoCoder;
    double mCurrentLantitude;//经纬度
    double mCurrentLongitude;
    float mCurrentAccracy;
    SYLifeAdapter adapter;
    Overlay myOnclick, myFind, myListOverlay;
    List<Overlay> myListOverlays = new ArrayList<>();
    String city, district;
    int locationFlag = 0;
    ProgressDialog startDialog;

    @Bind(R.id.map_region_mapview)
    MapView mapRegionMapview;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    View layoutView = null;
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
    @Bind(R.id.map_region_search_ly)
    LinearLayout mapRegionSearchLy;

    List<SYLifeData> mapList = new ArrayList<>();
    int[] img = { R.drawable.map_list1, R.drawable.map_list2,
            R.drawable.map_list3, R.drawable.map_list4, R.drawable.map_list5 };
    @Bind(R.id.map_region_city_location)
    TextView mapRegionCityLocation;

    BaiduMap bdMap;
    OrientationSensorHelper myOrientationListener;
    BaiduLocation address;

    MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    int mXDirection;
    /**
     * Starts at 1 so the first dialog uses the "located address" wording; dialog() sets it to 2,
     * and every later dialog uses the "this area" wording.
     */
    int flag = 1;
    /**
     * The empty defaults matter: when no extras arrive, the StringUtils.isEmpty(shopLcation)
     * checks in onCreate, onClick and onDestroy all pick area mode.
     */
    String shopLcation = "", shopLcationLat = "", shopLcationLon = "", shopName = "";
    private BaiduMap.OnMarkerClickListener onMarkerClickListener = new MarkerClickListener(this);
    private BDLocationListener mListener2 = new ShopLocationListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.map_region, null);

        setContentView(layoutView);
        SetTitlebar.updateTitlebar(this, layoutView, true, "区域定位", "", false, 0, null, this);
        ButterKnife.bind(this);

        geoCoder = GeoCoder.newInstance();
        // With no extras the bundle is null, all shop fields stay "", and the screen opens in area
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopLcation = bundle.getString("shopLcation", "");
            shopLcationLat = bundle.getString("shopLcationLat", "");
            shopLcationLon = bundle.getString("shopLcationLon", "");
            shopName = bundle.getString("shopName", "");
        }
        if (StringUtils.isEmpty(shopLcation)) {
            initview();
        } else {
            mapRegionSearchLy.setVisibility(View.GONE);
            initShopLcation();
        }
    }

    /**
     * Sets up the same location and map state as initview, but registers mListener2. It adds no
     * map-click, marker-click or list handlers, so the map is display-only in shop mode.
     */
    private void initShopLcation() {
        locationService = new LocationHelper(mContext);
        locationService.registerListener(mListener2);
        locationService.setOption(locationService.getOption());
        locationService.start();

        bdMap = mapRegionMapview.getMap();
        bdMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Removes the MapView child at index 1, so this depends on the child order MapView creates
        // for itself.
        mapRegionMapview.removeViewAt(1);
        mapRegionMapview.showZoomControls(false);
        // Must run here because onStart calls myOrientationListener.start() right after onCreate.
        initOritationListener();
    }

    private void initview() {
        locationService = new LocationHelper(mContext);
        locationService.registerListener(mListener);
        locationService.setOption(locationService.getOption());
        locationService.start();

        bdMap = mapRegionMapview.getMap();
        bdMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mapRegionMapview.removeViewAt(1);
        mapRegionMapview.showZoomControls(false);
        // Map-click, marker-click, find-panel and list-item handlers are attached only in area
        // mode.
        bdMap.setOnMapClickListener(new MapActivityMapClickListener(this));

        initOritationListener();
        bdMap.setOnMarkerClickListener(onMarkerClickListener);
        mapListItemFindLy.setOnClickListener(new FindCenterClickListener(this));
        mapRegionList.setOnItemClickListener(new ListItemClickListener(this));
    }

    /**
     * Field initializers run before onCreate, so mListener is already set when initview registers
     * it, even though it is declared below.
     */
    BDLocationListener mListener = new NearbyLocationListener(this);

    /**
     * Sends the reverse-geocode request, then sets the result listener on the shared geoCoder.
     * latlngToAddress2 replaces that listener, so results go to whichever listener was set last.
     */
    final void latlngToAddress(LatLng point1) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point1));
        geoCoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this));
    }

    /**
     * Two POI result handlers, one for nearby results and one for the find flow; they are held as
     * fields so other code can pass them to a search.
     */
    OnGetPoiSearchResultListener onGetPoiSearchResultListener = new PoiNearbyResultListener(this);
    OnGetPoiSearchResultListener onGetPoiSearchResultListener2 = new PoiFindResultListener(this);

    final void latlngToAddress2(LatLng point1) {
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point1));
        geoCoder.setOnGetGeoCodeResultListener(new ReverseGeoCodeResultListener(this));
    }

    /**
     * Walking-route overlay styled for the shop route: a red line, and the shop drawable as the
     * terminal marker.
     */
    class ShopRouteOverlay extends WalkingRouteOverlay {

        public ShopRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return Color.RED;
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory
                    .fromResource(R.drawable.map_list_shop);
        }
    }

    /**
     * 规划路线
     *
     * @param start
     * @param end
     */
    final void searchRoute(LatLng start, LatLng end) {
        // Each call makes a new RoutePlanSearch. The start and end are copied into fresh LatLng
        // objects, and the result reaches RoutePlanResultListener, which is set after the search
        // is sent.
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        WalkingRoutePlanOption walkingRoutePlanOption = new WalkingRoutePlanOption();
        PlanNode stNode = PlanNode.withLocation(new LatLng(start.latitude, start.longitude));
        PlanNode enNode = PlanNode.withLocation(new LatLng(end.latitude, end.longitude));
        walkingRoutePlanOption.from(stNode);
        walkingRoutePlanOption.to(enNode);
        mSearch.walkingSearch(walkingRoutePlanOption);
        mSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(this));
    }

    /**
     * Equirectangular approximation: the two points are treated as a flat plane scaled by the
     * cosine of the first point's latitude, so accuracy drops as the points move apart. Arguments
     * come longitude first. Example: (0,0) to (0,1) gives dy = 0.01745329252 × 6370693.5 ≈ 111190
     * m.
     */
    public double GetShortDistance(double lon1, double lat1, double lon2,
                                   double lat2) {
        double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;

        ew1 = lon1 * DEF_PI180;

        ns1 = lat1 * DEF_PI180;

        ew2 = lon2 * DEF_PI180;

        ns2 = lat2 * DEF_PI180;
        // Wraps the longitude gap into [-π, π] so points on either side of the antimeridian are
        // measured the short way. Example: 179° and -179° give 358° ≈ 6.2483 rad, which becomes 2π
        // - 6.2483 ≈ 0.0349 rad, that is 2°. The sign does not matter because dx is squared.
        dew = ew1 - ew2;
        if (dew > DEF_PI)
            dew = DEF_2PI - dew;
        else if (dew < -DEF_PI)
            dew = DEF_2PI + dew;
        dx = DEF_R * Math.cos(ns1) * dew;
        dy = (ns1 - ns2) * DEF_R;
        distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }

    /**
     * The callback receives this activity and is the only consumer of orientation updates; the
     * sensor helper is started and stopped in onStart and onStop.
     */
    private void initOritationListener() {
        myOrientationListener = new OrientationSensorHelper(getApplicationContext());

        myOrientationListener.setCallback(new MapActivityOrientationCallback(this));
    }

    /**
     * The title text id is bound here but matches no case, so clicks on it do nothing.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.map_region_city_location, R.id.map_region_edtx, R.id.map_region_btn, R.id.map_region_mapview_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.map_region_city_location:
                Intent intent = new Intent(mContext, ChooseAreaActivity.class);
                intent.putExtra("action", "map");
                // Request code 0; ChooseAreaActivity is expected to answer with result code 1003
                // and a "city" extra, handled in onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.map_region_edtx:
                Bundle bundle = new Bundle();
                bundle.putString("city", mapRegionCityLocation.getText().toString());
                // Passes the city currently shown so the query screen searches in it; its answer
                // comes back with result code 1001.
                ActivityNavigator.startForResult(mContext, MapQueryActivity.class, bundle, 0);
                break;
            // Each press builds a new LocationHelper and overwrites the field. onDestroy only
            // unregisters and stops the instance held at that time.
            case R.id.map_region_mapview_location:
                if (StringUtils.isEmpty(shopLcation)) {
                    locationService = new LocationHelper(mContext);
                    locationService.registerListener(mListener);
                    locationService.setOption(locationService.getOption());
                    locationService.start();
                } else {
                    locationService = new LocationHelper(mContext);
                    locationService.registerListener(mListener2);
                    locationService.setOption(locationService.getOption());
                    locationService.start();
                }
                break;
        }
    }

    /**
     * Turns on the my-location layer and orientation updates while the screen is visible.
     */
    @Override
    protected void onStart() {
        // 开启图层定位
        bdMap.setMyLocationEnabled(true);
        myOrientationListener.start();

        super.onStart();
    }

    @Override
    protected void onStop() {
        // 关闭图层定位
        bdMap.setMyLocationEnabled(false);
        myOrientationListener.stop();
        super.onStop();
    }

@Override
public void onDestroy() {
    // Uses the same emptiness test as onCreate, so the listener removed is the one that mode
    // registered.
    if (locationService != null) {
        locationService.unregisterListener(StringUtils.isEmpty(shopLcation) ? mListener : mListener2);
        locationService.stop();
    }
    geoCoder.destroy();
    super.onDestroy();
    // The MapView is destroyed last, after the base activity's onDestroy.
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



    /**
     * Dispatches on resultCode rather than requestCode, because both launched screens use request
     * code 0. A null data intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 1001) {
                String name = data.getExtras().getString("name");
                String city = data.getExtras().getString("city");
                String address = data.getExtras().getString("address");
                String getLontitude = data.getExtras().getString("getLontitude");
                String getLatitude = data.getExtras().getString("getLatitude");
                // Switches from the result list to the single "found place" panel and clears the
                // list data.
                mapListItemFindLy.setVisibility(View.VISIBLE);
                mapRegionList.setVisibility(View.GONE);
                mapList.clear();
                // Removes the previous find marker so at most one found-place marker is on the
                // map.
                if (myFind != null) {
                    myFind.remove();
                }

                if (!StringUtils.isEmpty(name)) {
                    mapListItemFindTx.setText(name);
                }
                if (!StringUtils.isEmpty(address)) {
                    mapListItemFindTx2.setText(address);
                }
                // Both coordinate strings must be present. Double.parseDouble throws on text that
                // is not a number, and LatLng takes latitude first.
                if (!StringUtils.isEmpty(getLontitude) && !StringUtils.isEmpty(getLatitude)) {
                    LatLng point = new LatLng(Double.parseDouble(getLatitude),
                            Double.parseDouble(getLontitude));
                    // Centres the map on the found place at zoom level 18.
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().
                            target(point).
                            zoom(18).build());
                    bdMap.setMapStatus(u);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.map_list_find);
                    MarkerOptions overlay = new MarkerOptions().position(point)
                            .icon(bitmap);
                    myFind = bdMap.addOverlay(overlay);
                    // find_center keeps the point for later use by the listeners, for example the
                    // find-panel click handler.
                    find_center = point;

                    this.city = city;
                    // district stores the full address string returned by the query screen.
                    district = address;
                }
            } else if (resultCode == 1003) {
                // Only updates the city label and shows a toast; no map position changes.
                String city = data.getExtras().getString("city");
                if (!StringUtils.isEmpty(city)) {
                    mapRegionCityLocation.setText(city);
                    ToastUtils.show(mContext, "已定位到" + city + "，请选择搜索地点");
                }
            }
        }
    }

    /**
     * Builds a yes/no prompt from a custom layout. The double coordinates and the string
     * coordinates are both passed through unchanged to the confirm handler.
     */
    final void dialog(final double Latitude, final double Longitude, String city, final String getLatitude, final String getLongitude) {
        dialog = new AlertDialog.Builder(mContext).create();
        View dialogLayout = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        dialog.setView(dialogLayout);
        TextView titleTv = (TextView) dialogLayout.findViewById(R.id.community_prompt_tx);
        TextView no = (TextView) dialogLayout.findViewById(R.id.community_prompt_no);
        TextView yes = (TextView) dialogLayout.findViewById(R.id.community_prompt_yes);
        if (flag == 1) {
            titleTv.setText("是否选择定位地址?\n" + city);
        } else {
            titleTv.setText("是否选择该区域地址?\n" + city);
        }
        flag = 2;

        // Cancelable, so back or an outside tap closes it without calling either button handler.
        dialog.setCancelable(true);
        dialog.show();
        no.setOnClickListener(new DialogDismissClickListener(this));
        // The confirm handler keeps every argument so it can act on the chosen location after the
        // user taps yes.
        yes.setOnClickListener(new ConfirmLocationClickListener(this, Latitude, Longitude, city, getLatitude, getLongitude));
    }

}
