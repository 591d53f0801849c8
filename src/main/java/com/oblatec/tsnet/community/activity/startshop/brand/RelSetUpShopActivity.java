/*
 * In onCreate, writes pass, type and chage from the extras into the shared AppHelper store,
 * clearing the store first unless pass is 1002. For pass 1002 with a logged-in user, it also asks
 * the server for the existing store. An answer with a store id saves that id and the title and
 * offers a dialog to continue. clickTarget carries the qualification picked in onClick into
 * handleClick, which writes aptType and opens ShopInfoActivity.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreInfoDetails;
import com.oblatec.tsnet.util.ActivityUtils;

/**
 * 开店: starts (pass 1001) or resumes after a rejection or for a change (pass 1002) the set-up of a brand shop
 * of type 1003-1008. The owner chooses personal or company qualification; the choice, the type and (when
 * resuming) the shop id go into the AppHelper store that ShopInfoActivity, AptitudeInfoActivity and
 * DistributionInfoActivity read, then ShopInfoActivity opens.
 */
public class RelSetUpShopActivity extends TSBaseActivity {
    static final String STORE_TAG = "URL_COMMUNITY_QUERYSTOREDATA";
    @Bind(R.id.rel_set_up_shop_personal)
    TextView relSetUpShopPersonal;
    @Bind(R.id.rel_set_up_shop_company)
    TextView relSetUpShopCompany;
    AppHelper storage;
    /** The chosen qualification: one of the two option views' ids. */
    int clickTarget;
    String pass, type;
    AlertDialog resumeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_rel_set_up_shop, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "开店", "", false, 0, null, this);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        Bundle bundle = getIntent().getExtras();
        // Defaults to 1001, a new set-up, when there are no extras or no pass.
        pass = bundle == null ? "1001" : bundle.getString("pass", "1001");
        type = bundle == null ? "" : bundle.getString("type", "");
        storage = AppHelper.getInstance(mContext);
        // Only a resumed set-up (1002) keeps what the store already holds; any other pass starts
        // from an empty store before the new values go in.
        if (!"1002".equals(pass)) {
            storage.clear();
        }
        storage.put("pass", pass);
        storage.put("type", type);
        // Stored as an empty string when absent, so the key is always written.
        storage.put("chage", bundle == null ? "" : bundle.getString("chage", ""));
        rootView.findViewById(R.id.rel_set_up_shop_next).setOnClickListener(new RelSetUpShopSecondOnClickListener(this));
        // The existing store is queried only when resuming with a logged-in user; otherwise no
        // request is made and no dialog appears.
        if ("1002".equals(pass) && mLoginUser != null) {
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("storeVO.type", type);
            params.addQueryStringParameter("storeVO.createUserId", mLoginUser.getUserId());
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                    "https://www.shop-platform.example/community/store/queryStoreData.htm?", params, this, STORE_TAG);
        }
    }

    @OnClick({R.id.rel_set_up_shop_personal, R.id.rel_set_up_shop_company})
    public void onClick(View view) {
        // Remembers the view id; the tapped option turns red and the other black, so one option
        // shows as chosen.
        clickTarget = view.getId();
        relSetUpShopPersonal.setTextColor(clickTarget == R.id.rel_set_up_shop_personal ? Color.RED : Color.BLACK);
        relSetUpShopCompany.setTextColor(clickTarget == R.id.rel_set_up_shop_company ? Color.RED : Color.BLACK);
    }

    /** Goes on with the chosen qualification to the shop information. */
    final void handleClick(int target) {
        // Closes the resume dialog if one was shown, whatever the target.
        if (resumeDialog != null) {
            resumeDialog.dismiss();
        }
        // A target that is neither option, such as the initial 0 of clickTarget, stops here with a
        // toast.
        if (target != R.id.rel_set_up_shop_personal && target != R.id.rel_set_up_shop_company) {
            ToastUtils.show(mContext, "请选择个人开店或企业开店");
            return;
        }
        // Personal maps to "1001" and company maps to "1002".
        storage.put("aptType", target == R.id.rel_set_up_shop_personal ? "1001" : "1002");
        startActivity(new Intent(mContext, ShopInfoActivity.class));
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        if (!STORE_TAG.equals(tag) || result == null) {
            return;
        }
        BaseEntity<StoreInfoDetails> entity = new Gson().fromJson(result, new StoreInfoDetailsTypeToken(this).getType());
        StoreInfoDetails store = entity == null ? null : entity.getRst();
        // Without a store id nothing is stored and no dialog is shown.
        if (store == null || store.getStoreId() == null) {
            return;
        }
        storage.put("storeId", store.getStoreId());
        if (store.getTitle() != null) {
            // The title is kept under "goodName" only when present.
            storage.put("goodName", store.getTitle());
        }
        // resuming an application: ask to go on with it
        resumeDialog = new AlertDialog.Builder(mContext).create();
        View dialogView = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        resumeDialog.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.community_prompt_tx)).setText("继续完善店铺“" + store.getTitle() + "”的信息?");
        // The user's pick is saved and clickTarget is set to the personal option while the dialog
        // is up; No restores the saved pick.
        final int chosen = clickTarget;
        clickTarget = R.id.rel_set_up_shop_personal;
        dialogView.findViewById(R.id.community_prompt_yes).setOnClickListener(new RelSetUpShopFirstOnClickListener(this));
        dialogView.findViewById(R.id.community_prompt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTarget = chosen;
                resumeDialog.dismiss();
            }
        });
        // handleClick also dismisses this dialog when it runs.
        resumeDialog.show();
    }
}
