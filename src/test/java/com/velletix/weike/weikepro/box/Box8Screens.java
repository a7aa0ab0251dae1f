package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** The way into the tool box as the user goes, and the taps its screens share. */
final class Box8Screens {

    static final String DATA = "src/test/resources/com/velletix/weike/weikepro/box/box8.json";

    private Box8Screens() {
    }

    static StubServer server() throws Exception {
        return StubServer.start(DATA);
    }

    /** Signs in, taps the project's tool button and the tool's row: the tool's detail screen. */
    static Activity toolDetail(int row) {
        Activity main = AppDriver.login("13800000008", "pw123456");
        ListView projects = ((PullToRefreshLayout) main.findViewById(R.id.plv_promotion)).getmListView();
        AppDriver.waitUntil(() -> shown(main, "江景花园推广"));
        projects.getChildAt(1).findViewById(R.id.tv_promotion_spread).performClick();
        Activity box = AppDriver.next();
        AppDriver.waitUntil(() -> shown(box, "派红包拓客户"));
        tapRow((ListView) box.findViewById(R.id.toolbox_listview), row);
        return AppDriver.next();
    }

    /** From the start to the tool of that row, through "立即使用". */
    static Activity tool(int row) {
        Activity detail = toolDetail(row);
        AppDriver.click(detail, R.id.use_immediate);
        return AppDriver.next();
    }

    static void tapRow(AdapterView<?> list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the share dialog and taps "微信好友"; the stand-in WeChat API logs the request it was given. */
    static void shareToWxFriend(String type) {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_weixin_friend).performClick();
        AppDriver.waitUntil(() -> ShadowLog.getLogsForTag("WXApiStandIn").stream()
                .anyMatch(log -> log.msg.contains("request " + type)));
    }

    /** What the stand-in server keeps under a record path, read back as any client reads it. */
    static String kept(String path) {
        try (InputStream in = new URL("http://m.service.example" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void assertKept(String path, String... fields) {
        String record = kept(path);
        for (String field : fields) {
            assertTrue(field + " in " + record, record.contains(field));
        }
    }

    static boolean shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    static boolean shown(View root, String text) {
        return ("\n" + AppDriver.screen(root)).contains("\n" + text + "\n");
    }
}
