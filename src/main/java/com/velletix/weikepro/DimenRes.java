/*
 * Holds fifteen int constants numbered consecutively from 2131296256 (default_text_size) to
 * 2131296270 (sp21) in declaration order, with no gaps or repeats. As compile-time constants they
 * are inlined wherever referenced, so a changed value takes effect only in recompiled code.
 */
package com.velletix.weikepro;

public final class DimenRes {
    public static final int default_text_size = 2131296256;

    public static final int default_height = 2131296257;

    public static final int default_left_margin = 2131296258;

    public static final int default_hint_text_size = 2131296259;

    public static final int shadow_width = 2131296260;

    public static final int slidingmenu_offset = 2131296261;

    public static final int promotion_image_width = 2131296262;

    public static final int promotion_image_height = 2131296263;

    public static final int dp40 = 2131296264;

    public static final int sp12 = 2131296265;

    public static final int sp13 = 2131296266;

    public static final int sp14 = 2131296267;

    public static final int sp16 = 2131296268;

    public static final int sp19 = 2131296269;

    public static final int sp21 = 2131296270;
}
