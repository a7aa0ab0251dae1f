package com.velletix.weike.common.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /** No server answers and no token is saved: the update check fails and the app goes on to WelActivity. */
    @Test
    public void startWithoutServerEndsOnWelcome() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        AppDriver.start(SplashActivity.class);
        Activity next = AppDriver.next();
        assertEquals(WelActivity.class, next.getClass());
    }
}
