/*
 * Displays one identity-document photo chosen by the flag text that CertificatesActivity puts in
 * the starting intent. onCreate inflates the layout, sets the title bar, reads the flag, binds the
 * views and then calls loadPhoto. loadPhoto compares the flag with the three known labels to set
 * the image URI, and then hands the flag to SetTitlebar.setTv_title.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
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

public class CertificatesPhotoActivity extends TSBaseActivity {

    @Bind(R.id.certificates_photo_img)
    SimpleDraweeView certificatesPhotoImg;

    /**
     * Holds the label read from the intent; loadPhoto both matches it and passes it to the title
     * bar.
     */
    private String photoFlag;

    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.certificates_photo_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(CertificatesPhotoActivity.this, rootView, true, "证件显示", "", true, 0, null, this);
        Intent intent = getIntent();
        // The extra must be present, because loadPhoto calls methods on photoFlag without a null
        // check.
        photoFlag = intent.getStringExtra("flag");
        ButterKnife.bind(this);

        loadPhoto();
    }

    private void loadPhoto() {
        // These are separate ifs, but the labels differ, so at most one sets the image; an unknown
        // label leaves the view without an image. All three branches load the same address.
        if (photoFlag.toString().equals("身份证正面照片")) {
            String imgStr = "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg";
            Uri uri = Uri.parse(imgStr);
            certificatesPhotoImg.setImageURI(uri);
        }
        if (photoFlag.toString().equals("身份证反面照片")) {
            String imgStr = "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg";
            Uri uri = Uri.parse(imgStr);
            certificatesPhotoImg.setImageURI(uri);
        }
        if (photoFlag.toString().equals("本人手持身份证合照")) {
            String imgStr = "https://gdp.alicdn.com/imgextra/i2/112394247/TB2Uy2mlVXXXXXFXXXXXXXXXXXX-112394247.jpg";
            Uri uri = Uri.parse(imgStr);
            if (photoFlag.toString().equals("本人手持身份证合照")) {
                certificatesPhotoImg.setImageURI(uri);
            }
        }
        // Runs after the image checks whether or not one matched, so the title call happens for
        // any flag.
        SetTitlebar.setTv_title(photoFlag);
    }
}
