// Stand-in for libzxing's CaptureActivity (com.xys.libzxing), the camera QR scanner. There is no camera here: the
// scanned text is the system property "tsnet.scan"; when it is set the activity finishes at once with RESULT_OK and
// the text in the extra "result", otherwise with RESULT_CANCELED. Must be declared in the manifest.
package com.xys.libzxing.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = System.getProperty("tsnet.scan");
        if (scanned != null && scanned.length() > 0) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", scanned);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
