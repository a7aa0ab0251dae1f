/*
 * Pairs each int array of attribute values with index constants that give each attribute's
 * position in that array, so a result laid out per position of an array can be read by attribute
 * name. The index ints are compile-time constants copied into the classes that use them, while the
 * arrays are objects referenced at run time. Each index must equal its element's position:
 * NumberProgressBar_progress_text_size = 6 selects NumberProgressBar[6], which is 0x7f010006.
 */
package com.velletix.weikepro;

/**
 * Styleable attribute arrays and the index of each attribute within its array.
 */
public final class StyleableIds {
	/**
	 * Ten entries, addressed by indices 0 through 9 below. Inserting an element anywhere but the
	 * end shifts every later attribute, so each index constant after the insertion point must grow
	 * by one.
	 */
	public static final int[] NumberProgressBar = {
		0x7f010000,
		0x7f010001,
		0x7f010002,
		0x7f010003,
		0x7f010004,
		0x7f010005,
		0x7f010006,
		0x7f010007,
		0x7f010008,
		0x7f010009
	};
	public static final int NumberProgressBar_progress_current = 0;
	public static final int NumberProgressBar_progress_max = 1;
	public static final int NumberProgressBar_progress_unreached_color = 2;
	public static final int NumberProgressBar_progress_reached_color = 3;
	public static final int NumberProgressBar_progress_reached_bar_height = 4;
	public static final int NumberProgressBar_progress_unreached_bar_height = 5;
	public static final int NumberProgressBar_progress_text_size = 6;
	public static final int NumberProgressBar_progress_text_color = 7;
	public static final int NumberProgressBar_progress_text_offset = 8;
	public static final int NumberProgressBar_progress_text_visibility = 9;
	/**
	 * The three values 0x7f01000c to 0x7f01000e come after Themes (0x7f01000a) and maxScrollLength
	 * (0x7f01000b), even though those two arrays are declared later.
	 */
	public static final int[] PageIndicator = {
		0x7f01000c,
		0x7f01000d,
		0x7f01000e
	};
	public static final int PageIndicator_indicator_count = 0;
	public static final int PageIndicator_indicator_size = 1;
	public static final int PageIndicator_indicator_interval = 2;
	/**
	 * A single-element array, so its only valid index is 0, as with maxScrollLength.
	 */
	public static final int[] Themes = {
		0x7f01000a
	};
	public static final int Themes_numberProgressBarStyle = 0;
	public static final int[] maxScrollLength = {
		0x7f01000b
	};
	public static final int maxScrollLength_listview_item_max_length = 0;
	/**
	 * Thirteen values from 0x7f01000f to 0x7f01001b, addressed by indices 0 to 12;
	 * CircleProgressBar_mlpb_max = 9 selects 0x7f010018.
	 */
	public static final int[] CircleProgressBar = {
		0x7f01000f,
		0x7f010010,
		0x7f010011,
		0x7f010012,
		0x7f010013,
		0x7f010014,
		0x7f010015,
		0x7f010016,
		0x7f010017,
		0x7f010018,
		0x7f010019,
		0x7f01001a,
		0x7f01001b
	};
	public static final int CircleProgressBar_mlpb_inner_radius = 0;
	public static final int CircleProgressBar_mlpb_background_color = 1;
	public static final int CircleProgressBar_mlpb_progress_color = 2;
	public static final int CircleProgressBar_mlpb_progress_stoke_width = 3;
	public static final int CircleProgressBar_mlpb_show_arrow = 4;
	public static final int CircleProgressBar_mlpb_enable_circle_background = 5;
	public static final int CircleProgressBar_mlpb_arrow_width = 6;
	public static final int CircleProgressBar_mlpb_arrow_height = 7;
	public static final int CircleProgressBar_mlpb_progress = 8;
	public static final int CircleProgressBar_mlpb_max = 9;
	public static final int CircleProgressBar_mlpb_progress_text_size = 10;
	public static final int CircleProgressBar_mlpb_progress_text_color = 11;
	public static final int CircleProgressBar_mlpb_progress_text_visibility = 12;
	/**
	 * Fourteen values from 0x7f01001c to 0x7f010029, the highest in the class, addressed by
	 * indices 0 to 13; SlidingMenu_shadowWidth = 9 selects 0x7f010025.
	 */
	public static final int[] SlidingMenu = {
		0x7f01001c,
		0x7f01001d,
		0x7f01001e,
		0x7f01001f,
		0x7f010020,
		0x7f010021,
		0x7f010022,
		0x7f010023,
		0x7f010024,
		0x7f010025,
		0x7f010026,
		0x7f010027,
		0x7f010028,
		0x7f010029
	};
	public static final int SlidingMenu_mode = 0;
	public static final int SlidingMenu_viewAbove = 1;
	public static final int SlidingMenu_viewBehind = 2;
	public static final int SlidingMenu_behindOffset = 3;
	public static final int SlidingMenu_behindWidth = 4;
	public static final int SlidingMenu_behindScrollScale = 5;
	public static final int SlidingMenu_touchModeAbove = 6;
	public static final int SlidingMenu_touchModeBehind = 7;
	public static final int SlidingMenu_shadowDrawable = 8;
	public static final int SlidingMenu_shadowWidth = 9;
	public static final int SlidingMenu_fadeEnabled = 10;
	public static final int SlidingMenu_fadeDegree = 11;
	public static final int SlidingMenu_selectorEnabled = 12;
	public static final int SlidingMenu_selectorDrawable = 13;
}
