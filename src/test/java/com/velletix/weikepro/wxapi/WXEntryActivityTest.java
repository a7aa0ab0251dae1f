/*
 * Starts WXEntryActivity with intents built like WeChat's answer to a share, using the extra keys
 * of WXApiStandIn. For each of four error codes it checks the toast shown and that the activity
 * finishes.
 */
package com.velletix.weikepro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXApiStandIn;
import com.velletix.weike.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat's answer to a share: each error code shows its toast and the screen closes. */
    @Test
    public void shareAnswerShowsToast() {
        // codes and toasts pair up by index, for example -2 with 取消分享.
        int[] codes = {0, -2, -4, -1};
        String[] toasts = {"发送成功", "取消分享", "发送被拒绝", "发送返回"};
        for (int i = 0; i < codes.length; i++) {
            Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                    .putExtra(WXApiStandIn.EXTRA_COMMAND_TYPE, 2)
                    .putExtra(WXApiStandIn.EXTRA_ERR_CODE, codes[i])
                    .putExtra(WXApiStandIn.EXTRA_TRANSACTION, "webpage1");
            Activity entry = AppDriver.start(WXEntryActivity.class, answer);
            // Checked with no wait, so the toast must be shown while the activity starts.
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }
}
