package com.oblatec.tsnet.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of a multi-step flow (password reset, opening a shop, placing an order): each step adds
 * itself, and the last step closes them all.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
