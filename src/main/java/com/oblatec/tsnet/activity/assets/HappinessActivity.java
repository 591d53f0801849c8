/*
 * Displays the user's happiness value, level, level name and level image. onCreate looks up the
 * header and value views by id and sends a single token-authenticated query. The callback fills
 * the views from the response entity, putting defaults in place of null fields, and loads the
 * image from a path appended to the file base URL. A rejected response changes nothing, so the
 * views keep their layout defaults.
 */
package com.oblatec.tsnet.activity.assets;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Happiness;
import com.oblatec.tsnet.util.ResponseChecker;

/**
 * 幸福值：显示我的幸福值、等级和等级名称
 */
public class HappinessActivity extends TSBaseActivity implements HttpCallback {
    TextView happinessText;
    TextView levelText;
    TextView nameText;
    SimpleDraweeView levelImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.my_ass_happiness_ly, null);
        setContentView(rootView);
        ((TextView) findViewById(R.id.hp_ly_toptitle)).setText("幸福值");
        // The back and message buttons use separate listener objects that each hold this activity.
        findViewById(R.id.hp_ly_topback).setOnClickListener(new HappinessBackListener(this));
        findViewById(R.id.hp_back_message).setOnClickListener(new HappinessMessageListener(this));
        happinessText = (TextView) findViewById(R.id.happiness_value_tx);
        levelText = (TextView) findViewById(R.id.happiness_level_tx);
        nameText = (TextView) findViewById(R.id.happiness_name_tx);
        levelImage = (SimpleDraweeView) findViewById(R.id.happiness_level_img);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//person/queryHappiness.htm", new RequestParams(), this, "happiness");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The early return leaves every view untouched when the response is not successful.
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        BaseEntity<Happiness> entity = new Gson().fromJson(result, new HappinessTypeToken(this).getType());
        if (entity != null && entity.getRst() != null) {
            Happiness h = entity.getRst();
            // A null happiness shows "0". A null level shows an empty string; otherwise the level
            // is prefixed, e.g. level 3 shows "LV3".
            happinessText.setText(h.getHappiness() == null ? "0" : h.getHappiness());
            levelText.setText(h.getLevel() == null ? "" : "LV" + h.getLevel());
            nameText.setText(h.getName() == null ? "" : h.getName());
            // The image is loaded only for a non-empty path. The path is concatenated after
            // ApiUrls.fileBaseUrl, so it must be relative to that base.
            if (h.getImage() != null && h.getImage().length() > 0) {
                levelImage.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + h.getImage()));
            }
        }
    }
}
