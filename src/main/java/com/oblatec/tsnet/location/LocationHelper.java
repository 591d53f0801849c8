/*
 * Wraps one Baidu LocationClient per instance: the constructor creates it with a default option
 * set, callers register listeners, then start and stop it. start and stop act only when the client
 * is in the opposite state. setOption swaps in caller options, stopping a running client first,
 * and records them for getOption. The constructor, start and stop synchronize on a per-instance
 * lock, while the listener and option methods do not.
 */
package com.oblatec.tsnet.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private LocationClient client = null;
    private Object lock = new Object();
    private LocationClientOption option;
    private LocationClientOption defaultOption;

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                // Options come from buildDefaultOption, which caches them in defaultOption; the
                // option field stays null until setOption is called.
                client.setLocOption(buildDefaultOption());
            }
        }
    }

    /**
     * 注册监听函数
     */
    public boolean registerListener(BDLocationListener listener) {

        // True only when a non-null listener was handed to the client; null is ignored and yields
        // false.
        boolean isSuccess = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 注销监听函数
     */
    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }

    }

    /**
     * A running client is stopped before the new option is applied and is not restarted, so call
     * start afterwards; null leaves the client and option unchanged.
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted()) {
                client.stop();
            }
            this.option = option;
            client.setLocOption(option);

        }
        return isSuccess;
    }

    public LocationClientOption getOption() {
        return option;
    }

    public LocationClientOption buildDefaultOption() {
        // Built once and cached, so every later call returns the same object and changes made to
        // it are seen by later callers.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
            defaultOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
            defaultOption.setScanSpan(3 * 1000);//每3秒发起一次定位请求
            defaultOption.setIsNeedAddress(true);//需要地址信息
            defaultOption.setIsNeedLocationDescribe(true);//需要地址描述
            defaultOption.setNeedDeviceDirect(false);//不需要设备方向结果
            defaultOption.setLocationNotify(false);//GPS有效时不按固定频率输出GPS结果
            defaultOption.setIgnoreKillProcess(true);//stop时不杀死定位进程
            defaultOption.setIsNeedLocationDescribe(true);//需要位置语义化结果
            defaultOption.setIsNeedLocationPoiList(true);//需要POI结果
            defaultOption.SetIgnoreCacheException(false);//不忽略缓存异常
        }

        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            // Skipped when already started, so repeated start calls do not restart the client;
            // stop likewise acts only on a started client.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

}
