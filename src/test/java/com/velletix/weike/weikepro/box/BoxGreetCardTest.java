/*
 * Drives the greeting-card tool end to end under Robolectric. Box8Screens starts a StubServer from
 * box8.json, signs in and walks to the tool in row 3. The test then types into the card form,
 * picks templates and saves. It checks the card screen, the record the server kept and the WeChat
 * share request. stopServer stops whichever server the test stored in the field.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.box.activity.BoxGreetCardSeeActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxGreetCardTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Text counted and capped at 80, templates bring their text; the saved card opens (its looping hint only runs as the clock moves), plays and is shared. */
    @Test
    public void greetCardIsWrittenSavedOpenedAndShared() throws Exception {
        server = Box8Screens.server();
        Activity cards = Box8Screens.tool(3);
        ListView templates = (ListView) cards.findViewById(R.id.lv_box_greet_card);
        assertEquals(12, templates.getAdapter().getCount());
        AppDriver.type(cards, R.id.et_box_greet_card_content, "福".repeat(75));
        assertEquals("还可以输入5个字", AppDriver.text(cards, R.id.tv_box_greet_card_content_count));
        // Typing 90 characters is cut to the 80-character cap, so the field holds 80, a toast
        // appears and the counter reads 80 − 80 = 0; with 75 it read 80 − 75 = 5.
        AppDriver.type(cards, R.id.et_box_greet_card_content, "福".repeat(90));
        assertEquals(80, AppDriver.text(cards, R.id.et_box_greet_card_content).length());
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        assertEquals("还可以输入0个字", AppDriver.text(cards, R.id.tv_box_greet_card_content_count));
        // The template button replaces the typed characters, so afterwards the content begins with
        // 新春快乐.
        AppDriver.click(cards, R.id.imgbtn_box_greet_card_downs);
        assertTrue(AppDriver.text(cards, R.id.et_box_greet_card_content).startsWith("新春快乐"));
        // Row 11 is the last of the 12 rows counted above; choosing it disables the template
        // button, and the saved record then carries template_id 12.
        Box8Screens.tapRow(templates, 11);
        assertFalse(cards.findViewById(R.id.imgbtn_box_greet_card_downs).isEnabled());
        AppDriver.type(cards, R.id.et_box_greet_card_content, "圣诞快乐，平安喜乐！");
        AppDriver.click(cards, R.id.btn_box_greet_card);
        // Frame callbacks are paused before the card screen starts, so its looping hint stays
        // still while the checks below run.
        ShadowChoreographer.setPaused(true);
        Activity card = AppDriver.next();
        assertEquals(BoxGreetCardSeeActivity.class, card.getClass());
        Box8Screens.assertKept("/box8_card", "\"title\":\"圣诞节\"", "\"content\":\"圣诞快乐，平安喜乐！\"", "\"template_id\":\"12\"");
        assertTrue(Box8Screens.shown(card, "圣诞快乐，平安喜乐！") && Box8Screens.shown(card, "王经理"));
        View cover = card.findViewById(R.id.rl_greet_card_see);
        cover.performClick();
        // Tapping the cover hides it, and the send button is only pressed once the cover is gone.
        AppDriver.waitUntil(() -> cover.getVisibility() == View.GONE);
        AppDriver.click(card, R.id.fl_greet_card_see_send);
        Box8Screens.shareToWxFriend("webpage");
    }
}
