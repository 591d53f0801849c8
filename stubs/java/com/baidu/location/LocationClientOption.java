// Stand-in for the Baidu Location SDK's LocationClientOption: how a LocationClient locates (only scanSpan, the repeat interval, matters here).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    LocationMode mode = LocationMode.Hight_Accuracy;
    /**
     * The coordinate type is only stored and returned here, so no coordinate conversion happens,
     * whereas the SDK reports fixes in the coordinate system set here.
     */
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needLocationPoiList;
    boolean needDeviceDirect;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean ignoreCacheException = true;

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Interval between fixes in ms; below 1000 means one fix per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean b) {
        needAddress = b;
    }

    public void setIsNeedLocationDescribe(boolean b) {
        needLocationDescribe = b;
    }

    public void setIsNeedLocationPoiList(boolean b) {
        needLocationPoiList = b;
    }

    public void setNeedDeviceDirect(boolean b) {
        needDeviceDirect = b;
    }

    public void setLocationNotify(boolean b) {
        locationNotify = b;
    }

    public void setIgnoreKillProcess(boolean b) {
        ignoreKillProcess = b;
    }

    public void SetIgnoreCacheException(boolean b) {
        ignoreCacheException = b;
    }
}
