/*
 * Edits a market's name and logo, which arrive as intent extras and are shown by fillViews.
 * Tapping the logo row opens a single-image gallery with photoCallback. uploadImage posts a file
 * and saveMarket posts the title, and both replies come back to getIOAuthCallBack, which tells
 * them apart by tag. An upload reply stores the returned address in uploadedUrl. A later save
 * sends that address and imageId only while selectedImage is non-null.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

/**
 * 设置Activity
 */

public class SetUpActivity extends TSBaseActivity implements HttpCallback {
    /**
     * Read from the intent only when a market name is present; sent with the save only alongside a
     * newly picked image.
     */
    String imageId;
    /**
     * Null means no new image is picked; with an unchanged name, rightEvent then skips the save.
     */
    String selectedImage=null;//选中的图片
    View rootView = null;
    @Bind(R.id.my_mf_set_userimg)
    SimpleDraweeView myMfSetUserimg;
    @Bind(R.id.mf_setup_username)
    TextView mfSetupUsername;
    @Bind(R.id.my_mf_set_ly)
    RelativeLayout myMfSetLy;
    @Bind(R.id.my_mf_set_martimg)
    SimpleDraweeView myMfSetMartimg;
    @Bind(R.id.mf_setup_logoly)
    LinearLayout mfSetupLogoly;
    @Bind(R.id.my_mf_set_martname)
    EditText myMfSetMartname;
    @Bind(R.id.mf_setup_namely)
    LinearLayout mfSetupNamely;
    @Bind(R.id.my_mf_set_level)
    TextView myMfSetLevel;
    @Bind(R.id.my_mf_set_ly3)
    LinearLayout myMfSetLy3;
    @Bind(R.id.my_mf_set_ly4)
    LinearLayout myMfSetLy4;


    /**
     * When the name extra is absent, image and level become empty strings so fillViews still has
     * non-null text to parse and label, while the name itself stays null.
     */
    String marketerName, marketerImg, marketerLevel;

    private final int requestCode = 1000;
    /**
     * Stays null until an upload reply with a true rst arrives, then holds that reply's msg;
     * saveMarket sends it as pathFile.
     */
    private String uploadedUrl = null;

    //选择图片的回调
    private cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback photoCallback = new PhotoSelectionCallback(this);
    private String responseMessage;
    /**
     * Holds the text of the last failed save, either the server message or the local data-error
     * text.
     */
    private String lastMessage="";
    String marketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated view is kept so the title bar helper can find its views inside it.
        rootView = LayoutInflater.from(this).inflate(R.layout.mf_setup_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true,
                "设置", "保存", true, 0, null, this);
        // Binding must follow setContentView and precede fillViews, which uses the bound fields.
        ButterKnife.bind(this);
        //获取集市名称，等级，图片地址
        Intent intent=getIntent();
        marketId=intent.getStringExtra("marketId");
        marketerName=intent.getStringExtra("marketerName");
        if (marketerName==null){
            marketerImg="";
            marketerLevel="";
        }else{
            imageId=intent.getStringExtra("imgId");
            marketerImg=intent.getStringExtra("marketerImg");
            marketerLevel=intent.getStringExtra("marketerLevel");
        }

        fillViews();
    }

    @Override
    public void rightEvent() {
        // Three outcomes: name equal to the intent name and no picked image does nothing, empty
        // text shows a toast, anything else saves.
        super.rightEvent();
        //保存
        if(selectedImage==null&&myMfSetMartname.getText().toString().equals(marketerName)){
            //无修改，不保存
        }else if(myMfSetMartname.getText().toString().length()<1&&StringUtils.isEmpty(myMfSetMartname.getText().toString())){
            ToastUtils.show(mContext, "店铺名称不能为空！");
        }else{
            saveMarket();
        }

    }

    @Override
    public void back(View v) {
        super.back(v);
        finish();
    }

    /**
     * 上传图片
     *
     * @param path
     */
    final void uploadImage(String path) {
        // The dialog cannot be cancelled by the user; getIOAuthCallBack dismisses it.
        mDialogFactory.showProgressDialog("上传中···",false);
        RequestParams params = new RequestParams();

        //添加文件参数
        params.addBodyParameter("type", "1001");
        // The reply carries tag getseverurl, which routes it to the upload branch of
        // getIOAuthCallBack.
        params.addBodyParameter("pathFile", new File(path));
        HttpHelper.upload(getApplicationContext(), "https://m.shop.example//user/uploadFile.htm", params, "", this, "getseverurl");
    }

    /**
     * 保存集市名称
     */
    private void saveMarket() {
        mDialogFactory.showProgressDialog("保存中···",false);
       RequestParams params = new RequestParams();
        // Title comes from the edit box at send time, not from marketerName.
        params.addQueryStringParameter("marketId",marketId);
        params.addQueryStringParameter("title",myMfSetMartname.getText().toString());
        // Image fields go out only when a new image was picked, so a name-only save leaves the
        // logo alone.
        if (selectedImage!=null){
            params.addQueryStringParameter("imageId",imageId);
            params.addQueryStringParameter("pathFile",uploadedUrl);
        }
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//user/saveMarketInfo.htm",params ,this, "set");
    }
    @Override
    public void getIOAuthCallBack(String response, String callbackTag) {
        // Dismissed first, for either tag.
        mDialogFactory.dissProgressDialog();
        if (callbackTag.equals("set")) {
            // 转换成BaseEntity
            System.out.println("用户集市坊set11："+response);
            if (response!=null){
                Gson gson=new Gson();
                // The token subclass supplies the generic type BaseEntity<String> that Gson needs.
                BaseEntity<String> info=gson.fromJson(response,new SetUpStringTypeToken(this).getType());
                if (info!=null&&info.getStatus().equals(AppConstants.STATUS_OK)){
                    if (info.getRst()!=null){
                        // rst is parsed with Boolean.parseBoolean, so only "true" in any letter
                        // case counts as success; "false" or any other text shows msg.
                        if (Boolean.parseBoolean(info.getRst().toString())){
                            // Only the header is updated; marketerName keeps the intent value, so
                            // rightEvent still compares against it.
                            mfSetupUsername.setText(myMfSetMartname.getText().toString());
                            Toast.makeText(getApplicationContext(),"修改集市坊信息成功",Toast.LENGTH_SHORT).show();
                        }else {
                            lastMessage=responseMessage=info.getMsg();
                            Toast.makeText(getApplicationContext(),info.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        lastMessage="数据错误";
                        Toast.makeText(getApplicationContext(),"数据错误",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
                // Runs only when ResponseChecker.isSuccess accepts the raw reply.
                if (callbackTag.equals("getseverurl")) {
                    if (ResponseChecker.isSuccess(mContext, response)) {
                        Gson gson=new Gson();
                        BaseEntity<String> info = gson.fromJson(response, new SetUpServerUrlStringTypeToken(this).getType());
                        if (Boolean.parseBoolean(info.getRst().toString())){
                            System.out.println(info.getMsg());
                            // The upload reply returns the stored file's address in its msg field.
                            uploadedUrl= info.getMsg();
                        }else {
                            Toast.makeText(getApplicationContext(),info.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

    /**
     * 填充界面
     */
    private void fillViews() {
        // Both image views show the same address from the intent.
        Uri uri=Uri.parse(marketerImg);
        myMfSetUserimg.setImageURI(uri);
        Uri uri2=Uri.parse(marketerImg);
        myMfSetMartimg.setImageURI(uri2);
        mfSetupUsername.setText(marketerName);
        myMfSetMartname.setText(marketerName);
        String data=marketerName;
        // Puts the caret after the last character; a null name gives position 0.
        int i=data==null?0:data.length();
        myMfSetMartname.setSelection(i);
        // An empty level shows just the prefix "Lev".
        myMfSetLevel.setText("Lev"+marketerLevel );
    }

    @OnClick({R.id.mf_setup_logoly, R.id.mf_setup_namely, R.id.my_mf_set_ly})
    public void onClick(View v) {
        // Three views are bound here but only the logo row has a case; the others do nothing.
        switch (v.getId()) {
            case R.id.mf_setup_logoly:
                //选择图片
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(requestCode, photoCallback);
                break;
        }

    }

    //覆写Activity类的onKeyDown(int keyCode, KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the screen; repeat events from a held key go to the base
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
