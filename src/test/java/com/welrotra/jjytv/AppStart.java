package com.welrotra.jjytv;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command of the README, not a test (surefire runs it only when named with
 * -Dtest=AppStart): starts the stand-in cloud server, then the manifest's launcher activity under
 * Robolectric, waits a few seconds for the server's answers and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        try {
            Activity activity = AppDriver.launch();
            // The condition never holds, so this runs the looper for the full wait of about 10 s.
            // The false result is ignored.
            AppDriver.waitFor(() -> false);
            System.out.println("== " + activity.getClass().getSimpleName());
            System.out.print(AppDriver.screen(activity));
            // A dialog counts only while it is still showing.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                System.out.println("== dialog");
                System.out.print(AppDriver.screen(ShadowDialog.getLatestDialog()));
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // The server stops and the activities are destroyed even if printing fails.
            AppDriver.finish();
        }
    }
}
