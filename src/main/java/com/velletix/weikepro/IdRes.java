/*
 * Holds five int constants numbered consecutively from 2131099648 (year) to 2131099652 (type_text)
 * in declaration order.
 */
package com.velletix.weikepro;

public final class IdRes {
    public static final int year = 2131099648;

    public static final int month = 2131099649;

    public static final int holiday = 2131099650;

    public static final int box_greet_card_txt = 2131099651;

    public static final int type_text = 2131099652;
}
