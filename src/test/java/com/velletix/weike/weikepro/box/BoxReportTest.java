/*
 * Tests the customer registration form reached through tool row 2, both from the app's start and
 * opened directly by form(). The first test walks two countdown rounds of the verification-code
 * button. It then fills the form through the picker dialogs and checks the kept registration. The
 * second test presses "登记" after each added entry and expects the toasts in order. The third
 * checks that each area picker lists only the children of the choice above it. open, pick and
 * choices share one picker flow: click the field, wait for the list dialog's rows, then tap a row
 * and commit, or read the rows and cancel. codesSent counts the code requests kept for the test
 * mobile.
 */
package com.velletix.weike.weikepro.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.box.activity.BoxReportActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BoxReportTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The code is sent once per 60 s countdown, in the second round too; the filled form is registered. */
    @Test
    public void codeCountdownAndRegistration() throws Exception {
        server = Box8Screens.server();
        Activity form = Box8Screens.tool(2);
        AppDriver.type(form, R.id.userName, "赵先生");
        AppDriver.type(form, R.id.userPhoneNum, "13912345678");
        // In each round the second tap comes 5.5 s into the countdown and must not send a code.
        // One second later, 6.5 s have passed, six whole-second ticks, so the label reads 60 − 6 =
        // 54.
        for (int round = 1; round <= 2; round++) {
            AppDriver.click(form, R.id.getCodeMsg);
            idle(Duration.ofMillis(5500));
            AppDriver.click(form, R.id.getCodeMsg);
            idle(Duration.ofSeconds(1));
            assertEquals("54秒后重新获取", AppDriver.text(form, R.id.getCodeMsg));
            // A final copy of round is needed for the lambda; a count equal to the round number
            // proves the second tap sent nothing.
            int sent = round;
            AppDriver.waitUntil(() -> codesSent() == sent);
            // Another 60 s ends the countdown and restores the label, so the next round's first
            // tap may send again.
            idle(Duration.ofSeconds(60));
            assertEquals("获取验证码", AppDriver.text(form, R.id.getCodeMsg));
        }
        AppDriver.type(form, R.id.msgCode, "123456");
        AppDriver.click(form, R.id.apartment);
        AppDriver.click(form, R.id.ninety);
        // Per the lists checked in areaPickersFollowParent, these picks are 广东省, then 深圳市 at city
        // position 1, then 南山区, matching the kept record.
        pick(form, R.id.province, 0);
        pick(form, R.id.city, 1);
        pick(form, R.id.area, 0);
        pick(form, R.id.houseNum, 2);
        pick(form, R.id.sittingRoomNum, 2);
        pick(form, R.id.bathRoomNum, 1);
        AppDriver.click(form, R.id.common_btn);
        AppDriver.waitUntil(() -> "登记成功".equals(ShadowToast.getTextOfLatestToast()));
        // Still 2 after registering, so the registration itself requested no code.
        assertEquals(2, codesSent());
        Box8Screens.assertKept("/box8_reports", "\"real_name\":\"赵先生\"", "\"code\":\"123456\"", "\"house_type\":\"公寓\"",
                "\"aire\":\"60-90㎡\"", "\"province\":\"广东省\"", "\"city\":\"深圳市\"", "\"area\":\"南山区\"", "\"house_stru\":\"3房2厅1卫\"");
    }

    /** "登记" checks name, mobile, code, property, area and rooms in order, each with its toast; nothing is sent. */
    @Test
    public void registrationRefusesIncompleteForm() throws Exception {
        server = Box8Screens.server();
        Activity form = form();
        // Each entry adds one step before a press of "登记". The first adds nothing, so the empty
        // name is refused first. The mobile is typed three times: 10 digits, then 11 digits
        // starting with 12, both refused as bad format, then a valid number.
        Runnable[] fills = {() -> { }, () -> AppDriver.type(form, R.id.userName, "赵先生"),
                () -> AppDriver.type(form, R.id.userPhoneNum, "1391234567"),
                () -> AppDriver.type(form, R.id.userPhoneNum, "12912345678"),
                () -> AppDriver.type(form, R.id.userPhoneNum, "13912345678"), () -> AppDriver.type(form, R.id.msgCode, "123456"),
                () -> AppDriver.click(form, R.id.house), () -> AppDriver.click(form, R.id.moreSpace)};
        String[] toasts = {"客户姓名不能为空", "手机号码不能为空", "手机号码格式错误", "手机号码格式错误", "认证码不能为空",
                "意向物业不能为空", "意向面积不能为空", "意向户型不能为空"};
        for (int i = 0; i < fills.length; i++) {
            fills[i].run();
            AppDriver.click(form, R.id.common_btn);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // With a 10-digit mobile the code button starts no countdown: the label stays "获取验证码" and
        // no code is kept.
        AppDriver.type(form, R.id.userPhoneNum, "1391234567");
        AppDriver.click(form, R.id.getCodeMsg);
        assertEquals("获取验证码", AppDriver.text(form, R.id.getCodeMsg));
        assertFalse(Box8Screens.kept("/box8_reports").contains("赵先生"));
        assertEquals(0, codesSent());
    }

    /** City needs a province and district a city; each list holds only the children of the choice above it. */
    @Test
    public void areaPickersFollowParent() throws Exception {
        server = Box8Screens.server();
        Activity form = form();
        AppDriver.click(form, R.id.city);
        AppDriver.click(form, R.id.area);
        // No dialog opens at all when city or district is tapped before a province is chosen.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("广东省\n江苏省\n", choices(form, R.id.province));
        pick(form, R.id.province, 0);
        assertEquals("广州市\n深圳市\n", choices(form, R.id.city));
        pick(form, R.id.city, 1);
        assertEquals("南山区\n福田区\n", choices(form, R.id.area));
        // Switching the province to Jiangsu replaces the city list with Jiangsu's cities.
        pick(form, R.id.province, 1);
        assertEquals("江苏省", AppDriver.text(form, R.id.province));
        assertEquals("南京市\n苏州市\n", choices(form, R.id.city));
    }

    /** The form as the tool detail opens it, once its own thread has read the provinces from raw/area. */
    private static Activity form() throws Exception {
        // Starts the form directly with the extras the tool detail passes, skipping the sign-in
        // walk the first test uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxReportActivity.class)
                .putExtra("magicbox_code", "MB801").putExtra("note", "江景").putExtra("id", "2");
        BoxReportActivity form = AppDriver.start(BoxReportActivity.class, intent);
        // The private field is read by reflection. The wait ends once it holds provinces, so the
        // pickers below have data to show.
        Field provinces = BoxReportActivity.class.getDeclaredField("sexItems");
        provinces.setAccessible(true);
        AppDriver.waitUntil(() -> {
            try {
                return !((List<?>) provinces.get(form)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return form;
    }

    /** Opens a picker and lists its choices, then closes it. */
    private static String choices(Activity form, int field) {
        // The list text has one line per row, each ending in a newline, as the expected strings
        // show.
        Dialog dialog = open(form, field);
        String shown = AppDriver.screen(dialog.findViewById(R.id.listView));
        dialog.findViewById(R.id.tv_cancel).performClick();
        return shown;
    }

    private static void pick(Activity form, int field, int position) {
        Dialog dialog = open(form, field);
        Box8Screens.tapRow((ListView) dialog.findViewById(R.id.listView), position);
        dialog.findViewById(R.id.tv_commit).performClick();
        // Idling the main looper lets the form apply the committed choice before the next step
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog open(Activity form, int field) {
        AppDriver.click(form, field);
        // Assumes the click opened a dialog; the wait below ends once its list has laid out at
        // least one row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.listView);
        AppDriver.waitUntil(() -> list.getChildCount() > 0);
        return dialog;
    }

    private static void idle(Duration time) {
        // idleFor moves the main looper's clock forward, running delayed tasks such as the
        // countdown ticks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static int codesSent() {
        String codes = Box8Screens.kept("/box8_codes");
        // With limit −1, split keeps trailing empty pieces, so n occurrences give n + 1 pieces
        // even when the number ends the text. Two occurrences give 3 − 1 = 2; a record without the
        // number gives 1 − 1 = 0.
        return codes.split("13912345678", -1).length - 1;
    }
}
