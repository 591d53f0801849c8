package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.AddNewContactsActivity;
import com.oblatec.tsnet.activity.user.Contacts2Activity;
import com.oblatec.tsnet.activity.user.ContactsDetailActivity;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my contacts (profile → 我的联系人): add one checked by an SMS code, open its detail, delete it; edit one. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends AppTest {

    /**
     * The new contact's phone, which is also the key for finding its sms and linkmen rows.
     */
    private static final String PHONE = "13911110000";

    /**
     * Scans the adapter's SortModel items in order and gives -1 when the name is absent or the
     * list is still empty. A waitFor on position keeps polling until the load arrives.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < Account.count(list); i++) {
            if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addAContactWithItsSmsCodeThenOpenAndDeleteIt() throws Exception {
        Activity contacts = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_my_contacts);
        assertTrue(contacts instanceof Contacts2Activity);
        ListView list = (ListView) contacts.findViewById(R.id.contacts2_list);
        // Requiring both the name at 0 and a count of 1 pins the seeded list to exactly that one
        // contact.
        assertTrue(AppDriver.waitFor(() -> position(list, "王小明") == 0 && Account.count(list) == 1));

        Activity add = AppDriver.tap(contacts, R.id.contacts2_add);
        assertTrue(add instanceof AddNewContactsActivity);
        AppDriver.type(add, R.id.et_register_name, "韩梅梅");
        AppDriver.type(add, R.id.et_register_phone, PHONE);
        // A code typed before any code was sent is refused with the wrong-code toast, and the add
        // screen stays open.
        AppDriver.type(add, R.id.et_register_code, "123456");
        AppDriver.click(add, R.id.tv_titlebar_title_bill);
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(AppDriver.toast())));
        assertFalse(add.isFinishing());

        AppDriver.click(add, R.id.sbtn_sendcode);
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", PHONE) != null));
        AppDriver.type(add, R.id.et_register_code, Store.str(server.store.find("sms", "phone", PHONE), "code"));
        AppDriver.click(add, R.id.tv_titlebar_title_bill);
        assertTrue(AppDriver.waitFor(add::isFinishing));
        JsonObject added = server.store.find("linkmen", "phone", PHONE);
        assertEquals("u1", Store.str(added, "userId"));
        assertEquals("韩梅梅", Store.str(added, "name"));

        // Saving starts a new contacts list, which is read from the add screen.
        Activity again = AppDriver.followNext(add);
        assertTrue(again instanceof Contacts2Activity);
        ListView shown = (ListView) again.findViewById(R.id.contacts2_list);
        assertTrue(AppDriver.waitFor(() -> Account.count(shown) == 2));
        // Opens the new contact by its name, because its row position depends on sorting.
        Account.clickItem(shown, position(shown, "韩梅梅"));
        Activity detail = AppDriver.followNext(again);
        assertTrue(detail instanceof ContactsDetailActivity);
        assertEquals(PHONE, AppDriver.text(detail, R.id.contacts_detail_num));
        // A contact added with a checked code shows as verified.
        assertEquals("已验证", AppDriver.text(detail, R.id.contacts_detail_status));

        AppDriver.click(detail, R.id.contacts_detail_delete);
        assertTrue(AppDriver.waitFor(detail::isFinishing));
        assertNull(server.store.find("linkmen", "phone", PHONE));
        // Only the seeded contact is left for u1, so the delete removed just one row.
        assertEquals(1, server.store.where("linkmen", l -> "u1".equals(Store.str(l, "userId"))).size());
    }

    /** After a search, tapping the first row shown opens that contact, not the first one of the whole list. */
    @Test
    public void aSearchedContactOpensItsOwnDetail() throws Exception {
        // Adds a second contact for u1 straight into linkmen, keyed by id, before any screen
        // opens. The wait below expects it to sort ahead of 王小明, at position 0.
        JsonObject other = new JsonObject();
        other.addProperty("userId", "u1");
        other.addProperty("name", "韩梅梅");
        other.addProperty("phone", PHONE);
        other.addProperty("status", "1");
        server.store.insert("linkmen", "id", other);
        Activity contacts = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_my_contacts);
        ListView list = (ListView) contacts.findViewById(R.id.contacts2_list);
        assertTrue(AppDriver.waitFor(() -> position(list, "韩梅梅") == 0 && Account.count(list) == 2));
        // Typing filters the list to one row. Tapping position 0 must then open 王小明, not 韩梅梅, who
        // is row 0 of the full list.
        AppDriver.type(contacts, R.id.contacts2_search_et, "王小明");
        // The count is read right after typing, with no wait, so the filter applies to the adapter
        // at once.
        assertEquals(1, Account.count(list));
        Account.clickItem(list, 0);
        Activity detail = AppDriver.followNext(contacts);
        assertEquals("王小明", AppDriver.text(detail, R.id.contacts_detail_name));
        assertEquals("13900000009", AppDriver.text(detail, R.id.contacts_detail_num));
    }

    @Test
    public void editAContactNeedsACodeForItsNewPhone() throws Exception {
        Activity contacts = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_my_contacts);
        ListView list = (ListView) contacts.findViewById(R.id.contacts2_list);
        assertTrue(AppDriver.waitFor(() -> Account.count(list) == 1));
        Account.clickItem(list, 0);
        // The detail screen's edit button opens the same add screen, filled in from the contact.
        Activity edit = AppDriver.tap(AppDriver.followNext(contacts), R.id.contacts_detail_edit);
        assertTrue(edit instanceof AddNewContactsActivity);
        assertEquals("王小明", AppDriver.text(edit, R.id.et_register_name));
        assertEquals("13900000009", AppDriver.text(edit, R.id.et_register_phone));

        AppDriver.type(edit, R.id.et_register_phone, "13900000019");
        AppDriver.click(edit, R.id.tv_titlebar_title_bill);
        // Changing the phone requires a fresh code, so saving without one is refused with this
        // toast.
        assertEquals("请输入正确的验证码", AppDriver.toast());
        AppDriver.click(edit, R.id.sbtn_sendcode);
        assertTrue(AppDriver.waitFor(() -> server.store.find("sms", "phone", "13900000019") != null));
        AppDriver.type(edit, R.id.et_register_code, Store.str(server.store.find("sms", "phone", "13900000019"), "code"));
        AppDriver.click(edit, R.id.tv_titlebar_title_bill);
        assertTrue(AppDriver.waitFor(edit::isFinishing));
        // The edit updates the seeded row l1 in place, so its phone changes while its name stays.
        JsonObject l1 = server.store.find("linkmen", "id", "l1");
        assertEquals("13900000019", Store.str(l1, "phone"));
        assertEquals("王小明", Store.str(l1, "name"));
        // As after adding, saving starts a new contacts list.
        assertTrue(AppDriver.followNext(edit) instanceof Contacts2Activity);
    }
}
