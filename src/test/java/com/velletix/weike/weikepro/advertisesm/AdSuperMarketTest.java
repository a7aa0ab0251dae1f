/*
 * Robolectric tests of the ad market tab: each test logs in against a stub server fed a fixture
 * from DATA, opens the tab and waits for the first list load. They check the banner, paging, the
 * city/district/order filters, the detail and web pages, and the city-refresh alarm. Helpers read
 * the list through its adapter's Advertising items. They pick filters by tapping a label and then
 * the popup row with a given text, and poll until the list matches. Region loading is watched
 * through the static WeiKeApplication.allRegions. Every test starts a server, which stop() relies
 * on.
 */
package com.velletix.weike.weikepro.advertisesm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.PageIndicator;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.advertisesm.activity.AdvertisingDetailActivity;
import com.velletix.weike.weikepro.advertisesm.activity.NewHouseGiftDetailActivity;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weike.weikepro.advertisesm.service.RefreshCityService;
import com.velletix.weike.weikepro.promotion.activity.AdvMaterialActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdSuperMarketTest {

    /**
     * Fixture folder; market() and the material test append the fixture file name.
     */
    private static final String DATA = "src/test/resources/com/velletix/weike/weikepro/advertisesm/";
    private StubServer server;

    @After
    public void stop() {
        server.stop();
        // Clears WeiKeApplication's user data after the server stops, so that each test begins its
        // login without the previous one's data.
        WeiKeApplication.clearUserData();
    }

    /** The banner shows the images expand-image gives and steps on with its indicator. */
    @Test
    public void bannerShowsServedImagesAndAdvances() throws Exception {
        Activity main = market("ads.json");
        ViewPager pager = (ViewPager) main.findViewById(R.id.supermarket_viewpager);
        // Both first banner pages must show bitmaps 6 pixels wide, the size of the images the
        // fixture serves.
        AppDriver.waitUntil(() -> bitmapWidth(pager.getChildAt(0)) == 6 && bitmapWidth(pager.getChildAt(1)) == 6);
        // The banner is taken to have five pages, so the next page wraps around, for example from
        // 4 to 0.
        int next = (pager.getCurrentItem() + 1) % 5;
        ViewGroup indicator = (PageIndicator) main.findViewById(R.id.page_indicator);
        // Waits for the automatic advance, with the indicator's dot for that page selected.
        AppDriver.waitUntil(() -> pager.getCurrentItem() == next && indicator.getChildAt(next).isSelected());
    }

    /** Pull up appends the next page of expand-index; pull down starts again from page 1. */
    @Test
    public void listPagesUpAndRefreshesDown() throws Exception {
        Activity main = market("ads.json");
        assertEquals(10, names(main).size());
        PullToRefreshLayout layout = list(main);
        // Row 9 is the last of the first page, so selecting it brings the list to its bottom
        // before the pull.
        layout.getmListView().setSelection(9);
        AppDriver.waitUntil(layout::isAtBottom);
        AppDriver.pull(layout, -400);
        // The second page adds two rows, so the list grows from 10 to 12 and its last name sits at
        // index 11.
        AppDriver.waitUntil(() -> names(main).size() == 12);
        assertEquals("龙口雅居", names(main).get(11));
        layout.getmListView().setSelection(0);
        AppDriver.waitUntil(layout::isAtTop);
        AppDriver.pull(layout, 400);
        // A pull down reloads from page 1, which replaces the 12 rows with the first 10 again.
        AppDriver.waitUntil(() -> names(main).size() == 10);
    }

    /** City, district and order go into the request; a new city drops the district; the "no limit" rows clear. */
    @Test
    public void filtersNarrowTheListAndNoLimitClears() throws Exception {
        Activity main = market("ads.json");
        // Waits until the region list holds the server's regions, so the filter popups offer them.
        AppDriver.waitUntil(() -> regionNamed("罗湖区(深圳)"));
        choose(main, R.id.tv_city, "深圳");
        expect(main, "南山海景", "福田中心", "罗湖新居", "福田雅苑", "深圳湾壹号", "梅林公馆");
        choose(main, R.id.tv_region, "福田区(深圳)");
        expect(main, "福田中心", "福田雅苑", "梅林公馆");
        choose(main, R.id.tv_all, "佣金最高");
        expect(main, "福田中心", "福田雅苑");
        choose(main, R.id.tv_city, "广州");
        // Choosing a new city resets the district label to its no-limit text.
        assertEquals("不限区域", AppDriver.text(main, R.id.tv_region));
        expect(main, "天河花城", "珠江新城", "天河豪庭", "体育西苑", "五山书院", "龙口雅居");
        choose(main, R.id.tv_city, "不限城市");
        choose(main, R.id.tv_all, "综合排序");
        choose(main, R.id.tv_region, "天河区(广州)");
        expect(main, "天河花城", "珠江新城", "天河豪庭", "体育西苑", "五山书院", "龙口雅居");
        choose(main, R.id.tv_region, "不限区域");
        // Once every filter is cleared, the full first page comes back with the fixture's first
        // row at the top.
        AppDriver.waitUntil(() -> names(main).size() == 10 && names(main).get(0).equals("南山海景"));
    }

    /** A row opens its detail: the ad's extras, the house detail, publishing, and the web page behind it. */
    @Test
    public void rowOpensDetailThatPublishes() throws Exception {
        Activity main = market("ads.json");
        ListView rows = list(main).getmListView();
        AppDriver.waitUntil(() -> rows.getChildCount() > 0);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = AppDriver.next();
        assertEquals(AdvertisingDetailActivity.class, detail.getClass());
        AppDriver.waitUntil(() -> AppDriver.text(detail, R.id.tv_house_price).equals("价格: 32000元/平"));
        // Each visible text is followed by a newline, so appending "\n" below makes each expected
        // string match only at the end of a view's text.
        String shown = AppDriver.screen(detail.getWindow().getDecorView());
        for (String text : Arrays.asList("广告详情", "我要推广", "南山海景", "推广热度  11", "推广时间: 2016-05-01 至 2016-06-30",
                "1100元", "前期佣金", "600元", "后期佣金", "700元", "消费券  200元", "红包  50元", "地址: 深圳市罗湖区东门路1号")) {
            assertTrue(text, shown.contains(text + "\n"));
        }
        // The title's right-hand action publishes the ad, and the toast confirms the server's
        // answer.
        AppDriver.click(detail, R.id.tv_title_right);
        AppDriver.waitUntil(() -> "推广成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.click(detail, R.id.rl_more);
        Activity web = AppDriver.next();
        assertEquals(NewHouseGiftDetailActivity.class, web.getClass());
        assertEquals("南山海景", AppDriver.text(web, R.id.tv_title));
        assertEquals("http://m.appserver.example/adv/1.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The promotion side's "add material" list opens the same detail as type 1: the ad, and no publishing. */
    @Test
    public void materialRowOpensDetailWithoutPublish() throws Exception {
        // Starts the server directly because this test does not go through market().
        server = StubServer.start(DATA + "ads.json");
        AppDriver.login("13800000006", "abc123");
        Activity material = AppDriver.start(AdvMaterialActivity.class);
        AppDriver.click(material, R.id.tab_weituan_ads_radiobtn);
        // The ad row is not present until the tab's content loads, so the test waits for it before
        // clicking.
        AppDriver.waitUntil(() -> material.findViewById(R.id.ll_advertise_desc) != null);
        AppDriver.click(material, R.id.ll_advertise_desc);
        Activity detail = AppDriver.next();
        assertEquals(AdvertisingDetailActivity.class, detail.getClass());
        AppDriver.waitUntil(() -> AppDriver.text(detail, R.id.tv_house_price).equals("价格: 32000元/平"));
        assertTrue(AppDriver.screen(detail.getWindow().getDecorView()).contains("南山海景\n"));
        assertFalse(AppDriver.screen(detail.getWindow().getDecorView()).contains("我要推广"));
        AppDriver.click(detail, R.id.rl_more);
        Activity web = AppDriver.next();
        assertEquals("南山海景", AppDriver.text(web, R.id.tv_title));
        assertFalse(AppDriver.screen(web.getWindow().getDecorView()).contains("我要推广"));
    }

    /** The alarm set at login runs RefreshCityService; the chosen city still finds its regions; logout cancels it. */
    @Test
    public void alarmRefreshesCitiesAndLogoutCancels() throws Exception {
        Activity main = market("ads.json");
        AppDriver.waitUntil(() -> regionNamed("罗湖区(深圳)"));
        choose(main, R.id.tv_city, "深圳");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // The alarm's saved intent is the one the system would deliver, so the service is started
        // with it exactly as the alarm would start it.
        Intent fired = shadowOf(refreshAlarm(alarms).operation).getSavedIntent();
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(RefreshCityService.class, fired).create().startCommand(0, 1);
        // The refreshed regions carry names without the city in brackets, so this name shows that
        // the refresh answered.
        AppDriver.waitUntil(() -> regionNamed("罗湖区"));
        choose(main, R.id.tv_region, "福田区");
        // The city chosen before the refresh still filters, so the district picked from the
        // refreshed names gives the same three rows as before.
        expect(main, "福田中心", "福田雅苑", "梅林公馆");
        choose(main, R.id.tv_city, "不限城市");
        choose(main, R.id.tv_region, "不限区域");
        AppDriver.waitUntil(() -> names(main).size() == 10);
        AppDriver.click(main, R.id.quit);
        // Logging out must cancel the alarm, so no scheduled alarm targets RefreshCityService any
        // more.
        assertNull(refreshAlarm(alarms));
    }

    /** Before search-city answers (here it never does), the popups offer the cities of assets/city.txt. */
    @Test
    public void citiesFromAssetsWithoutServer() throws Exception {
        // With this fixture search-city never answers, so the popups can only offer the cities
        // read from assets.
        Activity main = market("offline.json");
        choose(main, R.id.tv_city, "北京");
        AppDriver.click(main, R.id.tv_region);
        AppDriver.waitUntil(() -> find(popup(), "东城区") != null);
        String regions = AppDriver.screen(popup());
        assertTrue(regions, regions.contains("东城区\n"));
        assertFalse(regions, regions.contains("不限\n"));
    }

    /**
     * Starts the server, logs in, opens the market tab and waits for the first list answer.
     */
    private Activity market(String data) throws Exception {
        server = StubServer.start(DATA + data);
        Activity main = AppDriver.login("13800000006", "abc123");
        AppDriver.click(main, R.id.tv_market);
        loaded(main);
        return main;
    }

    /** Waits until the list's loading header has gone again: the list request has answered. */
    private static void loaded(Activity main) {
        // The list scrolls back to 0 once the loading header is hidden again.
        AppDriver.waitUntil(() -> list(main).getScrollY() == 0);
    }

    private static PullToRefreshLayout list(Activity main) {
        return (PullToRefreshLayout) main.findViewById(R.id.id_stickynavlayout_content);
    }

    private static List<String> names(Activity main) {
        ListAdapter adapter = list(main).getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Advertising) adapter.getItem(i)).getExpand_name());
        }
        return names;
    }

    private static void expect(Activity main, String... names) {
        AppDriver.waitUntil(() -> names(main).equals(Arrays.asList(names)));
    }

    private static boolean regionNamed(String name) {
        // Iterates over a copy, so a request answer that refills the list during the loop does not
        // disturb the iteration.
        for (Region region : new ArrayList<Region>(WeiKeApplication.allRegions)) {
            if (name.equals(region.getRegion_name())) {
                return true;
            }
        }
        return false;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a filter label, then the row of its popup showing that text. */
    private static void choose(Activity main, int label, String text) {
        AppDriver.click(main, label);
        AppDriver.waitUntil(() -> find(popup(), text) != null);
        View row = find(popup(), text);
        // Rows inside an AdapterView need performItemClick to reach the item listener; a plain
        // performClick would not call it.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) row.getParent();
            int position = rows.getPositionForView(row);
            rows.performItemClick(row, position, position);
        } else {
            row.performClick();
        }
        // Each choice reloads the list, so the helper waits for that load before returning.
        loaded(main);
    }

    private static View find(View view, String text) {
        // Depth-first in child order, matching the whole text exactly; the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int bitmapWidth(View view) {
        // Returns 0 until an ImageView holds a BitmapDrawable, so a wait on the width keeps
        // polling while the image is loading.
        return view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() : 0;
    }

    private static ShadowAlarmManager.ScheduledAlarm refreshAlarm(ShadowAlarmManager alarms) {
        // Returns the first alarm whose saved intent targets RefreshCityService, or null when
        // there is none, which is how the cancel is checked.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(RefreshCityService.class.getName())) {
                return alarm;
            }
        }
        return null;
    }
}
