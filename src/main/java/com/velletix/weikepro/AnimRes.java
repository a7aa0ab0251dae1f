/*
 * Holds eight int constants numbered consecutively from 2130968576 to 2130968583 in declaration
 * order; callers inline these compile-time constants, so changes need recompiling them.
 */
package com.velletix.weikepro;

public final class AnimRes {
    public static final int interpolator = 2130968576;

    public static final int loading_anim = 2130968577;

    public static final int push_bottom_in = 2130968578;

    public static final int push_bottom_out = 2130968579;

    public static final int slide_left_in = 2130968580;

    public static final int slide_left_out = 2130968581;

    public static final int slide_right_in = 2130968582;

    public static final int slide_right_out = 2130968583;
}
