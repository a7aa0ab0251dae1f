/*
 * Signs in against login.json and seeds a role, then quits from the main menu. It checks that both
 * stored values are blanked, that LoginActivity opens, and that MainActivity is finishing.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The menu's "退出登录" on MainActivity: token and role cleared, LoginActivity opens, MainActivity closes. */
    @Test
    public void quitFromMenuClearsTokenAndRole() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/login/login.json");
        Activity main = AppDriver.login("13800000001", "123456");
        PrefsManager prefs = PrefsManager.getInstance(main);
        // The role is written first so that its clearing can be observed.
        prefs.putString2("login_role", "manager");
        AppDriver.click(main, R.id.main_user_head);
        AppDriver.click(main, R.id.quit);
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
        assertTrue(main.isFinishing());
        // The default passed is null, so reading "" proves the keys were overwritten with empty
        // strings rather than removed.
        assertEquals("", prefs.getString("token", null));
        assertEquals("", prefs.getString("login_role", null));
    }
}
