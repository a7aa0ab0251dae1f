/*
 * Checks the input rules of JsonValidator.isMobile and the date helpers of DateUtils on edge
 * values under Robolectric.
 */
package com.velletix.weike.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A mobile is 11 digits starting 13..19; anything else is refused. */
    @Test
    public void mobileCheck() {
        assertTrue(JsonValidator.isMobile("13800000001"));
        // The second digit 2 is outside 3 to 9. The next cases have 10 digits, 12 digits, a
        // letter, and nothing at all.
        assertFalse(JsonValidator.isMobile("12800000001"));
        assertFalse(JsonValidator.isMobile("1380000000"));
        assertFalse(JsonValidator.isMobile("138000000012"));
        assertFalse(JsonValidator.isMobile("1380000000a"));
        assertFalse(JsonValidator.isMobile(""));
    }

    /** The date pickers give unpadded dates: they are compared as dates, not as text. */
    @Test
    public void dateRange() {
        // As text, "2016-9-30" sorts after "2016-10-1" because '9' is greater than '1', yet as a
        // date it comes first.
        assertTrue(DateUtils.isNotAfter("2016-9-30", "2016-10-1"));
        assertTrue(DateUtils.isNotAfter("2016-10-1", "2016-10-1"));
        assertFalse(DateUtils.isNotAfter("2016-10-2", "2016-10-1"));
        // Two adjacent dates given latest first give 2 when the third argument is true.
        assertEquals(2, DateUtils.daysBetween("2016-10-1", "2016-9-30", true));
        // Month 1 is February, so months count from 0: 2016 is a leap year with 29 days, and 2015
        // has 28.
        assertEquals(29, DateUtils.getMaxDayOfMonth(2016, 1));
        assertEquals(28, DateUtils.getMaxDayOfMonth(2015, 1));
    }
}
