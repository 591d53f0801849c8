/*
 * Checks that the 我的 tab's help entry only shows an in-development toast. It then starts the help
 * screen and the device-management screen directly by intent and reads their titles and rows.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.HelpAndFeedbackActivity;
import com.oblatec.tsnet.activity.set.EquipmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** help (the 我的 tab's entry is still in development; the orphan help screen) and device management (orphan). */
@RunWith(RobolectricTestRunner.class)
public class HelpAndDevicesTest extends AppTest {

    @Test
    public void helpIsInDevelopmentAndTheOrphanScreensShowTheirContent() throws Exception {
        Activity main = AppDriver.myTab(AppDriver.openApp("zhangsan", "123456"));
        // tap returns null here because the entry starts no screen; it only shows a toast.
        assertNull(AppDriver.tap(main, R.id.srl_my_help));
        assertEquals("该功能正在开发中", AppDriver.toast());

        Activity help = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HelpAndFeedbackActivity.class));
        assertEquals("帮助与反馈", AppDriver.text(help, R.id.tv_titlebar_title));

        Activity devices = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class));
        AppDriver.later(20); // the list makes its rows on layout
        List<String> shown = AppDriver.texts(devices);
        assertEquals("设备管理", AppDriver.text(devices, R.id.hp_ly_toptitle));
        // The list shows four rows with the same label, so the test checks the count, not just
        // that the label is present.
        assertEquals(4, Collections.frequency(shown, "设备名称: demo_user's未知型号"));
    }
}
