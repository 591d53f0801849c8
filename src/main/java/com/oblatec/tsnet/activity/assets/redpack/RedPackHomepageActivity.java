/*
 * Lets the user compose a red packet: an amount, a recipient count or a fan list from
 * `FansActivity`, a title, a wish text and a validity option. Tapping next checks the input and
 * opens a confirmation dialog, which copies the chosen values into shared fields for its listeners
 * to read. Both network calls post with a token and report back to `getIOAuthCallBack`, which uses
 * the request tag to tell them apart. The password reply either reports an unset password or
 * toggles the password popup, and the send reply ends the screen on success. `onCreate` must bind
 * views before the listeners are attached.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.marketer.FansActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RedPackHomepageActivity extends TSBaseActivity implements HttpCallback {
    //选择粉丝
    @Bind(R.id.grp_hp_fans)
    LinearLayout grpHpFans;
    //转到支付password页面
    @Bind(R.id.grp_hp_next)
    TextView grpHpNext;
    //福兜
    @Bind(R.id.grp_btn2)
    Button grpBtn2;
    //可用福兜
    @Bind(R.id.grp_money)
    TextView grpMoney;
    //红包标题
    @Bind(R.id.grp_home_name)
    EditText grpHomeName;
    //红包金额输入框
    @Bind(R.id.grp_home_money)
    EditText grpHomeMoney;
    //红包人数
    @Bind(R.id.grp_home_num)
    EditText grpHomeNum;
    //红包祝愿语
    @Bind(R.id.grp_home_context)
    EditText grpHomeContext;
    //有效期选项
    @Bind(R.id.genderGroup)
    RadioGroup genderGroup;
    //返回
    @Bind(R.id.grp_home_back)
    RelativeLayout grpHomeBack;
    //消息通知
    @Bind(R.id.grp_home_massage)
    ImageView grpHomeMassage;
    /**
     * Shared state read and written across the dialog, the popup and the listener classes, which
     * receive only the activity.
     */
    String inputText, title, wishes, loginNames, payPassword, dialogText, dialogWishes, redPackName;
    String recipientCount, beforeText, afterText, filteredText;
    User user;
ProgressDialog progressDialog;
    private String phone;
    /**
     * Holds the fan list returned by `FansActivity` with a trailing separator. Null means no list
     * was picked, and the typed count in `grpHomeNum` is used instead.
     */
    String recipientNames = null;//批量发送，接收人的电话号码组合
    /**
     * Points to the most recently created instance, assigned in `onCreate`.
     */
    public static RedPackHomepageActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grp_homgpage_ly);
        ButterKnife.bind(this);
        instance = this;
        // Must come after `ButterKnife.bind`, because before that the widget fields the listeners
        // attach to are still null.
        bindListeners();
        // Only printed in the password callback; it is not sent with either request.
        phone = getIntent().getStringExtra("phone");

    }

    final void requestPaymentPassword() {
        RequestParams requestParams = new RequestParams();
        // Carries no parameters; the tag "fudoupassword" is how the callback recognises this
        // reply.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/paymentPassword.htm", requestParams, this, "fudoupassword");

    }

    final void sendRedPack(String name, String money, String loginName, String wishes, String days, String password) {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("name", name);
        requestParams.addQueryStringParameter("money", money);
        requestParams.addQueryStringParameter("loginName", loginName);
        requestParams.addQueryStringParameter("wishes", wishes);
        requestParams.addQueryStringParameter("days", days);
        // Only the password goes through `EncryptUtils.encrypt`; the other values are sent as
        // given.
        requestParams.addQueryStringParameter("password", EncryptUtils.encrypt(password));
        // Kept in a field because the send branch of the callback dismisses it.
        progressDialog = ProgressDialog.show(this, "","发送红包中");
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//redP/addRedP.htm", requestParams, this, "sendredpack");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        // The two tag checks are separate ifs, so each reply runs only the branch whose tag
        // matches exactly.
        if (tag.equals("fudoupassword")) {
            if (ResponseChecker.isValid(mContext, response)) {
                BaseEntity entity = (BaseEntity) new Gson().fromJson(response, new HomepageStringResponseType(this).getType());
                if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                    System.out.println("手机号码：" + phone);
                    // A result of "yes" means no payment password is set yet. Any other result
                    // toggles the popup: a showing popup is dismissed, otherwise a new one is
                    // built and shown.
                    if (((String) entity.getRst()).equals("yes")) {
                        ToastUtils.show(mContext, "您还未设置福豆支付密码");
                    } else {
                        if (payPopup != null && payPopup.isShowing()) {
                            payPopup.dismiss();
                            return;
                        } else {
                            showPayPasswordPopup();
                            // `payPopup` is only assigned inside `showPayPasswordPopup`, so that
                            // call has to come first.
                            payPopup.showAtLocation((View) findViewById(R.id.grp_hp_next), Gravity.BOTTOM, 0, 0);
                        }
                    }
                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            }
        }
        if (tag.equals("sendredpack")) {
            System.out.println("红包发送返回json：" + response);
            if (response != null) {
                BaseEntity entity = (BaseEntity) new Gson().fromJson(response, new HomepageTextResponseType(this).getType());
                // `parseBoolean` is true only for "true" in any letter case, so "false", "1" or an
                // empty result all take the failure branch.
                if (entity != null && entity.getRst() != null && Boolean.parseBoolean(((String)entity.getRst()).toString())) {
                    ToastUtils.show(mContext, "发送红包成功");
                    finish();

                } else {
                    // On failure the server's own message is shown when the reply could be parsed.
                    ToastUtils.show(mContext, entity != null ? entity.getMsg() : "数据错误");
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
            // Runs for every send reply and depends on `sendRedPack` having created the dialog
            // first.
            progressDialog.dismiss();
        }
    }

    private void bindListeners() {
        grpHomeMoney.addTextChangedListener(new MoneyInputWatcher(this));
        genderGroup.setOnCheckedChangeListener(new DayOptionCheckListener(this));
        //设置字符过虑
        grpHomeContext.addTextChangedListener(new ContextFilterWatcher(this));
    }


    /**
     * 过滤特殊字符
     */
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        // Keeps ASCII letters, digits and CJK ideographs in U+4E00–U+9FA5 and removes everything
        // else, including spaces; for example "Hi, 你好!" becomes "Hi你好".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").trim();
    }


    /**
     * 生成红包确认提示框
     */
    private void showRedPackDialog(String name, String points, String loginNames, String wish, String pay) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.redpack_dialog, null);
        TextView textView = (TextView) layout.findViewById(R.id.redpack_dialog_tx);
        textView.setText(points);
        TextView textView2 = (TextView) layout.findViewById(R.id.redpack_dialog_tx2);
        // With no fan list the typed count is shown. Otherwise the trailing separator is cut off
        // and anything over 12 characters is shortened: "a,b,c,d,e,f,g," becomes "a,b,c,d,e,f,"
        // and then "a,b,c,d,e,f,...".
        if (recipientNames == null) {
            textView2.setText("接收人: " + grpHomeNum.getText().toString());
        } else {
            String shownNames = recipientNames.substring(0, recipientNames.length() - 1);
            System.out.println("红包对象：" + shownNames);
            if (shownNames.length() > 12) {
                shownNames = shownNames.substring(0, 12) + "...";
                textView2.setText("接收人: " + shownNames);
            } else {
                textView2.setText("接收人: " + shownNames);
            }
        }
        TextView textView3 = (TextView) layout.findViewById(R.id.redpack_dialog_tx3);
        textView3.setText("有限期为" + pay + "天");

        // Not cancelable, so only the two buttons close it. The content view is set after
        // `show()`, because the AlertDialog installs its own layout when it is first shown and
        // would otherwise replace this one.
        final Dialog dialog = new AlertDialog.Builder(RedPackHomepageActivity.this).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(layout);
        ImageView btn1 = (ImageView) layout.findViewById(R.id.redpack_dialog_btn);
        TextView btn2 = (TextView) layout.findViewById(R.id.redpack_dialog_btn2);
        // The listeners are given only the activity and the dialog, so the values they need are
        // stored in fields here.
        dialogWishes = wish;
        dialogText = points;
        redPackName = name;
        RedPackHomepageActivity.this.loginNames = loginNames;
        btn2.setOnClickListener(new ConfirmDialogClickListener(this, dialog));
        btn1.setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    //渲染输入密码Popup
    PopupWindow payPopup;

    /**
     * Builds a new full-screen popup on every call. It is focusable and resizes for the soft
     * keyboard so the password field can take input.
     */
    public void showPayPasswordPopup() {
        View window = getLayoutInflater().inflate(R.layout.pay_password_ly, null, false);
        payPopup = new PopupWindow(window, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EvaluationPopupUtils.dimBackground(this);
        payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        payPopup.setFocusable(true);
        ImageView forgetPassword = (ImageView) window.findViewById(R.id.pay_password_back);
        EditText editText = (EditText) window.findViewById(R.id.pay_int_edtx);
        TextView confirm = (TextView) window.findViewById(R.id.pay_yes_bt);
        // The watcher and the confirm listener get the password field itself, and the confirm
        // listener also gets this activity to act on.
        editText.addTextChangedListener(new EditTextFilterWatcher(this,editText));
        confirm.setOnClickListener(new PasswordConfirmClickListener(this, editText, this));
        forgetPassword.setOnTouchListener(new PopupDismissTouchListener(this, this));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 20 is handled, whatever the request code. "kong" marks an empty
        // selection and resets the list to null so the typed-count path is used.
        if (resultCode == 20) {
            recipientCount = intent.getExtras().getString("listnum");
            recipientNames = intent.getExtras().getString("listname");
            if (recipientNames.equals("kong")) {
                recipientNames = null;
            } else {
                // A count of "0" clears the field, so the next-button check treats the recipients
                // as unfilled.
                grpHomeNum.setText(" " + recipientCount + "人");
                if (recipientCount.equals("0")) {
                    grpHomeNum.setText("");
                }
                loginNames = recipientNames;
            }
        }
    }

    @OnClick({R.id.grp_home_back, R.id.grp_home_massage, R.id.grp_hp_fans, R.id.grp_hp_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.grp_home_back:
                finish();
                break;
            case R.id.grp_home_massage:startActivity(new Intent(getApplicationContext(), NotificationMessageActivity.class));
                break;
            // Clears any earlier recipient choice before opening the fan picker with flag
            // "redpack". Its answer arrives in `onActivityResult`.
            case R.id.grp_hp_fans:
                //默认未设置
                grpHomeNum.setText("");
                loginNames = "";
                Intent intent = new Intent(getApplicationContext(), FansActivity.class);
                intent.putExtra("flag", "redpack");
                startActivityForResult(intent, 2);
                break;
            case R.id.grp_hp_next:
                // Blocks the dialog unless the amount, the recipient field and `payPassword` are
                // all non-empty.
                if (grpHomeMoney.getText().toString() == null || StringUtils.isEmpty(grpHomeMoney.getText().toString()) || grpHomeNum.getText().toString() == null || StringUtils.isEmpty(grpHomeNum.getText().toString()) || payPassword == null || StringUtils.isEmpty(payPassword)) {
                    ToastUtils.show(mContext, "请填写完整红包信息!");
                } else {

                    // An empty title or wish text falls back to the fixed default greeting.
                    if (grpHomeName.getText().toString() != null && !StringUtils.isEmpty(grpHomeName.getText().toString())) {
                        title = grpHomeName.getText().toString();
                    } else {
                        title = "恭喜发财";
                    }
                    if (grpHomeContext.getText().toString() != null && !StringUtils.isEmpty(grpHomeContext.getText().toString())) {
                        wishes = grpHomeContext.getText().toString();
                    } else {
                        wishes = "阖家欢乐,生活幸福!";
                    }
                    // Accepts whole numbers from 1 to 200 inclusive: "200" passes, "0" and "201"
                    // are rejected, and text such as "1.5" makes `parseInt` throw.
                    if (Integer.parseInt(grpHomeMoney.getText().toString()) < 1 || Integer.parseInt(grpHomeMoney.getText().toString()) > 200) {
                        ToastUtils.show(mContext, "红包金额限制为 1 - 200 !");

                    } else {
                        if (recipientNames != null) {
                            loginNames = recipientNames;
                        } else {
                            // A typed recipient gets a trailing comma so it matches the list
                            // format returned by the fan picker.
                            loginNames = grpHomeNum.getText().toString() + ",";
                        }

                        showRedPackDialog(title, grpHomeMoney.getText().toString(), loginNames, wishes, payPassword);
                    }
                }
                break;

        }
    }


    /**
     * Bound to `grp_btn2`; the body is empty, so a click on that button changes nothing here.
     */
    @OnClick(R.id.grp_btn2)
    public void onClick() {
    }

}
