/*
 * Drives the menu's version check against a StubServer whose answer file is swapped between
 * sign-in and the check. Each case signs in with home.json, then checkWith restarts the server on
 * the file under test before tapping, so only the check itself reads that file. Dialogs are found
 * through ShadowDialog's latest dialog, and the download through the DownloadManager shadow, whose
 * sizes the test sets by hand.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ProgressBar;

import com.velletix.weike.common.dialog.DownloadDialog;
import com.velletix.weike.common.dialog.UpdateDialog;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    private static final String DIR = "src/test/resources/com/velletix/weike/weikepro/login/";
    private StubServer server;

    private void serve(String file) throws Exception {
        // The running server is stopped before a new one starts, so a swap never leaves the
        // earlier answers in play; the null check covers the first call in a test.
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(DIR + file);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in, then lets the server named by file answer the menu's "check new version". */
    private Activity checkWith(String file) throws Exception {
        serve("home.json");
        Activity main = AppDriver.login("13800000001", "123456");
        serve(file);
        AppDriver.click(main, R.id.main_user_head);
        AppDriver.click(main, R.id.tv_check_new);
        return main;
    }

    private static Dialog waitForDialog(Class<?> type) {
        // The wait is on the dialog type, not on any dialog, because the latest dialog can still
        // be an earlier one when the wait begins, such as the ask dialog while the download dialog
        // is awaited.
        AppDriver.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A forced update opens the download dialog; an optional one asks first, and "update" downloads,
     * showing its share on the bar until the dialog closes at 100, leaving the finished download.
     */
    @Test
    public void newVersionOpensUpdateOrDownloadDialog() throws Exception {
        Activity forced = checkWith("update_force.json");
        assertTrue(waitForDialog(DownloadDialog.class).isShowing());
        // A forced update enqueues exactly one download without any tap.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) forced.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        checkWith("update_optional.json");
        Dialog ask = waitForDialog(UpdateDialog.class);
        ask.findViewById(R.id.tv_commit).performClick();
        Dialog download = waitForDialog(DownloadDialog.class);
        assertTrue(download.isShowing());

        // The last request is the one the optional update enqueued after "update" was tapped.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
        // With a total of 200 and 50 bytes so far, the bar must read 50 * 100 / 200 = 25.
        request.setTotalSize(200);
        request.setBytesSoFar(50);
        AppDriver.downloadChanged();
        assertEquals(25, ((ProgressBar) download.findViewById(R.id.progressbar)).getProgress());
        // The count is kept so that finishing can be shown to enqueue nothing further.
        int requests = downloads.getRequestCount();
        // 200 of 200 is 100, which closes the dialog.
        request.setBytesSoFar(200);
        AppDriver.downloadChanged();
        assertFalse(download.isShowing());
        assertEquals(requests, downloads.getRequestCount());
    }

    /** No new version and an unanswered check each show their toast. */
    @Test
    public void noUpdateAndFailureShowToasts() throws Exception {
        // With home.json as the check's answer, no newer version is offered; update_down.json is
        // the answer that leaves the check without version info.
        checkWith("home.json");
        AppDriver.waitUntil(() -> ShadowToast.showedToast("当前已是最新版本"));
        checkWith("update_down.json");
        AppDriver.waitUntil(() -> ShadowToast.showedToast("暂无获取到新版本信息"));
    }
}
