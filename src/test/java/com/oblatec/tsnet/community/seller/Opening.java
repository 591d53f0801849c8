package com.oblatec.tsnet.community.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;

import org.robolectric.shadows.ShadowDialog;

/** Test helper for opening a shop: the 开店 grid, its prompts, photos from the gallery, screens opened for a result. */
final class Opening {

    private Opening() {
    }

    /** Logs in, opens 开店 from the seller hub and waits for its eight categories. */
    static Activity start(String name, String password) throws Exception {
        Activity start = Seller.tap(Seller.hub(name, password), R.id.fragment_commuity_release_shopstart);
        GridView grid = (GridView) start.findViewById(R.id.fragment_commuity_release_grid);
        // The grid shows eight categories; exactly eight are awaited.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8));
        return start;
    }

    /** a brand category without a shop in 开店, yes to the prompt, personal set-up: the shop info screen. */
    static Activity shopInfo(Activity start, int category) throws Exception {
        item((GridView) start.findViewById(R.id.fragment_commuity_release_grid), category);
        answer(true);
        Activity setUp = AppDriver.next(start);
        AppDriver.click(setUp, R.id.rel_set_up_shop_personal);
        // Returns the screen the 下一步 tap opens.
        return AppDriver.tap(setUp, R.id.rel_set_up_shop_next);
    }

    /** Taps a cell of a grid or a row of a list. */
    static void item(AdapterView<?> list, int position) {
        // Settles pending work before the tap, and runs the tap's effects after it.
        AppDriver.idle();
        // A fresh row view is built for the click; the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppDriver.idle();
    }

    /** Waits for the shown prompt dialog (community_prompt_dialog) and answers it. */
    static void answer(boolean yes) throws InterruptedException {
        // The latest dialog may be an old, dismissed one, so the wait also requires it to be
        // showing.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.click(dialog.findViewById(yes ? R.id.community_prompt_yes : R.id.community_prompt_no));
    }

    /** Taps a photo field: the gallery opens, the user picks the photo in the Pictures folder (written here first). */
    static void photo(Activity screen, int id) throws Exception {
        AppDriver.photo("shop.png");
        AppDriver.pickPhoto(screen, id);
    }

    /** the shop's name, contact and address, three photos, a brand category (row) and the located area. */
    static void fillShopInfo(Activity info, String title, int category) throws Exception {
        AppHelper draft = AppHelper.getInstance(info);
        AppDriver.type(info, R.id.shop_info_good_name_et, title);
        AppDriver.type(info, R.id.shop_info_name_et, "李四");
        AppDriver.type(info, R.id.shop_info_phone_et, "13800000002");
        AppDriver.type(info, R.id.shop_info_good_address_et, "福州路8号");
        int[] photos = {R.id.squareImageView_facade, R.id.squareImageView_condition, R.id.squareImageView_logo};
        String[] keys = {"ivFacade", "ivCondition", "ivLogo"};
        for (int i = 0; i < photos.length; i++) {
            String key = keys[i];
            photo(info, photos[i]);
            // Each photo is awaited under its own draft key before the next is picked.
            assertTrue(AppDriver.waitFor(() -> draft.get(key) != null && !draft.get(key).isEmpty()));
        }
        Activity categories = AppDriver.forResult(info, R.id.rel_shop_info_category_rl);
        ListView list = (ListView) categories.findViewById(R.id.manage_category_lv);
        // Six of the eight 开店 categories are offered here.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 6)); // the brand types only
        item(list, category);
        AppDriver.giveBack(info, categories);
        Activity map = AppDriver.forResult(info, R.id.rel_shop_info_selector_rl);
        answer(true); // 是否选择定位地址?
        AppDriver.giveBack(info, map);
        assertEquals("中国上海市黄浦区人民大道201号", AppDriver.text(info, R.id.rel_shop_info_selector_tv));
    }

    /** the ID and licence photos and fields, valid for the long term (长期). */
    static void fillAptitude(Activity aptitude, String idCard) throws Exception {
        AppHelper draft = AppHelper.getInstance(aptitude);
        photo(aptitude, R.id.squareImageView_identity_card_apt);
        // Only non-null is required here, while fillShopInfo also rejects an empty value.
        assertTrue(AppDriver.waitFor(() -> draft.get("identityCard") != null));
        photo(aptitude, R.id.squareImageView_license_image_apt);
        assertTrue(AppDriver.waitFor(() -> draft.get("licImage") != null));
        AppDriver.type(aptitude, R.id.apt_info_name_et, "李四");
        AppDriver.type(aptitude, R.id.apt_info_id_card_et, idCard);
        AppDriver.type(aptitude, R.id.apt_info_name, "李四餐饮有限公司");
        AppDriver.type(aptitude, R.id.apt_info_number, "310101000123456");
        AppDriver.type(aptitude, R.id.apt_info_location, "上海市黄浦区");
        AppDriver.click(aptitude, R.id.apt_info_validity);
        AppDriver.click(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "长期"));
    }
}
