/*
 * Starts SplashActivity through AppDriver and checks which screen it opens next, both without a
 * stub server and against one whose data decides whether a saved token is accepted. Preferences
 * written before the start choose the path, and the @After method stops the server if one was
 * started.
 */
package com.velletix.weike.common.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.MainActivity;
import com.velletix.weike.weikepro.login.activity.WelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** No server answers and no token is saved: the update check fails and the app goes on to WelActivity. */
    @Test
    public void startWithoutServerEndsOnWelcome() {
        // The proxy properties are cleared so that no proxy set earlier in this JVM can answer.
        // With no StubServer running, the update check then has nothing to reach.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        AppDriver.start(SplashActivity.class);
        Activity next = AppDriver.next();
        assertEquals(WelActivity.class, next.getClass());
    }

    /** A token the server refuses: a toast, the token and role cleared, WelActivity; one it handed out at login: MainActivity. */
    @Test
    public void savedTokenIsCheckedWithTheServer() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/common/splash/start.json");
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        // The stub never issued this token, so the token check fails.
        prefs.putString2("token", "not-handed-out");
        prefs.putString2("login_role", "manager");
        AppDriver.start(SplashActivity.class);
        assertEquals(WelActivity.class, AppDriver.next().getClass());
        assertEquals("自动登录失败，请重新登录", ShadowToast.getTextOfLatestToast());
        // Passing a null default shows the entries are overwritten with empty strings, not
        // removed.
        assertEquals("", prefs.getString("token", null));
        assertEquals("", prefs.getString("login_role", null));

        // Logging in through the app makes the stub issue a token, so the next splash start finds
        // a token the server accepts.
        AppDriver.login("13800000001", "123456");
        AppDriver.start(SplashActivity.class);
        assertEquals(MainActivity.class, AppDriver.next().getClass());
    }
}
