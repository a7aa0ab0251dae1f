package com.velletix.weike.developer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velletix.api.model.ExtendedResponse;
import com.velletix.sdk.openapi.YCJIntentDispatcher;
import com.velletix.weike.common.view.PullToRefreshLayout;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weike.weikepro.login.activity.LoginActivity;
import com.velletix.weikepro.R;
import com.velletix.weikepro.ycjapi.YCJEntryActivity;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;

/** What the developer and agency console tests share: the ways in, and the user's list gestures. */
public final class ConsoleDriver {

    private ConsoleDriver() {
    }

    /** YCJ login as the host runs it: the client is installed, takes the request and answers with the code. */
    public static Activity authorise(String code) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo client = new PackageInfo();
        client.packageName = YCJIntentDispatcher.CLIENT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(client);
        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.click(login, R.id.login_auth);
        Intent request = shadowOf(app).getNextStartedActivity();
        Assert.assertEquals(YCJIntentDispatcher.CLIENT_AUTH_ACTIVITY, request.getComponent().getClassName());
        ExtendedResponse response = new ExtendedResponse();
        response.code = code;
        Bundle extras = new Bundle();
        response.toBundle(extras);
        AppDriver.start(YCJEntryActivity.class, new Intent(app, YCJEntryActivity.class).putExtras(extras));
        AppDriver.next();
        return AppDriver.next();
    }

    /** Taps a view and starts the screen the app opens. */
    public static Activity tap(Activity screen, int id) {
        AppDriver.click(screen, id);
        return AppDriver.next();
    }

    /** Every text the screen shows, one a line. */
    public static String shown(Activity screen) {
        return AppDriver.screen(screen.getWindow().getDecorView());
    }

    /** Opens the organisation-code login from the login screen, which stays below it. */
    public static Activity openDevLogin() {
        Activity login = AppDriver.start(LoginActivity.class);
        AppDriver.click(login, R.id.dev_login_tv);
        return AppDriver.next();
    }

    /** Fills in the organisation-code login and taps the login button. */
    public static void signIn(Activity devLogin, String mobile, String password, String orgCode) {
        AppDriver.type(devLogin, R.id.develpoer_cellphone_number_et, mobile);
        AppDriver.type(devLogin, R.id.develpoer_password_et, password);
        AppDriver.type(devLogin, R.id.organization_code_et, orgCode);
        AppDriver.click(devLogin, R.id.common_btn);
    }

    /** The list a screen shows under that id (a plain list, or the one inside a pull-to-refresh layout). */
    public static ListView list(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof PullToRefreshLayout ? ((PullToRefreshLayout) view).getmListView() : (ListView) view;
    }

    /** Waits until the list shows that many rows and, in a pull-to-refresh layout, has sprung back at rest. */
    public static void awaitRows(Activity screen, int listId, int rows) {
        View view = screen.findViewById(listId);
        ListView list = list(screen, listId);
        AppDriver.waitUntil(() -> list.getCount() == rows && view.getScrollY() == 0);
    }

    /** Waits for the list to show its rows, taps one, and starts the screen the app opens. */
    public static Activity openRow(Activity screen, int listId, int row) {
        ListView list = list(screen, listId);
        AppDriver.waitUntil(() -> list.getCount() > row);
        shadowOf(list).performItemClick(row);
        return AppDriver.next();
    }

    /** Taps a row of the popup last shown, which closes it. */
    public static void pick(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        Assert.assertFalse(popup.isShowing());
    }
}
