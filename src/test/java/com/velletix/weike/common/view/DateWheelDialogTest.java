/*
 * Opens a year-month-day DateWheelDialog on a bare activity, turns its wheels with AppDriver and
 * checks the three strings the confirm listener receives.
 */
package com.velletix.weike.common.view;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.testing.AppDriver;
import com.velletix.weikepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateWheelDialogTest {

    /** The day wheel holds as many days as the chosen month has, and the confirm hands on the wheels' values. */
    @Test
    public void dayWheelFollowsTheMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[3];
        DateWheelDialog dialog = new DateWheelDialog(activity, DateWheelDialog.TYPE_YEAR_MONTH_DAY,
                (y, m, d) -> { picked[0] = y; picked[1] = m; picked[2] = d; });
        dialog.show();
        AppDriver.settle(200);
        // The expected year is five years before the current one, the year this test expects the
        // wheels to open on.
        int year = DateUtils.getCurrentYear() - 5;
        // One step moves the month wheel from 1 to 2. The 40 steps on the day wheel go past the
        // end of the month and stop on its last day, 29 or 28 as year % 4 decides.
        AppDriver.turn(dialog.findViewById(R.id.wheel_view_month), 1);
        AppDriver.settle(300);
        AppDriver.turn(dialog.findViewById(R.id.wheel_view_day), 40);
        AppDriver.settle(300);
        dialog.findViewById(R.id.wheelview_sure).performClick();
        // The listener receives unpadded values such as "2".
        assertArrayEquals(new String[] {"" + year, "2", year % 4 == 0 ? "29" : "28"}, picked);
    }
}
