/*
 * Drives the city screen into the picker twice, once with a location fix supplied through a system
 * property and once without, and checks which city comes back. The picker loads the backend's
 * cities asynchronously and shows the located city beside them. A pick finishes the picker, and
 * AppDriver.giveBack passes its result to the city screen, which then shows the name. System
 * properties are shared across the JVM, so the test clears this one between the two rounds and
 * again after the test.
 */
package com.oblatec.tsnet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.SelectCityActivity;
import com.oblatec.tsnet.activity.ShowCallBackCityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The city screen (orphan) opens the city picker, which offers the located city and the backend's cities, and shows the one picked. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest extends AppTest {

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so a leftover fix cannot reach a later test in the
        // same JVM.
        System.clearProperty("tsnet.location");
    }

    /**
     * Reads the adapter's items rather than laid-out rows, so every entry counts whether or not it
     * has been drawn; an empty adapter gives an empty list.
     */
    private static List<String> cities(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i).toString());
        }
        return names;
    }

    @Test
    public void thePickedOrLocatedCityIsShownAndAFailedFixOffersNone() throws Exception {
        // The last comma-separated part is the city name the picker is expected to show as the
        // located city.
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
        Activity show = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShowCallBackCityActivity.class));
        Activity picker = AppDriver.forResult(show, R.id.tv_callback_city);
        assertTrue(picker instanceof SelectCityActivity);
        assertEquals(R.anim.push_right_in, shadowOf(show).getPendingTransitionEnterAnimationResourceId());
        ListView list = (ListView) picker.findViewById(R.id.lv_select_city);
        // The list fills only after the backend answers, so the test waits for both entries before
        // reading them.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals("[杭州市, 北京市]", cities(list).toString()); // the cities of the backend's provinces, in their order
        assertTrue(AppDriver.waitFor(() -> "上海市".equals(AppDriver.text(picker, R.id.tv_select_city_current))));
        AppDriver.click(picker, R.id.tv_select_city_current);
        // Tapping the located city finishes the picker at once, but the city screen only sees the
        // result once giveBack passes it over.
        assertTrue(picker.isFinishing());
        AppDriver.giveBack(show, picker);
        assertEquals("上海市", AppDriver.text(show, R.id.tv_callback_city));

        // Without the property the second picker gets no fix.
        System.clearProperty("tsnet.location");
        Activity picker2 = AppDriver.forResult(show, R.id.tv_callback_city);
        ListView list2 = (ListView) picker2.findViewById(R.id.lv_select_city);
        assertTrue(AppDriver.waitFor(() -> list2.getAdapter().getCount() == 2));
        assertEquals("定位失败", AppDriver.text(picker2, R.id.tv_select_city_current));
        AppDriver.click(picker2, R.id.tv_select_city_current);
        assertFalse(picker2.isFinishing()); // no located city to give back
        // Builds the row view for position 1 and clicks it with id 1, which picks the second
        // backend city, 北京市, because the list order is 杭州市, 北京市.
        list2.performItemClick(list2.getAdapter().getView(1, null, list2), 1, 1);
        assertTrue(picker2.isFinishing());
        AppDriver.giveBack(show, picker2);
        assertEquals("北京市", AppDriver.text(show, R.id.tv_callback_city));
    }
}
