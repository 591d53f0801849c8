/*
 * Lets the user withdraw points to a bound bank card through a chain of token-carrying POSTs,
 * whose replies all arrive in getIOAuthCallBack tagged by marker. onCreate reads the card id and
 * number from the intent and requests the balance ("get"). That reply shows the balance, installs
 * an amount watcher and requests the withdrawal limits ("number"), which fill freeSettleCount,
 * rate and highestPrice. Pressing the button validates the amount, refetches the limits through
 * the withdrawPending flag and computes the fee. It then checks whether a payment password is set
 * ("fudoupassword") before posting the withdrawal ("withdrawal"), and a successful withdrawal
 * closes the screen.
 */
package com.oblatec.tsnet.activity.assets.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.WithdrawalNumber;
import com.oblatec.tsnet.entity.user.Assetss;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 提现到银行卡界面
 */
public class WithdrawalGetActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.my_ass_with_get_tx0)
    TextView myAssWithGetTx0;
    @Bind(R.id.my_ass_with_get_tx)
    TextView myAssWithGetTx;
    @Bind(R.id.my_ass_with_get_tx2)
    TextView myAssWithGetTx2;
    @Bind(R.id.my_ass_with_get_tx3)
    TextView myAssWithGetTx3;
    @Bind(R.id.my_ass_with_get_tx4)
    EditText myAssWithGetTx4;
    @Bind(R.id.withdrawal_btn)
    TextView withdrawalBtn;
    //银行卡号
    @Bind(R.id.my_ass_with_get_bankcard)
    TextView myAssWithGetBankcard;
    //金额
    @Bind(R.id.my_ass_with_get_money)
    EditText myAssWithGetMoney;
    //规则说明
    @Bind(R.id.my_ass_with_urltx)
    TextView myAssWithUrltx;

    String bankCardId;//银行卡ID
    String bankCardNumber;//银行卡号
    /**
     * Holds a non-negative count as a string; it is null until the first "number" reply.
     */
    String freeSettleCount;//本月免费结算次数
    /**
     * Stays null until a "number" reply arrives, and onClick treats null as missing data.
     */
    Double rate;
    String rateText;
    int highestPrice;
    /**
     * Computed in onClick and read when the password check passes and the withdrawal is posted.
     */
    String factorage;//结算费用
    /**
     * Set by the first valid press so the next "number" reply re-enters onClick with fresh limits;
     * the second pass clears it.
     */
    boolean withdrawPending;//等待最新的结算次数后再计算手续费

    View rootView = null;

    /**
     * 初始布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.my_ass_withdrawal_get_ly, null);
        setContentView(rootView);
        // Runs after setContentView so the @Bind and @OnClick ids resolve.
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(WithdrawalGetActivity.this, rootView, true, "提现到银行卡", "", false, 0, null, this);
        Intent intent = getIntent();
        // getStringExtra gives null if the launcher supplied no such extra; bankCardId is later
        // sent as the card's server id.
        bankCardId = intent.getStringExtra("BANKCARDID");
        bankCardNumber = intent.getStringExtra("BANKCARD");
        //获取金额
        loadAssets();
        //设置规则链接说明
        SpannableString spannableString = new SpannableString("《福豆结算规则》");
        URLSpan urlSpan = new URLSpan("http://m.shop.example//view/jsp/APP/rule.jsp");
        // Offsets 0 to 8 span the whole eight-character title, brackets included.
        spannableString.setSpan(urlSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Needed for taps on the URLSpan to open the link.
        myAssWithUrltx.setMovementMethod(LinkMovementMethod.getInstance());
        myAssWithUrltx.append(spannableString);
    }

    /**
     * 获取我的福豆
     */
    private void loadAssets() {
        RequestParams params = new RequestParams();
        // Sends no parameters of its own; the reply is tagged "get".
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//coupon/myAsset.htm", params, WithdrawalGetActivity.this, "get");
    }

    private void loadWithdrawCount() {
        RequestParams params = new RequestParams();
        // Called both after the balance loads and from onClick; when withdrawPending is set, the
        // "number" reply also finishes the click.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//bindbank/queryWithdrewDepositCount.htm", params, WithdrawalGetActivity.this, "number");
    }

    /**
     * Values are sent as given: money is the raw text of the amount field, factorage the string
     * built in onClick and pwd the raw text of myAssWithGetTx4.
     */
    private void submitWithdraw(String money, String bankId, String factorage, String pwd) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("withdrewDepositVO.wdMoney", money);//结算金额
        params.addQueryStringParameter("withdrewDepositVO.wdBindbankId", bankId);//银行卡服务器ID
        params.addQueryStringParameter("withdrewDepositVO.wdFactorage", factorage);//手续费
        params.addQueryStringParameter("passWord", pwd);//福豆密码
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//bindbank/addWithdrewDeposit.htm", params, WithdrawalGetActivity.this, "withdrawal");
    }

    private void checkPayPassword() {
        RequestParams params = new RequestParams();
        // Only asks whether a payment password exists; the password itself goes out later with
        // submitWithdraw.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/paymentPassword.htm", params, WithdrawalGetActivity.this, "fudoupassword");
    }

    /**
     * 获取数据后显示
     */
    private void showAssets(Assetss assetss) {
        myAssWithGetTx.setText("可用福豆: " + assetss.getFudou());
        myAssWithGetBankcard.setText("银行卡号 ：" + bankCardNumber);
        // Installed only after a successful "get" reply, and each further successful reply adds
        // another watcher.
        myAssWithGetMoney.addTextChangedListener(new MoneyInputWatcher(WithdrawalGetActivity.this, assetss));
    }


    /**
     * 显示真实的比例
     */
    public static String formatRate(double num) {
        // "#.0000" prints four decimals and omits a zero integer part, so 0.25 gives ".2500",
        // which the next step turns into "0.2500".
        DecimalFormat df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));

        String dfs = df.format(num);
        if (".".equals(dfs.substring(0, 1))) {
            dfs = "0" + dfs;
        }
        // Keeps two characters after the point, truncating rather than rounding: "0.2500" has its
        // point at index 1, so substring(0, 4) gives "0.25", and 1.5 gives "1.50".
        return dfs.substring(0, indexOfSubstring(dfs, ".") + 3);
    }

    /**
     * Returns the first index at which sub occurs in src, or -1; the start positions tried run
     * from 0 up to src.length() - sub.length() - 1.
     */
    public static int indexOfSubstring(String src, String sub) {
        int i;
        for (i = 0; i < src.length() - sub.length(); i++) {
            int j;
            for (j = 0; j < sub.length(); j++) {
                if (src.charAt(i + j) != sub.charAt(j)) {
                    break;
                }
            }
            // j reaches sub.length() only when the inner loop ran to the end without a mismatch.
            if (j == sub.length()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void getIOAuthCallBack(String data, String marker) {
        if (data != null) {
            if (marker.equals("get")) {//获取积分统计信息
                // Replies rejected by ResponseChecker end here with no further action.
                if (ResponseChecker.isValid(mContext, data)) {
                    /*解析数据*/
                    Gson gson = new Gson();
                    BaseEntity baseEntity = gson.fromJson(data, new AssetsEntityType(WithdrawalGetActivity.this).getType());
                    if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (baseEntity != null) {
                            // The cast relies on the type passed to fromJson making rst an
                            // Assetss.
                            Assetss assetss = (Assetss) baseEntity.getRst();
                            showAssets(assetss);
                            // Limits are requested only after the balance has been shown.
                            loadWithdrawCount();
                        }
                    } else {
                        ToastUtils.show(mContext, "数据错误");
                    }
                }

            } else if (marker.equals("number")) {//获取限制提现次数
                // This branch skips ResponseChecker and parses directly.
                WithdrawalNumber withdrawalNumber = new Gson().fromJson(data, new WithdrawalNumberType(WithdrawalGetActivity.this).getType());
                if (withdrawalNumber != null) {
                    //本月剩余免费结算次数
                    if (Integer.parseInt(withdrawalNumber.getLimitCount()) - Integer.parseInt(withdrawalNumber.getCount()) > 0) {
                        myAssWithGetTx0.setText("本月剩余免费结算次数 ：" + (Integer.parseInt(withdrawalNumber.getLimitCount()) - Integer.parseInt(withdrawalNumber.getCount())));
                        freeSettleCount = "" + (Integer.parseInt(withdrawalNumber.getLimitCount()) - Integer.parseInt(withdrawalNumber.getCount()));
                    } else {
                        myAssWithGetTx0.setText("本月剩余免费结算次数 ：0");
                        freeSettleCount = "0";
                    }
                    rate = Double.parseDouble(withdrawalNumber.getRate());
                    //手续费比例
                    rateText = withdrawalNumber.getRate();
                    //封顶金额
                    highestPrice = Integer.parseInt(withdrawalNumber.getHighestPrice());
                    // Second half of a press: the limits are fresh now, so onClick goes on to the
                    // fee step.
                    if (withdrawPending) {
                        onClick();
                    }
                }
            } else if (marker.equals("withdrawal")) {//提现
                /*解析数据*/
                Gson gson = new Gson();
                BaseEntity baseEntity = gson.fromJson(data, new WithdrawalStatusType(WithdrawalGetActivity.this).getType());
                if (baseEntity != null) {
                    //成功或失败都会提示

                    ToastUtils.show(mContext, baseEntity.getMsg());
                    // The toast shows for every parsed reply, but only STATUS_OK closes the
                    // screen.
                    if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        finish();
                    }
                }
            } else if (marker.equals("fudoupassword")) {
                if (ResponseChecker.isValid(mContext, data)) {
                    /*解析数据*/
                    Gson gson = new Gson();
                    BaseEntity baseEntity = gson.fromJson(data, new WithdrawalSubmitType(WithdrawalGetActivity.this).getType());
                    if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // An rst of "yes" stops the flow with a toast; any other value proceeds to
                        // the withdrawal.
                        if (baseEntity.getRst().equals("yes")) {
                            //返回为"yes"表示未设置密码
                            ToastUtils.show(mContext, "您未设置福豆支付密码");
                        } else {
                            //调用银行卡提现接口。
                            submitWithdraw(myAssWithGetMoney.getText().toString(), bankCardId, factorage, myAssWithGetTx4.getText().toString());
                        }

                    } else {
                        ToastUtils.show(mContext, "数据错误");
                    }
                }

            }
        } else {
            ToastUtils.show(mContext, "数据错误，请检测网络连接");
        }
    }

    @OnClick(R.id.withdrawal_btn)
    public void onClick() {
        // Both the amount and the password must be non-empty before anything is parsed.
        if (myAssWithGetMoney.getText().toString().length() >= 1 && myAssWithGetTx4.getText().toString().length() >= 1){
            // Accepts whole multiples of 100 from 100 up: 200 passes, while 150 and 0 fail.
            if (Integer.parseInt(myAssWithGetMoney.getText().toString()) % 100 == 0 && Integer.parseInt(myAssWithGetMoney.getText().toString()) >= 100){
                // 首先要知道是否有免费次数
                if (!withdrawPending) {
                    withdrawPending = true;
                    loadWithdrawCount();
                    return;
                }
                // Cleared so the next press starts a new refresh.
                withdrawPending = false;
                // If the limits never loaded, both fields stay null and no fee can be computed.
                if (freeSettleCount == null || rate == null) {
                    ToastUtils.show(mContext, "数据错误，请检测网络连接");
                    return;
                }
                // Any free withdrawal left makes the fee zero.
                if (Integer.parseInt(freeSettleCount) >= 1){
                    factorage = "0";
                }else{
                    // Otherwise fee = amount × rate with a floor of 2: 500 at rate 0.003 gives
                    // 1.5, so "2", while 1000 at rate 0.005 gives "5.0", the double's string form.
                    if (Integer.parseInt(myAssWithGetMoney.getText().toString()) * rate <= 2){
                        factorage = "2";
                    }else{
                        factorage = (Integer.parseInt(myAssWithGetMoney.getText().toString()) * rate) + "";
                    }
                }
                // The reply to this check is what triggers the actual withdrawal.
                checkPayPassword();
            }else{
                ToastUtils.show(mContext, "结算金额至少为100元的整数！");
            }
        }else{
            ToastUtils.show(mContext, "请填写完整数据！");
        }
    }

}
