/*
 * Holds 42 int constants that together take every value from 2130771968 to 2130772009 exactly
 * once. They are grouped by name prefix (progress_, indicator_, mlpb_) and then unprefixed names,
 * ascending by one per field except for the two bar-height entries. Being compile-time constants,
 * they are copied into each class that reads them, so a changed value only reaches code that is
 * recompiled.
 */
package com.velletix.weikepro;

public final class AttrRes {
    public static final int progress_current = 2130771968;

    public static final int progress_max = 2130771969;

    public static final int progress_unreached_color = 2130771970;

    public static final int progress_reached_color = 2130771971;

    /**
     * Value order breaks from declaration order here: this field is 2130771973, one above
     * progress_reached_bar_height at 2130771972, so sorting these fields by value swaps the two
     * bar-height entries.
     */
    public static final int progress_unreached_bar_height = 2130771973;

    public static final int progress_reached_bar_height = 2130771972;

    public static final int progress_text_size = 2130771974;

    public static final int progress_text_color = 2130771975;

    public static final int progress_text_offset = 2130771976;

    public static final int progress_text_visibility = 2130771977;

    public static final int numberProgressBarStyle = 2130771978;

    public static final int listview_item_max_length = 2130771979;

    public static final int indicator_count = 2130771980;

    public static final int indicator_size = 2130771981;

    public static final int indicator_interval = 2130771982;

    public static final int mlpb_inner_radius = 2130771983;

    public static final int mlpb_background_color = 2130771984;

    public static final int mlpb_progress_color = 2130771985;

    public static final int mlpb_progress_stoke_width = 2130771986;

    public static final int mlpb_show_arrow = 2130771987;

    public static final int mlpb_enable_circle_background = 2130771988;

    public static final int mlpb_arrow_width = 2130771989;

    public static final int mlpb_arrow_height = 2130771990;

    public static final int mlpb_progress = 2130771991;

    public static final int mlpb_max = 2130771992;

    public static final int mlpb_progress_text_size = 2130771993;

    public static final int mlpb_progress_text_color = 2130771994;

    public static final int mlpb_progress_text_visibility = 2130771995;

    /**
     * The remaining constants, mode through selectorDrawable, carry no shared prefix and continue
     * the same one-step sequence to the top of the range at 2130772009.
     */
    public static final int mode = 2130771996;

    public static final int viewAbove = 2130771997;

    public static final int viewBehind = 2130771998;

    public static final int behindOffset = 2130771999;

    public static final int behindWidth = 2130772000;

    public static final int behindScrollScale = 2130772001;

    public static final int touchModeAbove = 2130772002;

    public static final int touchModeBehind = 2130772003;

    public static final int shadowDrawable = 2130772004;

    public static final int shadowWidth = 2130772005;

    public static final int fadeEnabled = 2130772006;

    public static final int fadeDegree = 2130772007;

    public static final int selectorEnabled = 2130772008;

    public static final int selectorDrawable = 2130772009;
}
