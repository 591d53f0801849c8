/*
 * Builds map intents and launches them through a shared open helper. openLocation uses a geo: URI
 * that any map app can take, while the route methods use a URI bound to one map app's package.
 * When nothing can handle the intent, the helper shows the given toast instead of throwing.
 */
package com.oblatec.icqcore.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/**
 * 用手机上的地图应用看位置、规划路线。没装对应地图时提示。
 */
public class MapNavigator {

    /** 在地图上标出位置（geo: 链接，任意地图应用） */
    public void openLocation(Context context, Double lat, Double lng, String address) {
        // The coordinates serve as both the map centre and the query point, with the encoded
        // address as the label; a null address gives an empty label.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng
                + "(" + Uri.encode(address == null ? "" : address) + ")");
        open(context, new Intent(Intent.ACTION_VIEW, uri), "没有可用的地图应用");
    }

    /** 百度地图：从 (fromLat,fromLng) 到 (toLat,toLng) 的驾车路线 */
    public void openRoute(Context context, Double fromLat, Double fromLng, Double toLat, Double toLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin="
                + fromLat + "," + fromLng + "&destination=" + toLat + "," + toLng + "&mode=driving"));
        // setPackage leaves only that app eligible, so a missing install raises
        // ActivityNotFoundException, which open catches.
        intent.setPackage("com.baidu.BaiduMap");
        open(context, intent, "请先安装百度地图");
    }

    /** 高德地图：同样的路线 */
    public void openRouteAlternative(Context context, double fromLat, double fromLng, double toLat, double toLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                + context.getPackageName() + "&slat=" + fromLat + "&slon=" + fromLng
                + "&dlat=" + toLat + "&dlon=" + toLng + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        open(context, intent, "请先安装高德地图");
    }

    private void open(Context context, Intent intent, String missing) {
        try {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, missing);
        }
    }
}
