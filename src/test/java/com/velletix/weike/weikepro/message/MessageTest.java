/*
 * Tests the message entry on the main screen and MessageActivity's list against a StubServer on
 * messages.json. The first test reads the unread dots as view visibility and the list content as
 * screen text. The second drives PullToRefreshLayout to show that pulling up appends a page and
 * pulling down replaces the list with page 1.
 */
package com.velletix.weike.weikepro.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.message.activity.MessageActivity;
import com.velletix.weike.weikepro.message.model.MessageData.Data.Message;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/message/messages.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean shows(Activity activity, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String screen(Activity activity) {
        // Returns the text of the whole window, taken from its decor view.
        return AppDriver.screen(activity.getWindow().getDecorView());
    }

    /** The rows' dots follow unread notices; a tap clears its dot and lists that type; all read clears the home dot. */
    @Test
    public void messageRowsShowDotsAndOpenLists() {
        Activity main = AppDriver.login("13800000011", "123456");
        AppDriver.click(main, R.id.tv_message);
        // The dots depend on data loaded after the tap, so the first dot is awaited and the rest
        // are then checked directly.
        AppDriver.waitUntil(() -> shows(main, R.id.system_message_circle));
        assertTrue(shows(main, R.id.friend_message_circle));
        assertFalse(shows(main, R.id.platform_message_circle));
        assertTrue(shows(main, R.id.view_point));

        AppDriver.click(main, R.id.system_message_layout);
        // The row's dot clears on the tap itself; the home dot stays because the friend row is
        // still unread.
        assertFalse(shows(main, R.id.system_message_circle));
        assertTrue(shows(main, R.id.view_point));
        Activity system = AppDriver.next();
        // The trailing newline keeps a longer title, such as one ending in 10, from meeting the
        // wait.
        AppDriver.waitUntil(() -> screen(system).contains("系统通知1\n"));
        assertTrue(screen(system).contains("系统消息"));
        assertFalse(screen(system).contains("业务通知1"));

        AppDriver.click(main, R.id.friend_message_layout);
        // Once the last unread row is opened, the home dot goes.
        assertFalse(shows(main, R.id.view_point));
        Activity friend = AppDriver.next();
        AppDriver.waitUntil(() -> shows(friend, R.id.message_no_data_layout));
    }

    /** Paging: ten notices a page, pull-up appends page 2, pull-down reloads page 1. */
    @Test
    public void pullUpPagesAndPullDownRefreshes() {
        // The "from" extra of 1 opens the list whose twelfth notice is checked below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("from", 1);
        MessageActivity messages = AppDriver.start(MessageActivity.class, open);
        PullToRefreshLayout list = (PullToRefreshLayout) messages.findViewById(R.id.message_listview);
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 10);
        // Selecting the last of the ten rows brings the list to its bottom before the pull, as
        // isAtBottom confirms.
        list.setSelection(9);
        AppDriver.waitUntil(list::isAtBottom);
        // A negative distance pulls up; the second page holds two notices, so the count goes from
        // 10 to 12, and index 11 is the twelfth notice.
        AppDriver.pull(list, -600);
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 12);
        assertEquals("系统通知12", ((Message) list.getAdapter().getItem(11)).getContent());
        list.setSelection(0);
        AppDriver.waitUntil(list::isAtTop);
        // Pulling down from the top reloads, and the count falling back to 10 shows that page 1
        // replaces the list rather than adding to it.
        AppDriver.pull(list, 600);
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 10);
    }
}
