/*
 * Lists three identity-document rows and opens CertificatesPhotoActivity for whichever row is
 * tapped. onCreate inflates the layout, passes that root view to the title bar setup and binds the
 * views, which also wires the rows to onClick. onClick picks a label by the tapped view's id and
 * sends it as the "flag" extra. The photo screen compares that exact text to choose its image and
 * passes it to the title bar.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

public class CertificatesActivity extends TSBaseActivity {

    @Bind(R.id.my_mf_cert_ly)
    RelativeLayout myMfCertLy;
    @Bind(R.id.my_mf_cert_ly2)
    RelativeLayout myMfCertLy2;
    @Bind(R.id.my_mf_cert_ly3)
    RelativeLayout myMfCertLy3;

    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = LayoutInflater.from(this).inflate(R.layout.mf_certificates_authen_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(CertificatesActivity.this, rootView, true, "证件认证", "", true, 0, null, this);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
    }

    /**
     * Ids outside the switch do nothing. Each label must match, character for character, the text
     * CertificatesPhotoActivity compares, or that screen sets no image.
     */
    @OnClick({R.id.my_mf_cert_ly, R.id.my_mf_cert_ly2, R.id.my_mf_cert_ly3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_mf_cert_ly:
                Intent it1 = new Intent(getApplicationContext(), CertificatesPhotoActivity.class);
                // Label for the front side of the ID card.
                it1.putExtra("flag", "身份证正面照片");
                startActivity(it1);
                break;
            case R.id.my_mf_cert_ly2:
                Intent it2 = new Intent(getApplicationContext(), CertificatesPhotoActivity.class);
                // Label for the back side of the ID card.
                it2.putExtra("flag", "身份证反面照片");
                startActivity(it2);
                break;
            case R.id.my_mf_cert_ly3:
                Intent it3 = new Intent(getApplicationContext(), CertificatesPhotoActivity.class);
                // Label for the photo of the holder with the ID card.
                it3.putExtra("flag", "本人手持身份证合照");
                startActivity(it3);
                break;
        }
    }
}
