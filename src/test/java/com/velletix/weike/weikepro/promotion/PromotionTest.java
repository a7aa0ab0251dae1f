/*
 * Robolectric tests that drive the promotion screens against a StubServer serving canned JSON from
 * the test resources folder. Each test first starts a server, either through login, through
 * openHistory or directly. It then works the app through AppDriver clicks, pulls and waits, and
 * checks what is on screen, which activity or service was started, toasts, logs and result
 * intents. The @After method stops that server. Most text checks go through shown, which matches
 * only a whole line of AppDriver.screen's dump.
 */
package com.velletix.weike.weikepro.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.advertisesm.fragment.AdvertisingFragment;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.box.activity.SpreToolBoxActivity;
import com.velletix.weike.weikepro.commission.activity.PersonIncomeDetailActivity;
import com.velletix.weike.weikepro.personalcenter.activity.CustomerDetailActiivty;
import com.velletix.weike.weikepro.promotion.activity.AdvMaterialActivity;
import com.velletix.weike.weikepro.promotion.activity.ProfitHistorySearchActivity;
import com.velletix.weike.weikepro.promotion.activity.RevenueDetailsActivity;
import com.velletix.weike.weikepro.promotion.activity.SpreadCommonActivity;
import com.velletix.weike.weikepro.promotion.activity.SpreadDetailActivity;
import com.velletix.weike.weikepro.promotion.activity.SpreadToolActivity;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;
import com.velletix.weike.weikepro.promotion.activity.WebActivity;
import com.velletix.weike.weikepro.promotion.model.PromotionData;
import com.velletix.weike.weikepro.promotion.service.ErrorService;
import com.velletix.weike.weikepro.promotion.view.HorizontalListView;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * A relative path, so the File reads in openHistory resolve it against the working directory
     * of the test JVM.
     */
    private static final String DATA = "src/test/resources/com/velletix/weike/weikepro/promotion/";
    /**
     * Every test in this class assigns this before driving the app, so stopServer always has a
     * server to stop.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Tab 0 shows the earnings header and the projects; pull up appends page 2, also after a failed try, pull down reloads page 1; the tab's view made again keeps one header. */
    @Test
    public void promotionTabShowsEarningsAndPagesProjects() throws Exception {
        // login returns only once the first project and the total earnings are on screen, so the
        // reads below see the loaded tab.
        Activity main = login();
        assertEquals("1288.50", AppDriver.text(main, R.id.accumulated_earnings));
        assertEquals("今日收益  36.00", AppDriver.text(main, R.id.today_earnings));
        assertEquals("40(5)", AppDriver.text(main, R.id.tv_extension));
        assertEquals("12(2)", AppDriver.text(main, R.id.tv_filing));
        assertEquals("3(1)", AppDriver.text(main, R.id.tv_borrowed));
        assertTrue(shown(main, "获得收益: ￥520 (18)"));
        PullToRefreshLayout projects = (PullToRefreshLayout) main.findViewById(R.id.plv_promotion);
        // rows leaves out header and footer views, so 10 counts only the project rows of page 1.
        assertEquals(10, rows(projects));
        // The app's client (class a in com.a.a.a) opens each request with HttpURLConnection, which
        // honours the JVM proxy properties, so changing http.proxyPort affects only the requests
        // made before it is restored.
        String proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // nothing listens there: the load-more fails
        AppDriver.pull(projects, -400);
        // A fixed settle, not waitUntil, because a failed load-more leaves nothing new on screen
        // to wait for.
        AppDriver.settle(1000);
        // Restored before the retry so the second pull reaches the server again.
        System.setProperty("http.proxyPort", proxyPort);
        // The failed page-2 request must neither drop nor duplicate the 10 rows of page 1.
        assertEquals(10, rows(projects));
        AppDriver.pull(projects, -400);
        // A retry after the failure still asks for page 2: 10 rows plus 2 gives 12.
        AppDriver.waitUntil(() -> rows(projects) == 12);
        AppDriver.pull(projects, 400);
        // A pull down (positive distance) replaces the list with page 1 rather than appending, so
        // 12 goes back to 10.
        AppDriver.waitUntil(() -> rows(projects) == 10);
        int headers = projects.getmListView().getHeaderViewsCount();
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        // FragmentPagerAdapter tags its fragments "android:switcher:<container id>:<position>", so
        // this finds the fragment of tab 0.
        Fragment tab = fragments.findFragmentByTag("android:switcher:" + R.id.fragment_content + ":0");
        // Detach destroys the fragment's view and attach makes it again;
        // executePendingTransactions runs each step now instead of on a later loop.
        fragments.beginTransaction().detach(tab).commit();
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(tab).commit();
        fragments.executePendingTransactions();
        // A header added a second time when the view is made again would raise this count by one.
        assertEquals(headers, projects.getmListView().getHeaderViewsCount());
        AppDriver.waitUntil(() -> rows(projects) == 10);
    }

    /** The header's counts open the customer list of steps 1 to 3, a customer opens its detail, today's earnings open the income detail. */
    @Test
    public void headerOpensStepCustomersAndIncomeDetail() throws Exception {
        Activity main = login();
        // The three arrays line up by index: taps[i] opens the screen titled titles[i], which
        // lists customers[i].
        int[] taps = {R.id.ll_person_count, R.id.promotion_extension, R.id.promotion_borrowed};
        String[] titles = {"已拓客", "已报备", "已成交"};
        String[] customers = {"小王", "李女士", "孙先生"};
        Activity step = null;
        // Runs from the last tap down to the first, so after the loop step holds the 已拓客 screen,
        // the one whose list is clicked below.
        for (int i = 2; i >= 0; i--) {
            AppDriver.click(main, taps[i]);
            step = AppDriver.next();
            // Effectively final copies, because the lambda cannot capture step or i, which the
            // loop changes.
            Activity screen = step;
            String customer = customers[i];
            // Each step screen must show the customer and the counts 40 and 5, each as a line of
            // its own.
            AppDriver.waitUntil(() -> shown(screen, customer) && shown(screen, "40") && shown(screen, "5"));
            assertEquals(SpreadCommonActivity.class, step.getClass());
            assertTrue(shown(step, titles[i]));
        }
        ListView list = list(step, R.id.spread_common_listview);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity detail = AppDriver.next();
        assertEquals(CustomerDetailActiivty.class, detail.getClass());
        assertEquals("901", detail.getIntent().getStringExtra("client_id"));
        AppDriver.click(main, R.id.rl_today);
        assertEquals(PersonIncomeDetailActivity.class, AppDriver.next().getClass());
    }

    /** A project row opens its spread detail, whose tags and count tabs filter the clients; the row's button opens the tool box. */
    @Test
    public void projectRowOpensSpreadDetailAndToolBox() throws Exception {
        Activity main = login();
        Activity detail = openFirstProject(main);
        assertEquals("20(3)", AppDriver.text(detail, R.id.tv_spread_pro));
        assertEquals("6(1)", AppDriver.text(detail, R.id.tv_spread_pro_extension));
        assertTrue(shown(detail, "赵先生"));
        HorizontalListView tags = (HorizontalListView) detail.findViewById(R.id.id_stickynavlayout_nav);
        tags.performItemClick(tags.getChildAt(2), 2, 0);
        AppDriver.waitUntil(() -> !shown(detail, "赵先生") && shown(detail, "钱女士"));
        AppDriver.click(detail, R.id.ll_pro_extension_spread);
        AppDriver.waitUntil(() -> !shown(detail, "钱女士") && shown(detail, "周先生"));
        // Clicking the row's own button rather than the row passes the row's adv_id 501, while the
        // row click passed its id 71.
        list(main, R.id.plv_promotion).getChildAt(1).findViewById(R.id.tv_promotion_spread).performClick();
        Activity box = AppDriver.next();
        assertEquals(SpreToolBoxActivity.class, box.getClass());
        assertEquals("501", box.getIntent().getStringExtra("adv_Id"));
    }

    /** "收益详情" shows the project's earnings and today's rows; "查询历史" opens the history with its count and sum. */
    @Test
    public void revenueDetailsOpenHistorySearch() throws Exception {
        Activity detail = openFirstProject(login());
        AppDriver.click(detail, R.id.tv_title_right);
        Activity revenue = AppDriver.next();
        assertEquals(RevenueDetailsActivity.class, revenue.getClass());
        AppDriver.waitUntil(() -> shown(revenue, "520.80") && shown(revenue, "18.00") && shown(revenue, "报备佣金"));
        AppDriver.click(revenue, R.id.tv_title_right);
        Activity history = AppDriver.next();
        assertEquals(ProfitHistorySearchActivity.class, history.getClass());
        // Waits on the sum, which arrives with the server's answer; the count is then checked from
        // the same screen.
        AppDriver.waitUntil(() -> "30.00".equals(AppDriver.text(history, R.id.tv_profit_money)));
        assertEquals("2", AppDriver.text(history, R.id.tv_profit_count));
    }

    /** The material picker, also when made again (a rotation), lists each tab's ads and gives the ticked one back to its caller. */
    @Test
    public void advMaterialReturnsTheTickedMaterial() throws Exception {
        server = StubServer.start(DATA + "promotion.json");
        ActivityController<AdvMaterialActivity> controller = Robolectric.buildActivity(AdvMaterialActivity.class);
        // setup runs inside holdAnswers, so recreate happens while the first activity's requests
        // may still be unanswered; the new activity must fill its list on its own.
        StubServer.holdAnswers(controller::setup);
        Activity picker = controller.recreate().get();
        AppDriver.waitUntil(() -> shown(picker, "新房礼包"));
        String screen = AppDriver.screen(picker.getWindow().getDecorView());
        // Equal first and last positions mean the 确定 line occurs at most once, so being made again
        // did not stack a second layout.
        assertEquals(screen.indexOf("\n确定\n"), screen.lastIndexOf("\n确定\n"));
        ((RadioButton) picker.findViewById(R.id.tab_weituan_ads_radiobtn)).setChecked(true);
        AppDriver.waitUntil(() -> shown(picker, "名称 微团推广"));
        ((RadioButton) picker.findViewById(R.id.tab_transactions_ads_radiobtn)).setChecked(true);
        AppDriver.waitUntil(() -> shown(picker, "名称 理财推广"));
        ((RadioButton) picker.findViewById(R.id.tab_sellers_ads_radiobtn)).setChecked(true);
        AppDriver.waitUntil(() -> shown(picker, "新房礼包"));
        // Ticks the first ad of the sellers tab; the result below must carry that ad's id 301.
        list(picker, R.id.plv_gifts).getChildAt(0).findViewById(R.id.cb_select).performClick();
        AppDriver.click(picker, R.id.bt_commit);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns its choice as an ArrayList of Advertising under the "data" extra.
        ArrayList<?> chosen = (ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("301", ((Advertising) chosen.get(0)).getId());
    }

    /** The ad list of one type shows that type's ads, also when made again (a rotation). */
    @Test
    public void adTypeListShowsItsAdsAfterRotation() throws Exception {
        server = StubServer.start(DATA + "promotion.json");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        StubServer.holdAnswers(() -> {
            // The fragment gets its type through the constructor; executePendingTransactions makes
            // its view inside the held block.
            controller.setup().get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AdvertisingFragment("group_pay")).commit();
            controller.get().getSupportFragmentManager().executePendingTransactions();
        });
        AppDriver.waitUntil(() -> shown(controller.get(), "微团推广"));
        // recreate destroys the activity and restores the fragment, which must still show only
        // group_pay ads, so 礼包推广 must stay hidden.
        Activity again = controller.recreate().get();
        AppDriver.waitUntil(() -> shown(again, "微团推广"));
        assertFalse(shown(again, "礼包推广"));
    }

    /** The spread treasure shows and saves the QR code; its poster tab ignores a share before the poster arrives, then saves it and hands it to WeChat. */
    @Test
    public void spreadTreasureSavesQrCodeAndSharesPoster() throws Exception {
        server = StubServer.start(DATA + "promotion.json");
        // promotionIntent carries a row with id 71 and adv_id 501.
        Activity treasure = AppDriver.start(SpreadTreasureActivity.class, promotionIntent(SpreadTreasureActivity.class));
        AppDriver.waitUntil(() -> image(treasure, R.id.qr_code));
        AppDriver.click(treasure, R.id.save_to_photo);
        AppDriver.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Weike/qr.png").exists());
        // Cleared so the poster's 保存成功 wait below cannot be met by the toast of the QR save.
        ShadowToast.reset();
        // The tab is checked and the looper idled so the poster request goes out, then share is
        // tapped while the answer is held, so no poster exists yet and the tap must do nothing.
        StubServer.holdAnswers(() -> {
            ((RadioButton) treasure.findViewById(R.id.rbtn_poster)).setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            AppDriver.click(treasure, R.id.poster_share_weixin_btn);
        });
        AppDriver.waitUntil(() -> image(treasure, R.id.poster_image));
        AppDriver.click(treasure, R.id.poster_save_to_photo_btn);
        AppDriver.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.click(treasure, R.id.poster_share_weixin_btn);
        // Done once a log under the tag WXApiStandIn mentions img, the image share.
        AppDriver.waitUntil(() -> ShadowLog.getLogsForTag("WXApiStandIn").stream().anyMatch(l -> l.msg.contains("img")));
    }

    /** The older spread tool shows and saves both images; the web screen opens its tool URL. */
    @Test
    public void spreadToolAndWebScreensRun() throws Exception {
        server = StubServer.start(DATA + "promotion.json");
        Activity tool = AppDriver.start(SpreadToolActivity.class, promotionIntent(SpreadToolActivity.class));
        AppDriver.waitUntil(() -> image(tool, R.id.qr_code) && image(tool, R.id.poster));
        AppDriver.click(tool, R.id.save_to_photo);
        AppDriver.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Weike/poster.png").exists());
        String url = "http://m.appserver.example/img/poster.png";
        // WebActivity reads its address from the toolUrl extra; the shadow WebView only records
        // the last URL passed to it.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("toolUrl", url);
        Activity page = AppDriver.start(WebActivity.class, web);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** MainActivity's alarm starts ErrorService, which uploads the crash log, deletes it and stops; with nothing left it stops at once. */
    @Test
    public void alarmStartsErrorServiceThatUploadsCrashLogs() throws Exception {
        // Written before login, so the log is already there when the alarm set during login fires.
        File log = new File(WeiKeApplication.crashDir, "crash-1.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "java.lang.RuntimeException".getBytes(StandardCharsets.UTF_8));
        Activity main = login();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(AlarmManager.class));
        // Fires every alarm that is scheduled, since the test does not single out ErrorService's.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarms.fireAlarm(alarm);
        }
        Intent started;
        // getNextStartedService hands out started services in order, so this skips the others; if
        // ErrorService was never started it returns null and the loop ends in an exception.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!ErrorService.class.getName().equals(started.getComponent().getClassName()));
        // Robolectric only records started services, so the test builds ErrorService from the same
        // intent and runs it itself with start id 1.
        ErrorService service = Robolectric.buildService(ErrorService.class, started).create().startCommand(0, 1).get();
        AppDriver.waitUntil(() -> !log.exists() && shadowOf(service).isStoppedBySelf());
        // A second run with start id 2 finds no log left and must have stopped itself by the time
        // startCommand returns, with no wait.
        ErrorService idle = Robolectric.buildService(ErrorService.class, started).create().startCommand(0, 2).get();
        assertTrue(shadowOf(idle).isStoppedBySelf());
    }

    /** The presets ask for the last 7, 30 and 90 days; later pages keep the range (the start time is not extended again) and pull down reloads page 1. */
    @Test
    public void historyPresetsPageWithTheSameRange() throws Exception {
        Activity history = openHistory();
        // Opening the screen runs the seven-day preset, whose rows carry the title 七日收益.
        AppDriver.waitUntil(() -> shown(history, "七日收益"));
        PullToRefreshLayout list = (PullToRefreshLayout) history.findViewById(R.id.plv_money_detail);
        AppDriver.click(history, R.id.rl_last_month);
        // The 30-day preset fills a first page of 10 rows.
        AppDriver.waitUntil(() -> rows(list) == 10 && shown(history, "月收益1"));
        AppDriver.pull(list, -400);
        // Pull up appends page 2 of the same range: 10 plus 2 gives 12.
        AppDriver.waitUntil(() -> rows(list) == 12);
        AppDriver.pull(list, 400);
        AppDriver.waitUntil(() -> rows(list) == 10);
        AppDriver.click(history, R.id.rl_last_three_month);
        AppDriver.waitUntil(() -> rows(list) == 1 && shown(history, "季度收益"));
        // The count is the total for the range from the server, not the rows on screen: 15 against
        // 1 row.
        assertEquals("15", AppDriver.text(history, R.id.tv_profit_count));
    }

    /** A custom range needs a start and an end date (a pull before that ends at once), and the start must not be after the end. */
    @Test
    public void historyCustomRangeChecksItsDates() throws Exception {
        Activity history = openHistory();
        AppDriver.waitUntil(() -> shown(history, "七日收益"));
        AppDriver.click(history, R.id.rl_diy_time);
        // A pull with no dates chosen must end at once with the empty-start toast instead of
        // sending a request.
        AppDriver.pull((PullToRefreshLayout) history.findViewById(R.id.plv_money_detail), 400);
        AppDriver.waitUntil(() -> "开始时间不能为空".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.click(history, R.id.tv_commit);
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());
        // Matches the @y5 placeholder that openHistory puts into history.json.
        int year = LocalDate.now().getYear() - 5;
        pickDate(history, R.id.tv_start, 1);
        // One turn of the month wheel gives year-2-1, so an unturned wheel confirms an earlier
        // month.
        assertEquals(year + "-2-1", AppDriver.text(history, R.id.tv_start));
        AppDriver.click(history, R.id.tv_commit);
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());
        // With 0 turns the end is a month before the February start, so the commit below must fail
        // with the order toast.
        pickDate(history, R.id.tv_end, 0);
        AppDriver.click(history, R.id.tv_commit);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // The start picked again with 0 turns equals the end; equal dates pass the check.
        pickDate(history, R.id.tv_start, 0);
        AppDriver.click(history, R.id.tv_commit);
        AppDriver.waitUntil(() -> shown(history, "自定义收益") && !shown(history, "七日收益"));
    }

    /**
     * Starts the server on promotion.json and returns the main screen with tab 0 loaded, its first
     * project and total earnings shown.
     */
    private Activity login() throws Exception {
        server = StubServer.start(DATA + "promotion.json");
        Activity main = AppDriver.login("13800000007", "pw123456");
        AppDriver.waitUntil(() -> shown(main, "滨江花园推广") && shown(main, "1288.50"));
        return main;
    }

    private static Activity openFirstProject(Activity main) {
        ListView projects = list(main, R.id.plv_promotion);
        // Position 1, past the single header of this list, is the first project row.
        projects.performItemClick(projects.getChildAt(1), 1, 0);
        Activity detail = AppDriver.next();
        assertEquals(SpreadDetailActivity.class, detail.getClass());
        assertEquals("71", detail.getIntent().getStringExtra("adv_Id"));
        // Waits for a client so callers get a detail screen whose list is already filled.
        AppDriver.waitUntil(() -> shown(detail, "钱女士"));
        return detail;
    }

    /** The history screen as RevenueDetailsActivity starts it, against rows dated relative to today. */
    private Activity openHistory() throws Exception {
        LocalDate today = LocalDate.now();
        // LocalDate.toString gives yyyy-MM-dd, so each @ placeholder becomes a date that many days
        // before today, and @y5 the year five years back; no placeholder is a prefix of another,
        // so the replacement order does not matter.
        String data = new String(Files.readAllBytes(new File(DATA + "history.json").toPath()), StandardCharsets.UTF_8)
                .replace("@today", today.toString()).replace("@d6", today.minusDays(6).toString())
                .replace("@d30", today.minusDays(30).toString()).replace("@d90", today.minusDays(90).toString())
                .replace("@y5", String.valueOf(today.getYear() - 5));
        // The rewritten data goes to a temp file because StubServer.start takes a path;
        // deleteOnExit removes it when the JVM ends.
        File file = File.createTempFile("history", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(file.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitHistorySearchActivity.class);
        return AppDriver.start(ProfitHistorySearchActivity.class, intent.putExtra("adv_Id", "71"));
    }

    /** Taps a date field, turns the month wheel down by some items and confirms. */
    private static void pickDate(Activity activity, int field, int months) {
        AppDriver.click(activity, field);
        // The latest dialog is the date picker opened by the click above.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.turn(dialog.findViewById(R.id.wheel_view_month), months);
        // Confirming writes the picked date into the tapped field.
        dialog.findViewById(R.id.wheelview_sure).performClick();
    }

    private static Intent promotionIntent(Class<?> screen) {
        // Gson fills the fields straight from JSON; only id and adv_id are set, all others keep
        // their defaults.
        PromotionData.Data.PromotinInfo row = new Gson().fromJson("{\"id\":\"71\",\"adv_id\":\"501\"}",
                PromotionData.Data.PromotinInfo.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", row);
    }

    private static ListView list(Activity activity, int id) {
        // Only for ids of PullToRefreshLayout views; any other view throws ClassCastException.
        return ((PullToRefreshLayout) activity.findViewById(id)).getmListView();
    }

    private static int rows(PullToRefreshLayout layout) {
        ListView list = layout.getmListView();
        // For example, getCount 12 with one header and one footer gives 10 rows.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static boolean image(Activity activity, int id) {
        // A wait condition: true once any drawable has been set on the image.
        return ((ImageView) activity.findViewById(id)).getDrawable() != null;
    }

    private static boolean shown(Activity activity, String text) {
        // Both sides get newline bounds, so "40" does not match a line reading "40(5)".
        return ("\n" + AppDriver.screen(activity.getWindow().getDecorView())).contains("\n" + text + "\n");
    }
}
