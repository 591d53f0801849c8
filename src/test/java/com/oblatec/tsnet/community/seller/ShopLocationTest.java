/*
 * Follows the shop-info area selector into the map screen and then its search screen, passing each
 * result back with AppDriver.giveBack. It checks that the picked place's street reaches the shop
 * info screen and that its latitude and city are saved through AppHelper. Location prompts are
 * answered with Opening.answer: false declines the located address, true accepts the chosen place.
 * A second test starts ShopAreaActivity directly with parallel name and code arrays and checks the
 * pair returned for the tapped row.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.map.MapActivity;
import com.oblatec.tsnet.community.activity.map.MapQueryActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.ShopAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** the shop's area, searched on the map (MapActivity → MapQueryActivity) from the shop info screen; ShopAreaActivity (orphan). */
@RunWith(RobolectricTestRunner.class)
public class ShopLocationTest extends AppTest {

    @Test
    public void aSearchedPlaceBecomesTheShopsArea() throws Exception {
        Activity info = Opening.shopInfo(Opening.start("lisi01", "654321"), 4);
        Activity map = AppDriver.forResult(info, R.id.rel_shop_info_selector_rl);
        assertTrue(map instanceof MapActivity);
        Opening.answer(false); // not the located address
        BaiduMap bdMap = (BaiduMap) AppDriver.field(map, "bdMap");
        // Counts the markers placed after the first location.
        int marked = bdMap.getOverlays().size();
        assertTrue(marked > 1); // the places nearby, a marker each
        AppDriver.click(map, R.id.map_region_mapview_location); // located again: the places nearby are marked afresh
        Opening.answer(false);
        // Locating again must replace the markers, not add to them, so the count stays the same.
        assertEquals(marked, bdMap.getOverlays().size());
        Activity query = AppDriver.forResult(map, R.id.map_region_edtx);
        assertTrue(query instanceof MapQueryActivity);
        assertEquals("上海市", AppDriver.text(query, R.id.map_region_query_city));
        AppDriver.click(query, R.id.map_region_query_btn);
        // An empty query is answered with a toast and nothing is searched.
        assertEquals("请输入查询地址", AppDriver.toast());
        AppDriver.type(query, R.id.map_region_query_edtx, "来福士"); // searched as typed
        ListView found = (ListView) query.findViewById(R.id.map_region_query_list);
        // Searching starts from typing alone and must find one place.
        assertTrue(AppDriver.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1));
        Opening.item(found, 0);
        // The search screen's result is handed back to the map, which shows the found place's
        // name.
        AppDriver.giveBack(map, query);
        assertEquals("来福士广场", AppDriver.text(map, R.id.map_list_item_find_tx));

        AppDriver.click(map, R.id.map_list_item_find_ly);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt repeats the street of the found place under its question.
        assertEquals("是否选择该区域地址?\n西藏中路268号", ((TextView) dialog.findViewById(R.id.community_prompt_tx)).getText().toString());
        Opening.answer(true);
        AppDriver.giveBack(info, map);
        assertEquals("西藏中路268号", AppDriver.text(info, R.id.rel_shop_info_selector_tv));
        // The latitude and city are kept as strings in AppHelper, not only on screen.
        assertEquals("31.2338", AppHelper.getInstance(info).get("latitude"));
        assertEquals("上海市", AppHelper.getInstance(info).get("city"));
    }

    @Test
    public void anAreaIsChosenFromTheGivenOnes() throws Exception {
        Activity area = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopAreaActivity.class)
                .putExtra("names", new String[]{"黄浦区", "静安区"}).putExtra("codes", new String[]{"310101", "310106"}));
        ListView list = (ListView) area.findViewById(R.id.shop_area_lv);
        // The list is measured and laid out by hand, 480 wide and up to 4000 high, so that its
        // rows become children before they are counted and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        assertEquals(2, list.getChildCount());
        AppDriver.click(list.getChildAt(1));
        assertTrue(area.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        // The returned name and code come from the same index, 1, of the two arrays.
        assertEquals("静安区", shadowOf(area).getResultIntent().getStringExtra("name"));
        assertEquals("310106", shadowOf(area).getResultIntent().getStringExtra("code"));
    }
}
