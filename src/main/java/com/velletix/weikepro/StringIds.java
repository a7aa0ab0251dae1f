/*
 * Maps each named string to a fixed int, with every value here sharing the upper half 0x7f0a, so
 * other code can pick a string by name instead of by number. Each field is a static final int set
 * from a literal, which makes it a compile-time constant. The compiler copies the number into each
 * class that reads it, so a changed value reaches those classes only after they are recompiled
 * too. Being constants, the fields can also serve as switch case labels, where two names with the
 * same value could not both appear. The class has no methods and holds no state.
 */
package com.velletix.weikepro;

/**
 * String resource ids.
 */
public final class StringIds {

	/**
	 * Fields appear in name order, not value order. accumulated_earnings comes first yet holds
	 * 0x7f0a0038, while app_name, ten lines further down, holds 0x7f0a0000, the lowest value in
	 * the class. A string is identified by its value alone, so the position of a line carries no
	 * meaning.
	 */
	public static final int accumulated_earnings = 0x7f0a0038;
	/**
	 * Here name neighbours are also value neighbours: 0x0038 for accumulated_earnings and 0x0039
	 * for this field.
	 */
	public static final int accumulated_earnings_yuan = 0x7f0a0039;
	public static final int active_detail = 0x7f0a008b;
	public static final int ad_put_explanation = 0x7f0a006e;
	public static final int add_adv_material = 0x7f0a0070;
	public static final int address = 0x7f0a008a;
	public static final int adit_promotion_instroduction = 0x7f0a006c;
	public static final int advertisers = 0x7f0a0063;
	public static final int advertising_supermarket = 0x7f0a0034;
	public static final int aleady_extension = 0x7f0a00a4;
	public static final int app_name = 0x7f0a0000;
	public static final int app_picker_name = 0x7f0a00bf;
	public static final int auth_code = 0x7f0a0013;
	/**
	 * auth_code (0x0013), please_fill_in_authentication_code (0x0014) and this field (0x0015) hold
	 * consecutive values, although name order places them far apart.
	 */
	public static final int authentication_code_length = 0x7f0a0015;
	public static final int back = 0x7f0a001c;
	public static final int billing = 0x7f0a0064;
	public static final int bonuses = 0x7f0a00b1;
	public static final int bonuses_explanation = 0x7f0a00b2;
	public static final int bookmark_picker_name = 0x7f0a00c0;
	public static final int borrowed_num = 0x7f0a0047;
	public static final int building_poster = 0x7f0a0060;
	public static final int busniess_information = 0x7f0a0067;
	/**
	 * The 23 button_ fields from button_add_calendar to button_wifi hold the consecutive values
	 * 0x7f0a00c1 to 0x7f0a00d7 in the same order as their names, so here name order and value
	 * order agree. A new button_ field sorted in among them would not fit this run and needs a
	 * value that no other field already uses.
	 */
	public static final int button_add_calendar = 0x7f0a00c1;
	public static final int button_add_contact = 0x7f0a00c2;
	public static final int button_book_search = 0x7f0a00c3;
	/**
	 * button_cancel (0x00c4) and button_ok (0x00ca) are separate from cancel (0x0011) and sure
	 * (0x0010). Swapping one name for its look-alike at a call site therefore selects a different
	 * string id.
	 */
	public static final int button_cancel = 0x7f0a00c4;
	public static final int button_custom_product_search = 0x7f0a00c5;
	public static final int button_dial = 0x7f0a00c6;
	public static final int button_email = 0x7f0a00c7;
	public static final int button_get_directions = 0x7f0a00c8;
	public static final int button_mms = 0x7f0a00c9;
	public static final int button_ok = 0x7f0a00ca;
	public static final int button_open_browser = 0x7f0a00cb;
	public static final int button_product_search = 0x7f0a00cc;
	public static final int button_search_book_contents = 0x7f0a00cd;
	public static final int button_share_app = 0x7f0a00ce;
	public static final int button_share_bookmark = 0x7f0a00cf;
	public static final int button_share_by_email = 0x7f0a00d0;
	public static final int button_share_by_sms = 0x7f0a00d1;
	public static final int button_share_clipboard = 0x7f0a00d2;
	public static final int button_share_contact = 0x7f0a00d3;
	public static final int button_show_map = 0x7f0a00d4;
	public static final int button_sms = 0x7f0a00d5;
	public static final int button_web_search = 0x7f0a00d6;
	public static final int button_wifi = 0x7f0a00d7;
	public static final int by_organization = 0x7f0a00a7;
	public static final int can_resend = 0x7f0a0017;
	public static final int cancel = 0x7f0a0011;
	public static final int cellnumber_invalid = 0x7f0a001a;
	public static final int cellphone_number = 0x7f0a0002;
	public static final int check_withdrawals_record = 0x7f0a0099;
	public static final int codes = 0x7f0a0079;
	public static final int comments_hint = 0x7f0a0086;
	public static final int commission = 0x7f0a0036;
	public static final int commission_withdraw = 0x7f0a0098;
	public static final int commit = 0x7f0a0088;
	public static final int confirm_phone_number = 0x7f0a000e;
	public static final int contact_number = 0x7f0a0084;
	public static final int contact_number_hint = 0x7f0a0085;
	/**
	 * The six contents_ fields continue the button_ run without a gap: button_wifi ends at 0x00d7,
	 * and these take 0x00d8 through 0x00dd in name order.
	 */
	public static final int contents_contact = 0x7f0a00d8;
	public static final int contents_email = 0x7f0a00d9;
	public static final int contents_location = 0x7f0a00da;
	public static final int contents_phone = 0x7f0a00db;
	public static final int contents_sms = 0x7f0a00dc;
	public static final int contents_text = 0x7f0a00dd;
	public static final int create_promotion = 0x7f0a006b;
	public static final int create_promotion_bits = 0x7f0a008f;
	public static final int create_promotion_fail = 0x7f0a0077;
	public static final int create_promotion_success = 0x7f0a0078;
	public static final int create_time = 0x7f0a0044;
	/**
	 * day, hour and minutes hold 0x0092, 0x0093 and 0x0094, right after to at 0x0091. year and
	 * month sit later at 0x009b and 0x009c, with year the lower of the two.
	 */
	public static final int day = 0x7f0a0092;
	public static final int delete = 0x7f0a004b;
	public static final int dev_name = 0x7f0a00ac;
	public static final int dynamic_password = 0x7f0a0029;
	public static final int earnings_detail = 0x7f0a0059;
	public static final int edit = 0x7f0a0049;
	public static final int edit_promotion_name = 0x7f0a006f;
	public static final int electronic_registration_explanation = 0x7f0a00b4;
	public static final int electronic_registration_table = 0x7f0a00b3;
	public static final int enter_the_password_twice_inconsistent = 0x7f0a007f;
	public static final int estimated_earnings = 0x7f0a0043;
	public static final int extension_num = 0x7f0a0046;
	public static final int extension_people_num = 0x7f0a003c;
	public static final int feedback = 0x7f0a0031;
	public static final int forget_password = 0x7f0a0005;
	/**
	 * The three lowest values are spread across the list: 0x0000 is app_name, 0x0001 is this field
	 * and 0x0002 is cellphone_number. Mapping a number seen at run time back to its name therefore
	 * means searching the file for the value.
	 */
	public static final int free_registration = 0x7f0a0001;
	public static final int friend_information = 0x7f0a0068;
	public static final int get_codes = 0x7f0a007a;
	public static final int get_dynamic_password = 0x7f0a002b;
	public static final int get_earnings = 0x7f0a0058;
	public static final int get_qr_code = 0x7f0a00ba;
	public static final int get_verification_fail = 0x7f0a0022;
	public static final int give_up_submission = 0x7f0a0072;
	public static final int greeting_cards = 0x7f0a00bb;
	public static final int greeting_cards_explanation = 0x7f0a00bc;
	public static final int head_portrait = 0x7f0a00ab;
	/**
	 * The history_ strings other than history_search take 0x00de to 0x00e4. history_clear_text
	 * (0x00de) comes before this field (0x00df) in value but after it in name, one of the spots
	 * where the two orders part.
	 */
	public static final int history_clear_one_history_text = 0x7f0a00df;
	public static final int history_clear_text = 0x7f0a00de;
	public static final int history_email_title = 0x7f0a00e0;
	public static final int history_empty = 0x7f0a00e1;
	public static final int history_empty_detail = 0x7f0a00e2;
	/**
	 * history_search sits apart from the other history_ values at 0x0027, between
	 * please_input_search_content (0x0026) and search (0x0028).
	 */
	public static final int history_search = 0x7f0a0027;
	public static final int history_send = 0x7f0a00e3;
	public static final int history_title = 0x7f0a00e4;
	public static final int hour = 0x7f0a0093;
	public static final int immediately_withdraw = 0x7f0a006a;
	public static final int invitation_card = 0x7f0a00b7;
	public static final int invitation_card_explanation = 0x7f0a00b8;
	public static final int invitation_content = 0x7f0a002d;
	public static final int invitation_friend = 0x7f0a002e;
	public static final int invite_code = 0x7f0a0012;
	public static final int invites_friend = 0x7f0a009f;
	public static final int invites_introduction = 0x7f0a009e;
	public static final int items_can_borrowed = 0x7f0a003d;
	public static final int job = 0x7f0a00ad;
	public static final int login = 0x7f0a000a;
	/**
	 * By value the login strings run login 0x000a, login_success 0x000b, login_fail 0x000c, so the
	 * success and fail fields are swapped relative to their name order.
	 */
	public static final int login_fail = 0x7f0a000c;
	public static final int login_password = 0x7f0a001e;
	public static final int login_success = 0x7f0a000b;
	public static final int lucky_draw = 0x7f0a0061;
	public static final int lucky_draw_explanation = 0x7f0a00b9;
	/**
	 * The six menu_ fields take 0x00e5 to 0x00ea, directly after history_title at 0x00e4.
	 */
	public static final int menu_encode_mecard = 0x7f0a00e5;
	public static final int menu_encode_vcard = 0x7f0a00e6;
	public static final int menu_help = 0x7f0a00e7;
	public static final int menu_history = 0x7f0a00e8;
	public static final int menu_settings = 0x7f0a00e9;
	public static final int menu_share = 0x7f0a00ea;
	public static final int message = 0x7f0a0035;
	public static final int minutes = 0x7f0a0094;
	public static final int month = 0x7f0a009c;
	/**
	 * The 26 msg_ fields occupy 0x00eb through 0x0104 consecutively, in the same order as their
	 * names. The first preferences_ field follows at 0x0105.
	 */
	public static final int msg_bulk_mode_scanned = 0x7f0a00eb;
	public static final int msg_camera_framework_bug = 0x7f0a00ec;
	public static final int msg_default_format = 0x7f0a00ed;
	public static final int msg_default_meta = 0x7f0a00ee;
	public static final int msg_default_mms_subject = 0x7f0a00ef;
	public static final int msg_default_status = 0x7f0a00f0;
	public static final int msg_default_time = 0x7f0a00f1;
	public static final int msg_default_type = 0x7f0a00f2;
	public static final int msg_encode_contents_failed = 0x7f0a00f3;
	public static final int msg_error = 0x7f0a00f4;
	public static final int msg_google_books = 0x7f0a00f5;
	public static final int msg_google_product = 0x7f0a00f6;
	public static final int msg_intent_failed = 0x7f0a00f7;
	public static final int msg_invalid_value = 0x7f0a00f8;
	public static final int msg_redirect = 0x7f0a00f9;
	public static final int msg_sbc_book_not_searchable = 0x7f0a00fa;
	public static final int msg_sbc_failed = 0x7f0a00fb;
	public static final int msg_sbc_no_page_returned = 0x7f0a00fc;
	public static final int msg_sbc_page = 0x7f0a00fd;
	public static final int msg_sbc_results = 0x7f0a00fe;
	public static final int msg_sbc_searching_book = 0x7f0a00ff;
	public static final int msg_sbc_snippet_unavailable = 0x7f0a0100;
	public static final int msg_share_explanation = 0x7f0a0101;
	public static final int msg_share_text = 0x7f0a0102;
	public static final int msg_sure = 0x7f0a0103;
	public static final int msg_unmount_usb = 0x7f0a0104;
	public static final int my_tour = 0x7f0a002f;
	public static final int name = 0x7f0a0062;
	public static final int navigation = 0x7f0a008c;
	public static final int new_house_gift = 0x7f0a005f;
	public static final int new_password = 0x7f0a007c;
	public static final int new_promotion_bit = 0x7f0a003f;
	public static final int next_step = 0x7f0a0008;
	public static final int no_data = 0x7f0a002c;
	public static final int number = 0x7f0a0048;
	public static final int offered = 0x7f0a008d;
	public static final int onloading = 0x7f0a0037;
	public static final int organization_code = 0x7f0a00a1;
	public static final int organization_code_no_empty = 0x7f0a00a2;
	public static final int password = 0x7f0a0004;
	public static final int password_empty = 0x7f0a001b;
	public static final int password_register = 0x7f0a0003;
	public static final int people_num = 0x7f0a0089;
	public static final int personal_income_details = 0x7f0a0096;
	public static final int personal_settings = 0x7f0a00aa;
	public static final int pioneering_charts = 0x7f0a00a8;
	public static final int please_add_photo = 0x7f0a0074;
	public static final int please_briefly_describe_your_questions_and_comments = 0x7f0a0083;
	public static final int please_edit_name = 0x7f0a0073;
	public static final int please_fill_in_authentication_code = 0x7f0a0014;
	public static final int please_fill_in_cell_phone_number = 0x7f0a0006;
	/**
	 * please_fill_in_code (0x001d) and please_fill_in_codes (0x007b) are two distinct ids one
	 * letter apart, so the spelling used at a call site decides which string is chosen.
	 */
	public static final int please_fill_in_code = 0x7f0a001d;
	public static final int please_fill_in_codes = 0x7f0a007b;
	public static final int please_fill_in_dynamic_password = 0x7f0a002a;
	public static final int please_fill_in_name = 0x7f0a0021;
	public static final int please_fill_in_password = 0x7f0a0007;
	public static final int please_fill_in_promotion_code = 0x7f0a0075;
	public static final int please_fill_in_verification_code = 0x7f0a0024;
	public static final int please_input_search_content = 0x7f0a0026;
	/**
	 * This field (0x0009) and please_refill_in_password (0x007e) differ only by an underscore, yet
	 * each is its own constant with its own value.
	 */
	public static final int please_re_fill_in_password = 0x7f0a0009;
	public static final int please_refill_in_password = 0x7f0a007e;
	public static final int popularize = 0x7f0a004a;
	public static final int posters_generation = 0x7f0a00b5;
	public static final int posters_generation_explanation = 0x7f0a00b6;
	/**
	 * The 39 preferences_ names take the 39 values from 0x0105 to 0x012b, each used once. Value
	 * order departs from name order only inside the front_light and invert_scan groups.
	 */
	public static final int preferences_actions_title = 0x7f0a0105;
	public static final int preferences_auto_focus_title = 0x7f0a0106;
	public static final int preferences_auto_open_web_title = 0x7f0a0107;
	public static final int preferences_bulk_mode_summary = 0x7f0a0108;
	public static final int preferences_bulk_mode_title = 0x7f0a0109;
	public static final int preferences_copy_to_clipboard_title = 0x7f0a010a;
	public static final int preferences_custom_product_search_summary = 0x7f0a010b;
	public static final int preferences_custom_product_search_title = 0x7f0a010c;
	public static final int preferences_decode_1D_industrial_title = 0x7f0a010d;
	public static final int preferences_decode_1D_product_title = 0x7f0a010e;
	public static final int preferences_decode_Aztec_title = 0x7f0a010f;
	public static final int preferences_decode_Data_Matrix_title = 0x7f0a0110;
	public static final int preferences_decode_PDF417_title = 0x7f0a0111;
	public static final int preferences_decode_QR_title = 0x7f0a0112;
	public static final int preferences_device_bug_workarounds_title = 0x7f0a0113;
	public static final int preferences_disable_barcode_scene_mode_title = 0x7f0a0114;
	public static final int preferences_disable_continuous_focus_summary = 0x7f0a0115;
	public static final int preferences_disable_continuous_focus_title = 0x7f0a0116;
	public static final int preferences_disable_exposure_title = 0x7f0a0117;
	public static final int preferences_disable_metering_title = 0x7f0a0118;
	/**
	 * Within front_light the value order is summary 0x0119, title 0x011a, then auto, off and on at
	 * 0x011b to 0x011d, even though auto, off and on come first by name.
	 */
	public static final int preferences_front_light_auto = 0x7f0a011b;
	public static final int preferences_front_light_off = 0x7f0a011c;
	public static final int preferences_front_light_on = 0x7f0a011d;
	public static final int preferences_front_light_summary = 0x7f0a0119;
	public static final int preferences_front_light_title = 0x7f0a011a;
	public static final int preferences_general_title = 0x7f0a011e;
	/**
	 * invert_scan reverses its pair: title holds 0x011f and summary holds 0x0120. The other
	 * summary and title pairs here put summary first, for example remember_duplicates at 0x0124
	 * and 0x0125.
	 */
	public static final int preferences_invert_scan_summary = 0x7f0a0120;
	public static final int preferences_invert_scan_title = 0x7f0a011f;
	public static final int preferences_name = 0x7f0a0121;
	public static final int preferences_orientation_title = 0x7f0a0122;
	public static final int preferences_play_beep_title = 0x7f0a0123;
	public static final int preferences_remember_duplicates_summary = 0x7f0a0124;
	public static final int preferences_remember_duplicates_title = 0x7f0a0125;
	public static final int preferences_result_title = 0x7f0a0126;
	public static final int preferences_scanning_title = 0x7f0a0127;
	public static final int preferences_search_country = 0x7f0a0128;
	public static final int preferences_supplemental_summary = 0x7f0a0129;
	public static final int preferences_supplemental_title = 0x7f0a012a;
	public static final int preferences_vibrate_title = 0x7f0a012b;
	public static final int promote_heat = 0x7f0a0065;
	public static final int promotion = 0x7f0a0033;
	public static final int promotion_added_bits = 0x7f0a008e;
	public static final int promotion_bit = 0x7f0a003e;
	public static final int promotion_bit_number = 0x7f0a0040;
	public static final int promotion_name = 0x7f0a0041;
	public static final int propagation_people_num = 0x7f0a003b;
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0a00a0;
	public static final int qr_code_hint = 0x7f0a004f;
	public static final int questions_and_comments = 0x7f0a0082;
	public static final int quit = 0x7f0a0032;
	public static final int raise_amount_cash = 0x7f0a0095;
	public static final int receive_information_about_needs = 0x7f0a0018;
	public static final int register = 0x7f0a000d;
	public static final int register_name = 0x7f0a0020;
	public static final int register_repassword = 0x7f0a001f;
	public static final int resend = 0x7f0a0016;
	/**
	 * The eleven result_ fields fill 0x012c through 0x0136 in name order.
	 */
	public static final int result_address_book = 0x7f0a012c;
	public static final int result_calendar = 0x7f0a012d;
	public static final int result_email_address = 0x7f0a012e;
	public static final int result_geo = 0x7f0a012f;
	public static final int result_isbn = 0x7f0a0130;
	public static final int result_product = 0x7f0a0131;
	public static final int result_sms = 0x7f0a0132;
	public static final int result_tel = 0x7f0a0133;
	public static final int result_text = 0x7f0a0134;
	public static final int result_uri = 0x7f0a0135;
	public static final int result_wifi = 0x7f0a0136;
	public static final int save_poster_hint_one = 0x7f0a0055;
	public static final int save_poster_hint_two = 0x7f0a0056;
	public static final int save_to_photo = 0x7f0a004e;
	public static final int sbc_name = 0x7f0a0137;
	public static final int search = 0x7f0a0028;
	public static final int second = 0x7f0a0019;
	public static final int select_month = 0x7f0a00af;
	public static final int selectpromition = 0x7f0a0050;
	public static final int sellers_ads = 0x7f0a005d;
	/**
	 * send_link, send_link_hint, send_qr_code, send_poster, save_poster_hint_one and
	 * save_poster_hint_two hold 0x0051 to 0x0056 in that order, a sequence that name sorting
	 * breaks apart.
	 */
	public static final int send_link = 0x7f0a0051;
	public static final int send_link_hint = 0x7f0a0052;
	public static final int send_poster = 0x7f0a0054;
	public static final int send_qr_code = 0x7f0a0053;
	public static final int send_verification_to_this_phone_number = 0x7f0a000f;
	public static final int shake = 0x7f0a00bd;
	public static final int shake_explanation = 0x7f0a00be;
	public static final int share_weixin = 0x7f0a0057;
	public static final int spread_num = 0x7f0a0045;
	public static final int spread_tool = 0x7f0a004d;
	public static final int spread_toolbox = 0x7f0a00b0;
	public static final int statement_earnings = 0x7f0a005b;
	public static final int sure = 0x7f0a0010;
	public static final int sure_password = 0x7f0a007d;
	public static final int surplus = 0x7f0a0090;
	public static final int switch_property = 0x7f0a00ae;
	public static final int system_information = 0x7f0a0066;
	public static final int team_income_details = 0x7f0a0097;
	public static final int terms_and_conditions = 0x7f0a009d;
	public static final int time = 0x7f0a0042;
	public static final int tips = 0x7f0a0071;
	public static final int to = 0x7f0a0091;
	public static final int today_data = 0x7f0a005a;
	public static final int today_earnings = 0x7f0a003a;
	public static final int today_transaction_details = 0x7f0a0069;
	public static final int total_customers = 0x7f0a00a3;
	public static final int total_filings = 0x7f0a00a5;
	public static final int total_transactions = 0x7f0a00a6;
	public static final int transactions_ads = 0x7f0a005e;
	public static final int update_passwod = 0x7f0a0030;
	public static final int update_success = 0x7f0a0080;
	public static final int update_success_hint = 0x7f0a0081;
	public static final int upload_image_fail = 0x7f0a0076;
	public static final int verification = 0x7f0a0023;
	public static final int verification_code_limit = 0x7f0a0025;
	/**
	 * 0x0139 is the highest value in the class. Together with sbc_name (0x0137) and
	 * wifi_changing_network (0x0138) it follows the result_ run, though name order spreads the
	 * three across the end of the list.
	 */
	public static final int viewfinderview_status_text1 = 0x7f0a0139;
	public static final int weituan_active_detail = 0x7f0a0087;
	public static final int weituan_ads = 0x7f0a005c;
	public static final int wifi_changing_network = 0x7f0a0138;
	public static final int withdraw_notes = 0x7f0a009a;
	public static final int work_table = 0x7f0a00a9;
	public static final int year = 0x7f0a009b;
	public static final int yuan = 0x7f0a004c;
	/**
	 * Its value 0x006d lies between adit_promotion_instroduction (0x006c) and ad_put_explanation
	 * (0x006e), both of which sit near the top of the list by name.
	 */
	public static final int yushangfang_ad_put = 0x7f0a006d;
}
