/*
 * Shows the About Us screen with the app version and can query the server for a newer APK,
 * offering an upgrade dialog. onCreate inflates the layout, sets up the title bar, binds the views
 * and wires the upload row. checkVersion sends the current version code. The reply comes back in
 * getIOAuthCallBack under the tag "getVersion", where it is parsed into an ApkInfo that decides
 * between a forced and an optional dialog. The dialog reports its outcome through onDialogResult,
 * which stores it in titleBarShown.
 */
package com.oblatec.tsnet.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.app.AppUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.constants.AppConstants;
import com.oblatec.tsnet.entity.ApkInfo;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ApkInstaller;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.dialog.UpgradeDialog;
import com.oblatec.tsnet.widget.dialog.UpgradeDialogListener;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class AboutUsActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback, UpgradeDialogListener {
    @Bind(R.id.srl_supplier_welcome)
    StatedLinearLayout srlSupplierWelcome;
    @Bind(R.id.srl_supplier_version)
    StatedLinearLayout srlSupplierVersion;
    @Bind(R.id.srl_supplier_version_tx)
    TextView srlSupplierVersionTx;
    @Bind(R.id.srl_supplier_version_upload)
    TextView srlSupplierVersionUpload;

    private final static String GET_METHOD = "get";
    /**
     * Kept as a field because the title bar helper needs the inflated root view.
     */
    View contentView = null;

    /**
     * Holds the last boolean the upgrade dialog reported.
     */
    boolean titleBarShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_aboutus, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "关于我们", mRightTxt, false, 0, null, this);
        // Must follow setContentView, since the binder looks views up in the layout that is
        // already set.
        ButterKnife.bind(this);
        srlSupplierVersionTx.setText("样例应用 " +HttpHelper.getAppVersion(this));
        // The upload row is wired here by hand; the generated binder attaches a listener only to
        // the version row.
        srlSupplierVersionUpload.setOnClickListener(new AboutUsVersionUploadClickListener(this));
    }

    @OnClick({R.id.srl_supplier_version})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.srl_supplier_version:
                break;

            default:
                break;
        }
    }

    /**
     * Package-private so that helper listener classes in this package can start the check.
     */
    final void checkVersion() {
        int versionCode = AppUtils.getVersionCode(mContext);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phoneType", "android");
        // The integer version code is sent as text. For example, version code 16 becomes "16".
        params.addQueryStringParameter("versionId", "" + versionCode);
        // The tag "getVersion" must match the check in getIOAuthCallBack, or the reply is ignored.
        HttpHelper.request(this, HttpRequest.HttpMethod.POST, "http://m.shop.example/sys/queryAkpNewVersionsInfo.htm", params, this, "getVersion");
    }


    /**
     * 版本更新弹出窗
     */
    public void showUpgradeDialog(String title, String content, final String url, boolean isForce, boolean isCancelAble) {
        // The activity is passed both as the context and as the UpgradeDialogListener that
        // receives the dialog's result.
        UpgradeDialog updateDialog = new UpgradeDialog(this, this, isForce, isCancelAble);
        updateDialog.setMessage(content);
        updateDialog.setTitle("发现新版本");
        // The positive listener carries the download url, so the url is fixed when the dialog is
        // built.
        updateDialog.setPositiveButton("立即更新", new AboutUsUpdateDialogListener(this, url));
        updateDialog.setNegativeButton("以后再说", new AboutUsInstallDialogListener(this));
        updateDialog.create().show();
    }

    @Override
    public void getIOAuthCallBack(String object, String methodName) {
        // Replies with any other tag are ignored.
        if (methodName.equals("getVersion")) {

            System.out.println("up load: " + object);
            if (ResponseChecker.isValid(mContext, object)) {

                // The ignore flag is read before parsing. It is a Boolean and may be null.
                Boolean isIgnored = ApkInstaller.isUpdateIgnored(getApplicationContext());

                Gson gson = new Gson();
                // The type token supplies the full generic type BaseEntity<ApkInfo>, which Gson
                // cannot recover from an erased class.
                ApkInfoTypeToken tt = new ApkInfoTypeToken(this);
                BaseEntity<ApkInfo> baseEntity = gson.fromJson(object, tt.getType());

                // A status of "1001" (STATUS_OK) or "1" counts as success. Any other status, such
                // as "1002", falls to the message check below.
                if (baseEntity != null && (baseEntity.getStatus().equals(AppConstants.STATUS_OK) || baseEntity.getStatus().equals("1"))) {
                    ApkInfo apkInfo = baseEntity.getRst();
                    if (apkInfo != null) {
                        String notice = apkInfo.getUpgradeNotice();
                        String title = apkInfo.getUpgradeNoticeTitle();
                        String url = apkInfo.getNewVersionUrl();
                        String version = apkInfo.getNewVersion();
                        String size = apkInfo.getPackageSize();
                        String mustUpdate = apkInfo.getIsmustup();
                        String content = "最新版本：" + version + "\n新版本大小：" + size + "\n更新内容：\n" + notice;
                        //必须更新
                        if (mustUpdate.equals("Y")) {
                            showUpgradeDialog(title, content, url, true, false);

                            //选择性更新
                        } else if (mustUpdate.equals("N")) {
                            // A null ignore flag counts as not ignored, so the optional dialog
                            // still shows.
                            if (!(isIgnored != null && isIgnored == true)) {
                                showUpgradeDialog(title, content, url, false, false);
                            }
                        }
                    }
                } else if (baseEntity != null) {
                    // Only this exact server message produces the up-to-date toast. Any other
                    // failure message shows nothing.
                    if (!StringUtils.isEmpty(baseEntity.getMsg()) && baseEntity.getMsg().equals("没有可用的APK版本")) {
                        ToastUtils.show(mContext, "您的版本已是最新！");
                    }
                }
            }
        }
    }

    @Override
    public void onDialogResult(boolean b) {
        titleBarShown = b;
    }
}
