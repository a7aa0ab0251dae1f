/*
 * Exercises the commission area end to end. Each test logs in with one of three phone numbers that
 * commission.json answers differently, then taps through the commission tab, income details,
 * income query, withdrawal and record screens. A StubServer is started before each test and
 * stopped after it. Text that depends on a server reply is awaited with waitUntil, while results
 * of purely local steps are asserted at once.
 */
package com.velletix.weike.weikepro.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.commission.activity.ApplyMoneyFromWXActivity;
import com.velletix.weike.weikepro.commission.activity.ApplyMoneyTipsActivity;
import com.velletix.weike.weikepro.commission.activity.CommissionHistoryActivity;
import com.velletix.weike.weikepro.commission.activity.DataDetailActivity;
import com.velletix.weike.weikepro.commission.activity.IncomeQueryActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

    /**
     * Phone numbers the data file tells apart: CASH gets the withdraw tile, NO_WECHAT can withdraw
     * but has no WeChat binding, and NO_CASH gets no withdraw tile.
     */
    private static final String CASH = "13800000001";
    private static final String NO_WECHAT = "13800000002";
    private static final String NO_CASH = "13800000003";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Screens.server("commission", "commission") resolves to
        // src/test/resources/com/velletix/weike/weikepro/commission/commission.json.
        server = Screens.server("commission", "commission");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Compares the whole view text, so a shown "320.00" would never equal "320" and the wait would
     * not end.
     */
    private static void waitForText(Activity screen, int id, String text) {
        AppDriver.waitUntil(() -> text.equals(AppDriver.text(screen, id)));
    }

    /**
     * Reads only the latest toast, so a later toast that replaces the awaited one keeps this wait
     * from succeeding.
     */
    private static void waitForToast(String text) {
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The tab shows the outline; the withdraw tile shows only for is_cash "1". */
    @Test
    public void commissionTabShowsOutlineAndWithdrawTileByIsCash() {
        // Tapping tv_commission switches the tab inside the main screen, so Screens.open keeps the
        // same activity instead of calling next().
        Activity main = Screens.open(CASH, R.id.tv_commission);
        waitForText(main, R.id.commission_balance, "320");
        assertEquals("500", AppDriver.text(main, R.id.commission_personal_income));
        assertEquals("20", AppDriver.text(main, R.id.commission_today_earnings));
        assertEquals("800", AppDriver.text(main, R.id.commission_total_earnings));
        assertEquals("300", AppDriver.text(main, R.id.commission_team_income));
        View shown = main.findViewById(R.id.immediately_withdraw_layout);
        // The tile's visibility follows is_cash from the server reply, so it is awaited rather
        // than read at once.
        AppDriver.waitUntil(() -> shown.getVisibility() == View.VISIBLE);

        // Logs in again as NO_CASH within the same test, and the tile is looked up on that new
        // main screen.
        Activity other = Screens.open(NO_CASH, R.id.tv_commission);
        View tile = other.findViewById(R.id.immediately_withdraw_layout);
        AppDriver.waitUntil(() -> tile.getVisibility() == View.GONE);
    }

    @Test
    public void personIncomeShowsFiguresChartRecordsAndOpensQuery() {
        Activity screen = Screens.open(CASH, R.id.tv_commission, R.id.personal_income_details_layout);
        waitForText(screen, R.id.income_detail_today_commission, "20");
        assertEquals("500", AppDriver.text(screen, R.id.income_detail_total_commission));
        // The chart keeps its data in a private field named data, which is read here by
        // reflection. The x values "3.1" and "3.2" are the labels of the two points in the person
        // income data.
        LineData chart = ReflectionHelpers.getField(screen.findViewById(R.id.income_linechart), "data");
        assertEquals(Arrays.asList("3.1", "3.2"), chart.getXVals());
        // The record list loads apart from the figures above, so its text is awaited on its own.
        AppDriver.waitUntil(() -> AppDriver.screen(screen.getWindow().getDecorView()).contains("个人佣金一"));

        AppDriver.click(screen, R.id.iv_title_right);
        Activity query = AppDriver.next();
        assertEquals(IncomeQueryActivity.class, query.getClass());
        assertEquals("person", query.getIntent().getStringExtra("from"));
    }

    /** Team records: pulling up appends page 2, pulling down goes back to page 1. */
    @Test
    public void teamIncomePagesRecordsAndOpensQuery() {
        Activity screen = Screens.open(CASH, R.id.tv_commission, R.id.team_income_details_layout);
        waitForText(screen, R.id.income_detail_today_commission, "15");
        assertEquals("300", AppDriver.text(screen, R.id.income_detail_total_commission));
        PullToRefreshLayout list = screen.findViewById(R.id.plv_commission);
        // The first page holds 10 records. A negative pull (up) appends page 2, which has one
        // record, giving 11. A positive pull (down) reloads page 1 and goes back to 10.
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 10);
        AppDriver.pull(list, -400);
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 11);
        AppDriver.pull(list, 400);
        AppDriver.waitUntil(() -> list.getAdapter().getCount() == 10);

        AppDriver.click(screen, R.id.iv_title_right);
        assertEquals("team", AppDriver.next().getIntent().getStringExtra("from"));
    }

    @Test
    public void incomeQueryListsRecordsOfPickedDays() {
        // Four taps: the commission tab, the personal income detail, then the title's right icon
        // to reach the query screen.
        Activity query = Screens.open(CASH, R.id.tv_commission, R.id.personal_income_details_layout, R.id.iv_title_right);
        // Turning the start wheel 0 days and the end wheel 6 days spans days 0 to 6 inclusive,
        // which the screen shows as "7天".
        Screens.pickDay(query, R.id.ll_start_date, 0);
        Screens.pickDay(query, R.id.ll_end_date, 6);
        assertEquals("7天", AppDriver.text(query, R.id.tv_date_number));
        AppDriver.waitUntil(() -> AppDriver.screen(query.getWindow().getDecorView()).contains("个人佣金一"));
        assertEquals(View.GONE, query.findViewById(R.id.rl_income_no_data).getVisibility());
    }

    /** A refresh before the dates are picked gives the list back; a range must start before it ends. */
    @Test
    public void incomeQueryRefusesMissingOrEmptyRange() {
        Activity query = Screens.open(CASH, R.id.tv_commission, R.id.team_income_details_layout, R.id.iv_title_right);
        PullToRefreshLayout list = query.findViewById(R.id.plv_income);
        // A pull before any date is picked is refused with a toast. The list must then scroll back
        // to 0, which means the refresh header has closed.
        AppDriver.pull(list, 400);
        waitForToast("请选择开始日期");
        AppDriver.waitUntil(() -> list.getScrollY() == 0);
        Screens.pickDay(query, R.id.ll_start_date, 0);
        AppDriver.pull(list, 400);
        waitForToast("请选择结束日期");
        AppDriver.waitUntil(() -> list.getScrollY() == 0);

        // The same day as both start and end counts as an empty range. Picking it toasts the
        // ordering message right away, shows the no-data view and leaves the adapter with no
        // records.
        Screens.pickDay(query, R.id.ll_end_date, 0);
        assertEquals("开始时间必须要小于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, query.findViewById(R.id.rl_income_no_data).getVisibility());
        assertEquals(0, list.getAdapter().getCount());
    }

    /** A whole amount goes out as the withdrawal; the server's message is shown; the record list opens. */
    @Test
    public void withdrawShowsServerMessageAndRecords() {
        Activity main = Screens.open(CASH, R.id.tv_commission);
        waitForText(main, R.id.commission_balance, "320");
        AppDriver.click(main, R.id.immediately_withdraw_layout);
        Activity withdraw = AppDriver.next();
        // The withdraw screen carries over the 320 balance shown on the tab.
        assertEquals("320", AppDriver.text(withdraw, R.id.tv_money));
        // 100 is a whole number within the balance, so the request reaches the server, and the
        // toast shows the message from its reply.
        AppDriver.type(withdraw, R.id.common_edit, "100");
        AppDriver.click(withdraw, R.id.common_btn);
        waitForToast("成功");

        AppDriver.click(withdraw, R.id.check_withdrawals_record);
        Activity records = AppDriver.next();
        assertEquals(CommissionHistoryActivity.class, records.getClass());
        AppDriver.waitUntil(() -> AppDriver.screen(records.getWindow().getDecorView()).contains("审核中"));
    }

    /** Only a whole number is taken; without WeChat bound the user is led to share the follow page into WeChat. */
    @Test
    public void withdrawTakesWholeAmountAndLeadsToWechatBinding() {
        Activity withdraw = Screens.open(NO_WECHAT, R.id.tv_commission, R.id.immediately_withdraw_layout);
        // A tap with an empty field is refused before any number check.
        AppDriver.click(withdraw, R.id.common_btn);
        assertEquals("请先输入提取金额", ShadowToast.getTextOfLatestToast());
        // Each entry is refused with the same toast: a fraction, a negative, non-digits, and
        // 3000000000, which is above 2147483647, the largest int.
        for (String amount : new String[] {"12.5", "-3", "五十", "3000000000"}) {
            AppDriver.type(withdraw, R.id.common_edit, amount);
            AppDriver.click(withdraw, R.id.common_btn);
            assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        }
        // Lets pending work run for 300 ms, so any late screen start would already be queued when
        // the next line checks that none was.
        AppDriver.settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // 50 is accepted, but because NO_WECHAT has no binding the app leads to the tips screen
        // instead of sending the withdrawal.
        AppDriver.type(withdraw, R.id.common_edit, "50");
        AppDriver.click(withdraw, R.id.common_btn);
        Activity tips = AppDriver.next();
        assertEquals(ApplyMoneyTipsActivity.class, tips.getClass());
        AppDriver.click(tips, R.id.common_btn);
        Activity wechat = AppDriver.next();
        assertEquals(ApplyMoneyFromWXActivity.class, wechat.getClass());
        AppDriver.click(wechat, R.id.common_btn);
        // The share into WeChat is seen only through log lines under this tag, so the test waits
        // for one that contains "request webpage".
        AppDriver.waitUntil(() -> ShadowLog.getLogsForTag("WXApiStandIn").stream()
                .anyMatch(log -> log.msg.contains("request webpage")));
    }

    /** The orphan detail screen reads the team keys when started for the team. */
    @Test
    public void dataDetailShowsTeamFiguresForTeam() {
        // from is put as the int 2, unlike the String values the query screen receives. It selects
        // the team keys, so today reads 15 and the total 300, as on the team income screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataDetailActivity.class).putExtra("from", 2);
        Activity screen = AppDriver.start(DataDetailActivity.class, intent);
        waitForText(screen, R.id.income_detail_today_commission, "15");
        assertEquals("300", AppDriver.text(screen, R.id.income_detail_total_commission));
        assertTrue(AppDriver.screen(screen.getWindow().getDecorView()).contains("团队收益明细"));
    }
}
