/*
 * Holds 55 int constants that together take every value from 2131230720 to 2131230774 exactly
 * once, but not in declaration order, so no field's value can be worked out from its position. As
 * compile-time constants they are inlined into callers, and a changed value only reaches code that
 * is recompiled.
 */
package com.velletix.weikepro;

public final class ColorRes {
    /**
     * Declared first but numbered 2131230721; the next field, wel_login_bt_text_color, holds the
     * lowest value, 2131230720.
     */
    public static final int line_color = 2131230721;

    public static final int wel_login_bt_text_color = 2131230720;

    public static final int default_text_color = 2131230722;

    public static final int default_bg_color = 2131230723;

    public static final int dark_red_color = 2131230724;

    public static final int red_color = 2131230725;

    public static final int dark_gray_color = 2131230726;

    public static final int gray_color = 2131230727;

    public static final int light_gray_color = 2131230728;

    public static final int blue_color = 2131230729;

    public static final int white_color = 2131230730;

    public static final int green_color = 2131230731;

    public static final int yellow_color = 2131230732;

    /**
     * The ascending run breaks here: after yellow_color at 2131230732, yellow jumps to 2131230745
     * and black drops back to 2131230744.
     */
    public static final int yellow = 2131230745;

    public static final int black = 2131230744;

    public static final int green = 2131230746;

    public static final int blue = 2131230747;

    public static final int red = 2131230748;

    public static final int orange = 2131230749;

    public static final int contents_text = 2131230751;

    public static final int encode_view = 2131230752;

    public static final int possible_result_points = 2131230753;

    public static final int result_minor_text = 2131230754;

    public static final int result_points = 2131230755;

    public static final int result_text = 2131230756;

    public static final int result_view = 2131230757;

    public static final int status_text = 2131230758;

    public static final int viewfinder_laser = 2131230759;

    public static final int viewfinder_mask = 2131230760;

    /**
     * code_color takes 2131230762, skipping 2131230761, which add_promotion_color holds further
     * down.
     */
    public static final int code_color = 2131230762;

    /**
     * Values here run mostly downward: gray is 2131230742 and gray4D4D4D 2131230743, then white
     * through client_list_bg fall from 2131230741 to 2131230733, with client_list_divider at
     * 2131230734.
     */
    public static final int gray = 2131230742;

    public static final int gray4D4D4D = 2131230743;

    public static final int white = 2131230741;

    public static final int translucent = 2131230740;

    public static final int transparent = 2131230739;

    public static final int greet_card_orange = 2131230738;

    public static final int greet_card_blue = 2131230737;

    public static final int options_color = 2131230736;

    public static final int app_color = 2131230735;

    public static final int client_list_bg = 2131230733;

    public static final int client_list_divider = 2131230734;

    /**
     * scan_title and add_promotion_color fill the two values skipped earlier, 2131230750 and
     * 2131230761.
     */
    public static final int scan_title = 2131230750;

    public static final int add_promotion_color = 2131230761;

    /**
     * From here values ascend by one per field without gaps, ending at wel_login_btn_color with
     * 2131230774.
     */
    public static final int color_black_and_white = 2131230763;

    public static final int common_blue_shape_color = 2131230764;

    public static final int login_btn_color = 2131230765;

    public static final int options_textcolor_selector = 2131230766;

    public static final int report_textcolor_selector = 2131230767;

    public static final int select_city_text_color = 2131230768;

    public static final int selector_text_color_red = 2131230769;

    public static final int tab_color = 2131230770;

    public static final int tab_text_color = 2131230771;

    public static final int text_click_color = 2131230772;

    public static final int toolbox_color = 2131230773;

    public static final int wel_login_btn_color = 2131230774;
}
