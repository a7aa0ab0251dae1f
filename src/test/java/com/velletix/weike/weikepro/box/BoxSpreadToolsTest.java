/*
 * Covers the poster, lottery, shake and coupon-channel tools against a StubServer loaded from
 * box9.json, started before each test and stopped after it. Most tests skip the sign-in: openTool
 * starts ToolBoxDetailActivity with extras built from a tool id and presses "立即使用". The poster
 * test instead walks from the login screen. Shares are confirmed through the WXApiStandIn log tag,
 * and writes by reading the kept record back over HTTP. Dialogs are found with shown, which
 * returns the first matching dialog still on screen.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.PictureSelectDialog;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.common.view.ShareDialog;
import com.velletix.weike.common.zxing.android.CaptureActivity;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.box.activity.BoxCropPictureActivity;
import com.velletix.weike.weikepro.box.activity.BoxDistCardPermissionActivity;
import com.velletix.weike.weikepro.box.activity.BoxDitchCardActivity;
import com.velletix.weike.weikepro.box.activity.BoxDitchCardDetailActivity;
import com.velletix.weike.weikepro.box.activity.BoxPosterActivity;
import com.velletix.weike.weikepro.box.activity.ToolBoxDetailActivity;
import com.velletix.weike.weikepro.box.view.ClientNoDataDialog;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxSpreadToolsTest {
    /**
     * Passed as the mobile extra and used to sign in; the kept coupon record must show it as
     * inviter_mobile.
     */
    private static final String MOBILE = "13800000009";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/box/box9.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps list row `position` (headers counted) as the user does. */
    private static void tapRow(ListView list, int position) {
        // The wait makes sure the adapter already has the row. setSelection and the settle bring
        // it on screen, and its child index is taken relative to the first visible position. The
        // item id passed is always 0.
        AppDriver.waitUntil(() -> list.getCount() > position);
        list.setSelection(position);
        AppDriver.settle(200);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
    }

    /** Opens tool `id` from its detail page, started with the intent SpreToolBoxActivity builds. */
    private static Activity openTool(String id) {
        // Extras derive from the id, so tool 9 gets magicbox_code MB9, which the kept coupon
        // record must contain.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolBoxDetailActivity.class)
                .putExtra("id", id).putExtra("magicbox_code", "MB" + id).putExtra("note", "n" + id)
                .putExtra("mobile", MOBILE);
        Activity detail = AppDriver.start(ToolBoxDetailActivity.class, intent);
        AppDriver.click(detail, R.id.use_immediate);
        return AppDriver.next();
    }

    /** The coupon form, opened from the channel list of tool 9. */
    private static Activity openDistForm() {
        Activity ditch = openTool("9");
        AppDriver.click(ditch, R.id.distri_new_ditchcard);
        return AppDriver.next();
    }

    /**
     * Every call overwrites all four fields, so each rule case starts from its own full set of
     * values.
     */
    private static void fill(Activity form, String shop, String principal, String phone, String batch) {
        AppDriver.type(form, R.id.coupons, shop);
        AppDriver.type(form, R.id.principal, principal);
        AppDriver.type(form, R.id.dis_phone, phone);
        AppDriver.type(form, R.id.batch, batch);
    }

    /** Hands the scanner's answer back to the form, as the host does when CaptureActivity finishes. */
    private static void scanned(Activity form, String text) {
        // The right title icon must start CaptureActivity. The scanner is never run: its intent is
        // taken and answered with a codedContent extra.
        AppDriver.click(form, R.id.iv_title_right);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
    }

    /** What the stand-in kept for a write record. */
    private static String kept(String record) throws Exception {
        // Same read as Box8Screens.kept, but any IOException is thrown on as checked.
        try (InputStream in = new URL("http://m.service.example" + record).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Only dialogs still showing count. If none of the type is showing, the test fails with an
     * error naming the type.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks the WeChat friend entry in the share dialog that is showing. */
    private static void shareToFriend() {
        shown(ShareDialog.class).findViewById(R.id.ll_weixin_friend).performClick();
    }

    /** Waits until the WeChat stand-in was handed a request of that type (webpage or img). */
    private static void waitForShare(String type) {
        // Matches any log line under the tag that contains "request " followed by the type.
        AppDriver.waitUntil(() -> ShadowLog.getLogsForTag("WXApiStandIn").stream()
                .anyMatch(log -> log.msg.contains("request " + type)));
    }

    private static String screen(Activity activity) {
        return AppDriver.screen(activity.getWindow().getDecorView());
    }

    /** Poster from the app's start: share needs a crop first; pick, crop, drag the code, "生成海报" saves into the gallery folder, the share icon sends it. */
    @Test
    public void posterFromAppStart() throws Exception {
        Activity main = AppDriver.login(MOBILE, "pw123456");
        ListView projects = ((PullToRefreshLayout) main.findViewById(R.id.plv_promotion)).getmListView();
        // At least two rows must be present, since row 1 is tapped next.
        AppDriver.waitUntil(() -> projects.getChildCount() > 1);
        projects.getChildAt(1).findViewById(R.id.tv_promotion_spread).performClick();
        Activity box = AppDriver.next();
        tapRow((ListView) box.findViewById(R.id.toolbox_listview), 1);
        Activity detail = AppDriver.next();
        AppDriver.click(detail, R.id.use_immediate);
        Activity poster = AppDriver.next();
        assertEquals(BoxPosterActivity.class, poster.getClass());
        AppDriver.click(poster, R.id.bt_open_pic);
        BoxCropPictureActivity crop = (BoxCropPictureActivity) AppDriver.next();
        AppDriver.click(crop, R.id.iv_title_right);
        // Sharing before any crop only gives this toast; the picture dialog is then used to pick
        // the background.
        assertEquals("请先裁剪一张背景图片", ShadowToast.getTextOfLatestToast());
        shown(PictureSelectDialog.class).findViewById(R.id.ll_gallery).performClick();
        IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        // The gallery answer is a content URI, after which the activity asks for a crop with the
        // action checked below.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        IntentForResult cut = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", cut.intent.getAction());
        // The crop intent names its output file. The test writes a 640×1138 JPEG there, as the
        // crop app would, before sending the result back.
        File cropped = new File(((Uri) cut.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(640, 1138, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Waits until the latest dialog exists and has closed, before the crop result is
        // delivered.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The result carries no data; the activity reads the cropped file it named itself.
        shadowOf(crop).receiveResult(cut.intent, Activity.RESULT_OK, null);
        ImageView code = (ImageView) crop.findViewById(R.id.image_code);
        assertNotNull(code.getDrawable());
        int left = code.getLeft();
        // A touch dragged from x 100 to x 130 must move the code image's left edge by exactly 30.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 200, 0));
        assertEquals(left + 30, code.getLeft());
        AppDriver.click(crop, R.id.bt_create_poster);
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("图片成功保存到" + WeiKeApplication.imageDir + "海报"));
        // The text after the toast prefix is the saved file's path. Its decoded width of 640
        // matches the cropped background.
        Bitmap image = BitmapFactory.decodeFile(saved.substring("图片成功保存到".length()));
        assertEquals(640, image.getWidth());
        // With a crop done, the same right icon now opens the share dialog, and the poster goes
        // out as an image request.
        AppDriver.click(crop, R.id.iv_title_right);
        shareToFriend();
        waitForShare("img");
    }

    /** Lottery: rule and a 3x3 grid with five prizes (fewer than eight) around the draw cell, send shares the game page. */
    @Test
    public void lotteryGridAndShare() {
        Activity lottery = openTool("6");
        AppDriver.waitUntil(() -> screen(lottery).contains("每人每天抽一次"));
        GridView grid = (GridView) lottery.findViewById(R.id.gv_box_lottery);
        // Nine cells make the 3×3 grid. The five prizes fill outer cells, and cell 4, the centre,
        // shows the draw button.
        assertEquals(9, grid.getCount());
        // The settle lets the prize rows lay out before the screen text is compared.
        AppDriver.settle(300);
        assertTrue(screen(lottery).contains("一等奖 电视\n二等奖 电饭煲\n三等奖 雨伞\n四等奖 水杯\n五等奖 纸巾\n活动规则"));
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.imgbtn_item_lottery).getVisibility());
        AppDriver.click(lottery, R.id.btn_box_lottery_send);
        shareToFriend();
        waitForShare("webpage");
    }

    /** Shake: the shake data is fetched on open, share downloads the share image and sends the page. */
    @Test
    public void shakeShare() {
        Activity shake = openTool("8");
        // Waits for the loading dialog to close. Since no ClientNoDataDialog was shown, the shake
        // data arrived.
        AppDriver.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(ClientNoDataDialog.class::isInstance));
        AppDriver.click(shake, R.id.btn_box_shake_share);
        shareToFriend();
        waitForShare("webpage");
    }

    /** Coupon channels: total, rows, a row's detail; the form adds a channel that the server keeps; no rows shows the empty layout. */
    @Test
    public void ditchCardChannels() throws Exception {
        Activity ditch = openTool("9");
        AppDriver.waitUntil(() -> screen(ditch).contains("城东便利店"));
        // The total is 2, and the empty layout stays hidden while rows exist.
        assertEquals("2", AppDriver.text(ditch, R.id.tv_ditch_num));
        assertTrue(screen(ditch).contains("城西超市\n2024-05-14 09:00\n13900000002\n已派 3 张"));
        assertEquals(View.GONE, ditch.findViewById(R.id.rl_box_ditchcard).getVisibility());
        // Row 1 counts the list header, so it opens the first channel's detail.
        tapRow(((PullToRefreshLayout) ditch.findViewById(R.id.plv_ditchcard)).getmListView(), 1);
        Activity detail = AppDriver.next();
        assertEquals(BoxDitchCardDetailActivity.class, detail.getClass());
        AppDriver.waitUntil(() -> screen(detail).contains("B123456"));
        assertEquals("张三", AppDriver.text(detail, R.id.tv_ditchcard_principal));
        // The new-channel button is pressed on the list activity, which is still alive under the
        // detail screen.
        AppDriver.click(ditch, R.id.distri_new_ditchcard);
        Activity form = AppDriver.next();
        fill(form, "城南花店", "欧阳娜娜", "13900000003", "B777777");
        AppDriver.click(form, R.id.distcard_commit);
        // On success the form shows its toast, sets RESULT_OK and finishes.
        AppDriver.waitUntil(form::isFinishing);
        assertEquals("恭喜您成功获取卡卷", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The kept record must join the typed values with MOBILE as inviter and MB9 from
        // openTool("9").
        assertTrue(kept("/ditch_adds").contains("\"note_name\":\"城南花店\",\"reseller_name\":\"欧阳娜娜\",\"sn\":\"B777777\","
                + "\"inviter_mobile\":\"13800000009\",\"invitee_mobile\":\"13900000003\",\"magicbox_code\":\"MB9\""));
        // For this other mobile the server keeps no channels, so the empty layout must turn
        // visible.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), BoxDitchCardActivity.class).putExtra("mobile", "13800000001");
        Activity empty = AppDriver.start(BoxDitchCardActivity.class, other);
        AppDriver.waitUntil(() -> empty.findViewById(R.id.rl_box_ditchcard).getVisibility() == View.VISIBLE);
    }

    /** The form's rules, in the order it checks them, each with its toast; nothing is sent. */
    @Test
    public void distCardFormRules() throws Exception {
        Activity form = openDistForm();
        // Each case gives shop, principal, phone, batch and the expected toast. The order shows
        // the check order: shop, name, phone present, digits in the name, 2 to 5 Chinese
        // characters, phone format, then batch. One and six characters both fail the length rule.
        String[][] cases = {
                {"", "张三", "13900000003", "B1", "请填写商家名称"},
                {"花店", "", "13900000003", "B1", "请填写负责人姓名"},
                {"花店", "张三", "", "B1", "请填写商家手机号码"},
                {"花店", "12345", "13900000003", "B1", "负责人姓名不能包含数字"},
                {"花店", "张", "13900000003", "B1", "请填写2到5个中文"},
                {"花店", "张三李四王五", "13900000003", "B1", "请填写2到5个中文"},
                {"花店", "张三", "1390000", "B1", form.getString(R.string.cellnumber_invalid)},
                {"花店", "张三", "13900000003", "", "请填写消费券批次号"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3]);
            AppDriver.click(form, R.id.distcard_commit);
            // The principal value is the failure message, so a failing case can be told apart.
            assertEquals(c[1], c[4], ShadowToast.getTextOfLatestToast());
        }
        // After every refusal the form is still open and the server has kept none of the shops.
        assertFalse(form.isFinishing() || kept("/ditch_adds").contains("花店"));
    }

    /** A scan fills the batch with up to 7 characters after the last '='; a service URL answering no_permission opens the permission page. */
    @Test
    public void distCardScan() {
        Activity form = openDistForm();
        // "sn=B12" yields "B12", the 3 characters after the last '='. Below, "B1234567890" is cut
        // to its first 7, "B123456".
        scanned(form, "sn=B12");
        assertEquals("B12", AppDriver.text(form, R.id.batch));
        scanned(form, "http://shop.example/c?a=1&sn=B1234567890");
        assertEquals("B123456", AppDriver.text(form, R.id.batch));
        // A scanned URL on the service host whose answer is no_permission opens the permission
        // page and finishes the form.
        scanned(form, "http://m.service.example/scan/no-permission?sn=B7654321");
        assertEquals(BoxDistCardPermissionActivity.class, AppDriver.next().getClass());
        assertTrue(form.isFinishing());
    }
}
