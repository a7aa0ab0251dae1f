/*
 * Covers the personal centre's screens against one StubServer, built by Screens.server before each
 * test and stopped after it. Most cases reach their screen through Screens.open as USER, then read
 * text through AppDriver and toasts through ShadowToast. Where the app hands work to other apps,
 * the test answers for them. started() takes each intent the app fires, and the test replies with
 * receiveResult. It writes the crop file itself and serves contacts from ContactsStandIn. The
 * coupon case builds its intent directly from parsed data.
 */
package com.velletix.weike.weikepro.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.activity.FeedBackSuccessActivity;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.commission.Screens;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weike.weikepro.login.activity.MainActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsDetailActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CouponsTipsActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CustomerDetailActiivty;
import com.velletix.weike.weikepro.personalcenter.activity.MyHistoryInviteActivity;
import com.velletix.weike.weikepro.personalcenter.activity.NormalCustomerListActivity;
import com.velletix.weike.weikepro.personalcenter.activity.UpdatePasswordActivity;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    private static final String USER = "13900000001";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server("personalcenter", "personalcenter");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean shows(Activity screen, String text) {
        // True when any text in the window contains the given text, not only on an exact match.
        return AppDriver.screen(screen.getWindow().getDecorView()).contains(text);
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // counts once another toast has followed.
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tapRow(Activity screen, int listId, int position) {
        PullToRefreshLayout layout = screen.findViewById(listId);
        // Rows load after the screen opens, so the wait needs more children than position before
        // one is tapped.
        AppDriver.waitUntil(() -> layout.getmListView().getChildCount() > position);
        ListView list = layout.getmListView();
        // getChildAt counts visible rows, so position matches the adapter position only while the
        // list is at its top; the same number serves as both position and id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Waits for the intent the app starts, as the host receives it. */
    private static Intent started() {
        // A one-element array lets the lambda store the intent it found.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls yield the
        // app's intents in the order it started them.
        AppDriver.waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The host answers the gallery pick, then the crop, which writes its image where the app asked. */
    private static void answerPicture(Activity screen) throws Exception {
        // The first intent is the gallery pick, answered with one image's content URI.
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = started();
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop's answer is the file at the path the app put in EXTRA_OUTPUT; an 8 by 8 JPEG is
        // written there so the picture can later be recognised by its width.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result carries no data, so the app must read the file it named.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /**
     * The new head picture is uploaded and kept at the url the upload answers; the personal centre shows it
     * at once, and the broadcast makes the main screen load the user's info, which names that url.
     */
    @Test
    public void personalCenterShowsProfileAndChangesAvatar() throws Exception {
        Activity main = AppDriver.login(USER, "123456");
        AppDriver.click(main, R.id.iv_sm_head);
        Activity center = AppDriver.next();
        // The profile loads after the screen opens, so the name is awaited before the phone is
        // read.
        AppDriver.waitUntil(() -> "赵一".equals(AppDriver.text(center, R.id.tv_name)));
        assertEquals(USER, AppDriver.text(center, R.id.tv_phone));
        AppDriver.click(center, R.id.tv_change_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gallery).performClick();
        answerPicture(center);
        ImageView centerHead = center.findViewById(R.id.iv_head);
        // A width of 8 proves the centre shows the cropped picture and not one loaded earlier.
        AppDriver.waitUntil(() -> centerHead.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) centerHead.getDrawable()).getBitmap().getWidth() == 8);
        ImageView mainHead = main.findViewById(R.id.main_user_head);
        // The main screen's head becomes a circle drawable once it has reloaded the user info
        // after the broadcast.
        AppDriver.waitUntil(() -> mainHead.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
        String url = WeiKeApplication.userInfo.getHead_pic();
        // The image loader cached the picture under that url, and fetching the url from the server
        // gives back the 8-pixel-wide upload.
        assertNotNull(DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache()));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(8, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void inviteFriendsSharesByWechatAndSmsAndShowsHistory() {
        // Registering the provider under the contacts authority makes the app's contact lookups
        // reach ContactsStandIn.
        Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        Activity invite = Screens.open(USER, R.id.invitation_friend);
        AppDriver.waitUntil(() -> "INV001".equals(AppDriver.text(invite, R.id.tv_my_invite_code)));
        AppDriver.click(invite, R.id.common_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_share_wx).performClick();
        // This share starts no intent, so the test checks it through a log line under that tag
        // that records a webpage request.
        assertTrue(ShadowLog.getLogsForTag("WXApiStandIn").stream().anyMatch(log -> log.msg.contains("request webpage")));

        AppDriver.click(invite, R.id.common_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_share_msm).performClick();
        // The SMS option first asks for a contact with ACTION_PICK; the answer is PICKED, which
        // the app resolves through the provider to NUMBER.
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(invite).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContactsStandIn.PICKED));
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The recipient is the end of the sendto URI, and the body carries the invite code read
        // from the server.
        assertTrue(sms.getDataString().endsWith(ContactsStandIn.NUMBER));
        assertEquals("快来加入，邀请码INV001", sms.getStringExtra("sms_body"));

        AppDriver.click(invite, R.id.tv_old_invite);
        Activity history = AppDriver.next();
        assertEquals(MyHistoryInviteActivity.class, history.getClass());
        AppDriver.waitUntil(() -> shows(history, "邀请码：INV001"));
    }

    @Test
    public void teamLeadsToMemberCustomersAndTheirTrack() {
        Activity team = Screens.open(USER, R.id.actionbar_right_image_two);
        tapRow(team, R.id.plv_team, 0);
        Activity customers = AppDriver.next();
        assertEquals(NormalCustomerListActivity.class, customers.getClass());
        AppDriver.waitUntil(() -> shows(customers, "客户甲"));
        // The header names the member whose row was tapped.
        assertTrue(shows(customers, "孙三客户列表"));
        assertEquals("3", AppDriver.text(customers, R.id.accumulated_earnings));

        tapRow(customers, R.id.plv_customers, 0);
        Activity detail = AppDriver.next();
        assertEquals(CustomerDetailActiivty.class, detail.getClass());
        // The tapped customer's id reaches the detail screen in the "client_id" extra.
        assertEquals("c1", detail.getIntent().getStringExtra("client_id"));
        AppDriver.waitUntil(() -> shows(detail, "已报备"));
        assertEquals("客户甲", AppDriver.text(detail, R.id.tv_name));
    }

    /** The type popup narrows the list to one step; "all types" drops the filter; a time range keeps it. */
    @Test
    public void customerTypeFilterNarrowsList() {
        Activity team = Screens.open(USER, R.id.actionbar_right_image_two);
        tapRow(team, R.id.plv_team, 0);
        Activity customers = AppDriver.next();
        PullToRefreshLayout list = customers.findViewById(R.id.plv_customers);
        // A scroll of 0 is awaited together with the row count, so the list is at rest and not
        // mid-pull before the next tap.
        AppDriver.waitUntil(() -> list.getScrollY() == 0 && list.getAdapter().getCount() == 3);
        AppDriver.click(customers, R.id.tv_custom_type);
        // The choices live in a popup window, found as the application's latest one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_chengjiao).performClick();
        assertEquals("已成交", AppDriver.text(customers, R.id.tv_custom_type));
        // The label updates at once, but the narrowed list arrives later: 客户丙 stays and 客户甲 goes.
        AppDriver.waitUntil(() -> list.getScrollY() == 0 && shows(customers, "客户丙") && !shows(customers, "客户甲"));

        AppDriver.click(customers, R.id.tv_select_time);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_today).performClick();
        AppDriver.waitUntil(() -> list.getScrollY() == 0);
        // With today's range chosen, the chosen type still applies and one row is left.
        assertEquals(1, list.getAdapter().getCount());

        AppDriver.click(customers, R.id.tv_custom_type);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_all).performClick();
        // Choosing all types brings back all three rows.
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 3);
    }

    /** Empty text is refused; sent text is kept by the server and the success screen opens. */
    @Test
    public void feedbackRefusesEmptyTextThenSends() throws Exception {
        Activity feedback = Screens.open(USER, R.id.feedback);
        AppDriver.click(feedback, R.id.common_btn);
        // The empty-text toast is read straight after the tap, so this check runs before any
        // request.
        assertEquals(feedback.getString(R.string.comments_hint), ShadowToast.getTextOfLatestToast());
        AppDriver.type(feedback, R.id.feedback_edit, "希望增加夜间模式");
        AppDriver.click(feedback, R.id.common_btn);
        assertEquals(FeedBackSuccessActivity.class, AppDriver.next().getClass());
        // Screens.kept on the feedback path returns what the server received, which must include
        // the sent text.
        assertTrue(Screens.kept("/feedbacks").contains("希望增加夜间模式"));
    }

    /** The menu's password screen resets the password by SMS code; the new one signs in. */
    @Test
    public void updatePasswordBySmsCodeThenSignsInWithIt() {
        Activity update = Screens.open(USER, R.id.update_passwod);
        AppDriver.type(update, R.id.common_edit, USER);
        AppDriver.click(update, R.id.get_codes);
        // The code exists only after the server has handled the request, so the test waits for it
        // before typing it.
        AppDriver.waitUntil(() -> server.smsCode(USER) != null);
        AppDriver.type(update, R.id.codes_edit, server.smsCode(USER));
        AppDriver.type(update, R.id.password_edit, "654321");
        AppDriver.type(update, R.id.repassword_edit, "654321");
        AppDriver.click(update, R.id.common_btn);
        // After the reset, the app goes to LoginActivity and then shows the success toast.
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
        waitForToast("更改密码成功");
        // A fresh login screen signs in with the new password, which only works if the server
        // changed it.
        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.type(login, R.id.cellphone_number_et, USER);
        AppDriver.type(login, R.id.password_et, "654321");
        AppDriver.click(login, R.id.common_btn);
        assertEquals(MainActivity.class, AppDriver.next().getClass());
    }

    /** Login's "forget password" opens the reset form, which refuses each bad entry with its message. */
    @Test
    public void forgetPasswordFormRefusesBadInput() {
        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.click(login, R.id.forget_password_tv);
        Activity form = AppDriver.next();
        assertEquals(UpdatePasswordActivity.class, form.getClass());
        AppDriver.click(form, R.id.get_codes);
        // With no mobile, the code button toasts at once; a seven-digit mobile gets the format
        // toast instead.
        assertEquals("请先填写手机号码", ShadowToast.getTextOfLatestToast());
        AppDriver.type(form, R.id.common_edit, "1390000");
        AppDriver.click(form, R.id.get_codes);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // Each row fills one more field correctly than the row before, so the toasts show that the
        // checks run in the order mobile, code, password, repeat, then match.
        String[][] cases = { // mobile, code, password, password again, the toast
            {"1390000", "", "", "", form.getString(R.string.cellnumber_invalid)},
            {USER, "", "", "", form.getString(R.string.please_fill_in_code)},
            {USER, "1234", "", "", form.getString(R.string.password_empty)},
            {USER, "1234", "654321", "", form.getString(R.string.please_refill_in_password)},
            {USER, "1234", "654321", "123456", form.getString(R.string.enter_the_password_twice_inconsistent)},
        };
        for (String[] c : cases) {
            AppDriver.type(form, R.id.common_edit, c[0]);
            AppDriver.type(form, R.id.codes_edit, c[1]);
            AppDriver.type(form, R.id.password_edit, c[2]);
            AppDriver.type(form, R.id.repassword_edit, c[3]);
            AppDriver.click(form, R.id.common_btn);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    /** The screens ShopListCallback opens after a scan, from the intents it builds. */
    @Test
    public void couponScreensShowShopCustomersOrNoPermission() {
        // Gson's fromJson on a string reads leniently, so single quotes and bare names parse; 客户丁
        // has steps 2 and 3, and 客户戊 has only step 2.
        ShopListData.Data shop = new Gson().fromJson("{note_name:'商户甲',weike_name:'微客乙',root_sn:'R001',"
                + "weike_mobile:'13900000009',data:[{real_name:'客户丁',list:[{adv_step:'2'},{adv_step:'3'}]},"
                + "{real_name:'客户戊',list:[{adv_step:'2'}]}]}", ShopListData.Data.class);
        // The activity is started without a scan, from the "sn" and "data" extras that
        // ShopListCallback builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponsDetailActivity.class)
                .putExtra("sn", "SN001").putExtra("data", shop);
        Activity coupons = AppDriver.start(CouponsDetailActivity.class, intent);
        // The header joins the note and the name as 商户甲(微客乙), and prefixes the id and the mobile.
        assertEquals("商户甲(微客乙)", AppDriver.text(coupons, R.id.tv_seller_name));
        assertEquals("ID:R001", AppDriver.text(coupons, R.id.tv_seller_id));
        assertEquals("手机号:13900000009", AppDriver.text(coupons, R.id.tv_seller_num));
        ListView rows = coupons.findViewById(R.id.lv_customer);
        AppDriver.waitUntil(() -> rows.getChildCount() == 2);
        // Row 0 lists the texts of both its steps, one line each.
        assertTrue(AppDriver.screen(rows.getChildAt(0)).contains("成功激活代金券\n成功购房"));
        // The row with step 3 shows the buy row; the row with only step 2 has it gone.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.rl_buy).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.rl_buy).getVisibility());

        // Opened on its own, the tips screen shows the no-permission text.
        assertTrue(shows(AppDriver.start(CouponsTipsActivity.class), "您没有查看该商户代金券的权限"));
    }
}
