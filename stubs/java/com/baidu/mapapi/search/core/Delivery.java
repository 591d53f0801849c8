// Part of the Baidu search stand-ins: answers are handed to the listener on the main thread after the call
// returns (as the SDK does), so a listener set right after the search call still gets the answer.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class Delivery {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Delivery() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
