package com.oblatec.tsnet.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.R;

/**
 * Opens the app's screens.
 */
public class ActivityNavigator {

    /**
     * Starts {@code target} with {@code extras} (may be null); when {@code finishCaller} is set the calling
     * activity is closed. {@code model} is the way the screen comes in: RunModel.X slides it in from the right.
     */
    public static void startActivity(Context context, Class<?> target, boolean finishCaller, RunModel model, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity caller = (Activity) context;
            if (model == RunModel.X) {
                caller.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
            }
            if (finishCaller) {
                caller.finish();
            }
        }
    }

    /** Starts {@code target} from the activity {@code context}; its result comes back with {@code requestCode}. */
    public static void startForResult(Context context, Class<?> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** Closes the calling screen, going back to the one below it. */
    public static void goBack(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
