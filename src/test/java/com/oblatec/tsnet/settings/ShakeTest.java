/*
 * Opens the shake screen from the 风格 tab, feeds it fake accelerometer readings, and checks the
 * draw the fake server records. setUp gives Robolectric a sensor and a media source so the screen
 * can listen and play its sound; shake sends two readings and lets the delayed work run. On a win
 * after the first shake, the popup and the wallet must show the same amount. Once the store holds
 * three draws, the next shake is refused and adds none.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.shake.ShakeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** shaking the phone on 摇一摇 draws fudou (three times a day); a win shows the amount and fills the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // Every data source gets empty media info, so the player the screen creates can be
        // prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without a registered accelerometer, getDefaultSensor would find none for the screen to
        // listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private static void shake() throws InterruptedException {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        // Readings of 0 and then 40 on x, 100 ms of real time apart, make a jump large enough to
        // count as a shake.
        for (float x : new float[]{0, 40}) {
            SensorEvent event = SensorEventBuilder.newBuilder(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{x, 0, 0}).build();
            sensors.sendSensorEventToListeners(event);
            Thread.sleep(100);
        }
        // Lets the draw request and its follow-up steps run.
        AppDriver.later(2000);
    }

    @Test
    public void shakeDrawsFudouThreeTimesADay() throws Exception {
        Activity shakeScreen = Settings.style("zhangsan", "123456", 3);
        assertTrue(shakeScreen instanceof ShakeActivity);
        // Records the balance before the shake so it can be compared after a win.
        double before = Double.parseDouble(server.store.wallet("u1").get("fudou").getAsString());
        shake();
        assertTrue(AppDriver.waitFor(() -> server.store.table("shakes").size() == 1));
        JsonObject draw = server.store.table("shakes").get(0).getAsJsonObject();
        assertTrue(AppDriver.waitFor(() -> shakeScreen.findViewById(R.id.anim_bdw_img).getAnimation() == null)); // the answer came
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // hitType 1 is the winning case, and hitHcval holds the amount won.
        if ("1".equals(draw.get("hitType").getAsString())) {
            String won = draw.get("hitHcval").getAsString();
            assertEquals("恭喜您摇到" + won + "个福豆", ((TextView) popup.getContentView().findViewById(R.id.tv_tip)).getText().toString());
            // The balance grows by exactly the amount won, within 0.001.
            assertEquals(before + Integer.parseInt(won), Double.parseDouble(server.store.wallet("u1").get("fudou").getAsString()), 0.001);
        } else {
            assertTrue(popup == null || !popup.isShowing());
        }

        for (int i = 0; i < 2; i++) {
            // Two more copies make three draws for the day, which is the limit.
            server.store.table("shakes").add(draw.deepCopy());
        }
        shake();
        assertTrue(AppDriver.waitFor(() -> "今天的摇一摇次数已用完".equals(AppDriver.toast())));
        // The refused shake records no fourth draw.
        assertEquals(3, server.store.table("shakes").size());
    }
}
