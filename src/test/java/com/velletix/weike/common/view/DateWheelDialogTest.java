package com.velletix.weike.common.view;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateWheelDialogTest {

    /** Moves a wheel by whole items (40 dp each), slowly enough that it snaps instead of flinging. */
    private static void turn(View wheel, int items) {
        long t = SystemClock.uptimeMillis();
        float y = 100;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= Math.abs(items); i++) {
            y -= Math.signum(items) * 40;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + items * 1000L + 5000, MotionEvent.ACTION_UP, 10, y, 0));
        AppDriver.settle(300);
    }

    /** The day wheel holds as many days as the chosen month has, and the confirm hands on the wheels' values. */
    @Test
    public void dayWheelFollowsTheMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[3];
        DateWheelDialog dialog = new DateWheelDialog(activity, DateWheelDialog.TYPE_YEAR_MONTH_DAY,
                (y, m, d) -> { picked[0] = y; picked[1] = m; picked[2] = d; });
        dialog.show();
        AppDriver.settle(200);
        int year = DateUtils.getCurrentYear() - 5;
        turn(dialog.findViewById(R.id.wheel_view_month), 1);
        turn(dialog.findViewById(R.id.wheel_view_day), 40);
        dialog.findViewById(R.id.wheelview_sure).performClick();
        assertArrayEquals(new String[] {"" + year, "2", year % 4 == 0 ? "29" : "28"}, picked);
    }
}
