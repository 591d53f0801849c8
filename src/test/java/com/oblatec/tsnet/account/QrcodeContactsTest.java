/*
 * Replaces the device's contacts provider with PhoneBook, a fixed three-person book. It checks
 * that the contacts screen reached from the QR card lists those people in sort-key order and
 * filters them by typed text. PhoneBook returns the same rows for every query, whatever the
 * projection, selection or order. It ignores writes: insert returns null, and delete and update
 * report zero rows. setUp registers it under the contacts authority before each test so that the
 * app's queries reach it.
 */
package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserQrcodeActivity;
import com.oblatec.tsnet.activity.vipcenter.ContactsActivity;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** my QR card (profile → 二维码名片) opens the phone's contacts, sorted by initial and searchable by pinyin. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeContactsTest extends AppTest {

    /** The device's address book: three people with their phone numbers. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Reports the provider ready; it keeps no state to prepare.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are number, display name, primary sort key and contact id; the rows are
            // given out of their expected sorted order.
            MatrixCursor rows = new MatrixCursor(new String[]{Phone.NUMBER, Phone.DISPLAY_NAME, Phone.SORT_KEY_PRIMARY, Phone.CONTACT_ID});
            rows.addRow(new Object[]{"13900000031", "张伟", "ZHANG WEI", 1L});
            rows.addRow(new Object[]{"13900000032", "李雷", "LI LEI", 2L});
            rows.addRow(new Object[]{"13900000033", "Anna", "Anna", 3L});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: no uri comes back, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registered before each test so that the app's contacts queries are answered by
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Counts only the rows the adapter currently holds, so after a search this reflects the
        // filtered list.
        for (int i = 0; i < Account.count(list); i++) {
            // Each adapter item is a SortModel; its name field is the contact's display name.
            names.add(((SortModel) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    @Test
    public void qrCardOpensThePhoneContactsSortedAndSearchable() throws Exception {
        Activity card = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_qrcode);
        assertTrue(card instanceof UserQrcodeActivity);
        Activity contacts = AppDriver.tap(card, R.id.tv_add_friends);
        assertTrue(contacts instanceof ContactsActivity);
        ListView list = (ListView) contacts.findViewById(R.id.contacts_list);
        // The contacts load asynchronously; three rows means the whole book has been read.
        assertTrue(AppDriver.waitFor(() -> Account.count(list) == 3));
        // Ordered by sort key, Anna before LI LEI before ZHANG WEI, not in the provider's row
        // order.
        assertEquals("[Anna, 李雷, 张伟]", names(list).toString());

        // The initials of the sort key ZHANG WEI match "zw".
        AppDriver.type(contacts, R.id.contacts_search_et, "zw");
        assertEquals("[张伟]", names(list).toString());
        // A digit string matches part of a phone number; 00032 occurs only in 13900000032.
        AppDriver.type(contacts, R.id.contacts_search_et, "00032");
        assertEquals("[李雷]", names(list).toString());
        // Clearing the search brings back the full sorted list.
        AppDriver.type(contacts, R.id.contacts_search_et, "");
        assertEquals("[Anna, 李雷, 张伟]", names(list).toString());
    }
}
