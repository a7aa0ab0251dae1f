/*
 * Sends requests through HttpHelper from a bare Robolectric activity to a stub server that answers
 * from http.json, and records what reaches the shared callback. answer holds the result or failure
 * code in slot 0 and the message in slot 1. ask and askRaw clear it, send a request and poll until
 * slot 0 is filled, so only one request may be outstanding at a time.
 */
package com.velletix.weike.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.model.LoginData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    private static final String HOST = "http://m.appserver.example/reseller/user/";
    private StubServer server;
    private Activity activity;
    /**
     * A failure stores its code as an Integer in slot 0, so either outcome ends the waitUntil in
     * ask.
     */
    private final Object[] answer = new Object[2];
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            answer[0] = result;
        }

        @Override
        public void onFailure(int code, String msg) {
            answer[0] = code;
            answer[1] = msg;
        }
    };

    @Before
    public void up() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/common/util/http.json");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void down() {
        server.stop();
    }

    private Object ask(String path, Class<?> model) {
        // Both slots are cleared so a message from the previous call cannot be mistaken for this
        // one's.
        answer[0] = answer[1] = null;
        HttpHelper.requestWithModel(activity, 1, HOST + path, null, callback, model);
        AppDriver.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** A model reaches onSuccess only on state 10200; any other state reaches onFailure with its code and message. */
    @Test
    public void answersSplitOnTheStateCode() {
        // token-check answers with state 10200, so the body is parsed into LoginData with token
        // "abc". The raw request instead hands over the body text itself.
        assertEquals("abc", ((LoginData) ask("token-check", LoginData.class)).getData().getToken());
        assertTrue(((String) askRaw("token-check")).contains("\"code\":10200"));
        assertEquals(StubServer.FAILED, ask("no-such-path", LoginData.class));
        assertEquals("没有数据: /reseller/user/no-such-path", answer[1]);
        // The stub answers user-info with its session-expired code, which arrives through
        // onFailure.
        assertEquals(StubServer.SESSION_EXPIRED, ask("user-info", LoginData.class));
    }

    private Object askRaw(String path) {
        // Only slot 0 is cleared, because the raw path is checked for success alone.
        answer[0] = null;
        HttpHelper.request(activity, 1, HOST + path, null, callback);
        AppDriver.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** A screen that is destroyed cancels its requests: their answers reach no callback. */
    @Test
    public void destroyedScreenGetsNoAnswer() {
        // The request and the setCacheEnabled(activity, true) call both happen inside holdAnswers,
        // before the stub answers. After 1.5 s of settling, the callback must still be empty.
        StubServer.holdAnswers(() -> {
            HttpHelper.requestWithModel(activity, 1, HOST + "token-check", null, callback, LoginData.class);
            HttpHelper.setCacheEnabled(activity, true);
        });
        AppDriver.settle(1500);
        assertNull(answer[0]);

        // The answer is read and waits on the main thread when the screen goes.
        HttpHelper.requestWithModel(activity, 1, HOST + "token-check", null, callback, LoginData.class);
        long end = System.currentTimeMillis() + 15000;
        // Spins for up to 15 s until the main looper has queued work, which is the answer posted
        // from the network thread. Thread.yield gives that thread time to run.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        HttpHelper.setCacheEnabled(activity, true);
        // Settling runs the queued task, and answer stays null because the screen's requests were
        // cancelled first.
        AppDriver.settle(500);
        assertNull(answer[0]);
    }
}
