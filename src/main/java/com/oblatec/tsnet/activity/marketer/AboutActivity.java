/*
 * Shows a shop introduction screen with a title bar and one image loaded from a fixed remote
 * address. onCreate inflates the layout itself so that the same root view can go to both
 * setContentView and SetTitlebar. It then binds the views and calls loadImage, which sets the
 * image URI on the SimpleDraweeView.
 */
package com.oblatec.tsnet.activity.marketer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class AboutActivity extends TSBaseActivity {

    @Bind(R.id.my_mf_about_img)
    SimpleDraweeView myMfAboutImg;

    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.my_set_mf_about_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(AboutActivity.this, rootView, true, "店铺介绍", "保存", true, 0, null, this);
        // Runs after setContentView so that the bound image view can be found in the window.
        ButterKnife.bind(this);

        loadImage();
    }

    private void loadImage() {
        // The address is fixed, so every launch shows the same image.
        String imgStr = "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg";
        Uri uri = Uri.parse(imgStr);
        myMfAboutImg.setImageURI(uri);
    }

}
