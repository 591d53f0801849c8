/*
 * Wraps the device orientation sensor and reports heading changes to one callback. start() looks
 * up the sensor and registers at UI rate, and stop() unregisters it. onSensorChanged forwards the
 * azimuth only when it has moved more than one degree since the previous reading. setCallback has
 * to be called before start, because readings are forwarded without a null check.
 */
package com.oblatec.tsnet.community.activity.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器帮助类
 *
 */
public class OrientationSensorHelper implements SensorEventListener
{
    private SensorManager sensorManager;
    private Sensor sensor;
    private Context context;
    private float lastAzimuth = 0;
    private OrientationCallback callback;

    public OrientationSensorHelper(Context context) {
        this.context = context;
    }

    /**
     * 开始监听
     */
    public void start() {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            sensorManager
                    .registerListener(this, sensor,
                            SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Needs an earlier start(), which is where sensorManager is set.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];

            // The comparison is with the previous reading, not the last reported one: after 10.0
            // is reported, 10.8 and then 11.6 are not, because each step is only 0.8.
            float diff = Math.abs(x - lastAzimuth);
            if (diff > 1.0) {
                callback.onOrientationChanged(x);
            }
            lastAzimuth = x;
        }
    }

    public void setCallback(OrientationCallback callback) {
        this.callback = callback;
    }

    /**
     * 方向改变回调接口
     *
     */
    public interface OrientationCallback {
        void onOrientationChanged(float mXDirection);
    }
}
