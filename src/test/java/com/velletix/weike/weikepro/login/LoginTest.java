/*
 * Checks password sign-in end to end against a StubServer serving login.json, which is started
 * before each test and stopped after it. Screens are reached through AppDriver, toasts are read
 * from ShadowToast, and the stored token is read through PrefsManager. The refusal cases read the
 * toast right after the tap without waiting, so those field checks must finish before any request,
 * and the request registry confirms that none was made.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velletix.weike.common.request.ActivityRequestRegistry;
import com.velletix.weike.common.splash.SplashActivity;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weike.weikepro.login.activity.MainActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/login/login.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the start: WelActivity "登录", good credentials, sent over TLS: the token the server handed out is stored and MainActivity opens. */
    @Test
    public void passwordLoginOpensMain() {
        // Starting at SplashActivity covers the whole chain of screens; each AppDriver.next
        // returns the screen the previous one opened.
        AppDriver.start(SplashActivity.class);
        Activity welcome = AppDriver.next();
        AppDriver.click(welcome, R.id.wel_login);
        Activity login = AppDriver.next();
        AppDriver.type(login, R.id.cellphone_number_et, "13800000001");
        AppDriver.type(login, R.id.password_et, "123456");
        AppDriver.click(login, R.id.common_btn);
        assertEquals(MainActivity.class, AppDriver.next().getClass());
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // A non-empty token shows the server's reply was stored; the next check asks the server
        // whether the login path ever arrived unencrypted.
        assertFalse(token().isEmpty());
        assertFalse(server.sentInClear("/reseller/user/login"));
    }

    /** A wrong password: the server's message in a toast, no token, the login screen stays. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.type(login, R.id.cellphone_number_et, "13800000001");
        AppDriver.type(login, R.id.password_et, "654321");
        AppDriver.click(login, R.id.common_btn);
        AppDriver.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertFalse(login.isFinishing());
        // A null next started activity means the failed attempt opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An empty or malformed mobile, or an empty password: the code's own toast and no request. */
    @Test
    public void badFieldsAreRefusedWithoutRequest() {
        Activity login = AppDriver.start(LoginActivity.class);
        assertEquals(login.getString(R.string.cellnumber_invalid), toastAfterLogin(login, "", "123456"));
        // Ten digits are refused, and so are eleven digits starting with 2, so both the length and
        // the leading digit are checked.
        assertEquals(login.getString(R.string.cellnumber_invalid), toastAfterLogin(login, "1380000000", "123456"));
        assertEquals(login.getString(R.string.cellnumber_invalid), toastAfterLogin(login, "23800000001", "123456"));
        // A password made only of spaces gets the empty-password toast, so blanks count as empty.
        assertEquals(login.getString(R.string.password_empty), toastAfterLogin(login, "13800000001", "  "));
        // No entry for this activity in the registry means none of the four attempts sent a
        // request.
        assertNull(ActivityRequestRegistry.requestsByActivity.get(login));
    }

    /**
     * The toast is read at once after the tap, with no wait, so this helper only suits checks that
     * finish before any request.
     */
    private static String toastAfterLogin(Activity login, String mobile, String password) {
        AppDriver.type(login, R.id.cellphone_number_et, mobile);
        AppDriver.type(login, R.id.password_et, password);
        AppDriver.click(login, R.id.common_btn);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String token() {
        // Uses "" as the default, so a missing key and an empty value read the same.
        return PrefsManager.getInstance(RuntimeEnvironment.getApplication()).getString("token", "");
    }
}
