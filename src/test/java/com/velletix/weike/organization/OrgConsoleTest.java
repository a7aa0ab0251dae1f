/*
 * Robolectric tests that drive the agency console through its screens against a stub HTTP server,
 * which answers from a JSON fixture started before each test and stopped after it. Most tests
 * reach the console through home(), which logs in and waits for the month's figures. They then tap
 * views and follow the activities the app starts, using ConsoleDriver and AppDriver. They assert
 * on the visible text, the class of each opened activity and the values stored in PrefsManager.
 * The row counts asserted (first pages of 10, a later page of 11) come from the fixtures.
 */
package com.velletix.weike.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.developer.ConsoleDriver;
import com.velletix.weike.developer.activity.FeedBackSuccessActivity;
import com.velletix.weike.organization.activity.OrgAgentListActivity;
import com.velletix.weike.organization.activity.OrgCustomerListActivity;
import com.velletix.weike.organization.activity.OrgFeedBackActivity;
import com.velletix.weike.organization.activity.OrgInfoActivity;
import com.velletix.weike.organization.activity.OrgOpenUpChannelListActivity;
import com.velletix.weike.organization.activity.OrgPioneerRankActivity;
import com.velletix.weike.organization.activity.OrgProjectListActivity;
import com.velletix.weike.organization.model.OrgInfo;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.WelActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrgConsoleTest {

    /**
     * Replaced mid-test in singleProjectOpensItsAgentsDirectly, so tearDown stops whichever server
     * is current at the end.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test so that the login and every later request in the test find it
        // answering.
        server = StubServer.start("src/test/resources/com/velletix/weike/organization/orgconsole.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The agency's home after the YCJ login, with the month's figures loaded. */
    private Activity home() {
        // The activity returned is the one the authorised login opens, which the first test checks
        // is OrgInfoActivity.
        Activity home = ConsoleDriver.authorise("ycj-org");
        // The figures arrive from the stub server on a worker thread, so the name field fills only
        // after the answer is handled; asserting earlier would race it.
        AppDriver.waitUntil(() -> AppDriver.text(home, R.id.developer_name).equals("孙机构"));
        return home;
    }

    /** YCJ authorised login with an agency's code opens the agency console with today's totals. */
    @Test
    public void authorisedLoginOpensAgencyConsole() {
        Activity home = home();
        assertEquals(OrgInfoActivity.class, home.getClass());
        String shown = ConsoleDriver.shown(home);
        // The shown text has one visible text view per line, so "a\nb" means two adjacent views;
        // passing shown as the message prints the whole screen on failure.
        assertTrue(shown, shown.contains("孙机构\n渠道总监") && shown.contains("今日 3\n150 (4)") && shown.contains("6 (0 )"));
        assertEquals("agency", PrefsManager.getInstance(home).getString("login_role", ""));
    }

    /** The radio group switches to the profile tab, filled from the same figures, and back. */
    @Test
    public void radioGroupSwitchesTabs() {
        Activity home = home();
        // Page 0 of this pager is the work tab and page 1 the profile tab, as the two radio clicks
        // below check.
        CustomViewPager pager = (CustomViewPager) home.findViewById(R.id.dev_viewpager);
        AppDriver.click(home, R.id.dev_per_rbt);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("渠道总监", AppDriver.text(home, R.id.dev_job));
        AppDriver.click(home, R.id.dev_worktab_rbt);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The month picker relabels the figures with the picked month and reloads them. */
    @Test
    public void monthPickerReloadsPickedMonth() {
        Activity home = home();
        AppDriver.click(home, R.id.developer_month);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without turning the wheels keeps the picker's starting position, which the
        // assertion expects to be January, five years before the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 5;
        // Compared by reference below: the wait ends only when a new OrgInfo object replaces the
        // static field, which means the reload answered.
        OrgInfo before = WeiKeApplication.orgInfo;
        picker.findViewById(R.id.wheelview_sure).performClick();
        // The label changes as soon as the picker is confirmed, before the reload returns.
        assertEquals(year + "年1月数据", AppDriver.text(home, R.id.developer_month_data));
        AppDriver.waitUntil(() -> WeiKeApplication.orgInfo != before);
    }

    /** The agency's projects lead to a project's agents, and an agent to his channels, a page at a time. */
    @Test
    public void projectsLeadToAgentsAndPagedChannels() {
        Activity projects = ConsoleDriver.tap(home(), R.id.rl_org);
        assertEquals(OrgProjectListActivity.class, projects.getClass());
        ConsoleDriver.awaitRows(projects, R.id.lv_org, 2);
        assertTrue(ConsoleDriver.shown(projects).contains("星河湾二期"));
        // Row 1 is the second project, the one listed as "星河湾二期" in the fixture.
        Activity agents = ConsoleDriver.openRow(projects, R.id.lv_org, 1);
        assertEquals(OrgAgentListActivity.class, agents.getClass());
        AppDriver.waitUntil(() -> AppDriver.text(agents, R.id.tv_custom).equals("40(3)"));
        Activity channels = ConsoleDriver.openRow(agents, R.id.lv_agents, 0);
        assertEquals(OrgOpenUpChannelListActivity.class, channels.getClass());
        assertTrue(ConsoleDriver.shown(channels).contains("李经纪开拓渠道"));
        // The first page fills 10 rows; dragging up 400 px at the list's end asks for the next
        // page, which the fixture makes one row long, giving 11.
        ConsoleDriver.awaitRows(channels, R.id.plv_channels, 10);
        AppDriver.pull((PullToRefreshLayout) channels.findViewById(R.id.plv_channels), -400);
        ConsoleDriver.awaitRows(channels, R.id.plv_channels, 11);
    }

    /** When the organisation has a single project, the tap goes straight to that project's agents. */
    @Test
    public void singleProjectOpensItsAgentsDirectly() throws Exception {
        Activity home = home();
        // The home figures came from the first fixture; from here on the project request is
        // answered by a fixture that has one project, id "p1".
        server.stop();
        server = StubServer.start("src/test/resources/com/velletix/weike/organization/orgsingle.json");
        Activity agents = ConsoleDriver.tap(home, R.id.rl_org);
        assertEquals(OrgAgentListActivity.class, agents.getClass());
        // The single project's id reaches the agent list as the PROJECT_ID extra.
        assertEquals("p1", agents.getIntent().getStringExtra("PROJECT_ID"));
    }

    /** A channel's customers come a page at a time, filtered by type and time; "all" drops the type. */
    @Test
    public void customersPageAndFilterByTypeAndTime() {
        Activity agents = ConsoleDriver.openRow(ConsoleDriver.tap(home(), R.id.rl_org), R.id.lv_org, 0);
        Activity customers = ConsoleDriver.openRow(ConsoleDriver.openRow(agents, R.id.lv_agents, 0), R.id.plv_channels, 0);
        assertEquals(OrgCustomerListActivity.class, customers.getClass());
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 10);
        AppDriver.pull((PullToRefreshLayout) customers.findViewById(R.id.plv_customers), -400);
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 11);
        AppDriver.click(customers, R.id.tv_custom_type);
        ConsoleDriver.pick(R.id.tv_chengjiao);
        // The type filter narrows the list to the fixture's one customer of that type.
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
        assertEquals("已成交", AppDriver.text(customers, R.id.tv_custom_type));
        assertTrue(ConsoleDriver.shown(customers).contains("刘客户\n拓客工具：红包\n拓客时间：2024-03-03 11:00\n客户电话：13933334444"));
        AppDriver.click(customers, R.id.tv_select_time);
        ConsoleDriver.pick(R.id.tv_this_week);
        // Adding this week's time filter still leaves that one row.
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 1);
        AppDriver.click(customers, R.id.tv_custom_type);
        ConsoleDriver.pick(R.id.tv_all);
        // Picking "all" drops the type filter, so the list returns to a full first page of 10
        // rows.
        ConsoleDriver.awaitRows(customers, R.id.plv_customers, 10);
    }

    /** The ranking lists the pioneers of the agency's project. */
    @Test
    public void rankingListsProjectPioneers() {
        Activity rank = ConsoleDriver.tap(home(), R.id.rl_ranking);
        assertEquals(OrgPioneerRankActivity.class, rank.getClass());
        ConsoleDriver.awaitRows(rank, R.id.lv_pionner_rank, 1);
        // Texts in the same view keep their inner spaces; each view ends with a newline.
        assertTrue(ConsoleDriver.shown(rank).contains("1\n李经纪   安居地产\n已成交   9\n开拓渠道 15"));
    }

    /** Feedback of at least 20 characters is sent from the profile tab and the success page follows. */
    @Test
    public void feedbackIsSentAndSuccessShown() {
        Activity home = home();
        AppDriver.click(home, R.id.dev_per_rbt);
        Activity feedback = ConsoleDriver.tap(home, R.id.dev_feedback);
        assertEquals(OrgFeedBackActivity.class, feedback.getClass());
        assertEquals("孙机构", AppDriver.text(feedback, R.id.feedback_user_name));
        // Four characters is under the 20-character minimum, so the app only shows a toast and
        // opens no screen.
        AppDriver.type(feedback, R.id.feedback_edit, "客户列表");
        AppDriver.click(feedback, R.id.common_btn);
        assertEquals("反馈内容不能少于20个字,谢谢", ShadowToast.getTextOfLatestToast());
        // This text is 29 characters long, enough to pass the length check.
        AppDriver.type(feedback, R.id.feedback_edit, "希望客户列表可以按经纪人筛选，方便我们跟进每一位客户的进度");
        AppDriver.click(feedback, R.id.common_btn);
        assertEquals(FeedBackSuccessActivity.class, AppDriver.next().getClass());
    }

    /** The organisation-code login of an agency opens its console; logout clears role and token and returns to the welcome screen. */
    @Test
    public void logoutClearsTokenAndReturnsToWelcome() {
        // Signs in with mobile, password and organisation code instead of the authorised login
        // used by home().
        ConsoleDriver.signIn(ConsoleDriver.openDevLogin(), "13800000002", "org12345", "AJ002");
        Activity home = AppDriver.next();
        assertEquals(OrgInfoActivity.class, home.getClass());
        PrefsManager prefs = PrefsManager.getInstance(home);
        assertFalse(prefs.getString("token", "").isEmpty());
        AppDriver.waitUntil(() -> AppDriver.text(home, R.id.developer_name).equals("孙机构"));
        AppDriver.click(home, R.id.dev_per_rbt);
        assertEquals(WelActivity.class, ConsoleDriver.tap(home, R.id.dev_quit).getClass());
        // A null default makes the assertion prove that the key is still stored with an empty
        // value, not removed.
        assertEquals("", prefs.getString("token", null));
        assertEquals("", prefs.getString("login_role", null));
        assertTrue(home.isFinishing());
    }
}
