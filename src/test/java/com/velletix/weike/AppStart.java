package com.velletix.weike;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velletix.weike.common.splash.SplashActivity;
import com.velletix.weike.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The app's start (README): the stand-in server with its data file (stubs/server/data.json, or the
 * file -Dstub.data names), then the app from its launcher in its host, Robolectric. Prints each
 * screen the app opens, with the texts and toasts the user sees, until the app settles.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            Activity screen = AppDriver.start(SplashActivity.class);
            while (screen != null) {
                Intent next = null;
                long end = System.currentTimeMillis() + 3000;
                while (next == null && System.currentTimeMillis() < end) {
                    AppDriver.settle(200);
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                show(screen);
                screen = next == null ? null : AppDriver.follow(next);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName());
        System.out.print(AppDriver.screen(screen.getWindow().getDecorView()));
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }
}
