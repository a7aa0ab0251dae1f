/*
 * Wraps a two-row list in a PullToRefreshLayout on a bare activity and drags it with
 * AppDriver.pull, a positive distance downward and a negative one upward. calls counts refreshes
 * in slot 0 and load-mores in slot 1.
 */
package com.velletix.weike.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.velletix.weike.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    /** A pull down reaches the refresh listener, a pull up the load-more listener; after each load the list comes back and can be pulled again. */
    @Test
    public void pullsReachTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshLayout layout = new PullToRefreshLayout(activity);
        layout.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        activity.setContentView(layout);
        AppDriver.settle(200);
        int[] calls = new int[2];
        layout.setOnRefreshListener(() -> calls[0]++);
        layout.setOnLoadMoreListener(() -> calls[1]++);

        AppDriver.pull(layout, 400);
        AppDriver.settle(500);
        assertEquals(1, calls[0]);
        // The layout springs back only after onLoadComplete, and a scrollY of 0 means it is back
        // at rest.
        layout.onLoadComplete();
        AppDriver.settle(500);
        assertEquals(0, layout.getScrollY());

        // A pull upward of 400 reaches the load-more listener, not the refresh one.
        AppDriver.pull(layout, -400);
        AppDriver.settle(500);
        assertEquals(1, calls[1]);
        layout.onLoadComplete();
        AppDriver.settle(500);
        assertEquals(0, layout.getScrollY());

        // The third pull shows that the state was reset after the load-more, so a refresh fires
        // again and calls[0] reaches 2.
        AppDriver.pull(layout, 400);
        AppDriver.settle(500);
        assertEquals(2, calls[0]);
    }
}
