/*
 * Recharge screen. The user picks a preset amount from three radio groups or types one, then
 * confirms to create a recharge order on the server. On success the screen opens PayWayActivity
 * with the returned order id and code. onCreate inflates the layout, loads the user, binds views
 * and then wires listeners in initViews. The check listeners share the groupNChecked flags and
 * etRecharge to keep one pick across the three groups.
 */
package com.oblatec.tsnet.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.order.PayWayActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.ReCharge;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 充值
 */
public class TopupActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.hp_ly_toptitle)
    TextView hpLyToptitle;
    @Bind(R.id.noti)
    LinearLayout noti;
    @Bind(R.id.hp_boti_no)
    TextView hpBotiNo;
    @Bind(R.id.hp_ly_toply)
    RelativeLayout hpLyToply;
    @Bind(R.id.redpack_top_ly)
    RelativeLayout redpackTopLy;
    /**
     * Holds the amount as text. The group listeners and RechargeTextWatcher write it, and it is
     * read raw for both the minimum check and the money parameter.
     */
    @Bind(R.id.et_recharge)
    EditText etRecharge;
    @Bind(R.id.hp_ly_topback)
    RelativeLayout hpLyTopback;
    /**
     * initViews looks these up again by the same ids as hpLyToptitle and hpLyToply, so each pair
     * points to one view.
     */
    TextView title;
    RelativeLayout titleBar;
    @Bind(R.id.hp_back_message)
    FrameLayout hpBackMessage;
    @Bind(R.id.tv_confirm)
    ICQStatedFormButton tvConfirm;
    @Bind(R.id.my_ass_topup_genderGroup)
    RadioGroup myAssTopupGenderGroup;
    @Bind(R.id.my_ass_topup_genderGroup2)
    RadioGroup myAssTopupGenderGroup2;
    @Bind(R.id.my_ass_topup_genderGroup3)
    RadioGroup myAssTopupGenderGroup3;
    @Bind(R.id.my_ass_topup_10)
    RadioButton myAssTopup10;
    @Bind(R.id.my_ass_topup_20)
    RadioButton myAssTopup20;
    @Bind(R.id.my_ass_topup_50)
    RadioButton myAssTopup50;
    @Bind(R.id.my_ass_topup_100)
    RadioButton myAssTopup100;
    @Bind(R.id.my_ass_topup_200)
    RadioButton myAssTopup200;
    @Bind(R.id.my_ass_topup_500)
    RadioButton myAssTopup500;
    @Bind(R.id.my_ass_topup_1000)
    RadioButton myAssTopup1000;
    @Bind(R.id.my_ass_topup_2000)
    RadioButton myAssTopup2000;
    @Bind(R.id.my_ass_topup_5000)
    RadioButton myAssTopup5000;
    @Bind(R.id.my_ass_topup_other)
    RadioButton myAssTopupOther;
    User user = new User();
    /**
     * Selection flags shared with the group listeners: false marks the group that last took a
     * check. TopupGroup2CheckListener and TopupGroup3CheckListener each leave exactly one flag
     * false, and all true means nothing has been picked yet.
     */
    Boolean group1Checked = true;
    Boolean group2Checked = true;
    Boolean group3Checked = true;
    private EditTextValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ass_topup_ly);
        user = TSApplication.getUser(mContext, mDb);
        // Binding must follow setContentView, since the Finder searches the inflated layout. It
        // must also precede initViews, which dereferences bound fields such as hpBackMessage and
        // tvConfirm.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.hp_ly_toptitle);
        title.setText("充值");
        titleBar = (RelativeLayout) findViewById(R.id.hp_ly_toply);
        titleBar.setBackgroundColor(getResources().getColor(R.color.top_gray));
        hpBackMessage.setVisibility(View.GONE);

        validator = new EditTextValidator(mContext).setButton(tvConfirm)
                .add(new ValidationModel(etRecharge, new TopupAmountValidator(this)))
                .execute();

        // Each group gets its own listener; together with the shared flags, a pick in one group
        // clears the group that held the previous pick.
        myAssTopupGenderGroup.setOnCheckedChangeListener(new TopupAmountCheckedListener(this));
        myAssTopupGenderGroup2.setOnCheckedChangeListener(new TopupGroup2CheckListener(this));
        myAssTopupGenderGroup3.setOnCheckedChangeListener(new TopupGroup3CheckListener(this));
        etRecharge.addTextChangedListener(new RechargeTextWatcher(this));
    }


    @OnClick({R.id.hp_ly_topback, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hp_ly_topback:
                finish();
                break;
            case R.id.tv_confirm:
                // The text is parsed as a float: "0.5" is below 1 and only shows the toast, while
                // "1" or "200" goes on to submitRecharge.
                if (Float.parseFloat(etRecharge.getText().toString()) < 1) {
                    Toast.makeText(getApplicationContext(), "充值金额最低为1", Toast.LENGTH_SHORT).show();
                } else {
                    submitRecharge();
                }
                break;
        }
    }

    private void submitRecharge() {
        RequestParams params = new RequestParams();
        // The amount goes out exactly as entered, not as the parsed float, so "1.50" is sent as
        // 1.50.
        params.addBodyParameter("money", etRecharge.getText().toString());
        mDialogFactory.dissProgressDialog();
        // The reply arrives asynchronously in getIOAuthCallBack on this activity, with "chare" as
        // the taget argument, which the callback does not branch on.
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/redP/addRechargeOrder.htm",
                params, this, "chare");
    }


    @Override
    public void getIOAuthCallBack(String json, String taget) {
        mDialogFactory.dissProgressDialog();

        if (ResponseChecker.isValid(mContext, json)) {
            Gson gson = new Gson();
            // RechargeTypeToken supplies BaseEntity<ReCharge> as the target type, so rst is parsed
            // into a ReCharge rather than a generic map.
            BaseEntity<ReCharge> reChargeEntity = gson.fromJson(json, new RechargeTypeToken(this).getType());
            if (reChargeEntity != null) {
                // Any status other than AppConstants.STATUS_OK ends the callback with no toast or
                // navigation.
                if (reChargeEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    ReCharge reCharge = reChargeEntity.getRst();
                    if (ObjectUtils.isEmpty(reCharge)) {
                        // 提交订单失败，返回数据为空
                        ToastUtils.show(mContext, "福豆充值失败，请重新充值");
                        return;
                    }
                    Intent intent = new Intent(mContext, PayWayActivity.class);
                    intent.putExtra("orderId", reCharge.getOID());
                    intent.putExtra("orderCode", reCharge.getOrderCode());
                    startActivity(intent);
                }
            }
        }
    }
}
