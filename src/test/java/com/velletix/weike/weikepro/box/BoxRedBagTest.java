/*
 * Walks to the red-bag tool in row 1 and opens a gift from its expandable list, whose intent must
 * carry giftId 3002. From the gift's page it shares to WeChat, then opens the QR-code dialog and
 * the poster dialog in turn. A long press on the poster leads to a save option whose toast reports
 * the saved path. imageDialog is the shared wait: it only returns a newly shown dialog whose image
 * has been loaded.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxRedBagTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Every project's gifts show open; a gift's page shares to WeChat and shows its QR code and poster. */
    @Test
    public void redBagSharesShowsQrCodeAndSavesPoster() throws Exception {
        server = Box8Screens.server();
        Activity bags = Box8Screens.tool(1);
        AppDriver.waitUntil(() -> Box8Screens.shown(bags, "新春礼·公寓红包"));
        ExpandableListView gifts = (ExpandableListView) bags.findViewById(R.id.epl_gifts);
        // One click on the first group header is expected to leave both groups expanded, so every
        // project's gifts are listed at once.
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        assertTrue(gifts.isGroupExpanded(0) && gifts.isGroupExpanded(1));
        // Flat position 2 counts the group headers as rows; the page it opens must belong to gift
        // 3002.
        Box8Screens.tapRow(gifts, 2);
        Activity detail = AppDriver.next();
        assertEquals("3002", detail.getIntent().getStringExtra("giftId"));
        assertTrue(Box8Screens.shown(detail, "江景花园"));
        AppDriver.click(detail, R.id.tv_send_redbag);
        Box8Screens.shareToWxFriend("webpage");
        AppDriver.click(detail, R.id.tv_create_qrcode);
        // Passing null accepts the first showing image dialog. Passing the QR dialog below makes
        // the wait skip it while it is still the latest dialog.
        Dialog qrCode = imageDialog(null);
        assertEquals(View.GONE, qrCode.findViewById(R.id.text).getVisibility());
        AppDriver.click(detail, R.id.tv_get_poster);
        Dialog poster = imageDialog(qrCode);
        assertEquals(View.VISIBLE, poster.findViewById(R.id.text).getVisibility());
        poster.findViewById(R.id.image_poster).performLongClick();
        // The long press must close the poster dialog and open another one holding the save entry.
        AppDriver.waitUntil(() -> !poster.isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ll_save) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片成功保存到"));
    }

    /**
     * A one-element array lets the lambda record the dialog it last checked. The wait ends only
     * when the latest dialog differs from before, is showing and its image_poster ImageView holds
     * a drawable.
     */
    private static Dialog imageDialog(Dialog before) {
        Dialog[] dialog = new Dialog[1];
        AppDriver.waitUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != before && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.image_poster) instanceof ImageView
                && ((ImageView) dialog[0].findViewById(R.id.image_poster)).getDrawable() != null);
        return dialog[0];
    }
}
