package com.velletix.weike.weikepro.commission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** Gestures and pickers of this area's screens, done as the user does them. */
public final class Screens {

    private Screens() {
    }

    public static StubServer server(String area, String data) throws Exception {
        return StubServer.start("src/test/resources/com/velletix/weike/weikepro/" + area + "/" + data + ".json");
    }

    /** What the stand-in server keeps under a record path, read back as any client reads it. */
    public static String kept(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://m.shop.example" + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Logs in and opens a screen of the app by tapping a view of the main screen. */
    public static Activity open(String mobile, int... taps) {
        Activity screen = AppDriver.login(mobile, "123456");
        for (int id : taps) {
            AppDriver.click(screen, id);
            if (id != R.id.tv_commission) {
                screen = AppDriver.next();
            }
        }
        return screen;
    }

    /** Opens a DateWheelDialog by tapping a view, turns its day wheel down by some days and confirms. */
    public static void pickDay(Activity activity, int opener, int days) {
        AppDriver.click(activity, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.turn(dialog.findViewById(R.id.wheel_view_day), days);
        dialog.findViewById(R.id.wheelview_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
