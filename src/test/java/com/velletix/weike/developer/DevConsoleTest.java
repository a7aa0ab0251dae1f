/*
 * Works the developer console as a user would, under Robolectric, against a stub server loaded
 * from devconsole.json for each test. It covers both logins, the month figures, the organisation,
 * agent, channel and customer lists with their paging and filter popups, the project switch, the
 * ranking, feedback and logout. Asynchronous loads are awaited by polling a shown text, a row
 * count, or a change of the WeiKeApplication.devInfo reference. Names, figures and codes are those
 * of the data file.
 */
package com.velletix.weike.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.activity.AgentListActivity;
import com.velletix.weike.developer.activity.CustomerListActivity;
import com.velletix.weike.developer.activity.DevFeedBackActivity;
import com.velletix.weike.developer.activity.DevInfoActivity;
import com.velletix.weike.developer.activity.FeedBackSuccessActivity;
import com.velletix.weike.developer.activity.OpenUpChannelListActivity;
import com.velletix.weike.developer.activity.OrganizationListActivity;
import com.velletix.weike.developer.activity.PioneerRankActivity;
import com.velletix.weike.developer.model.DevInfo;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weike.weikepro.login.activity.WelActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DevConsoleTest {

    /**
     * The text is long enough to pass the 20-character minimum that feedbackIsSentAndSuccessShown
     * checks.
     */
    private static final String FEEDBACK = "希望排行榜能按月份查看，方便我们对比各机构的开拓情况";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/developer/devconsole.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The developer's home after the YCJ login, with the month's figures loaded. */
    private Activity home() {
        Activity home = ConsoleDriver.authorise("ycj-dev");
        // The developer's name appearing shows the developer info has arrived.
        AppDriver.waitUntil(() -> AppDriver.text(home, R.id.developer_name).equals("王研发"));
        return home;
    }

    /** YCJ authorised login with a developer's code opens the developer console with today's totals; Back keeps it. */
    @Test
    public void authorisedLoginOpensDeveloperConsole() {
        Activity home = home();
        assertEquals(DevInfoActivity.class, home.getClass());
        String shown = ConsoleDriver.shown(home);
        // Shown texts are joined one per line, so "今日 5\n300 (7)" means two consecutive views. The
        // whole dump is printed if the check fails.
        assertTrue(shown, shown.contains("今日 5\n300 (7)") && shown.contains("12 (1 )"));
        // "devel" is the role that CrashHandlerTest maps to reopening DevInfoActivity.
        assertEquals("devel", PrefsManager.getInstance(home).getString("login_role", ""));
        // Back is sent as both a key down and a key up. If home is not finishing afterwards, the
        // console consumed the key.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
    }

    /** The organisation-code login, reached from the login screen, opens the console and closes both login screens. */
    @Test
    public void organisationCodeLoginOpensDeveloperConsole() {
        Activity login = AppDriver.start(LoginActivity.class);
        Activity devLogin = ConsoleDriver.tap(login, R.id.dev_login_tv);
        ConsoleDriver.signIn(devLogin, "13800000001", "dev12345", "XH001");
        assertEquals(DevInfoActivity.class, AppDriver.next().getClass());
        // Both login screens finish asynchronously after the console opens, hence the wait.
        AppDriver.waitUntil(() -> login.isFinishing() && devLogin.isFinishing());
        assertEquals("devel", PrefsManager.getInstance(login).getString("login_role", ""));
    }

    /** The organisation-code login checks phone, password and code before asking, and says when the server refuses. */
    @Test
    public void organisationCodeLoginChecksItsFields() {
        Activity devLogin = ConsoleDriver.openDevLogin();
        // signIn retypes all three fields each time. A 7-digit phone is refused locally with a
        // toast.
        ConsoleDriver.signIn(devLogin, "1380000", "dev12345", "XH001");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ConsoleDriver.signIn(devLogin, "13800000001", "", "XH001");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ConsoleDriver.signIn(devLogin, "13800000001", "dev12345", "");
        assertEquals("机构代码不能为空", ShadowToast.getTextOfLatestToast());
        // A wrong password passes the local checks, the server refuses it, and the toast arrives
        // later, so it is awaited.
        ConsoleDriver.signIn(devLogin, "13800000001", "wrong", "XH001");
        AppDriver.waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(devLogin.isFinishing());
    }

    /** The radio group switches between the work tab and the settings tab. */
    @Test
    public void radioGroupSwitchesTabs() {
        Activity home = home();
        CustomViewPager pager = (CustomViewPager) home.findViewById(R.id.dev_viewpager);
        AppDriver.click(home, R.id.dev_per_rbt);
        // Page 1 is the settings tab and page 0 the work tab.
        assertEquals(1, pager.getCurrentItem());
        AppDriver.click(home, R.id.dev_worktab_rbt);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The month picker relabels the figures with the picked month and reloads them. */
    @Test
    public void monthPickerReloadsPickedMonth() {
        Activity home = home();
        AppDriver.click(home, R.id.developer_month);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without turning any wheel picks January of five years back, hence "year年1月".
        int year = Calendar.getInstance().get(Calendar.YEAR) - 5;
        // A reload replaces the devInfo object, so comparing references detects it.
        DevInfo before = WeiKeApplication.devInfo;
        picker.findViewById(R.id.wheelview_sure).performClick();
        assertEquals(year + "年1月", AppDriver.text(home, R.id.developer_month));
        assertEquals(year + "年1月数据", AppDriver.text(home, R.id.developer_month_data));
        AppDriver.waitUntil(() -> WeiKeApplication.devInfo != before);
    }

    /** Organisations lead to their agents, and an agent to his channels, a page at a time. */
    @Test
    public void organisationsLeadToAgentsAndPagedChannels() {
        Activity orgs = ConsoleDriver.tap(home(), R.id.rl_org);
        assertEquals(OrganizationListActivity.class, orgs.getClass());
        Activity agents = ConsoleDriver.openRow(orgs, R.id.lv_org, 0);
        assertEquals(AgentListActivity.class, agents.getClass());
        // "40(3)" is the agents' total from the data file and appears once they have loaded.
        AppDriver.waitUntil(() -> AppDriver.text(agents, R.id.tv_custom).equals("40(3)"));
        Activity channels = ConsoleDriver.openRow(agents, R.id.lv_agents, 0);
        assertEquals(OpenUpChannelListActivity.class, channels.getClass());
        assertTrue(ConsoleDriver.shown(channels).contains("安居地产李经纪开拓渠道"));
        // The first page holds 10 rows. A pull upward loads the next page, giving 11.
        ConsoleDriver.awaitRows(channels, R.id.plv_channels, 10);
        AppDriver.pull((PullToRefreshLayout) channels.findViewById(R.id.plv_channels), -400);
        ConsoleDriver.awaitRows(channels, R.id.plv_channels, 11);
    }

    /** From home through the first organisation, agent and channel to that channel's customers. */
    private Activity customers() {
        Activity agents = ConsoleDriver.openRow(ConsoleDriver.tap(home(), R.id.rl_org), R.id.lv_org, 0);
        // Row 0 of the agents opens the channels, and row 0 of the channels opens that channel's
        // customers.
        Activity customers = ConsoleDriver.openRow(ConsoleDriver.openRow(agents, R.id.lv_agents, 0), R.id.plv_channels, 0);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 10);
        return customers;
    }

    /** A channel's customers come a page at a time, filtered by type and time through the popups; "all" drops the type. */
    @Test
    public void customersPageAndFilterByTypeAndTime() {
        Activity customers = customers();
        assertEquals(CustomerListActivity.class, customers.getClass());
        AppDriver.pull((PullToRefreshLayout) customers.findViewById(R.id.plv_customers), -400);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 11);
        AppDriver.click(customers, R.id.tv_custom_type);
        // The chengjiao filter leaves one customer, whose row is checked line by line.
        ConsoleDriver.pick(R.id.tv_chengjiao);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
        assertTrue(ConsoleDriver.shown(customers).contains("刘客户\n拓客工具：红包\n拓客时间：2024-03-03 11:00\n客户电话：139****4444"));
        AppDriver.click(customers, R.id.tv_select_time);
        ConsoleDriver.pick(R.id.tv_current_month);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
        AppDriver.click(customers, R.id.tv_custom_type);
        // "All" drops the type, so the list returns to its first page of 10.
        ConsoleDriver.pick(R.id.tv_all);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 10);
    }

    /** A custom time range needs both ends, the start not after the end, before the list reloads with it. */
    @Test
    public void customTimeRangeIsChecked() {
        Activity customers = customers();
        AppDriver.click(customers, R.id.tv_custom_type);
        ConsoleDriver.pick(R.id.tv_chengjiao);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
        AppDriver.click(customers, R.id.tv_select_time);
        // The range popup's content view is kept for all the pickDate calls below.
        View range = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        range.findViewById(R.id.tv_commit).performClick();
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        // One day on from the first gives January 2, shown unpadded as "year-1-2".
        pickDate(range, R.id.et_start_time, 1);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 5;
        assertEquals(year + "-1-2", ((TextView) range.findViewById(R.id.et_start_time)).getText().toString());
        range.findViewById(R.id.tv_commit).performClick();
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());
        // Turning 0 leaves the end on the day the wheel opens on, which the refusal shows is
        // before the start. The next pick, two days on, passes.
        pickDate(range, R.id.et_end_time, 0);
        range.findViewById(R.id.tv_commit).performClick();
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        pickDate(range, R.id.et_end_time, 2);
        range.findViewById(R.id.tv_commit).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // A negative scrollY shows the list has been pulled into its refreshing state by the
        // commit.
        assertTrue(customers.findViewById(R.id.plv_customers).getScrollY() < 0);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
    }

    /** Opens the date picker of a range field, turns its day wheel by some days and confirms. */
    private static void pickDate(View range, int field, int days) {
        range.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        AppDriver.turn(picker.findViewById(R.id.wheel_view_day), days);
        picker.findViewById(R.id.wheelview_sure).performClick();
    }

    /** The ranking lists the pioneers of the developer's project. */
    @Test
    public void rankingListsProjectPioneers() {
        Activity rank = ConsoleDriver.tap(home(), R.id.rl_ranking);
        assertEquals(PioneerRankActivity.class, rank.getClass());
        ConsoleDriver.awaitRows(rank, R.id.lv_pionner_rank, 1);
        assertTrue(ConsoleDriver.shown(rank).contains("1\n李经纪   安居地产\n已成交   9\n开拓渠道 15"));
    }

    /** Picks a project in the switch dialog: the list comes from the server, the pick is committed. */
    private static void switchTo(Activity home, int row) {
        AppDriver.click(home, R.id.switch_property);
        // The project list comes from the server, so the test waits until the dialog holds it and
        // is showing.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listView) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf((ListView) dialog.findViewById(R.id.listView)).performItemClick(row);
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    /** Switching the project keeps it on the server and brings the reloaded work tab forward; the current one is refused. */
    @Test
    public void switchingProjectReloadsWorkTab() {
        Activity home = home();
        AppDriver.click(home, R.id.dev_per_rbt);
        AppDriver.waitUntil(() -> AppDriver.text(home, R.id.dev_property).equals("星河湾一期"));
        switchTo(home, 0);
        // Row 0 is the current project, 星河湾一期, and picking it is refused.
        assertEquals("当前楼盘已被选择", ShadowToast.getTextOfLatestToast());
        DevInfo before = WeiKeApplication.devInfo;
        switchTo(home, 1);
        AppDriver.waitUntil(() -> WeiKeApplication.devInfo != before);
        // After the switch the pager is back on the work tab and devInfo carries project p2.
        assertEquals(0, ((CustomViewPager) home.findViewById(R.id.dev_viewpager)).getCurrentItem());
        assertEquals("p2", WeiKeApplication.devInfo.getData().getProject_id());
        assertEquals("星河湾二期", AppDriver.text(home, R.id.dev_property));
    }

    /** Feedback of at least 20 characters is sent and the success page follows. */
    @Test
    public void feedbackIsSentAndSuccessShown() {
        Activity home = home();
        AppDriver.click(home, R.id.dev_per_rbt);
        Activity feedback = ConsoleDriver.tap(home, R.id.dev_feedback);
        assertEquals(DevFeedBackActivity.class, feedback.getClass());
        assertEquals("王研发", AppDriver.text(feedback, R.id.feedback_user_name));
        AppDriver.click(feedback, R.id.common_btn);
        // An empty text is refused first, then "渠道太少", which is 4 characters and under the
        // 20-character minimum.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        AppDriver.type(feedback, R.id.feedback_edit, "渠道太少");
        AppDriver.click(feedback, R.id.common_btn);
        assertEquals("反馈内容不能少于20个字,谢谢", ShadowToast.getTextOfLatestToast());
        AppDriver.type(feedback, R.id.feedback_edit, FEEDBACK);
        AppDriver.click(feedback, R.id.common_btn);
        assertEquals(FeedBackSuccessActivity.class, AppDriver.next().getClass());
        // The feedback screen finishes as the success page opens.
        assertTrue(feedback.isFinishing());
    }

    /** With the server out of reach, the ranking shows its empty view, and feedback and logout say they failed. */
    @Test
    public void unreachableServerShowsFailures() {
        Activity home = home();
        // The server is stopped after home has loaded, so every later request fails.
        server.stop();
        Activity rank = ConsoleDriver.tap(home, R.id.rl_ranking);
        AppDriver.waitUntil(() -> rank.findViewById(R.id.rl_pioneer_no_data).getVisibility() == View.VISIBLE);
        AppDriver.click(home, R.id.dev_per_rbt);
        Activity feedback = ConsoleDriver.tap(home, R.id.dev_feedback);
        AppDriver.type(feedback, R.id.feedback_edit, FEEDBACK);
        AppDriver.click(feedback, R.id.common_btn);
        AppDriver.waitUntil(() -> "反馈意见提交失败".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.click(home, R.id.dev_quit);
        AppDriver.waitUntil(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed logout keeps the console open.
        assertFalse(home.isFinishing());
    }

    /** Logout clears the saved role and token and returns to the welcome screen. */
    @Test
    public void logoutReturnsToWelcome() {
        // The organisation-code login saves a token, which is checked as non-empty before the
        // logout.
        ConsoleDriver.signIn(ConsoleDriver.openDevLogin(), "13800000001", "dev12345", "XH001");
        Activity home = AppDriver.next();
        PrefsManager prefs = PrefsManager.getInstance(home);
        assertFalse(prefs.getString("token", "").isEmpty());
        AppDriver.click(home, R.id.dev_per_rbt);
        assertEquals(WelActivity.class, ConsoleDriver.tap(home, R.id.dev_quit).getClass());
        // Logout overwrites token and role with empty strings, as a null default shows.
        assertEquals("", prefs.getString("token", null));
        assertEquals("", prefs.getString("login_role", null));
        assertTrue(home.isFinishing());
    }
}
