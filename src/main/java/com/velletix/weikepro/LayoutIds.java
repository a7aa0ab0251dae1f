/*
 * Gives every layout name a fixed int id, as public static final fields that other code reads
 * directly. All 231 values share the upper half 0x7f03, and their lower 16 bits run without gaps
 * from 0x0000 to 0x00e6, in lexicographic order of the field names. Because each field is a
 * compile-time constant, javac copies its value into any class that reads it, so changing a value
 * here only reaches those classes when they are recompiled.
 */
package com.velletix.weikepro;

/*
 * Layout resource ids.
 */
public final class LayoutIds {
	/**
	 * The first field has low half 0x0000, and each following line adds exactly 1. So a field's
	 * low half equals its position in the list, counting from zero: activity_base_title, the sixth
	 * field, is 0x7f030005. The activity_ prefix covers low halves 0x00 through 0x40 (65 fields),
	 * and its last field is activity_web.
	 */
	public static final int activity_add_advertising = 0x7f030000;
	public static final int activity_advertise_detail = 0x7f030001;
	public static final int activity_agent = 0x7f030002;
	public static final int activity_apply_money_from_wx = 0x7f030003;
	public static final int activity_apply_money_tips = 0x7f030004;
	public static final int activity_base_title = 0x7f030005;
	public static final int activity_box_detail = 0x7f030006;
	/**
	 * Ordering is by plain string comparison, not by meaning. That puts activity_box_distcard
	 * (0x07) and activity_box_distcard_permission (0x08) ahead of activity_box_ditchcard (0x09),
	 * because "s" sorts before "t".
	 */
	public static final int activity_box_distcard = 0x7f030007;
	public static final int activity_box_distcard_permission = 0x7f030008;
	public static final int activity_box_ditchcard = 0x7f030009;
	public static final int activity_box_expand = 0x7f03000a;
	public static final int activity_box_greet_card = 0x7f03000b;
	public static final int activity_box_greet_card_see = 0x7f03000c;
	public static final int activity_box_invitation = 0x7f03000d;
	public static final int activity_box_invitation_see = 0x7f03000e;
	public static final int activity_box_lottery = 0x7f03000f;
	public static final int activity_box_poster = 0x7f030010;
	public static final int activity_box_redbag = 0x7f030011;
	public static final int activity_box_redbag_detail = 0x7f030012;
	public static final int activity_box_report = 0x7f030013;
	public static final int activity_box_shake = 0x7f030014;
	public static final int activity_bro_crop_picture = 0x7f030015;
	public static final int activity_bro_invitation_team = 0x7f030016;
	public static final int activity_bro_project_detail_item = 0x7f030017;
	public static final int activity_bro_redpackets_detail = 0x7f030018;
	public static final int activity_bro_salesbible = 0x7f030019;
	/**
	 * These two commission fields differ only in person versus team. They are consecutive and
	 * distinct (0x1a and 0x1b), so swapping one name for the other silently selects a different
	 * layout.
	 */
	public static final int activity_commission_person_income_detail = 0x7f03001a;
	public static final int activity_commission_team_income_detail = 0x7f03001b;
	public static final int activity_coupons_detail = 0x7f03001c;
	public static final int activity_coupons_tips = 0x7f03001d;
	public static final int activity_customer_detail = 0x7f03001e;
	public static final int activity_customer_list = 0x7f03001f;
	public static final int activity_data_detail = 0x7f030020;
	public static final int activity_developer_info = 0x7f030021;
	public static final int activity_developer_login = 0x7f030022;
	public static final int activity_ditchcard_detail = 0x7f030023;
	public static final int activity_feedback_success = 0x7f030024;
	public static final int activity_income_query = 0x7f030025;
	public static final int activity_my_customer = 0x7f030026;
	public static final int activity_my_frere = 0x7f030027;
	public static final int activity_my_history_invite = 0x7f030028;
	public static final int activity_new_house_gift_detail = 0x7f030029;
	public static final int activity_normal_customer_list = 0x7f03002a;
	public static final int activity_open_up_channel = 0x7f03002b;
	public static final int activity_org_agent = 0x7f03002c;
	public static final int activity_org_customer_list = 0x7f03002d;
	public static final int activity_org_feedback = 0x7f03002e;
	public static final int activity_org_login = 0x7f03002f;
	public static final int activity_org_open_up_channel = 0x7f030030;
	public static final int activity_org_organization_info = 0x7f030031;
	public static final int activity_org_project = 0x7f030032;
	public static final int activity_organization = 0x7f030033;
	public static final int activity_organization_info = 0x7f030034;
	public static final int activity_personal_center = 0x7f030035;
	public static final int activity_pioneer_rank = 0x7f030036;
	public static final int activity_profit_history_search = 0x7f030037;
	public static final int activity_propertydetail = 0x7f030038;
	public static final int activity_splash_main = 0x7f030039;
	public static final int activity_spread_common = 0x7f03003a;
	public static final int activity_spread_detail = 0x7f03003b;
	public static final int activity_spread_treasure = 0x7f03003c;
	public static final int activity_spretoolbox = 0x7f03003d;
	public static final int activity_switchpro = 0x7f03003e;
	public static final int activity_toolboxdetail = 0x7f03003f;
	public static final int activity_web = 0x7f030040;
	/**
	 * The ids keep running across prefix changes with no gap. capture gets 0x41 right after
	 * activity_web at 0x40, and the three unprefixed names that follow fill 0x41 to 0x43 before
	 * the dialog_ fields begin.
	 */
	public static final int capture = 0x7f030041;
	public static final int client_layout_nodata = 0x7f030042;
	public static final int comm_item_area = 0x7f030043;
	/**
	 * The dialog_ fields take 0x44 through 0x4f, twelve values. Two of them,
	 * dialog_progress_update (0x49) and dialog_update_progress (0x4f), use the same words in a
	 * different order. They are separate constants six apart.
	 */
	public static final int dialog_area_listview = 0x7f030044;
	public static final int dialog_bro_get_poster = 0x7f030045;
	public static final int dialog_bro_select_picture = 0x7f030046;
	public static final int dialog_invite_friend = 0x7f030047;
	public static final int dialog_lottery_no_data = 0x7f030048;
	public static final int dialog_progress_update = 0x7f030049;
	public static final int dialog_select_picture_common = 0x7f03004a;
	public static final int dialog_share_common = 0x7f03004b;
	public static final int dialog_shared = 0x7f03004c;
	public static final int dialog_single_select = 0x7f03004d;
	public static final int dialog_update = 0x7f03004e;
	public static final int dialog_update_progress = 0x7f03004f;
	public static final int foot_view = 0x7f030050;
	/**
	 * The fragment_ fields run from 0x51 to 0x64, twenty values, after foot_view at 0x50. Nothing
	 * reserves room between prefixes, so a new fragment_ field can only get a fresh value past the
	 * current last id.
	 */
	public static final int fragment_add_finanical_ad = 0x7f030051;
	public static final int fragment_add_new_house_gift_ad = 0x7f030052;
	public static final int fragment_add_sell_house_ad = 0x7f030053;
	public static final int fragment_add_weituan_ad = 0x7f030054;
	public static final int fragment_advertising = 0x7f030055;
	public static final int fragment_all_frere = 0x7f030056;
	public static final int fragment_balance_frere = 0x7f030057;
	public static final int fragment_building_poster = 0x7f030058;
	public static final int fragment_dev_per_set = 0x7f030059;
	public static final int fragment_dev_worktab = 0x7f03005a;
	public static final int fragment_lucky_draw = 0x7f03005b;
	public static final int fragment_new_house_gift = 0x7f03005c;
	public static final int fragment_order_frere = 0x7f03005d;
	public static final int fragment_org_per_set = 0x7f03005e;
	public static final int fragment_org_worktab = 0x7f03005f;
	public static final int fragment_poster = 0x7f030060;
	public static final int fragment_promotion = 0x7f030061;
	public static final int fragment_qrcode = 0x7f030062;
	public static final int fragment_recliam_frere = 0x7f030063;
	public static final int fragment_sell_house = 0x7f030064;
	/**
	 * item_add_financial_advertising (0x65) and item_add_finanical_advertiing on the next line
	 * (0x66) are two separate constants with different values, despite their near-identical
	 * spelling. Each must be referenced by its exact name.
	 */
	public static final int item_add_financial_advertising = 0x7f030065;
	public static final int item_add_finanical_advertiing = 0x7f030066;
	public static final int item_add_new_house_gift_ad = 0x7f030067;
	public static final int item_add_weituan_advertising = 0x7f030068;
	public static final int item_agent = 0x7f030069;
	public static final int item_box_ditchcard = 0x7f03006a;
	public static final int item_box_greet_card_pic = 0x7f03006b;
	public static final int item_box_lottery = 0x7f03006c;
	public static final int item_bro_sendredbag_child = 0x7f03006d;
	public static final int item_bro_sendredbag_parent = 0x7f03006e;
	public static final int item_channel = 0x7f03006f;
	public static final int item_coupons_customer = 0x7f030070;
	public static final int item_customer = 0x7f030071;
	public static final int item_customer_track = 0x7f030072;
	public static final int item_customer_track_right = 0x7f030073;
	/**
	 * The item_ fields span 0x65 to 0x8c, forty values. This field is spelled with "delect", while
	 * the next one uses "delete" and "adversting". They are still ordered by raw string order, so
	 * "delect" sorts before "delete".
	 */
	public static final int item_delect_advertising = 0x7f030074;
	public static final int item_delete_sellhouse_adversting = 0x7f030075;
	public static final int item_dev_property = 0x7f030076;
	public static final int item_invite_history = 0x7f030077;
	public static final int item_money_history = 0x7f030078;
	public static final int item_my_balance_customer = 0x7f030079;
	public static final int item_my_cliame_customer = 0x7f03007a;
	public static final int item_my_frere = 0x7f03007b;
	public static final int item_my_team = 0x7f03007c;
	public static final int item_new_house_gift = 0x7f03007d;
	public static final int item_normal_customer = 0x7f03007e;
	public static final int item_org_channel = 0x7f03007f;
	public static final int item_organization = 0x7f030080;
	public static final int item_pioneer_rank = 0x7f030081;
	public static final int item_profit_detail = 0x7f030082;
	public static final int item_project = 0x7f030083;
	public static final int item_promotion = 0x7f030084;
	public static final int item_select_city = 0x7f030085;
	public static final int item_select_region = 0x7f030086;
	public static final int item_single_select = 0x7f030087;
	public static final int item_spread_common = 0x7f030088;
	public static final int item_spread_detail_box = 0x7f030089;
	public static final int item_spreadclient = 0x7f03008a;
	public static final int item_spretoolbox = 0x7f03008b;
	public static final int item_switchpro = 0x7f03008c;
	public static final int layout_actionbar = 0x7f03008d;
	public static final int layout_adv_material = 0x7f03008e;
	public static final int layout_advertise_detail_yongjin_item = 0x7f03008f;
	public static final int layout_advertising = 0x7f030090;
	public static final int layout_advertising_listview_item = 0x7f030091;
	public static final int layout_advertising_supermarket = 0x7f030092;
	/**
	 * layout_auth_code (0x93) and layout_authcode (0x94) differ by one underscore but are distinct
	 * ids. Code written with one of them gets only that layout, never the other.
	 */
	public static final int layout_auth_code = 0x7f030093;
	public static final int layout_authcode = 0x7f030094;
	public static final int layout_box_ditchcard_head = 0x7f030095;
	public static final int layout_chart_valule_pop = 0x7f030096;
	public static final int layout_colligate_po_window = 0x7f030097;
	public static final int layout_commission = 0x7f030098;
	public static final int layout_commission_notes = 0x7f030099;
	public static final int layout_commission_widthdraw = 0x7f03009a;
	public static final int layout_common_btn = 0x7f03009b;
	public static final int layout_common_chart_toast = 0x7f03009c;
	public static final int layout_common_edit = 0x7f03009d;
	public static final int layout_common_line = 0x7f03009e;
	public static final int layout_common_listview = 0x7f03009f;
	public static final int layout_common_tips = 0x7f0300a0;
	public static final int layout_common_title = 0x7f0300a1;
	public static final int layout_commsison_detail_listview_item = 0x7f0300a2;
	public static final int layout_content = 0x7f0300a3;
	public static final int layout_custom_type_pop = 0x7f0300a4;
	public static final int layout_date = 0x7f0300a5;
	public static final int layout_date_listview_item = 0x7f0300a6;
	public static final int layout_date_pick_dialog = 0x7f0300a7;
	public static final int layout_dev_actionbar = 0x7f0300a8;
	public static final int layout_developer_common_title = 0x7f0300a9;
	public static final int layout_feedback = 0x7f0300aa;
	public static final int layout_forgetpassword = 0x7f0300ab;
	public static final int layout_frere_empty = 0x7f0300ac;
	/**
	 * The numbered greet-card fields follow string order, not numeric order. Suffix 1 is 0xad,
	 * suffixes 10, 11 and 12 take 0xae, 0xaf and 0xb0, and suffix 2 only comes at 0xb1. Code that
	 * computes an id as layout_greet_card_see_son_1 plus (n - 1) would pick the wrong layout, for
	 * example n = 2 would give 0xae, which is suffix 10.
	 */
	public static final int layout_greet_card_see_son_1 = 0x7f0300ad;
	public static final int layout_greet_card_see_son_10 = 0x7f0300ae;
	public static final int layout_greet_card_see_son_11 = 0x7f0300af;
	public static final int layout_greet_card_see_son_12 = 0x7f0300b0;
	public static final int layout_greet_card_see_son_2 = 0x7f0300b1;
	public static final int layout_greet_card_see_son_3 = 0x7f0300b2;
	public static final int layout_greet_card_see_son_4 = 0x7f0300b3;
	public static final int layout_greet_card_see_son_5 = 0x7f0300b4;
	public static final int layout_greet_card_see_son_6 = 0x7f0300b5;
	public static final int layout_greet_card_see_son_7 = 0x7f0300b6;
	public static final int layout_greet_card_see_son_8 = 0x7f0300b7;
	public static final int layout_greet_card_see_son_9 = 0x7f0300b8;
	public static final int layout_invitefriends = 0x7f0300b9;
	public static final int layout_loading = 0x7f0300ba;
	public static final int layout_login = 0x7f0300bb;
	public static final int layout_main_activity_title = 0x7f0300bc;
	/**
	 * layout_main_fragment (0xbd) and layout_main_fragments (0xbe) differ only by a trailing s and
	 * hold adjacent values.
	 */
	public static final int layout_main_fragment = 0x7f0300bd;
	public static final int layout_main_fragments = 0x7f0300be;
	public static final int layout_manual_report = 0x7f0300bf;
	public static final int layout_message = 0x7f0300c0;
	public static final int layout_message_detail = 0x7f0300c1;
	public static final int layout_message_listview_item = 0x7f0300c2;
	public static final int layout_myteam = 0x7f0300c3;
	public static final int layout_new_promotion = 0x7f0300c4;
	public static final int layout_normal_custom_type_pop = 0x7f0300c5;
	public static final int layout_popupwindow_invite_friend = 0x7f0300c6;
	public static final int layout_popupwindow_pic = 0x7f0300c7;
	public static final int layout_profit_history_head = 0x7f0300c8;
	public static final int layout_progress_dialog = 0x7f0300c9;
	public static final int layout_promotion = 0x7f0300ca;
	public static final int layout_promotion_head = 0x7f0300cb;
	public static final int layout_property_dialog = 0x7f0300cc;
	public static final int layout_property_pick_dialog = 0x7f0300cd;
	public static final int layout_register = 0x7f0300ce;
	public static final int layout_register_dialog = 0x7f0300cf;
	public static final int layout_revenuedetail_fragment = 0x7f0300d0;
	public static final int layout_revenuedetail_listview_item = 0x7f0300d1;
	public static final int layout_revenuedetails_head = 0x7f0300d2;
	public static final int layout_search = 0x7f0300d3;
	public static final int layout_select_city_po_window = 0x7f0300d4;
	public static final int layout_select_region_po_window = 0x7f0300d5;
	public static final int layout_select_time_pop = 0x7f0300d6;
	public static final int layout_selectpromition = 0x7f0300d7;
	public static final int layout_spreadcommon_head = 0x7f0300d8;
	public static final int layout_spreadtool = 0x7f0300d9;
	public static final int layout_supermarket_detail = 0x7f0300da;
	public static final int layout_test_listview = 0x7f0300db;
	public static final int layout_update = 0x7f0300dc;
	public static final int layout_update_password = 0x7f0300dd;
	public static final int layout_verification = 0x7f0300de;
	public static final int layout_wel = 0x7f0300df;
	public static final int layout_wheelview_dialog = 0x7f0300e0;
	/**
	 * After the layout_ group, the six remaining fields from main through sliding_menu_left take
	 * 0xe1 to 0xe6. slide_view_merge (0xe5) sorts before sliding_menu_left (0xe6) because "e"
	 * comes before "i".
	 */
	public static final int main = 0x7f0300e1;
	public static final int menu_frame_left = 0x7f0300e2;
	public static final int pull_to_refresh_listview_header = 0x7f0300e3;
	public static final int refresh_foot_view = 0x7f0300e4;
	public static final int slide_view_merge = 0x7f0300e5;
	/**
	 * This is the last and highest id, low half 0xe6 = 230, which gives 231 fields counting from
	 * zero. The next unused value in this range would be 0x7f0300e7. The ids in MiscResourceIds
	 * start with 0x7f05, so their upper half cannot match any value here. Because every value in
	 * this class is unique, any of these fields can appear together as case labels in one switch,
	 * which the compiler rejects when two labels share a value.
	 */
	public static final int sliding_menu_left = 0x7f0300e6;
}
