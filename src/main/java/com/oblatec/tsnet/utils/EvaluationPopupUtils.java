package com.oblatec.tsnet.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the screen behind a popup while it shows, and restores it when the popup goes away.
 */
public class EvaluationPopupUtils {
    private static final float DIM_ALPHA = 0.5f;

    public static void dimBackground(Activity activity) {
        setAlpha(activity, DIM_ALPHA);
    }

    public static void restoreBackground(Activity activity) {
        setAlpha(activity, 1f);
    }

    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
