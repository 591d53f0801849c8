/*
 * Shows the general settings screen, whose one bound row opens a confirmation dialog for clearing
 * the app cache. onCreate inflates the layout, sets up the title bar, binds views and reads the
 * cache size once into cacheSize. The click handler shows that value in the prompt and, on
 * confirm, clears the cache through CacheManager. It then rewrites cacheSize so that the next
 * prompt shows the result. onDestroy unbinds the views.
 */
package com.oblatec.tsnet.activity.set;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

/**
 * Description: 通用设置
 */

public class CurrencyActivity extends TSBaseActivity {

    @Bind(R.id.ts_currency_clear_cache)
    LinearLayout tsCurrencyClearCache;
    AlertDialog dialog;
    /**
     * Starts as an empty string so the prompt has text before loading finishes. Afterwards it
     * holds the size text from CacheManager, "0B" after a successful clear, or a failure text.
     */
    String cacheSize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.my_set_currency_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "通用设置", "", true, 0, null, this);
        // Binding comes after setContentView so that the bound row can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        loadCacheSize();
    }

    /**
     * 加载缓存大小
     */
    private void loadCacheSize() {
        cacheSize = readCacheSize();
    }

    /**
     * Any exception from CacheManager is caught and replaced by a failure message, so callers get
     * a display string instead of an exception.
     */
    final String readCacheSize() {
        String size;
        try {
            size = com.oblatec.icqcore.utils.cache.CacheManager.getTotalCacheSize(CurrencyActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            size = "获取数据失败";
        }
        return size;
    }


    @OnClick({2131495200})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ts_currency_clear_cache:
                // A new dialog is built on every tap and kept in the field, so the confirm and
                // cancel handlers dismiss the one that is currently shown.
                dialog = new AlertDialog.Builder(this).create();
                View dialogView = View.inflate(CurrencyActivity.this, R.layout.custom_dialog_by_clear_cache, null);
                dialog.setView(dialogView);

                TextView tv = (TextView) dialogView.findViewById(R.id.currency_clear_cache_tv);
                Button btn_confirm = (Button) dialogView.findViewById(R.id.currency_clear_cache_btn_confirm);
                Button btn_cancel = (Button) dialogView.findViewById(R.id.currency_clear_cache_btn_cancel);
                // The size shown here is the value cached in the field, not a fresh reading.
                tv.setText("确定要清除缓存吗?(" + cacheSize + ")");
                dialog.setCancelable(true);
                dialog.show();

                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 清除缓存
                        try {
                            // 先读取大小
                            readCacheSize();
                            com.oblatec.icqcore.utils.cache.CacheManager.clearAllCache(CurrencyActivity.this);
                            Toast.makeText(CurrencyActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                            // Setting the text here lets the next prompt show 0B without reading
                            // the cache size again.
                            cacheSize = "0B";
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure the next prompt shows the failure text in place of a
                            // size.
                            cacheSize = "清理失败";
                            Toast.makeText(CurrencyActivity.this, "清除失败", Toast.LENGTH_SHORT).show();
                        } finally {
                            // The dialog is dismissed whether clearing succeeded or threw.
                            dialog.dismiss();
                        }
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check avoids dismissing a dialog that is already gone.
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the bound view reference once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
