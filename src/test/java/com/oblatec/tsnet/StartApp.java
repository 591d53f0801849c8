package com.oblatec.tsnet;

import android.app.Activity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (README: mvn -q test -Dtest=StartApp): runs the backend stand-in,
 * launches the launcher activity through its MAIN/LAUNCHER intent, follows the screen it opens, and prints
 * each screen's class and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.startForApp();
        try {
            System.out.println("backend stand-in: " + server.baseUrl());
            Activity activity = AppDriver.start(AppDriver.launcherIntent());
            // followNext yields null once a screen opens nothing further, which ends the walk.
            while (activity != null) {
                // Settling first means the printed texts are those shown after loading, not the
                // bare layout.
                AppDriver.settle();
                System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
                for (String text : AppDriver.texts(activity)) {
                    System.out.println("  " + text);
                }
                activity = AppDriver.followNext(activity);
            }
        } finally {
            // This class does not extend AppTest, so nothing else stops the backend, even when a
            // step throws.
            server.stop();
        }
    }
}
