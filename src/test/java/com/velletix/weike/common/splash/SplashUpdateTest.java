/*
 * Starts SplashActivity against a stub server whose data file announces an optional or a forced
 * update, then works the update dialogs as a user would. The download is located in Robolectric's
 * shadow DownloadManager through the activity's downloadId. The tests change its size, progress
 * and status, then call AppDriver.downloadChanged so the activity re-reads it and updates the
 * dialog's progress bar.
 */
package com.velletix.weike.common.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ProgressBar;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.WelActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {

    private static final String DATA = "src/test/resources/com/velletix/weike/common/splash/";
    private StubServer server;

    @After
    public void stopServer() {
        // There is no null check, so every test must call start before anything else that could
        // fail.
        server.stop();
    }

    /** Optional update: "以后再说" closes the dialog and the app goes on to WelActivity. */
    @Test
    public void optionalUpdateLaterGoesOn() throws Exception {
        start("update_optional.json");
        firstDialog().findViewById(R.id.cancel_update).performClick();
        assertEquals(WelActivity.class, AppDriver.next().getClass());
    }

    /** Optional update, "立即更新": the APK download starts, its progress shows (also before the size is known), "取消下载" removes it and goes on. */
    @Test
    public void optionalUpdateNowDownloadsWithProgress() throws Exception {
        SplashActivity splash = start("update_optional.json");
        firstDialog().findViewById(R.id.sure_update).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        ShadowDownloadManager.ShadowRequest download = download(splash);
        assertEquals("http://m.app.example/static/app/yunqudao/YunQuDao.apk", download.getUri().toString());

        // A total size of 0 stands for a size not yet known, and the bar must show 0 rather than
        // break.
        download.setTotalSize(0);
        assertEquals(0, progressAfterChange(progress));
        download.setTotalSize(200);
        download.setBytesSoFar(50);
        // 50 bytes of 200 is 25 percent.
        assertEquals(25, progressAfterChange(progress));

        progress.findViewById(R.id.cancel_update).performClick();
        assertFalse(progress.isShowing());
        // A request count of 0 shows that cancelling removed the download from the manager.
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertEquals(WelActivity.class, AppDriver.next().getClass());
    }

    /** Forced update: the download starts without asking; when it fails the dialog closes and the app goes on, once. */
    @Test
    public void forcedUpdateDownloadsAndGoesOnWhenItFails() throws Exception {
        SplashActivity splash = start("update_forced.json");
        Dialog progress = firstDialog();
        assertTrue(progress.findViewById(R.id.progressbar) instanceof ProgressBar);
        // The forced dialog has no confirm button: the progress layout is shown at once.
        assertNull(progress.findViewById(R.id.sure_update));
        ShadowDownloadManager.ShadowRequest download = download(splash);

        download.setStatus(DownloadManager.STATUS_FAILED);
        progressAfterChange(progress);
        assertFalse(progress.isShowing());
        assertEquals(WelActivity.class, AppDriver.next().getClass());
        // A further change notice after the failure must start no other screen, so a failed
        // download leads on only once.
        AppDriver.downloadChanged();
        AppDriver.settle(700);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private SplashActivity start(String data) throws Exception {
        server = StubServer.start(DATA + data);
        return AppDriver.start(SplashActivity.class);
    }

    private static Dialog firstDialog() {
        // The dialog appears only after the update check has answered asynchronously, hence the
        // wait.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private static ShadowDownloadManager.ShadowRequest download(SplashActivity splash) {
        // The inner shadowOf gives the shadow manager. The outer one gives the shadow of the
        // stored request, whose size, progress and status the tests can set.
        return shadowOf(shadowOf(downloads()).getRequest(splash.downloadId));
    }

    /** The download provider tells the observers that a download changed; returns the progress shown. */
    private static int progressAfterChange(Dialog progress) {
        AppDriver.downloadChanged();
        return ((ProgressBar) progress.findViewById(R.id.progressbar)).getProgress();
    }
}
