/*
 * Lazily created singleton holding one shared list of open activities, plus static helpers for
 * view lookup, dp to px conversion, hiding the keyboard, the version name and the screen size.
 * Several helpers exist under more than one name; each alias only delegates, so behavior changes
 * belong in getInstance, findView, dpToPx and hideKeyboard.
 */
package com.velletix.weike.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velletix.weike.common.base.WeiKeApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面管理及常用工具
 */
public class AppManager {
    private static AppManager instance;

    /**
     * 打开的界面,注册完成或修改密码后一并关闭
     */
    public final List<Activity> activities = new ArrayList<Activity>();
    // 同一个列表
    public final List<Activity> activityList = activities;
    public final List<Activity> registerActivities = activities;
    public final List<Activity> otherActivities = activities;

    private AppManager() {
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances; getAppManager and
     * init return this same object.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static AppManager getAppManager() {
        return getInstance();
    }

    public static AppManager init() {
        return getInstance();
    }

    /**
     * 在convertView中查找控件
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View convertView, int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, and an id that is not found yields null.
        return (T) convertView.findViewById(id);
    }

    public static View getHolderView(View convertView, int id) {
        return findView(convertView, id);
    }

    public View getView(View convertView, int id) {
        return findView(convertView, id);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5 is
        // 5.0, giving 5 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than throwing when the package lookup fails.
            return "";
        }
    }

    /**
     * 屏幕尺寸,[0]宽 [1]高(px)
     */
    public static int[] getScreenSize() {
        // Uses the application's resources, so no Context argument is needed; both values are in
        // pixels.
        DisplayMetrics dm = WeiKeApplication.instance.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
