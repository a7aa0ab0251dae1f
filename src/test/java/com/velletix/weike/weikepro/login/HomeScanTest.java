/*
 * Covers the home screen's scan button. One test feeds a generated QR frame to the capture screen
 * and hands its result back to home. The other skips the camera and delivers scan results straight
 * to home, to check how the coupon sn is cut from the text. serve() can switch the StubServer data
 * file in the middle of a test, so a later scan meets a different reply.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velletix.weike.common.zxing.android.CaptureActivity;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsDetailActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsTipsActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {
    private static final String DIR = "src/test/resources/com/velletix/weike/weikepro/login/";
    private StubServer server;

    /**
     * Stops the running server before starting the next one, so tearDown only has to stop the
     * latest.
     */
    private void serve(String file) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(DIR + file);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A camera preview frame (NV21) of the camera's size showing a QR code of the text. */
    private static byte[] frameOf(String text, Camera camera) throws Exception {
        // Uses the camera's own preview size, so the frame has the layout the capture screen
        // decodes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds width*height luma bytes followed by half as many chroma bytes. For example,
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 makes the chroma neutral, leaving a pure greyscale image; the loop below writes only
        // the luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Cells set in the QR matrix become black luma (0), and all others white (255).
                frame[y * size.width + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /** Taps scan on the home screen and hands the scanner's answer back to it. */
    private static void scanned(Activity main, String text) {
        AppDriver.click(main, R.id.actionbar_right_image_one);
        // Takes the queued scanner intent so it can be passed back as the request; no capture
        // screen is created here.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The answer travels in the codedContent extra, the same key the capture screen's result
        // uses in the other test.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
    }

    /** The scanner decodes a coupon QR from the camera, beeps, and home opens the coupon's detail. */
    @Test
    public void scanCouponOpensDetail() throws Exception {
        serve("home.json");
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Every media source reports a 200 ms duration with no preparation delay, so the beep can
        // play. The create listener collects each player's shadow for the state check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity main = AppDriver.login("13800000001", "123456");
        assertEquals(View.VISIBLE, main.findViewById(R.id.actionbar_right_image_one).getVisibility());
        AppDriver.click(main, R.id.actionbar_right_image_one);
        CaptureActivity capture = (CaptureActivity) AppDriver.next();
        String text = "http://m.example/coupon?sn=SN1001";
        Camera camera = Camera.open();
        // Calls the preview callback directly with one frame; a successful decode finishes the
        // capture screen in that same call.
        capture.onPreviewFrame(frameOf(text, camera), camera);
        assertTrue(capture.isFinishing());
        // players.get(0) is the first player created during the test, which is the beep.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(text, shadowOf(capture).getResultIntent().getStringExtra("codedContent"));
        // Robolectric does not pass a finished activity's result back on its own, so it is
        // delivered to home by hand.
        shadowOf(main).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Activity detail = AppDriver.next();
        assertEquals(CouponsDetailActivity.class, detail.getClass());
        assertEquals("SN1001", detail.getIntent().getStringExtra("sn"));
        assertTrue(AppDriver.screen(detail.getWindow().getDecorView()).contains("李老板(幸福小店)"));
    }

    /** The sn is the text after the last '='; an empty scan toasts; "no_permission" opens the tips. */
    @Test
    public void scanTextCutAndNoPermission() throws Exception {
        serve("home.json");
        Activity main = AppDriver.login("13800000001", "123456");
        // With several '=' signs only the text after the last one counts: "...sn=SN=2002" gives
        // "2002".
        scanned(main, "http://m.example/q?a=1&sn=SN=2002");
        assertEquals("2002", AppDriver.next().getIntent().getStringExtra("sn"));
        // Text with no '=' is used whole as the sn.
        scanned(main, "SN3003");
        assertEquals("SN3003", AppDriver.next().getIntent().getStringExtra("sn"));
        // An empty result shows a toast instead of opening a screen.
        scanned(main, "");
        assertTrue(ShadowToast.showedToast("获取二维码信息出错，请重试"));
        // Switches to data whose coupon reply is no_permission, so this scan opens the tips screen
        // instead of the detail.
        serve("scan_denied.json");
        scanned(main, "sn=SN1001");
        assertEquals(CouponsTipsActivity.class, AppDriver.next().getClass());
    }
}
