/*
 * Shows and submits a user's real-name verification. On create it posts a type 2 request tagged
 * get to fetch the current status, and both that reply and the type 1 submission tagged set come
 * back to getIOAuthCallBack, which branches on the tag. A verified user sees name and ID filled in
 * and locked; otherwise the fields stay editable and the submit button shows. Regex helpers check
 * an ID number and a Chinese name and strip symbols from text.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 实名认证
 */
public class UserNameAuthActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {


    @Bind(R.id.name_authen_ed)
    EditText nameAuthenEd;
    @Bind(R.id.name_authen_ed2)
    EditText nameAuthenEd2;
    @Bind(R.id.name_authen_btn)
    TextView nameAuthenBtn;
    @Bind(R.id.name_authen_yes)
    TextView nameAuthenYes;

    private View rootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = LayoutInflater.from(this).inflate(R.layout.name_authen_ly, null);
        setContentView(rootView);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);

        SetTitlebar.updateTitlebar(this, rootView, true, "实名认证", "", false, 0, null, this);


        // The status request goes out before the listeners are attached; its reply arrives through
        // getIOAuthCallBack with tag get.
        loadAuthStatus();
        bindListeners();
    }

    private void loadAuthStatus() {

        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "2");


        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.app.example//user/modifyUserAuth.htm", params, this, "get");
    }

    /**
     * Sends the name and ID as authVO fields with type 1; the reply is handled under tag set.
     */
    final void submitAuth(String name, String id) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "1");
        params.addBodyParameter("authVO.realName",name);
        params.addBodyParameter("authVO.identityCard",id);

        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.app.example//user/modifyUserAuth.htm", params, this, "set");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Tags are compared with equals, so tag must not be null; get and set differ, so at most
        // one branch runs.
        if (tag.equals("get")) {
            if (ResponseChecker.isValid(mContext,result)) {
                Gson gson = new Gson();
                BaseEntity<Myuser> entity = gson.fromJson(result, new UserNameAuthUserResultType(this).getType());
                if (null != entity && entity.getStatus().equals(AppConstants.STATUS_OK) && null != entity.getRst()) {
                    // The locked view needs name and ID present and status 2; the status is read
                    // only after both null checks pass.
                    if (entity.getRst().getRealName() != null && entity.getRst().getIdentityCard() != null &&
                            entity.getRst().getRealnameauthstatus().equals("2")) {
                        nameAuthenBtn.setVisibility(View.GONE);
                        nameAuthenYes.setVisibility(View.VISIBLE);
                        nameAuthenEd.setText(entity.getRst().getRealName());
                        nameAuthenEd2.setText(entity.getRst().getIdentityCard());
                        nameAuthenEd.setFocusable(false);
                        nameAuthenEd2.setFocusable(false);
                    } else {
                        // The fields stay editable, and any text already in them is left as it is.
                        nameAuthenBtn.setVisibility(View.VISIBLE);
                        nameAuthenYes.setVisibility(View.GONE);
                        nameAuthenEd.setFocusable(true);
                        nameAuthenEd2.setFocusable(true);
                    }
                }
            }
        }
        if (tag.equals("set")) {
            if (ResponseChecker.isValid(mContext,result)) {
                System.out.println(result);
                Gson gson = new Gson();
                BaseEntity<String> entity = gson.fromJson(result, new UserNameAuthStringResultType(this).getType());
                if (null != entity && entity.getStatus().equals(AppConstants.STATUS_OK) && null != entity.getRst()) {
                    // parseBoolean is true only for "true" in any letter case; any other result,
                    // e.g. "1", counts as failure and shows the server's message.
                    Boolean booleanValue = Boolean.parseBoolean(entity.getRst().toString());
                    if (booleanValue) {
                        Toast.makeText(mContext, "认证成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(mContext, entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private void bindListeners() {
        nameAuthenEd.addTextChangedListener(new UserNameAuthTextWatcher(this));
        nameAuthenBtn.setOnClickListener(new UserNameAuthClickListener(this));
    }


    /**
     * 身份证的有效验证
     *
     * @param IDStr
     *            身份证号
     * @return 是否有效
     */
    public boolean isIdCardValid(String IDStr) {
        // Accepts 15 digits, or 17 digits followed by a digit or X, with a non-zero first digit;
        // e.g. 123456789012345 passes, 023456789012345 fails, and 12345678901234567X passes.
        String regex = "^[1-9]{1}[0-9]{14}$|^[1-9]{1}[0-9]{16}([0-9]|[xX])$";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(IDStr);
        return m.matches();
    }


    /**
     * 判断是否全部为中文字符
     */
    public boolean isChineseName(String name) {
        // One or more characters from U+4E00 to U+9FA5; an empty string, or any space or Latin
        // letter, fails because matches needs the whole string to fit.
        String regex1 = "[\\u4e00-\\u9fa5]+";
        Pattern p = Pattern.compile(regex1);
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * 过滤特殊字符并去掉首尾空白
     */
    public String stripIllegalChars(String name)
            throws PatternSyntaxException {
        String regex = "[/\\:*?<>|\"\n\t]"; // / : * ? < > | " 换行 制表符
        Pattern p = Pattern.compile(regex); // 生成一个Pattern的实例
        Matcher m = p.matcher(name); // 用Pattern的实例生成一个Matcher实例
        // E.g. the text space, a, colon, b, tab, space becomes " ab " here and then "ab" after
        // trimming.
        String temp = m.replaceAll(""); // 使用m的replaceAll方法过滤掉这些字符
        return temp.trim();
    }

}
