/*
 * Opens an information shop through the real-name authentication screen and checks the record the
 * backend stores in `cStores`. One test starts with no shop. The other first marks shop s3 as
 * rejected and adds an audit remark, then expects that remark in a toast and the old data
 * prefilled for correction. Both go through `authenticate`, which sends a wrong SMS code before
 * the right one. A successful submit finishes the screen and leaves the shop with status "1001".
 */
package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** an information shop opened by real-name authentication, and corrected after the audit rejected it. */
@RunWith(RobolectricTestRunner.class)
public class ShopOpeningTest extends AppTest {

    /**
     * Returns the first `cStores` record created by `userId` with the given type; `get(0)` throws
     * when there is no such record.
     */
    private JsonObject shopOf(String userId, String type) {
        return server.store.where("cStores", s -> userId.equals(Store.str(s, "createUserId")) && type.equals(Store.str(s, "type"))).get(0);
    }

    /** Fills in the real-name form (the ID photo and the phone's SMS code) and sends it. */
    private void authenticate(Activity auth, String phone, String name) throws Exception {
        // The form is filled only after the screen has stored its location field.
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(auth, "location") != null)); // the shop's position
        AppDriver.type(auth, R.id.community_authen_phone, phone);
        AppDriver.type(auth, R.id.community_authen_name, name);
        AppDriver.click(auth, R.id.community_authen_code_btn);
        // The code is read from the backend only after the toast confirms a request, so the `sms`
        // record for this phone already exists.
        assertTrue(AppDriver.waitFor(() -> AppDriver.toast().startsWith("已请求发送验证码")));
        String code = Store.str(server.store.find("sms", "phone", phone), "code");
        // Appending a digit makes the code differ from the stored one, so the first submit must be
        // refused with the wrong-code toast.
        AppDriver.type(auth, R.id.community_authen_code, code + "1");
        AppDriver.click(auth, R.id.community_authen_btn);
        assertEquals("认证手机验证码错误！", AppDriver.toast());
        AppDriver.type(auth, R.id.community_authen_code, code);
        AppDriver.click(auth, R.id.community_authen_btn);
        // Finishing the screen is the sign that the submit went through; the success toast is
        // checked after it.
        assertTrue(AppDriver.waitFor(auth::isFinishing));
        assertEquals("认证信息提交成功！", AppDriver.toast());
    }

    @Test
    public void informationShopThroughRealNameAuthentication() throws Exception {
        Activity start = Opening.start("zhangsan", "123456");
        // Grid item 0 is the category whose shop this user has not opened yet, which brings up the
        // open-a-shop question.
        Opening.item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), 0); // 农贸市场: no shop yet
        Opening.answer(true); // 您还未开通店铺，是否开通店铺?
        Activity auth = AppDriver.next(start);
        assertTrue(auth instanceof CommunityNameAuthActivity);
        // The ID photo path is set on the screen asynchronously, so the test waits for it before
        // typing the ID number.
        Opening.photo(auth, R.id.community_authen_img);
        assertTrue(AppDriver.waitFor(() -> AppDriver.field(auth, "idCardPath") != null));
        AppDriver.type(auth, R.id.community_authen_namecode, "310101199001010011");
        authenticate(auth, "13800000001", "张三");

        // u1 is zhangsan's user id; the new shop is found by creator and type "1001".
        JsonObject shop = shopOf("u1", "1001");
        assertEquals("1001", Store.str(shop, "status")); // awaiting audit
        assertEquals("张三的店铺", Store.str(shop, "title"));
        // The saved path must be the same one the screen held after the photo was picked.
        assertEquals(AppDriver.field(auth, "idCardPath"), Store.str(shop, "idCardPath"));
        assertEquals("310101199001010011", Store.str(shop, "idCard"));
        assertEquals("31.2304", Store.str(shop, "addressLat"));
    }

    @Test
    public void aRejectedInformationShopIsCorrectedAndSentBackToAudit() throws Exception {
        // Puts the seeded shop s3 into status "1003" and adds an audit log with a remark, so
        // opening the category meets a rejected shop.
        JsonObject s3 = server.store.find("cStores", "storeId", "s3");
        s3.addProperty("status", "1003");
        JsonObject log = new JsonObject();
        log.addProperty("storeId", "s3");
        log.addProperty("remark", "身份证照片不清晰");
        server.store.insert("cAuditLogs", "id", log);

        Activity start = Opening.start("wangwu", "111111");
        Opening.item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), 0);
        // The rejection toast is the fixed prefix followed by the audit log's remark.
        assertTrue(AppDriver.waitFor(() -> "您的店铺信息审核未通过：身份证照片不清晰".equals(AppDriver.toast())));
        Activity auth = AppDriver.next(start);
        assertTrue(auth instanceof CommunityNameAuthActivity);
        assertTrue(AppDriver.waitFor(() -> "王五".equals(AppDriver.text(auth, R.id.community_authen_name)))); // the rejected data, to correct
        assertEquals("310101199001010033", AppDriver.text(auth, R.id.community_authen_namecode));
        authenticate(auth, "13800000003", "王五");
        // After correction the same shop returns to status "1001" and keeps the newly verified
        // phone as its contact.
        assertEquals("1001", Store.str(s3, "status"));
        assertEquals("13800000003", Store.str(s3, "linkmanPhone"));
    }
}
