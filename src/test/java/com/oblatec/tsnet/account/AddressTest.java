package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.AddNewAddressActivity;
import com.oblatec.tsnet.activity.user.ChooseAddressActivity;
import com.oblatec.tsnet.activity.user.ChooseAreaActivity;
import com.oblatec.tsnet.activity.user.EditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** delivery addresses, reached from the profile's 我的收货地址: list, add (with area), default, delete, edit. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTest {

    /**
     * Every test starts from exactly one row, the seeded address, so later counts of 2 and 1 are
     * measured from a known base.
     */
    private ListView openList() throws Exception {
        Activity list = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_my_address);
        assertTrue(list instanceof ChooseAddressActivity);
        ListView rows = (ListView) list.findViewById(R.id.lv_search);
        assertTrue(AppDriver.waitFor(() -> Account.count(rows) == 1));
        return rows;
    }

    /**
     * Reads the addressee text through Account.row, which works both for rows already laid out and
     * for rows built on demand by the adapter.
     */
    private static String name(ListView rows, int position) {
        return ((TextView) Account.row(rows, position).findViewById(R.id.tv_address_name)).getText().toString();
    }

    @Test
    public void addAnAddressInAChosenDistrictThenMakeItDefaultAndDeleteIt() throws Exception {
        ListView rows = openList();
        // The list view's context is its activity, and that activity is needed for taps and for
        // comeBack.
        Activity list = (Activity) rows.getContext();
        Activity add = AppDriver.tap(list, R.id.tv_add_new_address);
        assertTrue(add instanceof AddNewAddressActivity);
        AppDriver.click(add, R.id.sfb_add_new_address_save);
        // With every field still empty, saving must be refused with the area toast.
        assertEquals("请选择省市", AppDriver.toast());

        // forResult opens the picker so that it can return a result, and giveBack below delivers
        // that result to the add screen.
        Activity area = AppDriver.forResult(add, R.id.srl_my_area);
        assertTrue(area instanceof ChooseAreaActivity);
        int[] lists = {R.id.my_set_adresschoose_listview_1, R.id.my_set_adresschoose_listview_2, R.id.my_set_adresschoose_listview_3};
        // Each level fills only after a pick on the level before, so the loop waits for a
        // non-empty list and then taps its first row. The three picks give the district that is
        // shown further down.
        for (int id : lists) {
            ListView level = (ListView) area.findViewById(id);
            assertTrue(AppDriver.waitFor(() -> Account.count(level) > 0));
            Account.clickItem(level, 0); // 浙江省, 杭州市, 上城区
        }
        // The third pick finishes the picker by itself, without any back tap.
        assertTrue(area.isFinishing());
        AppDriver.giveBack(add, area);
        // The picked names come back joined with commas.
        assertEquals("浙江省,杭州市,上城区", AppDriver.text(add, R.id.tv_write_detail_area));

        AppDriver.type(add, R.id.et_write_detail_address, "解放路8号");
        AppDriver.type(add, R.id.et_person_name, "李雷");
        AppDriver.type(add, R.id.et_address_num, "12345");
        AppDriver.type(add, R.id.et_write_detail_postcode, "310002");
        AppDriver.click(add, R.id.sfb_add_new_address_save);
        // A five-digit number fails the phone check even though the other fields are filled, and
        // the eleven-digit number then passes.
        assertEquals("请输入正确联系方式", AppDriver.toast());
        AppDriver.type(add, R.id.et_address_num, "13911112222");
        AppDriver.click(add, R.id.sfb_add_new_address_save);
        assertTrue(AppDriver.waitFor(add::isFinishing));
        // The default check further down reads this same object again without a new find, so the
        // test relies on find giving back the stored row itself.
        JsonObject added = server.store.find("addresses", "addressee", "李雷");
        assertEquals("u1", added.get("userId").getAsString());
        // city is the city and district names joined with no separator, and countyCode is the
        // district's code. A new address starts as not default.
        assertEquals("杭州市上城区", added.get("city").getAsString());
        assertEquals("330102", added.get("countyCode").getAsString());
        assertEquals("N", added.get("isDefault").getAsString());

        // Pausing and resuming the list makes it reload, which brings in the new address as a
        // second row. The seeded default still sorts first.
        Account.comeBack(list);
        assertTrue(AppDriver.waitFor(() -> Account.count(rows) == 2));
        assertEquals("张三", name(rows, 0));
        // Tapping the default toggle of the second row makes it default. The list then reorders so
        // that the new default comes first, and the old one is flipped to N in the store.
        Account.row(rows, 1).findViewById(R.id.vb_set_address_normal).performClick();
        assertTrue(AppDriver.waitFor(() -> "李雷".equals(name(rows, 0))));
        assertEquals("Y", added.get("isDefault").getAsString());
        assertEquals("N", server.store.find("addresses", "addId", "a1").get("isDefault").getAsString());

        // After the reorder, row 1 is the seeded a1. Delete asks for confirmation in a dialog, and
        // the confirm button is tapped on the latest dialog shown.
        Account.row(rows, 1).findViewById(R.id.ll_address_deleted).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_logistics_comfirm).performClick();
        assertTrue(AppDriver.waitFor(() -> Account.count(rows) == 1));
        // find gives null once the row is gone.
        assertNull(server.store.find("addresses", "addId", "a1"));
        assertEquals("李雷", name(rows, 0));
    }

    /** Picking a province, going back to the provinces and picking another shows only the second one's cities. */
    @Test
    public void aSecondProvinceShowsOnlyItsOwnCities() throws Exception {
        Activity list = (Activity) openList().getContext();
        Activity area = AppDriver.forResult(AppDriver.tap(list, R.id.tv_add_new_address), R.id.srl_my_area);
        ListView provinces = (ListView) area.findViewById(R.id.my_set_adresschoose_listview_1);
        ListView cities = (ListView) area.findViewById(R.id.my_set_adresschoose_listview_2);
        assertTrue(AppDriver.waitFor(() -> Account.count(provinces) == 2));
        Account.clickItem(provinces, 0); // 浙江省
        assertTrue(AppDriver.waitFor(() -> Account.count(cities) > 0));
        // This tab goes back to the province level without closing the picker.
        AppDriver.click(area, R.id.my_set_adresschoose_sheng_2);
        Account.clickItem(provinces, 1); // 北京市
        assertTrue(AppDriver.waitFor(() -> Account.count(cities) > 0));
        // Exactly one city after the second pick shows that the first province's cities were
        // replaced, not appended to.
        assertEquals(1, Account.count(cities));
        assertEquals("北京市", cities.getAdapter().getItem(0));
    }

    @Test
    public void editAnAddressKeepsItsDistrictAndRefusesABadPhone() throws Exception {
        ListView rows = openList();
        Activity list = (Activity) rows.getContext();
        // The row's edit area starts the edit screen, filled in from the stored address.
        Account.row(rows, 0).findViewById(R.id.ll_edit).performClick();
        Activity edit = AppDriver.followNext(list);
        assertTrue(edit instanceof EditAddressActivity);
        assertEquals("张三", AppDriver.text(edit, R.id.et_person_name));
        assertEquals("310012", AppDriver.text(edit, R.id.et_write_detail_postcode));

        AppDriver.type(edit, R.id.et_person_name, "张三丰");
        // A seven-digit number is refused, and the stored name is still unchanged, so a failed
        // check sends nothing.
        AppDriver.type(edit, R.id.et_address_num, "1380000");
        AppDriver.click(edit, R.id.sfb_add_new_address_save);
        assertEquals("请输入正确联系方式", AppDriver.toast());
        assertEquals("张三", server.store.find("addresses", "addId", "a1").get("addressee").getAsString());

        AppDriver.type(edit, R.id.et_address_num, "13800000009");
        AppDriver.click(edit, R.id.sfb_add_new_address_save);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        JsonObject a1 = server.store.find("addresses", "addId", "a1");
        assertEquals("张三丰", a1.get("addressee").getAsString());
        assertEquals("13800000009", a1.get("phone").getAsString());
        // Fields left untouched keep their stored values, so the district code and postcode are
        // unchanged.
        assertEquals("330106", a1.get("countyCode").getAsString());
        assertEquals("310012", a1.get("postcode").getAsString());

        // After saving, the edit screen starts a fresh address list rather than only finishing.
        Activity again = AppDriver.followNext(edit);
        assertTrue(again instanceof ChooseAddressActivity);
        ListView listed = (ListView) again.findViewById(R.id.lv_search);
        assertTrue(AppDriver.waitFor(() -> Account.count(listed) == 1));
        // A second edit must fill in the postcode saved before. Saving it changes only the
        // postcode and keeps the name from the first edit.
        Account.row(listed, 0).findViewById(R.id.ll_edit).performClick();
        Activity second = AppDriver.followNext(again);
        assertEquals("310012", AppDriver.text(second, R.id.et_write_detail_postcode));
        AppDriver.type(second, R.id.et_write_detail_postcode, "310013");
        AppDriver.click(second, R.id.sfb_add_new_address_save);
        assertTrue(AppDriver.waitFor(second::isFinishing));
        assertEquals("310013", a1.get("postcode").getAsString());
        assertEquals("张三丰", a1.get("addressee").getAsString());
    }
}
