/*
 * Publishes coupons as a supplier from the coupon home screen and checks the record the backend
 * stores, found by coupon name. A mall coupon is tied to one goods chosen in the spinner. A
 * community coupon goes through the shop picker and then to brand-shop goods, the whole shop, or
 * information-shop goods. Picking there finishes the earlier screens and opens a new home screen
 * that still holds the draft. The tests check each validation refusal before typing the period or
 * minimum amount that satisfies it, and they publish last.
 */
package com.oblatec.tsnet.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.assets.coupon.CouponHomeActivity;
import com.oblatec.tsnet.community.activity.coupon.CouponBrandGoodsActivity;
import com.oblatec.tsnet.community.activity.coupon.CouponInformationGoodsActivity;
import com.oblatec.tsnet.community.activity.coupon.CouponIsShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a seller publishes a coupon on one of his mall goods, or (picking the shop, then its goods) in the community. */
@RunWith(RobolectricTestRunner.class)
public class CouponPublishTest extends AppTest {

    /** 我的资产 → 优惠券 → 发布优惠券 as wangwu (VIP supplier with two community shops), once his goods have loaded. */
    private static Activity publishScreen() throws Exception {
        // Reaches coupon home from the coupons screen, which Assets.coupons returns only after its
        // profile has loaded.
        Activity home = AppDriver.tap(Assets.coupons("wangwu", "111111"), R.id.my_cuopon_downly);
        assertTrue(home instanceof CouponHomeActivity);
        Spinner goods = (Spinner) home.findViewById(R.id.coupon_home_goods_spinner);
        // Checking for a null adapter as well as the count lets the wait run safely before the
        // goods request has returned.
        assertTrue(AppDriver.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 3)); // p1-p3 on sale
        return home;
    }

    /** Name, value, count and (when timed) a period from now to a year on. */
    private static void fill(Activity home, boolean timed, String name, String money, String count) {
        AppDriver.type(home, R.id.coupon_home_name, name);
        AppDriver.type(home, R.id.coupon_home_money, money);
        AppDriver.type(home, R.id.coupon_home_num, count);
        // With timed set, the period runs from now to a year later, because pickTime turns only
        // the year wheel.
        if (timed) {
            Assets.pickTime(home, R.id.coupon_home_time, 0);
            Assets.pickTime(home, R.id.coupon_home_time2, 1);
        }
    }

    /** The community choice, then the shop picker: rows for my certified shops only. */
    private static Activity shops(Activity home) throws Exception {
        // Selects the community kind before the picker is opened from the same screen.
        AppDriver.click(home, R.id.coupon_home_bt4);
        Activity shops = AppDriver.tap(home, R.id.coupon_home_community);
        assertTrue(shops instanceof CouponIsShopActivity);
        RecyclerView list = (RecyclerView) shops.findViewById(R.id.coupon_is_shop_list);
        // The rows helper must succeed for two rows, and the adapter count then pins the list to
        // exactly two.
        assertTrue(AppDriver.rows(list, 2));
        assertEquals(2, list.getAdapter().getItemCount()); // 王五小吃 (a brand shop), 王五的店铺 (information)
        return shops;
    }

    private static void publish(Activity home) throws Exception {
        AppDriver.click(home, R.id.coupon_home_btn);
        // Only a successful publish finishes the home screen, so this wait fails the test if the
        // coupon was refused.
        assertTrue(AppDriver.waitFor(home::isFinishing));
    }

    /** The coupon the backend now holds under this name has these fields (field, value, field, value, ...). */
    private void held(String name, String... fields) {
        // Found by name, so each test uses a coupon name of its own; a missing coupon makes the
        // field reads fail.
        JsonObject c = server.store.find("coupons", "cpName", name);
        for (int i = 0; i < fields.length; i += 2) {
            // Reads the pairs two at a time, so fields needs an even length; the field name serves
            // as the assertion message.
            assertEquals(fields[i], fields[i + 1], c.get(fields[i]).getAsString());
        }
    }

    @Test
    public void productCouponGoesToTheMall() throws Exception {
        Activity home = publishScreen();
        // All three coupon kinds are offered to this supplier.
        for (int kind : new int[]{R.id.coupon_home_bt1, R.id.coupon_home_bt3, R.id.coupon_home_bt4}) {
            assertEquals(View.VISIBLE, home.findViewById(kind).getVisibility());
        }
        fill(home, false, "牛仔裤立减10元", "10", "5");
        AppDriver.click(home, R.id.coupon_home_bt1);
        Spinner goods = (Spinner) home.findViewById(R.id.coupon_home_goods_spinner);
        // Index 1 is the second goods on sale, p2.
        goods.setSelection(1);
        // The spinner's selection reaches the screen asynchronously, so the stored goods id is
        // polled until it reads p2.
        assertTrue(AppDriver.waitFor(() -> { AppDriver.later(20); return "p2".equals(AppDriver.field(home, "selectedGoodsId")); }));
        AppDriver.click(home, R.id.coupon_home_btn);
        assertEquals("请填写完整优惠券信息!", AppDriver.toast()); // no period yet
        Assets.pickTime(home, R.id.coupon_home_time, 0);
        // The end lies a year before the start, which is refused as a time error.
        Assets.pickTime(home, R.id.coupon_home_time2, -1);
        AppDriver.click(home, R.id.coupon_home_btn);
        assertEquals("优惠券时间错误!", AppDriver.toast());
        assertFalse(home.isFinishing());

        // Turning the end a year ahead gives a valid period.
        Assets.pickTime(home, R.id.coupon_home_time2, 1);
        publish(home);
        assertEquals("发布优惠券成功!", AppDriver.toast());
        // A mall coupon is stored as type 2001 for goods p2: the amount has two decimals, left
        // equals the count typed, and the owner is u3.
        held("牛仔裤立减10元", "cpType", "2001", "sId", "p2", "productName", "休闲牛仔裤", "cpDenominationAmount", "10.00", "left", "5", "ownerId", "u3");
    }

    @Test
    public void brandShopGoodsCouponGoesToTheCommunity() throws Exception {
        Activity home = publishScreen();
        fill(home, true, "奶茶立减2元", "2", "10");
        Activity shops = shops(home);
        // pick taps the row that shows the shop name and returns the screen that opened next.
        Activity brand = Assets.pick(shops, R.id.coupon_is_shop_list, "王五小吃");
        assertTrue(brand instanceof CouponBrandGoodsActivity);
        AppDriver.click(brand, R.id.coupon_is_brand_goods_goods);
        // Switches the brand screen to its goods list before picking one.
        assertTrue(AppDriver.rows((RecyclerView) brand.findViewById(R.id.coupon_is_brand_list), 2)); // 牛肉面, 珍珠奶茶
        Activity again = Assets.pick(brand, R.id.coupon_is_brand_list, "珍珠奶茶");
        // Choosing the goods finishes the home screen, the shop picker and the brand screen, so
        // again is a new home screen.
        assertTrue(home.isFinishing() && shops.isFinishing() && brand.isFinishing());
        assertTrue(AppDriver.waitFor(() -> "珍珠奶茶".equals(AppDriver.text(again, R.id.coupon_home_community_tx))));
        assertEquals("奶茶立减2元", AppDriver.text(again, R.id.coupon_home_name)); // the draft came back

        publish(again);
        assertEquals("发布成功", AppDriver.toast());
        // Community goods coupons are type 3001, with a product id made of goods id and name; the
        // amount is kept as typed, unlike the mall's "10.00".
        held("奶茶立减2元", "storeId", "s2", "cpType", "3001", "cpproductid", "g5-珍珠奶茶", "cpDenominationAmount", "2", "left", "10");
    }

    @Test
    public void shopCouponNeedsAMinimumAboveItsValue() throws Exception {
        Activity home = publishScreen();
        fill(home, true, "小吃满额减10元", "10", "20");
        Activity brand = Assets.pick(shops(home), R.id.coupon_is_shop_list, "王五小吃");
        // Chooses the whole shop instead of one of its goods.
        AppDriver.click(brand, R.id.coupon_is_brand_goods_shop);
        Activity again = AppDriver.tap(brand, R.id.coupon_is_brand_goods_shop_btn);
        assertTrue(AppDriver.waitFor(() -> "王五小吃".equals(AppDriver.text(again, R.id.coupon_home_community_tx))));
        AppDriver.click(again, R.id.coupon_home_btn);
        // A shop coupon cannot be sent without a minimum spend.
        assertEquals("请填写消费满足条件！", AppDriver.toast());
        AppDriver.type(again, R.id.coupon_home_money2, "8");
        AppDriver.click(again, R.id.coupon_home_btn);
        // A minimum of 8 is below the coupon's value of 10, so it is refused and the screen stays
        // open.
        assertTrue(AppDriver.waitFor(() -> "面值须小于使用条件金额".equals(AppDriver.toast())));
        assertFalse(again.isFinishing());

        AppDriver.type(again, R.id.coupon_home_money2, "50");
        publish(again);
        // The shop coupon is stored as type 3002, with the minimum 50 beside the value 10.
        held("小吃满额减10元", "storeId", "s2", "cpType", "3002", "cpFullAmount", "50", "cpDenominationAmount", "10");
    }

    @Test
    public void informationGoodsCouponGoesToTheCommunity() throws Exception {
        Activity home = publishScreen();
        fill(home, true, "青菜立减1元", "1", "30");
        Activity info = Assets.pick(shops(home), R.id.coupon_is_shop_list, "王五的店铺");
        assertTrue(info instanceof CouponInformationGoodsActivity);
        RecyclerView goods = (RecyclerView) info.findViewById(R.id.coupon_is_information_list);
        assertTrue(AppDriver.rows(goods, 1));
        assertEquals(1, goods.getAdapter().getItemCount()); // 散养土鸡蛋 is still in audit
        // The only listed goods is picked, and a new home screen opens with the draft.
        Activity again = Assets.pick(info, R.id.coupon_is_information_list, "自家种青菜");
        assertTrue(AppDriver.waitFor(() -> "自家种青菜".equals(AppDriver.text(again, R.id.coupon_home_community_tx))));

        publish(again);
        // Goods from information shop s3 use the same type 3001 as brand-shop goods.
        held("青菜立减1元", "storeId", "s3", "cpType", "3001", "cpproductid", "g6-自家种青菜");
    }
}
