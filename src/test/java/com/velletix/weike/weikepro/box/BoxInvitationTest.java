/*
 * Walks to the invitation tool in row 4, checks the save button's refusals, then saves and
 * previews the invitation. The loop presses save before it fills each field, so the refusals must
 * come in the order content, subject, time, address. Once all four fields are filled, a save opens
 * BoxInvitationSeeActivity. The test then checks the kept record, flips the card, shares it and
 * leaves through the revise button.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.box.activity.BoxInvitationSeeActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxInvitationTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Each empty field is refused, the content is counted; the saved invitation opens, flips, shares and goes back to revise. */
    @Test
    public void invitationIsCheckedSavedPreviewedAndShared() throws Exception {
        server = Box8Screens.server();
        Activity form = Box8Screens.tool(4);
        int[] fields = {R.id.et_content, R.id.et_activity_subject, R.id.et_activity_time, R.id.et_activity_address};
        String[] refusals = {"活动内容不能为空！", "活动主题不能为空！", "活动时间不能为空！", "活动地点不能为空！"};
        String[] texts = {"诚邀您莅临江景花园开盘盛典", "开盘盛典", "6月1日 10:00", "江景花园售楼处"};
        // Pass i presses save while fields 0 to i−1 are filled and field i is still empty, so each
        // toast belongs to exactly one missing field.
        for (int i = 0; i < fields.length; i++) {
            AppDriver.click(form, R.id.common_btn);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            AppDriver.type(form, fields[i], texts[i]);
        }
        // The content text has 13 characters, so 140 − 13 = 127 remain.
        assertEquals("还可以输入127个字", AppDriver.text(form, R.id.tv_limited_num));
        // Thirteen characters repeated 11 times give 143; cut to 140 they fill the field exactly,
        // and the field keeps them all.
        String full = texts[0].repeat(11).substring(0, 140);
        AppDriver.type(form, R.id.et_content, full);
        assertEquals(full, AppDriver.text(form, R.id.et_content));
        AppDriver.type(form, R.id.et_content, texts[0]);
        AppDriver.click(form, R.id.common_btn);
        Activity card = AppDriver.next();
        assertEquals(BoxInvitationSeeActivity.class, card.getClass());
        Box8Screens.assertKept("/box8_invitation", "\"title\":\"开盘盛典\"", "\"activity_time\":\"6月1日 10:00\"", "\"address\":\"江景花园售楼处\"");
        assertTrue(Box8Screens.shown(card, "王经理") && Box8Screens.shown(card, "开盘盛典"));
        // After this tap the card shows the address line, which the front side does not check.
        AppDriver.click(card, R.id.gai);
        assertTrue(Box8Screens.shown(card, "活动地点:江景花园售楼处"));
        AppDriver.waitUntil(() -> card.findViewById(R.id.buttonView).getVisibility() == View.VISIBLE);
        AppDriver.click(card, R.id.iv_share);
        Box8Screens.shareToWxFriend("webpage");
        // The revise button finishes the preview, returning the user to the form.
        AppDriver.click(card, R.id.iv_revise);
        assertTrue(card.isFinishing());
    }
}
