/*
 * Holds integer identifiers for drawable resources, one public static final int per name, inside a
 * final class that has no methods and no instance state. Other code reads the fields directly, so
 * no call order or shared mutable state is involved. The constants are listed in character-code
 * order of their names, and each value is exactly one more than the value listed before it. They
 * start at ad_close, 2130837504, and end at white_shape, 2130837910. Because every field is a
 * constant variable with a literal initializer, the Java compiler copies each value into any class
 * that reads it.
 */
package com.velletix.weikepro;

/**
 * Only static constants live here, so nothing needs an instance. The values are compile-time
 * constants, so a class that reads one holds its own copy of the number after compilation.
 * Changing a value here therefore reaches another class only once that class is recompiled too.
 * Renumbering entries while some readers stay compiled against old numbers would leave those
 * readers pointing at the wrong identifier.
 */
public final class DrawableIds {
    /**
     * ad_close carries the lowest value. Every later constant is ad_close plus its zero-based
     * position in the list. For example, button_login_bg is 26 places down, and 2130837504 + 26
     * gives its value 2130837530. A value that breaks this rule would also break lookups that
     * assume adjacent names have adjacent numbers.
     */
    public static final int ad_close = 2130837504;
    public static final int ad_open = 2130837505;
    /**
     * add follows ad_open because names are ordered by character code. When ad_ and add are
     * compared, the underscore (95) comes before the letter d (100), so every ad_ name sorts ahead
     * of add. The same rule governs every tie between an underscore and a letter or digit further
     * down the list.
     */
    public static final int add = 2130837506;
    public static final int add_image = 2130837507;
    public static final int add_promotion_shape = 2130837508;
    public static final int after = 2130837509;
    public static final int back = 2130837510;
    public static final int background = 2130837511;
    public static final int bag_label_red = 2130837512;
    public static final int banner1 = 2130837513;
    public static final int banner2 = 2130837514;
    public static final int banner3 = 2130837515;
    public static final int bg_circle = 2130837516;
    public static final int bg_custom_type = 2130837517;
    public static final int bg_new_house = 2130837518;
    public static final int bg_select = 2130837519;
    public static final int bg_select_time = 2130837520;
    public static final int blue_add = 2130837521;
    public static final int blue_dash_shape = 2130837522;
    public static final int blue_rect = 2130837523;
    public static final int blue_round_rect = 2130837524;
    public static final int bonuses = 2130837525;
    public static final int box_expand_btn = 2130837526;
    public static final int box_lottery_red_solid = 2130837527;
    public static final int btn_back_normal = 2130837528;
    public static final int btn_back_press = 2130837529;
    public static final int button_login_bg = 2130837530;
    public static final int button_login_bg_press = 2130837531;
    /**
     * The stem button_login_bg, its _press form and its _selector form sit side by side because
     * they share a prefix. They take three consecutive values, 2130837530 through 2130837532. The
     * same grouping appears for close_bg, open_photo_bg, save_picture and share_weixin. Each
     * stem's plain name comes first, since a shorter prefix sorts before any longer name that
     * extends it.
     */
    public static final int button_login_bg_selector = 2130837532;
    public static final int cancel_search = 2130837533;
    public static final int cat = 2130837534;
    public static final int channel = 2130837535;
    public static final int client_list_selector = 2130837536;
    public static final int close_bg = 2130837537;
    public static final int close_bg_press = 2130837538;
    public static final int close_bg_selector = 2130837539;
    public static final int code_msg_selector = 2130837540;
    public static final int code_shape = 2130837541;
    public static final int commission_date = 2130837542;
    public static final int common_blue_shape = 2130837543;
    public static final int contentbg = 2130837544;
    public static final int corner = 2130837545;
    public static final int coupon = 2130837546;
    public static final int crop_bg = 2130837547;
    public static final int dashed = 2130837548;
    public static final int data_null = 2130837549;
    public static final int date = 2130837550;
    public static final int default_icon = 2130837551;
    public static final int default_item_icon = 2130837552;
    public static final int dev_feedback = 2130837553;
    public static final int dev_per_check = 2130837554;
    public static final int dev_per_default = 2130837555;
    public static final int dev_per_selector = 2130837556;
    public static final int dev_quit = 2130837557;
    public static final int dev_worktab_check = 2130837558;
    public static final int dev_worktab_default = 2130837559;
    public static final int dev_worktab_selector = 2130837560;
    public static final int developer_circle = 2130837561;
    public static final int ditchcard_nodata_icon = 2130837562;
    public static final int divider = 2130837563;
    public static final int dot = 2130837564;
    public static final int doubt = 2130837565;
    public static final int edittext_bg = 2130837566;
    public static final int edittext_bg_white = 2130837567;
    public static final int edittext_delete = 2130837568;
    public static final int electronic_registration = 2130837569;
    public static final int eye = 2130837570;
    public static final int eye_gray_1 = 2130837571;
    public static final int eye_gray_2 = 2130837572;
    public static final int eye_light1 = 2130837573;
    public static final int eye_light2 = 2130837574;
    public static final int eyes = 2130837575;
    public static final int feedback = 2130837576;
    public static final int friend_message = 2130837577;
    public static final int gai = 2130837578;
    public static final int gradient_drawable = 2130837579;
    public static final int gray_rect = 2130837580;
    public static final int gray_round = 2130837581;
    public static final int gray_round_rect = 2130837582;
    public static final int green_rect = 2130837583;
    public static final int greeting_cards = 2130837584;
    public static final int have_message_checked = 2130837585;
    public static final int have_message_default = 2130837586;
    public static final int hb_spread_bg = 2130837587;
    public static final int hb_spread_title = 2130837588;
    public static final int hb_spread_ysf = 2130837589;
    public static final int hinge = 2130837590;
    /**
     * The ic_ names come before ico_sort, and ico_sort comes before icon. After the shared "ic",
     * the underscore (95) sorts below the letter o (111), so ic_ names lead. Then, after "ico",
     * the underscore sorts below the letter n (110), which puts ico_sort and ico_sort_press ahead
     * of icon.
     */
    public static final int ic_box_greet_card_blue_down = 2130837591;
    public static final int ic_box_greet_card_blue_up = 2130837592;
    public static final int ic_box_greet_card_grey_down = 2130837593;
    public static final int ic_box_greet_card_grey_up = 2130837594;
    public static final int ic_greet_card_see_finger = 2130837595;
    public static final int ic_greet_card_see_flower = 2130837596;
    public static final int ic_greet_card_see_head_in = 2130837597;
    public static final int ic_greet_card_see_head_out = 2130837598;
    public static final int ic_greet_card_see_line = 2130837599;
    public static final int ic_launcher = 2130837600;
    public static final int ico_sort = 2130837601;
    public static final int ico_sort_press = 2130837602;
    /**
     * icon sits 99 places after ad_close. Adding 99 to 2130837504 gives 2130837603, which is the
     * value written here, so the position rule still holds this deep into the list.
     */
    public static final int icon = 2130837603;
    public static final int icon_apk = 2130837604;
    public static final int icon_apk_share = 2130837605;
    public static final int icon_app_logo = 2130837606;
    public static final int icon_arrow = 2130837607;
    public static final int icon_back = 2130837608;
    public static final int icon_balance = 2130837609;
    public static final int icon_camera = 2130837610;
    public static final int icon_card = 2130837611;
    public static final int icon_cards = 2130837612;
    public static final int icon_circle = 2130837613;
    public static final int icon_circle_head_default = 2130837614;
    public static final int icon_clock = 2130837615;
    public static final int icon_concern = 2130837616;
    public static final int icon_coupon = 2130837617;
    public static final int icon_customer = 2130837618;
    public static final int icon_deal = 2130837619;
    public static final int icon_default_head = 2130837620;
    public static final int icon_expand = 2130837621;
    public static final int icon_frere_empty = 2130837622;
    public static final int icon_gallery = 2130837623;
    public static final int icon_golden = 2130837624;
    public static final int icon_head_default = 2130837625;
    public static final int icon_invitation = 2130837626;
    public static final int icon_line = 2130837627;
    public static final int icon_lock = 2130837628;
    public static final int icon_logo = 2130837629;
    public static final int icon_lottery = 2130837630;
    public static final int icon_material_default = 2130837631;
    public static final int icon_money = 2130837632;
    public static final int icon_pay = 2130837633;
    public static final int icon_photo = 2130837634;
    public static final int icon_poster = 2130837635;
    public static final int icon_rect_head_default = 2130837636;
    public static final int icon_redbags = 2130837637;
    public static final int icon_register = 2130837638;
    public static final int icon_remarks = 2130837639;
    public static final int icon_shake = 2130837640;
    public static final int icon_share = 2130837641;
    public static final int icon_sort = 2130837642;
    public static final int icon_sort_down = 2130837643;
    public static final int icon_sort_up = 2130837644;
    public static final int icon_sweep = 2130837645;
    public static final int icon_tip = 2130837646;
    public static final int icon_wechat = 2130837647;
    public static final int icon_ysf = 2130837648;
    public static final int img_box_expnd_bg = 2130837649;
    public static final int img_box_expnd_bottom = 2130837650;
    public static final int img_box_expnd_title = 2130837651;
    public static final int img_box_lottery_cj_btn = 2130837652;
    public static final int img_box_lottery_submit = 2130837653;
    public static final int img_box_lottery_title = 2130837654;
    public static final int img_box_shake_bg = 2130837655;
    /**
     * img_greet_card_1 through img_greet_card_12_small and img_greet_card_9_small form one run of
     * 24 constants, twelve full names plus twelve _small names. They hold the values 2130837656
     * through 2130837679. The names are compared as text, not as numbers. That is why
     * img_greet_card_10 follows img_greet_card_1 directly, well before img_greet_card_2.
     */
    public static final int img_greet_card_1 = 2130837656;
    public static final int img_greet_card_10 = 2130837657;
    public static final int img_greet_card_10_small = 2130837658;
    public static final int img_greet_card_11 = 2130837659;
    public static final int img_greet_card_11_small = 2130837660;
    public static final int img_greet_card_12 = 2130837661;
    public static final int img_greet_card_12_small = 2130837662;
    /**
     * img_greet_card_1_small lands after img_greet_card_12_small instead of next to
     * img_greet_card_1. The two names first differ at the character after "img_greet_card_1": the
     * digit 2 (50) sorts before the underscore (95). That comparison places the _small entry for
     * card 1 after all three two-digit card names that begin with 1.
     */
    public static final int img_greet_card_1_small = 2130837663;
    public static final int img_greet_card_2 = 2130837664;
    public static final int img_greet_card_2_small = 2130837665;
    public static final int img_greet_card_3 = 2130837666;
    public static final int img_greet_card_3_small = 2130837667;
    public static final int img_greet_card_4 = 2130837668;
    public static final int img_greet_card_4_small = 2130837669;
    public static final int img_greet_card_5 = 2130837670;
    public static final int img_greet_card_5_small = 2130837671;
    public static final int img_greet_card_6 = 2130837672;
    public static final int img_greet_card_6_small = 2130837673;
    public static final int img_greet_card_7 = 2130837674;
    public static final int img_greet_card_7_small = 2130837675;
    public static final int img_greet_card_8 = 2130837676;
    public static final int img_greet_card_8_small = 2130837677;
    public static final int img_greet_card_9 = 2130837678;
    public static final int img_greet_card_9_small = 2130837679;
    /**
     * The img_greet_card_id_ group has twelve constants, 2130837680 through 2130837691. The text
     * ordering gives them the sequence 1, 10, 11, 12, 2, 3 and so on. The whole group follows
     * img_greet_card_9_small because the letter i (105) sorts after the digit 9 (57).
     */
    public static final int img_greet_card_id_1 = 2130837680;
    public static final int img_greet_card_id_10 = 2130837681;
    public static final int img_greet_card_id_11 = 2130837682;
    public static final int img_greet_card_id_12 = 2130837683;
    public static final int img_greet_card_id_2 = 2130837684;
    public static final int img_greet_card_id_3 = 2130837685;
    public static final int img_greet_card_id_4 = 2130837686;
    public static final int img_greet_card_id_5 = 2130837687;
    public static final int img_greet_card_id_6 = 2130837688;
    public static final int img_greet_card_id_7 = 2130837689;
    public static final int img_greet_card_id_8 = 2130837690;
    public static final int img_greet_card_id_9 = 2130837691;
    public static final int img_greet_card_see_bottom = 2130837692;
    public static final int img_greet_card_see_top = 2130837693;
    public static final int img_lottery_banner = 2130837694;
    public static final int img_lottery_bg = 2130837695;
    public static final int immediately_withdraw = 2130837696;
    public static final int indicator_selector = 2130837697;
    public static final int inviation_bg = 2130837698;
    public static final int invitation_active_bg = 2130837699;
    public static final int invitation_button_back = 2130837700;
    public static final int invitation_button_send = 2130837701;
    public static final int invitation_card = 2130837702;
    public static final int invitation_content_bg = 2130837703;
    public static final int invitation_envelope = 2130837704;
    public static final int invitation_friend = 2130837705;
    public static final int invitation_gai = 2130837706;
    public static final int light_gray_round = 2130837707;
    public static final int line_layer_list = 2130837708;
    /**
     * loading02 through loading37 form a run of 36 constants, 2130837709 through 2130837744. Both
     * digits are always written out, so the text order matches the numeric order. Each value
     * therefore rises one step for each frame number.
     */
    public static final int loading02 = 2130837709;
    public static final int loading03 = 2130837710;
    public static final int loading04 = 2130837711;
    public static final int loading05 = 2130837712;
    public static final int loading06 = 2130837713;
    public static final int loading07 = 2130837714;
    public static final int loading08 = 2130837715;
    public static final int loading09 = 2130837716;
    public static final int loading10 = 2130837717;
    public static final int loading11 = 2130837718;
    public static final int loading12 = 2130837719;
    public static final int loading13 = 2130837720;
    public static final int loading14 = 2130837721;
    public static final int loading15 = 2130837722;
    public static final int loading16 = 2130837723;
    public static final int loading17 = 2130837724;
    public static final int loading18 = 2130837725;
    public static final int loading19 = 2130837726;
    public static final int loading20 = 2130837727;
    public static final int loading21 = 2130837728;
    public static final int loading22 = 2130837729;
    public static final int loading23 = 2130837730;
    public static final int loading24 = 2130837731;
    public static final int loading25 = 2130837732;
    public static final int loading26 = 2130837733;
    public static final int loading27 = 2130837734;
    public static final int loading28 = 2130837735;
    public static final int loading29 = 2130837736;
    public static final int loading30 = 2130837737;
    public static final int loading31 = 2130837738;
    public static final int loading32 = 2130837739;
    public static final int loading33 = 2130837740;
    public static final int loading34 = 2130837741;
    public static final int loading35 = 2130837742;
    public static final int loading36 = 2130837743;
    public static final int loading37 = 2130837744;
    /**
     * loading_anim follows loading37 because the underscore (95) sorts after every digit. Its
     * value, 2130837745, is one above loading37.
     */
    public static final int loading_anim = 2130837745;
    public static final int login_btn_selector = 2130837746;
    public static final int login_btn_shape = 2130837747;
    public static final int logo = 2130837748;
    public static final int lottery_shape_bottom = 2130837749;
    public static final int lottery_shape_et_bg = 2130837750;
    public static final int lottery_shape_no_data = 2130837751;
    public static final int lottery_shape_no_data_btn = 2130837752;
    public static final int lottery_shape_top = 2130837753;
    public static final int lucky_draw = 2130837754;
    public static final int material_checkbox_selector = 2130837755;
    public static final int material_checked = 2130837756;
    public static final int material_default = 2130837757;
    public static final int meaasge_bg = 2130837758;
    public static final int mesaage_shape = 2130837759;
    public static final int message_null = 2130837760;
    public static final int message_small_oval = 2130837761;
    public static final int money_mark = 2130837762;
    public static final int mouse = 2130837763;
    public static final int my_friend = 2130837764;
    public static final int nav_team = 2130837765;
    public static final int navigation = 2130837766;
    public static final int open_photo_bg = 2130837767;
    public static final int open_photo_bg_press = 2130837768;
    public static final int open_photo_selector = 2130837769;
    /**
     * p9_box_greet_card_content comes before page_ellipse_nor because, at the second character,
     * the digit 9 (57) sorts below the letter a (97).
     */
    public static final int p9_box_greet_card_content = 2130837770;
    public static final int page_ellipse_nor = 2130837771;
    public static final int page_ellipse_sel = 2130837772;
    public static final int personal_income_details = 2130837773;
    public static final int phone = 2130837774;
    public static final int platform_message = 2130837775;
    public static final int plus = 2130837776;
    public static final int poster_checked = 2130837777;
    public static final int poster_default = 2130837778;
    public static final int posters_generation = 2130837779;
    public static final int progress_layer = 2130837780;
    public static final int promotion_head_divider_line = 2130837781;
    public static final int qrcode_checked = 2130837782;
    public static final int qrcode_default = 2130837783;
    public static final int qrcode_scan_line = 2130837784;
    public static final int quit = 2130837785;
    public static final int rbtn_poster = 2130837786;
    public static final int rbtn_qr_code = 2130837787;
    public static final int red_circle = 2130837788;
    public static final int red_oval = 2130837789;
    public static final int red_rect = 2130837790;
    public static final int red_rect_line = 2130837791;
    public static final int red_round = 2130837792;
    public static final int redbag_bg = 2130837793;
    public static final int redbag_checkbox = 2130837794;
    public static final int redbag_checkbox_off = 2130837795;
    public static final int redbag_checkbox_on = 2130837796;
    public static final int redbag_item_one = 2130837797;
    public static final int redbag_send_button = 2130837798;
    public static final int redbag_text_one = 2130837799;
    public static final int redbag_text_three = 2130837800;
    public static final int redbag_text_two = 2130837801;
    public static final int report_options_bg = 2130837802;
    public static final int report_options_bg_checked = 2130837803;
    public static final int report_options_selector = 2130837804;
    public static final int right_back = 2130837805;
    /**
     * rotate_00000 through rotate_00023 make up 24 constants with the values 2130837806 through
     * 2130837829. The numbers are padded to five digits, so the text order and the numeric order
     * agree. For example, rotate_00010 equals rotate_00000 + 10, which is 2130837816.
     */
    public static final int rotate_00000 = 2130837806;
    public static final int rotate_00001 = 2130837807;
    public static final int rotate_00002 = 2130837808;
    public static final int rotate_00003 = 2130837809;
    public static final int rotate_00004 = 2130837810;
    public static final int rotate_00005 = 2130837811;
    public static final int rotate_00006 = 2130837812;
    public static final int rotate_00007 = 2130837813;
    public static final int rotate_00008 = 2130837814;
    public static final int rotate_00009 = 2130837815;
    public static final int rotate_00010 = 2130837816;
    public static final int rotate_00011 = 2130837817;
    public static final int rotate_00012 = 2130837818;
    public static final int rotate_00013 = 2130837819;
    public static final int rotate_00014 = 2130837820;
    public static final int rotate_00015 = 2130837821;
    public static final int rotate_00016 = 2130837822;
    public static final int rotate_00017 = 2130837823;
    public static final int rotate_00018 = 2130837824;
    public static final int rotate_00019 = 2130837825;
    public static final int rotate_00020 = 2130837826;
    public static final int rotate_00021 = 2130837827;
    public static final int rotate_00022 = 2130837828;
    public static final int rotate_00023 = 2130837829;
    public static final int save_picture = 2130837830;
    public static final int save_picture_press = 2130837831;
    public static final int save_picture_selector = 2130837832;
    public static final int scan_light = 2130837833;
    public static final int search = 2130837834;
    public static final int search_bg = 2130837835;
    public static final int search_blue_bg = 2130837836;
    public static final int search_shape = 2130837837;
    public static final int selector_blue_common_btn = 2130837838;
    public static final int selector_capture_back = 2130837839;
    public static final int selector_common_click = 2130837840;
    public static final int selector_icon_promotion = 2130837841;
    public static final int selector_red_common_btn = 2130837842;
    public static final int selector_search_bg = 2130837843;
    public static final int selector_single_select_item = 2130837844;
    public static final int selector_sort = 2130837845;
    public static final int selector_white_common_btn = 2130837846;
    public static final int selector_white_round_red_inner = 2130837847;
    public static final int shadow = 2130837848;
    public static final int shake = 2130837849;
    public static final int shape_round_rect_blue_gray = 2130837850;
    public static final int shape_round_rect_blue_white = 2130837851;
    public static final int shape_round_rect_dark_red = 2130837852;
    public static final int shape_round_rect_red = 2130837853;
    public static final int shape_round_rect_red_gray = 2130837854;
    public static final int shape_round_rect_red_white = 2130837855;
    public static final int share_weixin = 2130837856;
    public static final int share_weixin_press = 2130837857;
    public static final int share_weixin_selector = 2130837858;
    /**
     * share_weixincircle follows share_weixin_selector. After the shared "share_weixin", the
     * underscore (95) sorts below the letter c (99), so all three share_weixin_ names come first.
     * share_weixinfriend_selector follows share_weixincircle_press because c sorts before f.
     */
    public static final int share_weixincircle = 2130837859;
    public static final int share_weixincircle_press = 2130837860;
    public static final int share_weixinfriend_selector = 2130837861;
    public static final int spread_detail_box_checkbox = 2130837862;
    public static final int system_message = 2130837863;
    public static final int tab_commission = 2130837864;
    public static final int tab_commission_checked = 2130837865;
    public static final int tab_commission_default = 2130837866;
    public static final int tab_commission_normal = 2130837867;
    public static final int tab_commission_sel = 2130837868;
    public static final int tab_have_message = 2130837869;
    public static final int tab_market = 2130837870;
    public static final int tab_market_sel = 2130837871;
    public static final int tab_message = 2130837872;
    public static final int tab_message_checked = 2130837873;
    public static final int tab_message_default = 2130837874;
    public static final int tab_message_normal = 2130837875;
    public static final int tab_message_select = 2130837876;
    public static final int tab_promote = 2130837877;
    public static final int tab_promote_sel = 2130837878;
    /**
     * tab_promotion follows tab_promote_sel. The names first differ at "tab_promot", where the
     * letter e (101) sorts below i (105), so both tab_promote entries come first.
     */
    public static final int tab_promotion = 2130837879;
    public static final int tab_promotion_checked = 2130837880;
    public static final int tab_promotion_default = 2130837881;
    public static final int tab_supermarket = 2130837882;
    public static final int tab_supermarket_checked = 2130837883;
    public static final int tab_supermarket_default = 2130837884;
    public static final int team_income_details = 2130837885;
    public static final int time = 2130837886;
    public static final int time_icon = 2130837887;
    public static final int togglebutton_selector = 2130837888;
    public static final int toolbox_banner = 2130837889;
    public static final int tour = 2130837890;
    public static final int transparent = 2130837891;
    public static final int triangle = 2130837892;
    public static final int tv_box_greet_card_circle = 2130837893;
    public static final int twoline_layer_list = 2130837894;
    public static final int update_passwod = 2130837895;
    public static final int update_password_success = 2130837896;
    public static final int verification_code_bg = 2130837897;
    public static final int verification_code_bg_press = 2130837898;
    public static final int wallet = 2130837899;
    public static final int wel = 2130837900;
    public static final int wel_login_btn_shape = 2130837901;
    public static final int wheel_val = 2130837902;
    /**
     * while_ring_shape precedes every white_ name. After the shared "whi", the letter l (108)
     * sorts below t (116).
     */
    public static final int while_ring_shape = 2130837903;
    public static final int white_circle_bg = 2130837904;
    public static final int white_rect = 2130837905;
    public static final int white_round = 2130837906;
    public static final int white_round_dark_red_inner = 2130837907;
    /**
     * white_round_rect sits between white_round_dark_red_inner and white_round_red_inner. After
     * "white_round_", the letters d, then "rec", then "red" decide the order, and c (99) sorts
     * below d (100).
     */
    public static final int white_round_rect = 2130837908;
    public static final int white_round_red_inner = 2130837909;
    /**
     * white_shape carries the highest value, 2130837910. That is 406 above ad_close, which matches
     * the 407 constants in the class with no value repeated. The largest value is still 16645737
     * below Integer.MAX_VALUE, so every constant fits in an int.
     */
    public static final int white_shape = 2130837910;
}
