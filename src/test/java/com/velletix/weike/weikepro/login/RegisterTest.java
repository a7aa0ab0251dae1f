/*
 * Walks the four registration steps against a StubServer on login.json, once through to a
 * signed-in MainActivity and once step by step through each refusal. Steps share one input field
 * and one button, which next and assertRefused fill and tap. The SMS code comes from the server
 * through smsCode, so the test never fixes it. A refusal must show the matching toast and start no
 * activity.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velletix.weike.common.splash.SplashActivity;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weike.weikepro.login.activity.MainActivity;
import com.velletix.weike.weikepro.login.activity.RegisterStepFourActivity;
import com.velletix.weike.weikepro.login.activity.RegisterStepOneActivity;
import com.velletix.weike.weikepro.login.activity.RegisterStepThreeActivity;
import com.velletix.weike.weikepro.login.activity.RegisterStepTwoActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static final String MOBILE = "13900000002";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/login/login.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** WelActivity "免费注册", steps 1-4 (the password sent over TLS), then LoginActivity logs in by itself and every registration screen closes. */
    @Test
    public void registerThenLoginByItself() {
        AppDriver.start(SplashActivity.class);
        Activity welcome = AppDriver.next();
        AppDriver.click(welcome, R.id.wel_free_registration);
        Activity one = AppDriver.next();
        Activity two = next(one, "WK8888");
        AppDriver.type(two, R.id.common_edit, MOBILE);
        AppDriver.click(two, R.id.common_btn);
        // Step two asks for confirmation in a dialog that shows the mobile; the wait ends when the
        // latest dialog holds its sure button.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.register_dialog_sure) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(MOBILE, ((TextView) confirm.findViewById(R.id.register_dialog_phone_number)).getText().toString());
        confirm.findViewById(R.id.register_dialog_sure).performClick();
        Activity three = AppDriver.next();
        // The code typed is the one the server issued for this mobile during step two.
        Activity four = next(three, server.smsCode(MOBILE));
        AppDriver.type(four, R.id.common_edit, "李四");
        AppDriver.type(four, R.id.register_password, "abc123");
        AppDriver.type(four, R.id.register_repassword, "abc123");
        AppDriver.click(four, R.id.common_btn);
        // Step four leads to LoginActivity, which signs in and opens MainActivity with no further
        // tap.
        Activity login = AppDriver.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(MainActivity.class, AppDriver.next().getClass());
        assertFalse(server.sentInClear("/reseller/user/register"));
        // Every screen on the way, welcome included, must be finishing; the simple class name is
        // the failure message, so a failure names the screen still open.
        for (Activity closed : new Activity[] {welcome, one, two, three, four, login}) {
            assertTrue(closed.getClass().getSimpleName(), closed.isFinishing());
        }
    }

    /** Each step stays and toasts the refusal: unknown invite code, registered mobile, wrong SMS code, passwords that differ. */
    @Test
    public void stepsRefuseWhatServerOrFormRefuses() {
        assertRefused(AppDriver.start(RegisterStepOneActivity.class), "WK0000", "邀请码不存在");
        assertRefused(AppDriver.start(RegisterStepTwoActivity.class), "13800000001", "该手机号已注册");
        // Step three is started directly, so the mobile is given in its "phoneNumber" extra.
        Intent three = new Intent(RuntimeEnvironment.getApplication(), RegisterStepThreeActivity.class);
        assertRefused(AppDriver.start(RegisterStepThreeActivity.class, three.putExtra("phoneNumber", MOBILE)), "000000", "验证码错误");
        Activity four = AppDriver.start(RegisterStepFourActivity.class);
        // The two differing passwords are typed before assertRefused fills the name field and
        // taps, so the mismatch is the only fault in the form.
        AppDriver.type(four, R.id.register_password, "abc123");
        AppDriver.type(four, R.id.register_repassword, "abc124");
        assertRefused(four, "李四", four.getString(R.string.enter_the_password_twice_inconsistent));
    }

    /**
     * Waits for the expected toast, then checks that no activity was started, so a step that
     * toasts but still moves on fails.
     */
    private static void assertRefused(Activity step, String input, String toast) {
        AppDriver.type(step, R.id.common_edit, input);
        AppDriver.click(step, R.id.common_btn);
        AppDriver.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Fills the shared input, taps the button and returns the screen that opens next.
     */
    private static Activity next(Activity step, String input) {
        AppDriver.type(step, R.id.common_edit, input);
        AppDriver.click(step, R.id.common_btn);
        return AppDriver.next();
    }
}
