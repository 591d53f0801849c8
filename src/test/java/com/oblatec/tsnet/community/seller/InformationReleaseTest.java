/*
 * Releases a farm-market product as user wangwu from the release hub. It fills
 * ReleaseTypeOneActivity part by part: photo, map place and street address, category, delivery
 * terms, then the text fields and radio choices. A first tap on release with nothing filled checks
 * the incomplete-form toast. The category and delivery screens are opened for result and handed
 * back with AppDriver.giveBack, while the map's result is injected by hand. The final assertions
 * find the saved cGoods record by its title and check each field that the form produced.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.release.information.ReleaseClassifitionActivity;
import com.oblatec.tsnet.community.activity.release.information.ReleaseDistributionifitionActivity;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** releasing a farm-market product from 发布 (ShopStart), with its category and its delivery terms. */
@RunWith(RobolectricTestRunner.class)
public class InformationReleaseTest extends AppTest {

    @Test
    public void releaseAFarmProduct() throws Exception {
        Activity start = Seller.tap(Seller.hub("wangwu", "111111"), R.id.fragment_commuity_release_shopstart);
        GridView types = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        // The shop-type grid loads asynchronously; only a non-empty grid is needed, since index 0
        // is picked.
        assertTrue(AppDriver.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0));
        Releases.pick(types, 0); // 农贸市场: his certified information shop s3
        Activity release = AppDriver.next(start);
        assertTrue(release instanceof ReleaseTypeOneActivity);
        AppDriver.click(release, R.id.release_type_one_release);
        // Releasing with nothing filled in is refused with this toast and does not leave the
        // screen.
        assertEquals("发布信息填写不完整！", AppDriver.toast());

        AppDriver.photo("greens.png");
        AppDriver.pickPhoto(release, R.id.release_type_one_photo);
        // The picked photo is processed asynchronously, so the test polls the screen's private
        // relativePaths list until it holds an entry.
        assertTrue(AppDriver.waitFor(() -> !((List<?>) AppDriver.field(release, "relativePaths")).isEmpty()));

        AppDriver.click(release, R.id.map_region_ly1); // the map hands back the place picked
        // The map screen is not run: the activity it started is answered directly with request
        // code 1 and an Intent carrying the coordinates and the place's text.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), 1,
                new Intent().putExtra("latitude", "31.2311").putExtra("lontitude", "121.4791").putExtra("addr", "上海市黄浦区"));
        // The typed street is saved after the map's place, joined by a comma, as in
        // "上海市黄浦区,河南中路9号" below.
        AppDriver.type(release, R.id.release_type_one_address_edtx, "河南中路9号");

        Activity classes = AppDriver.forResult(release, R.id.map_region_ly2);
        assertTrue(classes instanceof ReleaseClassifitionActivity);
        ListView names = (ListView) classes.findViewById(R.id.release_classifition_namelist);
        // The category screen loads its two top-level names asynchronously before the first pick.
        assertTrue(AppDriver.waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 2));
        Releases.pick(names, 1); // 禽蛋肉类
        // Picking name 1 and then class 0 gives the label "禽蛋肉类 土鸡蛋" and the saved categoryCode
        // 10010201.
        Releases.pick((ListView) classes.findViewById(R.id.release_classifition_classlist), 0); // 土鸡蛋
        AppDriver.giveBack(release, classes);
        assertEquals("禽蛋肉类 土鸡蛋", AppDriver.text(release, R.id.release_type_one_class_tx));

        Activity delivery = AppDriver.forResult(release, R.id.release_type_one_peisong_address);
        assertTrue(delivery instanceof ReleaseDistributionifitionActivity);
        ((RadioButton) delivery.findViewById(R.id.release_distribution_radiogroup1_yes)).setChecked(true);
        AppDriver.click(delivery, R.id.release_distribution_btn); // delivering, but no fee chosen: stays
        // The delivery screen must stay open until a fee option is chosen.
        assertTrue(!delivery.isFinishing());
        ((RadioButton) delivery.findViewById(R.id.release_distribution_radiogroup2_two)).setChecked(true);
        // The fee typed here is saved as distributionPrice 3.
        AppDriver.type(delivery, R.id.release_distribution_radiogroup2_two_tx, "3");
        AppDriver.click(delivery, R.id.release_distribution_btn);
        AppDriver.giveBack(release, delivery);
        // Once handed back, the delivery terms show only as a set label; their values are checked
        // in the store at the end.
        assertEquals("已设置配送信息", AppDriver.text(release, R.id.release_type_one_peisong_address_tx));

        AppDriver.type(release, R.id.release_type_one_title, "农家土鸡蛋");
        AppDriver.type(release, R.id.release_type_one_describe, "散养");
        AppDriver.type(release, R.id.release_type_one_price, "1.80");
        AppDriver.type(release, R.id.release_type_one_stock, "100");
        AppDriver.type(release, R.id.release_type_one_company, "个");
        ((RadioButton) release.findViewById(R.id.release_type_one_radiogroup_no)).setChecked(true); // not a presale
        ((RadioButton) release.findViewById(R.id.release_type_one_coupon_radiogroup_no)).setChecked(true); // no cash coupons
        AppDriver.click(release, R.id.release_type_one_release);
        // The screen finishes only after the save is answered, so the store is read after this
        // wait.
        assertTrue(AppDriver.waitFor(release::isFinishing));
        // The record is found by the title typed above, since its id is given by the server.
        JsonObject egg = server.store.find("cGoods", "title", "农家土鸡蛋");
        // The product is saved under s3, the information shop that wangwu's farm-market pick leads
        // to.
        assertEquals("s3", egg.get("storeId").getAsString());
        assertEquals("10010201", egg.get("categoryCode").getAsString());
        assertEquals("上海市黄浦区,河南中路9号", egg.get("address").getAsString());
        assertEquals("1002", egg.get("distributionScope").getAsString());
        assertEquals("3", egg.get("distributionPrice").getAsString());
        assertEquals("1001", egg.get("status").getAsString());
    }
}
