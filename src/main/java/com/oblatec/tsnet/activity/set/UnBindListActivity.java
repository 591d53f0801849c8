/*
 * Lists the QQ and WeChat accounts bound to the user in two tabbed lists and unbinds one after
 * confirmation. loadAccounts fires both list queries together; each reply, told apart by tag,
 * refills its own list and adapter. showUnbindDialog opens a confirm dialog whose listener holds
 * the position, login name and dialog. unbind posts to the endpoint picked by accountType, and a
 * successful unbind reloads both lists.
 */
package com.oblatec.tsnet.activity.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.MyDialog;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.WeiXinBean;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.ArrayList;
import java.util.List;

/**
 * 解绑设备：列出绑定的QQ和微信账号，确认后解除绑定
 */
public class UnBindListActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.unbind_list_qq_lv)
    ListView qqListView;
    @Bind(R.id.unbind_list_weixin_lv)
    ListView weixinListView;
    @Bind(R.id.unbind_list_qq_tab)
    TextView qqTab;
    @Bind(R.id.unbind_list_weixin_tab)
    TextView weixinTab;

    /**
     * Picks the endpoint and tag that unbind() uses, and prefixes the duplicate-guard key. It
     * starts as "qq".
     */
    String accountType = "qq";
    final List<WeiXinBean> qqAccounts = new ArrayList<>();
    final List<WeiXinBean> weixinAccounts = new ArrayList<>();
    /**
     * Holds keys of the form "type:loginName" for unbind requests in flight, so repeat calls for
     * the same account are dropped.
     */
    final java.util.Set<String> unbinding = new java.util.HashSet<>();
    UnBindListQqAdapter qqAdapter;
    UnBindListWeiXinAdapter weixinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_unbind_list, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "解绑设备", "", false, 0, null, this);
        ButterKnife.bind(this);
        // Each tab has its own backing list and adapter, and both use the same row layout.
        qqAdapter = new UnBindListQqAdapter(this, this, qqAccounts, R.layout.unbind_list_item);
        weixinAdapter = new UnBindListWeiXinAdapter(this, this, weixinAccounts, R.layout.unbind_list_item);
        qqListView.setAdapter(qqAdapter);
        weixinListView.setAdapter(weixinAdapter);
        loadAccounts();
    }

    private void loadAccounts() {
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/qq/queryBindList.htm", new RequestParams(), this, "qqList");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/weixin/queryBindList.htm", new RequestParams(), this, "weixinList");
    }

    @OnClick({R.id.unbind_list_qq_tab, R.id.unbind_list_weixin_tab})
    public void onClick(View view) {
        // Any id other than the QQ tab counts as the WeChat tab. The selected tab is disabled so
        // it stops taking clicks, and the other stays enabled.
        boolean qq = view.getId() == R.id.unbind_list_qq_tab;
        qqListView.setVisibility(qq ? View.VISIBLE : View.GONE);
        weixinListView.setVisibility(qq ? View.GONE : View.VISIBLE);
        qqTab.setEnabled(!qq);
        weixinTab.setEnabled(qq);
    }

    /** 确认解绑的对话框 */
    void showUnbindDialog(int position, String loginName, String type) {
        MyDialog dialog = new MyDialog(this);
        dialog.title.setText("解除绑定");
        // The account wording follows type, e.g. type "qq" with name abc asks about QQ account
        // abc. A null name is shown as empty.
        dialog.message.setText(("qq".equals(type) ? "确定解除QQ账号 " : "确定解除微信账号 ") + (loginName == null ? "" : loginName) + " 的绑定？");
        dialog.setMyDialogOnClick(new UnBindDialogConfirmListener(this, position, loginName, dialog));
        dialog.dialog.show();
    }

    /** 解除绑定 */
    void unbind(int position, String loginName) {
        // Set.add returns false when the key is already present, e.g. a second call for "qq:abc"
        // before the reply arrives is ignored.
        if (!unbinding.add(accountType + ":" + loginName)) {
            return; // 已在解绑中（确认框会重复调用）
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("loginName", loginName);
        boolean qq = "qq".equals(accountType);
        // The endpoint and the tag both follow accountType. Both tags end in "Unbind", which is
        // what the callback checks to release the guard.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, qq ? "https://m.shop.example/qq/unbind.htm"
                : "https://m.shop.example/weixin/unbind.htm", params, this, qq ? "qqUnbind" : "weixinUnbind");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Any unbind reply, success or failure, clears the whole set. The guard therefore lasts
        // only until the first unbind reply comes back.
        if (tag.endsWith("Unbind")) {
            unbinding.clear();
        }
        // A failed reply returns here after the guard is already cleared, so the user can try
        // again.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        Gson gson = new Gson();
        if ("qqList".equals(tag) || "weixinList".equals(tag)) {
            boolean qq = "qqList".equals(tag);
            // The token class follows the tag, and the result is read as a list of WeiXinBean
            // either way.
            BaseEntity<List<WeiXinBean>> entity = gson.fromJson(result, qq ? new UnBindWeiXinListTypeToken(this).getType()
                    : new UnBindWeixinBindListTypeToken(this).getType());
            List<WeiXinBean> target = qq ? qqAccounts : weixinAccounts;
            // The target is cleared even when rst is null, so an empty reply empties that tab.
            target.clear();
            if (entity != null && entity.getRst() != null) {
                target.addAll(entity.getRst());
            }
            (qq ? qqAdapter : weixinAdapter).notifyDataSetChanged();
        } else {
            // Any tag other than the two list tags is treated as an unbind reply.
            BaseEntity<String> entity = gson.fromJson(result, "qqUnbind".equals(tag) ? new UnBindStringTypeToken(this).getType()
                    : new UnBindWeixinUnbindStringTypeToken(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                ToastUtils.show(mContext, "解绑成功");
                // Success refetches both lists, not only the one that changed.
                loadAccounts();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
