/*
 * Shows the customer service screen, with collapsible panels of QQ contacts and a phone row.
 * onCreate inflates the layout, sets up the title bar and binds views. All taps then go to
 * onClick, which picks an action by view id. Panel headers flip a boolean flag that decides
 * whether their rows are shown or hidden. Contact entries call startQqChat with a fixed number,
 * and the last header opens the dialer.
 */
package com.oblatec.tsnet.activity.set;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.tencent.connect.auth.QQAuth;
import com.tencent.open.wpa.WPA;

/**
 * Description: 客服中心
 */

public class CustomerServiceAcitivity extends TSBaseActivity {

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.customer_service_qq1)
    TextView customerServiceQq1;
    @Bind(R.id.customer_service_ly_bt1)
    LinearLayout customerServiceLyBt1;
    @Bind(R.id.customer_service_qq2)
    TextView customerServiceQq2;
    @Bind(R.id.customer_service_qq5)
    TextView customerServiceQq5;
    @Bind(R.id.customer_service_qq6)
    TextView customerServiceQq6;
    @Bind(R.id.customer_service_qq3)
    TextView customerServiceQq3;
    @Bind(R.id.customer_service_qq4)
    TextView customerServiceQq4;
    @Bind(R.id.customer_service_qq9)
    TextView customerServiceQq9;
    @Bind(R.id.customer_service_qq10)
    TextView customerServiceQq10;
    @Bind(R.id.customer_service_ly1)
    LinearLayout customerServiceLy1;
    @Bind(R.id.customer_service_ly2)
    LinearLayout customerServiceLy2;
    @Bind(R.id.customer_service_ly3)
    LinearLayout customerServiceLy3;
    @Bind(R.id.customer_service_ly4)
    LinearLayout customerServiceLy4;
    @Bind(R.id.customer_service_ly_bt2)
    LinearLayout customerServiceLyBt2;
    @Bind(R.id.customer_service_ly_bt3)
    LinearLayout customerServiceLyBt3;
    @Bind(R.id.customer_service_ly_bt4)
    LinearLayout customerServiceLyBt4;

    @Bind(R.id.customer_service_ly_bt1_img)
    ImageView customerServiceLyBt1Img;
    @Bind(R.id.customer_service_ly_bt2_img)
    ImageView customerServiceLyBt2Img;
    @Bind(R.id.customer_service_ly_bt3_img)
    ImageView customerServiceLyBt3Img;

    /**
     * Kept so that the title bar setup and the content view use the same inflated layout.
     */
    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.ts_customer_service_ly, null);
        setContentView(rootView);

        SetTitlebar.updateTitlebar(this, rootView, true, "客服中心", "", true, 0, null, this);
        // Views are bound after setContentView, because the @Bind fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }


    /**
     * A true flag means the next tap on that header shows its rows. Each tap flips the flag, and
     * all three flags start true.
     */
    boolean servicePanel1Open = true;
    boolean servicePanel2Open = true;
    boolean servicePanel3Open = true;

    /**
     * setBackground needs API 16, and the TargetApi annotation marks this method as relying on it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.tv_titlebar_back_icon, R.id.customer_service_ly_bt1, R.id.customer_service_qq1, R.id.customer_service_qq2, R.id.customer_service_ly1, R.id.customer_service_qq3
            , R.id.customer_service_qq4, R.id.customer_service_ly2, R.id.customer_service_ly_bt2, R.id.customer_service_qq5, R.id.customer_service_qq6, R.id.customer_service_ly3, R.id.customer_service_ly_bt3
            , R.id.customer_service_qq9, R.id.customer_service_qq10, R.id.customer_service_ly4, R.id.customer_service_ly_bt4})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回按钮
            case R.id.tv_titlebar_back_icon:
                finish();
                break;

            case R.id.customer_service_ly_bt1:
                // First tap: the ly1 and ly2 rows become visible, the arrow points up and the flag
                // turns false. The next tap hides both rows, resets the arrow to down and sets the
                // flag back to true.
                if (servicePanel1Open) {
                    customerServiceLy1.setVisibility(View.VISIBLE);
                    customerServiceLy2.setVisibility(View.VISIBLE);
                    customerServiceLyBt1Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_up));
                    servicePanel1Open = false;
                } else {
                    customerServiceLy1.setVisibility(View.GONE);
                    customerServiceLy2.setVisibility(View.GONE);
                    customerServiceLyBt1Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_down));
                    servicePanel1Open = true;
                }
                break;
            case R.id.customer_service_qq1:
                startQqChat("10000001");
                break;
            case R.id.customer_service_qq2:
                startQqChat("10000002");
                break;
            case R.id.customer_service_qq3:
                startQqChat("10000003");
                break;
            case R.id.customer_service_qq4:
                startQqChat("10000004");
                break;
            case R.id.customer_service_ly_bt2:
                // Same toggle as the first panel, but only the ly3 row is shown or hidden.
                if (servicePanel2Open) {
                    customerServiceLy3.setVisibility(View.VISIBLE);
                    customerServiceLyBt2Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_up));
                    servicePanel2Open = false;
                } else {
                    customerServiceLyBt2Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_down));
                    customerServiceLy3.setVisibility(View.GONE);
                    servicePanel2Open = true;
                }
                break;
            case R.id.customer_service_qq5:
                startQqChat("10000005");
                break;
            case R.id.customer_service_qq6:
                startQqChat("10000006");
                break;
            case R.id.customer_service_ly_bt3:
                // Same toggle as the second panel, applied to the ly4 row and the third arrow
                // image.
                if (servicePanel3Open) {
                    customerServiceLy4.setVisibility(View.VISIBLE);
                    customerServiceLyBt3Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_up));
                    servicePanel3Open = false;
                } else {
                    customerServiceLyBt3Img.setBackground(getResources().getDrawable(R.drawable.ic_comm_listspinner_down));
                    customerServiceLy4.setVisibility(View.GONE);
                    servicePanel3Open = true;
                }
                break;
            case R.id.customer_service_qq9:
                startQqChat("10000009");
                break;
            case R.id.customer_service_qq10:
                startQqChat("10000010");
                break;
            case R.id.customer_service_ly_bt4:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000000")));
                break;
        }
    }

    /**
     * Builds a new QQAuth and WPA on every call, then asks WPA to open a conversation with the
     * given number and a preset greeting.
     */
    private void startQqChat(String qq) {
        QQAuth mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", mContext);
        WPA qqService = new WPA(this, mQQAuth.getQQToken());
        // A nonzero result from startWPAConversation counts as failure, and its code is shown in
        // the toast.
        int result = qqService.startWPAConversation(this, qq, "你好，我有一个问题");
        if (result != 0) {
            Toast.makeText(mContext, "抱歉，联系客服出现了错误~. error:" + result, Toast.LENGTH_SHORT).show();
        }
    }

}
