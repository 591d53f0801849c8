package com.oblatec.tsnet.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.assets.coupon.CouponActivity;
import com.oblatec.tsnet.activity.assets.redpack.RedPacketsActivity;
import com.oblatec.tsnet.activity.assets.withdrawal.WithdrawalActivity;
import com.oblatec.tsnet.activity.set.EfficacyActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.entity.user.CouponNum;
import com.oblatec.tsnet.entity.user.RedbagNum;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 我的资产
 */
public class MyassetsActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {


    String fudou;
    @Bind(R.id.my_assets_fudoutx)
    TextView myAssetsFudoutx;

    String userPhone;
    @Bind(R.id.hp_boti_no)
    TextView hpBotiNo;
    @Bind(R.id.myassets_ly_zdxq)
    RelativeLayout myassetsLyZdxq;
    @Bind(R.id.myassets_ly_fdzd)
    RelativeLayout myassetsLyFdzd;
    @Bind(R.id.myassets_ly)
    LinearLayout myassetsLy;
    @Bind(R.id.myassets_ly5)
    LinearLayout myassetsLy5;
    @Bind(R.id.myassets_ly6)
    LinearLayout myassetsLy6;
    @Bind(R.id.myassets_ly7)
    LinearLayout myassetsLy7;
    @Bind(R.id.myassets_ly8)
    LinearLayout myassetsLy8;
    @Bind(R.id.myassets_ly9)
    LinearLayout myassetsLy9;

    CouponNum coupon = new CouponNum();//优惠劵
    RedbagNum redBag = new RedbagNum();//红包
    User user;
    View rootView = null;

    Boolean isMarkt;//是否是示范代理商
    Boolean isSupplier;
    Boolean isVIPSupplier;

    MessageSQL messageSql = new MessageSQL();
    @Bind(R.id.my_assets_djfudoutx)
    TextView myAssetsDjfudoutx;
    @Bind(R.id.my_assets_fltx)
    TextView myAssetsFltx;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(MyassetsActivity.this).inflate(R.layout.my_myassets_ly, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        messageSql = TSApplication.getMessageSql(mContext, mDb);
        if (messageSql != null) {
            if (messageSql.getMessageFlag().toString() != null) {
                if (messageSql.getMessageFlag().toString().equals("N")) {
                    hpBotiNo.setVisibility(View.GONE);
                } else if ("Y".equals(messageSql.getMessageFlag().toString())) {
                    hpBotiNo.setVisibility(View.VISIBLE);
                }
            }
        }

        Intent intent = getIntent();
        userPhone = intent.getStringExtra("userPhone");
        isMarkt = intent.getBooleanExtra("isMarkt", false);
        isSupplier = intent.getBooleanExtra("isSupplier", false);
        isVIPSupplier = intent.getBooleanExtra("isVIPSupplier", false);

        loadAssets();
        initViews();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        messageSql = TSApplication.getMessageSql(mContext, mDb);
        if (messageSql != null) {
            if (messageSql.getMessageFlag().toString() != null) {
                if (messageSql.getMessageFlag().toString().equals("N")) {
                    hpBotiNo.setVisibility(View.GONE);
                } else if ("Y".equals(messageSql.getMessageFlag().toString())) {
                    hpBotiNo.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * 获取现金 兑换券，红包
     */
    private void loadAssets() {
        RequestParams params = new RequestParams();
        String url = "https://m.shop.example//coupon/myAsset.htm";

        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, url
                , params, this, "flag");

    }

    @Override
    public void getIOAuthCallBack(String responseinfo, String responseParames) {
        System.out.println("我的资产：" + responseinfo);
        if (ResponseChecker.isValid(mContext, responseinfo)) {
            Gson gson = new Gson();
            BaseEntity baseEntity = gson.fromJson(responseinfo,
                    new MyassetsEntityTypeToken(this).getType());
            if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                if (baseEntity != null) {
                    fudou = ((Assetss) baseEntity.getRst()).getFudou();
                    coupon = ((Assetss) baseEntity.getRst()).getCoupon();
                    redBag = ((Assetss) baseEntity.getRst()).getRedBag();
                    myAssetsFudoutx.setText(formatAmount(Double.parseDouble(fudou)));
                    myAssetsDjfudoutx.setText(formatAmount(Double.parseDouble(((Assetss) baseEntity.getRst()).getHcValueLocking())));
                    myAssetsFltx.setText(formatAmount(Double.parseDouble(((Assetss) baseEntity.getRst()).getHcVlaueTotal())));
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }
    }

    /// <summary>
    /// 按4位小数格式化后截取为两位小数
    /// </summary>
    public static String formatAmount(double num) {
        String yhm = "#.0000";  //保留4位小数
        DecimalFormat df = new DecimalFormat(yhm, DecimalFormatSymbols.getInstance(Locale.US));
        String val = df.format(num);
        if (".".equals(val.substring(0, 1))) {
            val = "0" + val;
        }
        int i = findSubstringIndex(val, ".");
        val = val.substring(0, i + 3);   //取两位小数
        return val;
    }

    public static int findSubstringIndex(String str, String patternStr) {
        for (int i = 0; i < str.length() - patternStr.length(); i++) {
            int j = 0;
            for (j = 0; j < patternStr.length() && str.charAt(j + i) == patternStr.charAt(j); j++) {
                ;
            }
            if (j == patternStr.length()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        TextView top_title = (TextView) findViewById(R.id.hp_ly_toptitle);
        top_title.setText("我的资产");

        RelativeLayout top_back = (RelativeLayout) findViewById(R.id.hp_ly_topback);
        top_back.setOnClickListener(new MyassetsFinishClickListener(this));

        FrameLayout hp_ly_top_back_message = (FrameLayout) findViewById(R.id.hp_back_message);
        hp_ly_top_back_message.setOnClickListener(new MyassetsNotificationClickListener(this));
    }

    @OnClick({R.id.myassets_ly, R.id.myassets_ly6, R.id.myassets_ly5, R.id.myassets_ly7, R.id.myassets_ly8
            , R.id.myassets_ly9, R.id.myassets_ly_fdzd, R.id.myassets_ly_zdxq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myassets_ly:
                Intent intent = new Intent(mContext, TopupActivity.class);
                startActivity(intent);
                break;
            case R.id.myassets_ly6:
                Intent intent1 = new Intent(mContext, RedPacketsActivity.class);
                intent1.putExtra("phone", userPhone);
                startActivity(intent1);
                break;
            case R.id.myassets_ly5:
                Intent intent2 = new Intent(mContext, HappinessActivity.class);
                startActivity(intent2);
                break;
            case R.id.myassets_ly7:
                Intent intent3 = new Intent(mContext, CouponActivity.class);
                startActivity(intent3);
                break;
            case R.id.myassets_ly8:
                if (userPhone == null || userPhone.equals("")) {
                    ToastUtils.show(MyassetsActivity.this, "您还未绑定手机号码，请先绑定!");
                    intent3 = new Intent(mContext, EfficacyActivity.class);
                    intent3.putExtra("flag", "sjmm");
                    intent3.putExtra("userphone", userPhone);
                    startActivity(intent3);
                    return;
                }
                Intent intent6 = new Intent(mContext, PaymentpasswordActivity.class);
                intent6.putExtra("userPhone", userPhone);
                startActivity(intent6);
                break;
            case R.id.myassets_ly9://提现
                intent6 = new Intent(mContext, WithdrawalActivity.class);
                intent6.putExtra("userphone", userPhone);
                startActivity(intent6);
                break;
            case R.id.myassets_ly_fdzd:
                intent3 = new Intent(mContext, FudouBillActivity.class);
                intent3.putExtra("type", "type1");
                startActivity(intent3);
                break;
            case R.id.myassets_ly_zdxq:
                intent3 = new Intent(mContext, FudouBillActivity.class);
                intent3.putExtra("type", "type2");
                startActivity(intent3);
                break;
        }

    }


}
