/*
 * Drives the tool-box screens under Robolectric against a StubServer. It opens a tool's detail
 * screen, checks what the server data fills in, and taps the use-now button to see which activity
 * starts and with which extras. Each test assigns the server field itself, and the shared @After
 * hook stops it.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.box.activity.BoxDitchCardActivity;
import com.velletix.weike.weikepro.box.activity.BoxExpandActivity;
import com.velletix.weike.weikepro.box.activity.BoxGreetCardActivity;
import com.velletix.weike.weikepro.box.activity.BoxInvitationActivity;
import com.velletix.weike.weikepro.box.activity.BoxLotteryActivity;
import com.velletix.weike.weikepro.box.activity.BoxPosterActivity;
import com.velletix.weike.weikepro.box.activity.BoxRedBagActivity;
import com.velletix.weike.weikepro.box.activity.BoxReportActivity;
import com.velletix.weike.weikepro.box.activity.BoxShakeActivity;
import com.velletix.weike.weikepro.box.activity.ToolBoxDetailActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxToolBoxTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** A project's tool list opens the tool's detail (texts, pictures, rating); "立即使用" opens red bags. */
    @Test
    public void toolListOpensDetailAndUseNowOpensTheTool() throws Exception {
        server = Box8Screens.server();
        // toolDetail(1) reaches the detail screen through a project's tool list, which is where
        // the magicbox_code extra checked below comes from.
        Activity detail = Box8Screens.toolDetail(1);
        assertEquals(ToolBoxDetailActivity.class, detail.getClass());
        assertEquals("MB801", detail.getIntent().getStringExtra("magicbox_code"));
        // The usage count arrives with the server reply after the screen starts, so it is awaited;
        // the texts checked next are asserted only once it shows.
        AppDriver.waitUntil(() -> Box8Screens.shown(detail, "使用次数: 36次"));
        assertTrue(Box8Screens.shown(detail, "报备成功率: 85%") && Box8Screens.shown(detail, "给客户派发购房红包")
                && Box8Screens.shown(detail, "开盘活动"));
        // The rating is a float, so it is compared with a 0.01 tolerance; 4.5 means the data
        // carries a half-star value.
        assertEquals(4.5f, ((RatingBar) detail.findViewById(R.id.rating)).getRating(), 0.01f);
        // Counts every child view of the features container, so any extra view added to that
        // layout would change the expected 2.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.features)).getChildCount());
        AppDriver.click(detail, R.id.use_immediate);
        // AppDriver.next() returns the activity the tap started; the note extra checked next is
        // carried from the detail screen into the red bag screen.
        Activity redBags = AppDriver.next();
        assertEquals(BoxRedBagActivity.class, redBags.getClass());
        assertEquals("江景", redBags.getIntent().getStringExtra("note"));
    }

    /** "立即使用" opens the tool its id names (mobile only to cards and coupons); id 7 opens nothing. */
    @Test
    public void useNowOpensToolById() throws Exception {
        server = Box8Screens.server();
        // Indexed by tool id: slot 0 is never read, so tools[id] lines up with id, and the null at
        // index 7 marks the id whose tap starts nothing.
        Class<?>[] tools = {null, BoxRedBagActivity.class, BoxReportActivity.class, BoxGreetCardActivity.class,
                BoxInvitationActivity.class, BoxPosterActivity.class, BoxLotteryActivity.class, null,
                BoxShakeActivity.class, BoxDitchCardActivity.class};
        // Ids 1 to 9 cover every slot after 0; each round starts a fresh detail screen from an
        // intent instead of going through the tool list.
        for (int id = 1; id <= 9; id++) {
            // The id goes in as a String extra, and the mobile extra is set for every id so the
            // check below shows which tools pass it on.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolBoxDetailActivity.class)
                    .putExtra("id", String.valueOf(id)).putExtra("magicbox_code", "MB801").putExtra("mobile", "13800000008");
            AppDriver.click(AppDriver.start(ToolBoxDetailActivity.class, intent), R.id.use_immediate);
            // getNextStartedActivity removes the intent it returns, so each round sees only what
            // its own tap started; null means the tap started nothing.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (tools[id] == null) {
                assertNull(opened);
                continue;
            }
            assertEquals(tools[id].getName(), opened.getComponent().getClassName());
            assertEquals("MB801", opened.getStringExtra("magicbox_code"));
            // Only ids 3 and 9 forward the mobile extra. For example, id 3 expects "13800000008",
            // while id 1 expects null.
            assertEquals(id == 3 || id == 9 ? "13800000008" : null, opened.getStringExtra("mobile"));
        }
    }

    /** BoxExpandActivity, which nothing in the app starts, opens by intent with the custom title it asks for. */
    @Test
    public void expandScreenOpensByIntent() throws Exception {
        server = Box8Screens.server();
        // Started directly with no extras, since no screen in the app leads to it.
        Activity expand = AppDriver.start(BoxExpandActivity.class);
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // that the whole layout was inflated and displayed.
        assertTrue(expand.findViewById(R.id.tv_box_expand).isShown());
    }
}
