/*
 * Handles the confirm button of CurrencyActivity's cache prompt. It wipes the cache, stores a
 * fresh cache size on the activity, then closes the prompt dialog.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import com.oblatec.icqcore.utils.cache.CacheManager;

class CurrencyConfirmClickListener implements View.OnClickListener
{
    final CurrencyActivity activity;

    CurrencyConfirmClickListener(CurrencyActivity activity_)
    {
        activity = activity_;
    }
    @Override
    public void onClick(View view)
    {
        // 清理缓存
        CacheManager.clearAllCache(activity);
        // The size is re-read after clearing, so cacheSize holds the emptied figure rather than
        // the stale one.
        activity.cacheSize = activity.readCacheSize();
        // 清理完成，关闭提示框
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
