/*
 * Checks the home screen after login against home.json. User-info fills the name, phone and round
 * avatar, the notice dot follows unread notices, the bottom tabs switch the view pager, the side
 * menu's rows start their screens, and Back sends the task to the background. Each test signs in
 * through home(), which waits until the action bar name is filled, so later checks read a screen
 * already loaded from the server.
 */
package com.velletix.weike.weikepro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.personalcenter.activity.FeedBackActivity;
import com.velletix.weike.weikepro.personalcenter.activity.InviteFriendsActivity;
import com.velletix.weike.weikepro.personalcenter.activity.MyFrereActivity;
import com.velletix.weike.weikepro.personalcenter.activity.PersonalCenterActivity;
import com.velletix.weike.weikepro.personalcenter.activity.UpdatePasswordActivity;
import com.velletix.weikepro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start("src/test/resources/com/velletix/weike/weikepro/login/home.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in and waits until user-info has filled the home screen. */
    private static Activity home(String mobile) {
        Activity main = AppDriver.login(mobile, "123456");
        // Non-empty action bar text marks that the user-info reply has been applied.
        AppDriver.waitUntil(() -> AppDriver.text(main, R.id.actionbar_left_tv).length() > 0);
        return main;
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** User-info fills name, phone and round avatar, an unread notice lights the dot, tabs switch pages. */
    @Test
    public void userInfoFillsHomeAndTabsSwitchPages() {
        Activity main = home("13800000001");
        assertEquals("王小明", AppDriver.text(main, R.id.actionbar_left_tv));
        assertEquals("王小明", AppDriver.text(main, R.id.tv_sm_name));
        assertEquals("13800000001", AppDriver.text(main, R.id.tv_sm_phone_num));
        // The avatar loads asynchronously; a CircleDrawable shows it went through the circle
        // displayer, so it is drawn round.
        AppDriver.waitUntil(() -> ((ImageView) main.findViewById(R.id.main_user_head)).getDrawable()
                instanceof CircleBitmapDisplayer.CircleDrawable);
        assertTrue(shows(main, R.id.view_point));
        CustomViewPager pager = (CustomViewPager) main.findViewById(R.id.fragment_content);
        // Tabs are listed in pager order, so tabs[page] is the tab for pager item page.
        int[] tabs = {R.id.tv_promotion, R.id.tv_market, R.id.tv_message, R.id.tv_commission};
        // Visits pages in the order 2, 1, 3, 0, so every tap moves away from the current page.
        // Each step checks that only the tapped tab is selected.
        for (int page : new int[] {2, 1, 3, 0}) {
            AppDriver.click(main, tabs[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == page, main.findViewById(tabs[i]).isSelected());
            }
        }
    }

    /** Rule: the last notice of a type decides its flag, and read notices light no dot. */
    @Test
    public void readNoticesShowNoDot() {
        Activity main = home("13800000002");
        AppDriver.click(main, R.id.tv_message);
        // Checked after opening the message tab. With only read notices, neither the home dot nor
        // any of the three type circles shows.
        assertFalse(shows(main, R.id.view_point));
        assertFalse(shows(main, R.id.system_message_circle));
        assertFalse(shows(main, R.id.platform_message_circle));
        assertFalse(shows(main, R.id.friend_message_circle));
    }

    /** The avatar opens the side menu, its rows open their screens, the empty area closes it. */
    @Test
    public void sideMenuOpensScreensAndCloses() {
        Activity main = home("13800000001");
        // The menu is taken as the parent view of its invite row.
        View menu = (View) main.findViewById(R.id.invitation_friend).getParent();
        AppDriver.click(main, R.id.main_user_head);
        AppDriver.waitUntil(() -> menu.getVisibility() == View.VISIBLE);
        int[] rows = {R.id.iv_sm_head, R.id.invitation_friend, R.id.update_passwod, R.id.feedback};
        Class<?>[] screens = {PersonalCenterActivity.class, InviteFriendsActivity.class,
                UpdatePasswordActivity.class, FeedBackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.click(main, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent its own row started.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
        AppDriver.click(main, R.id.empty_view);
        // The close is awaited rather than read at once after the tap.
        AppDriver.waitUntil(() -> menu.getVisibility() != View.VISIBLE);
    }

    /** The team button opens MyFrereActivity. */
    @Test
    public void teamButtonOpensMyFrere() {
        Activity main = home("13800000001");
        AppDriver.click(main, R.id.actionbar_right_image_two);
        assertEquals(MyFrereActivity.class, AppDriver.next().getClass());
    }

    /** Back on the home screen moves the task to the back and keeps the screen. */
    @Test
    public void backKeyMovesTaskToBack() {
        Activity main = home("13800000001");
        // Sends a full press, down then up.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The task must be moved to the back while the activity stays alive, so a return brings
        // back the same screen.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
