/*
 * Reads phone rows from the contacts provider and turns each row with a non-empty number into a
 * SortModel, with its sort letter and sort token taken from the activity's helpers. The new list
 * is stored in the activity's contactList. Once the cursor is closed, ContactsSortTask is posted
 * to the UI thread, where the list is sorted and handed to the adapter.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.oblatec.tsnet.entity.vipcenter.SortModel;

import java.util.ArrayList;

/**
 * 耗时操作，读取联系人列表
 */
class ContactsLoadTask implements Runnable {
    /**
     * Shared with ContactsSortTask, which reaches contactList, contactComparator and adapter
     * through this reference.
     */
    final ContactsActivity activity;

    ContactsLoadTask(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public void run() {
        // Any exception is only logged, so a failure mid-loop leaves contactList partly filled and
        // the sort task is never posted.
        try {
            Context context = activity.getApplicationContext();
            ContentResolver resolver = activity.getContentResolver();
            String selection = "contact_id" + " " + "AND data2=2";
            Cursor cr = resolver.query(Phone.CONTENT_URI, null, selection, null, null);
            // With no cursor or no rows, a toast is shown and run returns early, so contactList
            // and the adapter keep their previous contents.
            if (cr == null || cr.getCount() == 0) {
                Toast.makeText(context, "未获得读取联系人权限 或 未获得联系人数据",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Column indices are looked up once before the loop; getColumnIndex returns -1 for a
            // column the cursor lacks.
            int phoneIndex = cr.getColumnIndex(Phone.NUMBER);
            int nameIndex = cr.getColumnIndex(Phone.DISPLAY_NAME);
            int sortKeyIndex = cr.getColumnIndex(Phone.SORT_KEY_PRIMARY);
            if (cr.getCount() > 0) {
                // Each run starts a fresh list, so contacts from an earlier load are replaced
                // rather than duplicated.
                activity.contactList = new ArrayList<SortModel>();
                while (cr.moveToNext()) {
                    String number = cr.getString(phoneIndex);

                    // Rows whose number is null or empty are skipped, so such contacts never reach
                    // the list.
                    if (TextUtils.isEmpty(number))
                        continue;
                    String name = cr.getString(nameIndex);//获取联系人姓名
                    String sortKey = cr.getString(sortKeyIndex);//获取联系人sort Key字母

                    Long contactID = cr.getLong(cr.getColumnIndex(Phone.CONTACT_ID));
                    Log.i("Tag", "contactID =" + contactID);
                    // Builds the contact's URI from its id, e.g. id 42 gives Contacts.CONTENT_URI
                    // with "/42" appended; the display photo path is then added and only logged.
                    Uri uri = ContentUris.withAppendedId(//获取联系人Uri
                            Contacts.CONTENT_URI, contactID);
                    Log.i("Tag", "uri=" + uri);
                    Uri displayPhotoUri = Uri.withAppendedPath(
                            uri,
                            Contacts.Photo.DISPLAY_PHOTO);//获取呈现的照片
                    Log.i("Tag", "displayPhotoUri=" + displayPhotoUri);
                    SortModel sortModel = new SortModel(name, number,
                            sortKey, "", "");

                    // The sort letter comes from the sort key first; only when that helper returns
                    // null is it derived from the display name.
                    String sortLetter = activity.getSortLetterFromSortKey(sortKey);
                    if (sortLetter == null) {
                        sortLetter = activity.getSortLetterFromName(name);
                    }
                    sortModel.sortLetters = sortLetter;
                    sortModel.sortToken = activity.getSortTokenFromSortKey(sortKey);
                    // 将联系人添加到列表
                    activity.contactList.add(sortModel);
                }
            }
            cr.close();
            // Sorting and the adapter update run on the UI thread only after the list is complete
            // and the cursor is closed.
            activity.runOnUiThread(new ContactsSortTask(this));
        } catch (Exception ex) {
            Log.e("xbc", ex.getLocalizedMessage());
        }
    }
}
