/*
 * Takes lisi01 through the brand-shop pages in order: set-up type, shop info, qualification, then
 * delivery. Each page refuses bad or missing input with a toast before the next opens. A new shop
 * ends as a store row owing its bond, and the bond page shows the 500.00 of its payment order. A
 * shop marked rejected, with an audit remark, quotes that remark, reopens prefilled, and after
 * resubmission goes back to audit without a second shop row.
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.startshop.ShopBondActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.AptitudeInfoActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.DistributionInfoActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.ShopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** a brand shop set up (shop info, categories, area, qualification, delivery) and submitted; a rejected one resubmitted. */
@RunWith(RobolectricTestRunner.class)
public class BrandShopTest extends AppTest {

    @Test
    public void aBrandShopIsSetUpAndSubmittedThenOwesItsBond() throws Exception {
        Activity start = Opening.start("lisi01", "654321");
        Opening.item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), 4); // 餐饮美食: none yet
        Opening.answer(true); // 您还未开通店铺，是否开通店铺?
        Activity setUp = AppDriver.next(start);
        assertTrue(setUp instanceof RelSetUpShopActivity);
        AppDriver.click(setUp, R.id.rel_set_up_shop_next);
        // Pressing next before choosing personal or company is refused.
        assertEquals("请选择个人开店或企业开店", AppDriver.toast());
        AppDriver.click(setUp, R.id.rel_set_up_shop_personal);
        Activity info = AppDriver.tap(setUp, R.id.rel_set_up_shop_next);
        assertTrue(info instanceof ShopInfoActivity);
        AppDriver.click(info, R.id.rel_shop_info_next_tv);
        // An empty shop name is the first field refused.
        assertEquals("请输入店铺的名字", AppDriver.toast());
        Opening.fillShopInfo(info, "李四面馆", 2);
        // The category argument 2 gives the category shown as 餐饮美食.
        assertEquals("餐饮美食", AppDriver.text(info, R.id.rel_shop_info_category_tv));
        Activity aptitude = AppDriver.tap(info, R.id.rel_shop_info_next_tv);
        assertTrue(aptitude instanceof AptitudeInfoActivity);
        Opening.fillAptitude(aptitude, "31010119900101002"); // 17 digits
        AppDriver.click(aptitude, R.id.apt_shop_info_next_tv);
        // The 17-digit number is refused; the 18-digit one typed next is accepted.
        assertEquals("认证身份证号码错误！", AppDriver.toast());
        AppDriver.type(aptitude, R.id.apt_info_id_card_et, "310101199001010022");
        Activity delivery = AppDriver.tap(aptitude, R.id.apt_shop_info_next_tv);
        assertTrue(delivery instanceof DistributionInfoActivity);

        // Creating the shop submits every page's data and opens the bond page.
        AppDriver.click(delivery, R.id.apt_shop_create_tv);
        Activity bond = AppDriver.next(delivery);
        assertTrue(bond instanceof ShopBondActivity);
        assertEquals("店铺信息提交成功", AppDriver.toast());
        // The new shop is found by owner u2 and type 1005; get(0) throws if no such row was
        // written.
        JsonObject shop = server.store.where("cStores", s -> "u2".equals(Store.str(s, "createUserId")) && "1005".equals(Store.str(s, "type"))).get(0);
        assertEquals("1004", Store.str(shop, "status")); // the bond is owed
        assertEquals("李四面馆", Store.str(shop, "title"));
        assertEquals("1005", Store.str(shop, "storeType"));
        assertEquals("中国上海市黄浦区人民大道201号福州路8号", Store.str(shop, "address"));
        assertEquals("310101199001010022", Store.str(shop, "idCard"));
        assertEquals("长期", Store.str(shop, "businessValidity"));
        assertTrue(Store.str(shop, "logoPath").startsWith("/upload/"));
        // The bond page receives the shop's payment order code in the ordercode extra, tying it to
        // the order checked below.
        assertEquals(Store.str(shop, "payOrderCode"), bond.getIntent().getStringExtra("ordercode"));
        // Awaited because the bond page fills the amount after loading.
        assertTrue(AppDriver.waitFor(() -> "500.00".equals(AppDriver.text(bond, R.id.shop_bond_edtx))));
        assertEquals("500.00", Store.str(server.store.find("cOrders", "orderCode", Store.str(shop, "payOrderCode")), "payAmount")); // as shown
    }

    @Test
    public void aRejectedBrandShopIsCompletedAndSentBackToAudit() throws Exception {
        JsonObject s1 = server.store.find("cStores", "storeId", "s1");
        // Marks the existing shop s1 as rejected (1003); the log inserted next supplies the remark
        // the toast must quote.
        s1.addProperty("status", "1003");
        JsonObject log = new JsonObject();
        log.addProperty("storeId", "s1");
        log.addProperty("remark", "营业执照模糊");
        server.store.insert("cAuditLogs", "id", log);

        Activity start = Opening.start("lisi01", "654321");
        Opening.item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), 2); // 便利店
        // The toast quotes the audit log's remark after a fixed prefix.
        assertTrue(AppDriver.waitFor(() -> "您的店铺信息审核未通过：营业执照模糊".equals(AppDriver.toast())));
        Activity setUp = AppDriver.next(start);
        // The continue prompt appears once the set-up page has loaded.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("继续完善店铺“李四便利店”的信息?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.community_prompt_tx)).getText().toString());
        Opening.answer(true);
        // Answering yes opens the shop-info page, prefilled with the rejected shop's name.
        Activity info = AppDriver.next(setUp);
        assertEquals("李四便利店", AppDriver.text(info, R.id.shop_info_good_name_et));
        Opening.fillShopInfo(info, "李四便利店", 0);
        Activity aptitude = AppDriver.tap(info, R.id.rel_shop_info_next_tv);
        Opening.fillAptitude(aptitude, "310101199001010022");
        Activity delivery = AppDriver.tap(aptitude, R.id.apt_shop_info_next_tv);
        AppDriver.click(delivery, R.id.apt_shop_create_tv);
        assertTrue(AppDriver.waitFor(() -> "店铺信息更新成功".equals(AppDriver.toast())));
        // Resubmission must set s1 back to 1001 and store the licence name 李四餐饮有限公司.
        assertEquals("1001", Store.str(s1, "status")); // back to the audit
        assertEquals("李四餐饮有限公司", Store.str(s1, "businessLicenceName"));
        // u2 still owns exactly one shop, so the resubmission updated s1 rather than adding a row.
        assertEquals(1, server.store.where("cStores", s -> "u2".equals(Store.str(s, "createUserId"))).size());
    }
}
