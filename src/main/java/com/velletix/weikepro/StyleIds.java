/*
 * Names 23 styles as int constants whose values run from 0x7f0b0000 to 0x7f0b0016, each value in
 * that range used exactly once. Declaration order differs from value order, and as compile-time
 * constants the values are copied into the classes that read them.
 */
package com.velletix.weikepro;

/**
 * Style resource ids.
 */
public final class StyleIds {

	/**
	 * Though declared first, AnimBottom and ActivityAnimFade hold the two highest values,
	 * 0x7f0b0015 and 0x7f0b0016; 0x7f0b0000 belongs to AppBaseTheme.
	 */
	public static final int AnimBottom = 0x7f0b0015;
	public static final int ActivityAnimFade = 0x7f0b0016;

	public static final int AppBaseTheme = 0x7f0b0000;

	public static final int AppTheme = 0x7f0b0001;
	public static final int PopupAnimation = 0x7f0b0005;
	public static final int dialog_enter_exit = 0x7f0b0004;
	public static final int normal_dialog = 0x7f0b0003;
	public static final int cart_dialog = 0x7f0b0002;
	public static final int default_text_style = 0x7f0b0006;
	public static final int sp16_text_style = 0x7f0b0007;
	public static final int small_default_text_style = 0x7f0b0008;
	public static final int big_gray_text_style = 0x7f0b0009;
	public static final int gray_text_style = 0x7f0b000a;
	public static final int sp14_gray_text_style = 0x7f0b000b;
	public static final int red_text_style = 0x7f0b000c;
	public static final int bigRed_text_style = 0x7f0b000d;
	public static final int sp16_red_text_style = 0x7f0b000e;
	public static final int sellhouse_commssion_text_style = 0x7f0b000f;



	public static final int loading_dialog = 0x7f0b0010;
	public static final int NumberProgressBar_Passing_Green = 0x7f0b0011;
	public static final int match_parent = 0x7f0b0012;
	public static final int list = 0x7f0b0013;
	public static final int list_no_divider = 0x7f0b0014;
}
