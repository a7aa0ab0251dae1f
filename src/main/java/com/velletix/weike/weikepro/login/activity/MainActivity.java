/*
 * Hosts the signed-in home screen: a four-page pager with matching bottom tabs, a left sliding
 * menu for account actions, and a QR-scan entry that looks up shops by serial. onCreate adds the
 * activity to AppManager, builds the menu before the views, registers the user-info receiver,
 * requests user details and sets a one-shot alarm for ErrorService. Tab taps move the pager by
 * index, and pager changes go to PageChangeListener; updateTabSelection sets the tab highlights in
 * the same page order. Quitting clears the stored role and token and returns to LoginActivity,
 * while Back only sends the task to the background.
 */
package com.velletix.weike.weikepro.login.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.AppManager;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.common.util.ToastUtil;
import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.common.view.slidemenu.SlidingMenu;
import com.velletix.weike.weikepro.advertisesm.alarm.AlarmScheduler;
import com.velletix.weike.weikepro.advertisesm.fragment.AdvertisingSuperMarketFragment;
import com.velletix.weike.weikepro.advertisesm.fragment.MainActivityPageAdapter;
import com.velletix.weike.weikepro.advertisesm.service.RefreshCityService;
import com.velletix.weike.weikepro.commission.fragment.CommissionFragment;
import com.velletix.weike.weikepro.message.fragment.AllReadListener;
import com.velletix.weike.weikepro.message.fragment.MessageFragment;
import com.velletix.weike.weikepro.personalcenter.activity.FeedBackActivity;
import com.velletix.weike.weikepro.personalcenter.activity.InviteFriendsActivity;
import com.velletix.weike.weikepro.personalcenter.activity.PersonalCenterActivity;
import com.velletix.weike.weikepro.personalcenter.activity.UpdatePasswordActivity;
import com.velletix.weike.weikepro.personalcenter.model.ShopListData;
import com.velletix.weike.weikepro.personalcenter.model.UpdateAppData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;
import com.velletix.weike.weikepro.promotion.fragment.PromotionFragment;
import com.velletix.weike.weikepro.promotion.service.ErrorService;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements OnClickListener, AllReadListener {

    /**
     * Broadcast action that registerUserInfoReceiver registers UserInfoReceiver for.
     */
    public static final String UPDATE_USER_INFO_ACTION = "update_user_info";
    private ImageView          scanButton;
    private ImageView          teamButton;
    private MessageFragment    messageFragment;
    private PromotionFragment  promotionFragment;
    /**
     * Set through setTabSelectionListener, which initViews calls with the commission fragment.
     */
    UserInfoCallback tabSelectionListener;
    private CommissionFragment commissionFragment;
    ImageView userHeadView;
    private View      slidingMenuView;
    private TextView  messageTab;
    private TextView  promotionTab;
    private TextView  marketTab;
    private TextView  commissionTab;
    ImageView menuHeadView;
    TextView actionBarTitle;
    TextView menuNameView;
    TextView        menuPhoneView;
    private SlidingMenu slidingMenu;
    /**
     * Unread-message dot; onAllRead hides it when the message fragment reports everything read.
     */
    View newMessagePoint;
    /**
     * Request code 0; onActivityResult treats a result with code 0 as a scan result.
     */
    private static final int                 REQUEST_CODE = 0;
    private CustomViewPager                  contentPager;
    private AdvertisingSuperMarketFragment marketFragment;
    private MainActivityPageAdapter          pageAdapter;
    private UserInfoReceiver                 userInfoReceiver;
    private View                             emptyView;

    /**
     * Takes one flag per tab in pager order (promotion, market, message, commission). Each flag is
     * applied on its own, so nothing here stops several tabs from being selected at once.
     */
    final void updateTabSelection(boolean isPromotionTabSelected, boolean isMarketTabSelected, boolean isMessageTabSelected,
            boolean isCommissionTabSelected) {
        promotionTab.setSelected(isPromotionTabSelected);
        marketTab.setSelected(isMarketTabSelected);
        messageTab.setSelected(isMessageTabSelected);
        commissionTab.setSelected(isCommissionTabSelected);
    }

    /**
     * Builds the menu and leaves it closed through showContent. The head, name and phone views are
     * kept in fields, and every clickable item in the menu routes to onClick.
     */
    private void initSlidingMenu() {
        slidingMenuView = LayoutInflater.from(this).inflate(R.layout.sliding_menu_left, null);
        slidingMenu = new SlidingMenu(this, 0);
        slidingMenu.setMenu(slidingMenuView);
        slidingMenu.setMode(0); // 设置左右侧边栏模式
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        slidingMenu.setShadowDrawable(getResources().getDrawable(R.drawable.shadow));
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setTouchModeAbove(1);
        slidingMenu.setBehindScrollScale(0);
        slidingMenu.showContent();

        menuHeadView = (ImageView) slidingMenuView.findViewById(R.id.iv_sm_head);
        menuHeadView.setOnClickListener(this);
        menuNameView = (TextView) slidingMenuView.findViewById(R.id.tv_sm_name);
        menuPhoneView = (TextView) slidingMenuView.findViewById(R.id.tv_sm_phone_num);
        // A tap on this area closes the menu through onClick's empty_view case.
        emptyView = slidingMenuView.findViewById(R.id.empty_view);
        emptyView.setOnClickListener(this);
        slidingMenuView.findViewById(R.id.invitation_friend).setOnClickListener(this);
        slidingMenuView.findViewById(R.id.update_passwod).setOnClickListener(this);
        slidingMenuView.findViewById(R.id.feedback).setOnClickListener(this);
        slidingMenuView.findViewById(R.id.tv_check_new).setOnClickListener(this);
        slidingMenuView.findViewById(R.id.quit).setOnClickListener(this);
    }

    /**
     * Requests page 1 of results for the scanned serial. The serial is also passed to
     * ShopListCallback, and the reply is parsed as ShopListData.
     */
    private void queryShopByScan(String sn) {
        showLoading();
        au params = new au();
        params.a("page", 1);
        params.a("sn", sn);
        HttpHelper.requestWithModel(this, 1, "http://m.example/reseller/adv/main-scan", params,
                new ShopListCallback(this, sn), ShopListData.class);
    }

    private void initViews() {
        userHeadView = (ImageView) findViewById(R.id.main_user_head);
        userHeadView.setOnClickListener(this);
        actionBarTitle = (TextView) findViewById(R.id.actionbar_left_tv);

        // An empty or missing login_role shows the scan button and any stored role hides it; quit
        // resets the role to empty.
        String loginRole = PrefsManager.getInstance(this).getString("login_role", "");
        scanButton = (ImageView) findViewById(R.id.actionbar_right_image_one);
        if (TextUtils.isEmpty(loginRole)) {
            scanButton.setVisibility(View.VISIBLE);
        } else {
            scanButton.setVisibility(View.GONE);
        }
        scanButton.setBackgroundResource(R.drawable.icon_sweep);
        scanButton.setOnClickListener(new ScanClickListener(this));

        teamButton = (ImageView) findViewById(R.id.actionbar_right_image_two);
        teamButton.setBackgroundResource(R.drawable.nav_team);
        teamButton.setOnClickListener(new FrereClickListener(this));

        promotionTab = (TextView) findViewById(R.id.tv_promotion);
        promotionTab.setOnClickListener(this);
        promotionTab.setSelected(true);
        marketTab = (TextView) findViewById(R.id.tv_market);
        marketTab.setOnClickListener(this);
        newMessagePoint = findViewById(R.id.view_point);
        messageTab = ((TextView) findViewById(R.id.tv_message));
        messageTab.setOnClickListener(this);
        commissionTab = ((TextView) findViewById(R.id.tv_commission));
        commissionTab.setOnClickListener(this);

        // The order of adding fragments fixes the page indices onClick uses: 0 promotion, 1
        // market, 2 message, 3 commission.
        List<Fragment> fragments = new ArrayList<Fragment>();
        promotionFragment = new PromotionFragment();
        fragments.add(promotionFragment);
        marketFragment = new AdvertisingSuperMarketFragment();
        fragments.add(marketFragment);
        messageFragment = new MessageFragment();
        messageFragment.setAllReadListener(this);
        fragments.add(messageFragment);
        commissionFragment = new CommissionFragment();
        fragments.add(commissionFragment);
        pageAdapter = new MainActivityPageAdapter(getSupportFragmentManager(), fragments);
        contentPager = ((CustomViewPager) findViewById(R.id.fragment_content));
        contentPager.setAdapter(pageAdapter);
        contentPager.addOnPageChangeListener(new PageChangeListener(this));
        // With four pages, a limit of 4 covers the farthest page, which is 3 away, so every
        // fragment stays alive while the user switches tabs.
        contentPager.setOffscreenPageLimit(4);
        // Starts on the promotion page without animation, matching promotionTab being selected
        // above.
        contentPager.setCurrentItem(0, false);
        setTabSelectionListener(commissionFragment);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; the pair must stay balanced or
     * unregisterReceiver throws.
     */
    private void registerUserInfoReceiver() {
        userInfoReceiver = new UserInfoReceiver(this);
        IntentFilter intentFilter = new IntentFilter(UPDATE_USER_INFO_ACTION);
        registerReceiver(userInfoReceiver, intentFilter);

    }

    /**
     * Sends the app name, the platform and the installed version name; the reply goes to
     * UpdateAppCallback as UpdateAppData. Within this class only the menu's check item calls it.
     */
    private void checkUpdate() {
        au params = new au();
        params.a("appname", "yunqudao");
        params.a("apptype", "android");
        params.a("appversion", AppManager.getVersionName(this));
        HttpHelper.requestWithModel(this, 1, "http://m.example/update-app", params, new UpdateAppCallback(this),
                UpdateAppData.class);
    }

    /**
     * Sends no params (null) and passes the UserDetailData reply to UserDetailCallback; onCreate
     * calls it once.
     */
    final void loadUserInfo() {
        HttpHelper.requestWithModel(this, 1, "http://m.example/reseller/user/user-info", null, new UserDetailCallback(this),
                UserDetailData.class);
    }

    /**
     * Sets a single wake-up alarm, not a repeating one: with period 1000 * 20 = 20000 ms,
     * ErrorService is started about 20 seconds after the call. With request code 0 and flags 0, a
     * later call with the same intent gets the matching PendingIntent, so the new alarm replaces
     * the old one instead of adding a second.
     */
    private void scheduleErrorService() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, ErrorService.class);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, 0);
        long period = 1000 * 20;// 20 seconds
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + period, pendingIntent);
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void setTabSelectionListener(UserInfoCallback tabSelectionListener) {
        this.tabSelectionListener = tabSelectionListener;
    }

    @Override
    public void onAllRead() {
        newMessagePoint.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored; codes 100, 101 and 102 are accepted but do
        // nothing further.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
        case 100:
            break;
        case 102:
            break;
        case 101:
            if (data == null) {
                return;
            }
            break;
        case 0:
            String content = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(content)) {
                // The serial is the text after the last '='; for "k=v=AB12" it is "AB12". With no
                // '=', the index is -1 and the whole string is used.
                int index = content.lastIndexOf("=");
                String sn = content.substring(index + 1);
                queryShopByScan(sn);
            } else {
                ToastUtil.show("获取二维码信息出错，请重试");
            }
            break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.quit:
            // Logout stops the RefreshCityService schedule, blanks login_role and token, clears
            // in-memory user data, then opens LoginActivity and finishes this screen.
            AlarmScheduler.cancelService(this, RefreshCityService.class, null);
            PrefsManager.getInstance(this).putString2("login_role", "");
            PrefsManager.getInstance(this).putString2("token", "");
            WeiKeApplication.clearUserData();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            break;
        case R.id.main_user_head:
            // The head image toggles the menu open or closed; the menu's empty area only closes
            // it.
            slidingMenu.toggle();
            break;
        case R.id.tv_promotion:
            contentPager.setCurrentItem(0, false);

            break;
        case R.id.tv_market:
            contentPager.setCurrentItem(1, false);
            break;
        case R.id.tv_message:
            contentPager.setCurrentItem(2, false);
            break;
        case R.id.tv_commission:
            contentPager.setCurrentItem(3, false);
            break;
        case R.id.iv_sm_head:
            startActivity(new Intent(this, PersonalCenterActivity.class));
            break;
        case R.id.invitation_friend:
            startActivity(new Intent(this, InviteFriendsActivity.class));
            break;
        case R.id.update_passwod:
            startActivity(new Intent(this, UpdatePasswordActivity.class));
            break;
        case R.id.feedback:
            startActivity(new Intent(this, FeedBackActivity.class));
            break;
        case R.id.tv_check_new:
            checkUpdate();
            break;
        case R.id.empty_view:
            slidingMenu.showContent();
            break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added to AppManager's shared activity list before super.onCreate and removed in
        // onDestroy.
        AppManager.getInstance().activities.add(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_fragment);
        setTitleVisible(true);
        initSlidingMenu();
        initViews();
        registerUserInfoReceiver();
        loadUserInfo();
        scheduleErrorService();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        unregisterReceiver(userInfoReceiver);
        HttpHelper.setCacheEnabled(this, true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close this activity: the task moves to the background and the event is
        // consumed, so returning resumes the same screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
