/*
 * Checks that profile edits made from the user-info screen are stored in the backend under user u1
 * and shown again on screen. Gender and avatar go through a bottom popup that choose picks from.
 * The nickname has its own screen and appears on the info screen once that is resumed. Real-name
 * authentication checks the ID number on the phone before anything is stored, and a later visit
 * shows the stored state. Backend checks poll with waitFor because the app's requests finish
 * asynchronously.
 */
package com.oblatec.tsnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import backend.Store;

import com.google.gson.JsonObject;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.UserNameAuthActivity;
import com.oblatec.tsnet.activity.vipcenter.NickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** the profile (我的 → avatar): gender, avatar upload, nickname, real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    /**
     * Looked up on every call, so the waitFor loops that use it see values written after the test
     * began.
     */
    private JsonObject zhangsan() {
        return server.store.find("users", "userId", "u1");
    }

    /** Picks a row of the bottom popup the profile opened (男/女, or 拍照/从相册选择). */
    private static void choose(int id) {
        // Only the latest popup window is read, so this must follow directly after the click that
        // opened it.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(id).performClick();
        // Runs the pending main-looper work, so the popup choice takes effect before the caller
        // goes on.
        AppDriver.idle();
    }

    @Test
    public void genderAndNicknameChangesAreKeptAndShown() throws Exception {
        Activity info = Account.userInfo("zhangsan", "123456");
        AppDriver.click(info, R.id.srl_sex);
        // The gender popup uses the same row ids as the photo popup; the choice is stored as "N"
        // in gender.
        choose(R.id.tv_gallery); // 女
        assertTrue(AppDriver.waitFor(() -> "N".equals(Store.str(zhangsan(), "gender"))));
        assertEquals("女", AppDriver.text(info, R.id.tv_text_sex));

        Activity nick = AppDriver.tap(info, R.id.srl_nickname);
        assertTrue(nick instanceof NickNameActivity);
        assertEquals("张三", AppDriver.text(nick, R.id.et_nick_name));
        // A whitespace-only name counts as empty: saving is refused and the screen stays open.
        AppDriver.type(nick, R.id.et_nick_name, "  ");
        AppDriver.click(nick, R.id.tv_titlebar_title_bill);
        assertEquals("昵称不能为空", AppDriver.toast());
        assertFalse(nick.isFinishing());
        AppDriver.type(nick, R.id.et_nick_name, "三哥");
        AppDriver.click(nick, R.id.tv_titlebar_title_bill);
        // A valid save closes the nickname screen; the stored value is checked only after that.
        assertTrue(AppDriver.waitFor(nick::isFinishing));
        assertEquals("三哥", Store.str(zhangsan(), "nickName"));

        // The new nickname is expected only after the info screen is brought back, so the check
        // follows comeBack and polls.
        Account.comeBack(info);
        assertTrue(AppDriver.waitFor(() -> "三哥".equals(AppDriver.text(info, R.id.iv_nichen))));
        // The gender chosen earlier is still shown after the screen comes back.
        assertEquals("女", AppDriver.text(info, R.id.tv_text_sex));
    }

    @Test
    public void avatarPickedFromThePicturesIsUploaded() throws Exception {
        // The picture exists before the info screen opens, so the picker can list it.
        File photo = AppDriver.photo("me.png");
        Activity info = Account.userInfo("zhangsan", "123456");
        // No avatar is stored yet, so a later non-null value can only come from this upload.
        assertNull(Store.str(zhangsan(), "smallImg"));
        AppDriver.click(info, R.id.srl_portrait);
        choose(R.id.tv_gallery); // 从相册选择
        // The app asks for the picker through an intent; the test takes that intent and starts the
        // activity itself.
        Activity picker = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppDriver.texts(picker).contains("me.png"));
        // The picker's list is the first child of its content view; its first row is the picture.
        Account.clickItem((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), 0);
        assertTrue(picker.isFinishing());
        assertTrue(AppDriver.waitFor(() -> Store.str(zhangsan(), "smallImg") != null));
        // The upload is matched by the stored large-image path, and its size must equal the file's
        // length.
        JsonObject upload = server.store.find("uploads", "path", Store.str(zhangsan(), "bigImag"));
        assertEquals(photo.length(), upload.get("size").getAsLong());
    }

    @Test
    public void realNameAuthenticationChecksTheIdCardAndIsKept() throws Exception {
        Activity auth = AppDriver.tap(Account.userInfo("zhangsan", "123456"), R.id.srl_my_namerenzhen);
        assertTrue(auth instanceof UserNameAuthActivity);
        // The authenticated view hidden and the submit button shown mean the backend reports no
        // authentication yet.
        assertTrue(AppDriver.waitFor(() -> auth.findViewById(R.id.name_authen_yes).getVisibility() == View.GONE)); // not yet authenticated
        assertEquals(View.VISIBLE, auth.findViewById(R.id.name_authen_btn).getVisibility());

        AppDriver.type(auth, R.id.name_authen_ed, "张三");
        // A 14-digit number, shorter than the 18 digits accepted below.
        AppDriver.type(auth, R.id.name_authen_ed2, "33010619900101");
        int toasts = ShadowToast.shownToastCount();
        AppDriver.click(auth, R.id.name_authen_btn);
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // refused on the phone: no such ID card number
        // With no status stored, the refused number was never saved.
        assertNull(Store.str(zhangsan(), "realnameauthstatus"));
        assertFalse(auth.isFinishing());

        // A full 18-digit number passes the check and is sent.
        AppDriver.type(auth, R.id.name_authen_ed2, "330106199001010011");
        AppDriver.click(auth, R.id.name_authen_btn);
        assertTrue(AppDriver.waitFor(auth::isFinishing));
        assertEquals("认证成功！", AppDriver.toast());
        // Authentication is stored as status "2", together with the number.
        assertEquals("2", Store.str(zhangsan(), "realnameauthstatus"));
        assertEquals("330106199001010011", Store.str(zhangsan(), "identityCard"));

        Activity again = AppDriver.tap(Account.userInfo(null, null), R.id.srl_my_namerenzhen);
        // The second visit finds the authenticated view shown and the stored name filled in, both
        // after loading.
        assertTrue(AppDriver.waitFor(() -> again.findViewById(R.id.name_authen_yes).getVisibility() == View.VISIBLE));
        assertTrue(AppDriver.waitFor(() -> "张三".equals(AppDriver.text(again, R.id.name_authen_ed))));
    }
}
