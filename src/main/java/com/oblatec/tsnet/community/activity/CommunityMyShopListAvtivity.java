/*
 * Lists the current user's shops and offers a bottom popup of actions for one of them. onCreate
 * binds shopList to a StoreManageAdapter and requests the shops with store status 1002, and
 * getIOAuthCallBack replaces the list with each answer. Item taps go to
 * MyShopListItemClickListener. showPopup builds a four-row popup whose rows share one
 * MyShopListActionClickListener, and MyShopListPopupDismissListener handles its dismissal.
 */
package com.oblatec.tsnet.community.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.StoreManageAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.util.ResponseChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表: my shops; a shop opens a choice of its bill (CommunityFudouDeailsActivity) or its unsettled or
 * settled fudou earnings (ShopProfitActivity), see MyShopListActionClickListener.
 */
public class CommunityMyShopListAvtivity extends TSBaseActivity {
    /**
     * The adapter holds this list, so it is cleared and refilled in place rather than replaced.
     */
    final List<StoreManage> shopList = new ArrayList<>();
    StoreManageAdapter adapter;
    PopupWindow sharePopup;
    /** The popup's kind ("FUDOU") and the shop it is for. */
    String keyword = "";
    int popupType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_shop_list, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "店铺列表", "", false, 0, null, this);
        ListView listView = (ListView) rootView.findViewById(R.id.my_shop_list_lv);
        adapter = new StoreManageAdapter(mContext, R.layout.shop_list_item, shopList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyShopListItemClickListener(this));
        RequestParams params = new RequestParams();
        // Only shops with storeStatus 1002 are requested; the answer arrives under the tag shops.
        params.addQueryStringParameter("svo.storeStatus", "1002");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop-platform.example/tscommunity/nearby/queryStoreManagerList.htm?", params, this, "shops");
    }

    /** The bottom choice popup of the chosen shop, over the view {@code anchorId}. */
    final void showPopup(String type, int anchorId) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        MyShopListActionClickListener listener = new MyShopListActionClickListener(this);
        // The rows reuse these view ids so the shared listener can tell them apart by id. Ids and
        // labels pair by index: bill, unsettled fudou, settled fudou, cancel.
        int[] ids = {R.id.tv_take_photo, R.id.tv_gallery, R.id.tv_trhee, R.id.tv_cancel};
        String[] labels = {"账单明细", "待结算福豆", "已结算福豆", "取消"};
        for (int i = 0; i < ids.length; i++) {
            TextView row = new TextView(mContext);
            row.setId(ids[i]);
            row.setText(labels[i]);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 36, 0, 36);
            row.setOnClickListener(listener);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Each call builds a new popup and stores it in sharePopup, replacing the reference to any
        // earlier one.
        sharePopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        // Focusable, outside-touchable and a background drawable together let a touch outside the
        // popup or the back key dismiss it; older platform versions need the drawable for this.
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopup.setOnDismissListener(new MyShopListPopupDismissListener(this));
        // The popup appears at the bottom of the anchor view's window. The anchor only supplies
        // the window, so any view on screen works.
        sharePopup.showAtLocation((View) findViewById(anchorId), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // A failed answer leaves the current list untouched.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        BaseEntity<List<StoreManage>> entity = new Gson().fromJson(result, new MyShopListTypeToken(this).getType());
        // Each answer replaces the whole list; a null body or null rst leaves it empty, and the
        // adapter is still refreshed.
        shopList.clear();
        if (entity != null && entity.getRst() != null) {
            shopList.addAll(entity.getRst());
        }
        adapter.notifyDataSetChanged();
    }
}
