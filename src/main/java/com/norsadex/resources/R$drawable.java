/*
 * Maps drawable names to int ids held as compile-time constants, so callers carry copies of the
 * values and must be recompiled after any change. Values cover 2130837504 through 2130837669 with
 * no gaps or repeats. They rise with the ASCII order of the names rather than with declaration
 * order: the main_item_detail and main_item_switch entries are declared first yet sit at
 * 2130837552 to 2130837558. A new entry needs a value outside that span to stay unique.
 */
package com.norsadex.resources;

public final class R$drawable {

	/**
	 * First of seven main_item_* entries whose values run from 2130837552 to 2130837558 in the
	 * order declared here. They fall between main_item_alarmclock_bg at 2130837551 and
	 * mobile_shake at 2130837559.
	 */
	public static final int main_item_detail_close_mark = 2130837552;

	public static final int main_item_detail_normal = 2130837553;

	public static final int main_item_detail_press = 2130837554;

	public static final int main_item_detail_select = 2130837555;

	public static final int main_item_switch_normal = 2130837556;

	public static final int main_item_switch_press = 2130837557;

	public static final int main_item_switch_select = 2130837558;

	/**
	 * Declared before alarm_bg yet one above it, because alarm_bg holds 2130837504, the lowest
	 * value in the class.
	 */
	public static final int alarm_bg_close = 2130837505;

	public static final int alarm_bg_p = 2130837506;

	public static final int alarm_bg = 2130837504;
	
	/**
	 * Exactly one below alarm_on, so alarm_off + 1 == alarm_on holds; any code that picks between
	 * the two by arithmetic depends on that adjacency.
	 */
	public static final int alarm_off =2130837507;
	
	public static final int alarm_on =2130837508;

	public static final int bg = 2130837509;

	public static final int btn_about = 2130837510;

	/**
	 * btn_alarm_check through btn_alarm_vibrate run from 2130837511 to 2130837517 in the order
	 * declared.
	 */
	public static final int btn_alarm_check = 2130837511;

	public static final int btn_alarm_cycle = 2130837512;

	public static final int btn_alarm_mode = 2130837513;

	public static final int btn_alarm_name = 2130837514;

	public static final int btn_alarm_ring = 2130837515;

	public static final int btn_alarm_time = 2130837516;

	public static final int btn_alarm_vibrate = 2130837517;

	public static final int btn_delete = 2130837518;

	public static final int btn_getup_select = 2130837519;

	public static final int btn_home_normal = 2130837520;

	public static final int btn_home_press = 2130837521;

	public static final int btn_item_close = 2130837522;

	public static final int btn_item_open = 2130837523;

	public static final int btn_more_select = 2130837524;

	public static final int btn_no_ad = 2130837525;

	public static final int btn_save_normal = 2130837526;

	public static final int btn_save_press = 2130837527;

	public static final int btn_save_select = 2130837528;

	public static final int btn_snooze_select = 2130837529;

	public static final int btn_suggest = 2130837530;

	public static final int btn_update = 2130837531;

	public static final int button_more = 2130837532;

	public static final int button_more_p = 2130837533;

	public static final int button_no = 2130837534;

	public static final int button_red = 2130837535;

	public static final int button_red_p = 2130837536;

	public static final int button_tuijian = 2130837537;

	public static final int button_tuijian_p = 2130837538;

	public static final int button_yellow = 2130837539;

	public static final int button_yellow_p = 2130837540;

	public static final int button_yes = 2130837541;

	public static final int close_mark = 2130837542;

	public static final int dialog_bg = 2130837543;

	public static final int easy_bg = 2130837544;

	public static final int hard_bg = 2130837545;

	/**
	 * Shares its name with R$id.icon, whose value is 2131296340; the two ints are not
	 * interchangeable.
	 */
	public static final int icon = 2130837546;

	public static final int item_center_line = 2130837547;

	public static final int list_item_bg = 2130837548;

	public static final int list_item_bg_p = 2130837549;

	public static final int main_add_icon = 2130837550;

	public static final int main_item_alarmclock_bg = 2130837551;

	public static final int mobile_shake = 2130837559;

	public static final int mobile_source = 2130837560;

	public static final int music_close = 2130837561;

	public static final int music_item_off = 2130837562;

	public static final int music_item_on = 2130837563;

	public static final int music_open = 2130837564;

	public static final int noopen_bg = 2130837565;

	public static final int normal_bg = 2130837566;

	/**
	 * off_vol_1 to off_vol_7 take consecutive values from 2130837567 to 2130837573, so off_vol_1 +
	 * k gives off_vol_(k+1) for k from 0 to 6. With k = 3 the sum is 2130837570, which is
	 * off_vol_4. With k = 7 it lands on old_umeng_analyse_write_feedback_normal, not on another
	 * off_vol entry.
	 */
	public static final int off_vol_1 = 2130837567;

	public static final int off_vol_2 = 2130837568;

	public static final int off_vol_3 = 2130837569;

	public static final int off_vol_4 = 2130837570;

	public static final int off_vol_5 = 2130837571;

	public static final int off_vol_6 = 2130837572;

	public static final int off_vol_7 = 2130837573;

	/**
	 * This value and the next one separate the off_vol run from the on_vol run, so the two runs do
	 * not form one block of fourteen.
	 */
	public static final int old_umeng_analyse_write_feedback_normal = 2130837574;

	public static final int old_umeng_analyse_write_feedback_pressed = 2130837575;

	/**
	 * on_vol_1 to on_vol_7 span 2130837576 to 2130837582, so for step n from 1 to 7 the id is
	 * on_vol_1 + n - 1; n = 5 gives 2130837580, which is on_vol_5. The gap between matching off
	 * and on entries is 9, not 7.
	 */
	public static final int on_vol_1 = 2130837576;

	public static final int on_vol_2 = 2130837577;

	public static final int on_vol_3 = 2130837578;

	public static final int on_vol_4 = 2130837579;

	public static final int on_vol_5 = 2130837580;

	public static final int on_vol_6 = 2130837581;

	public static final int on_vol_7 = 2130837582;

	public static final int rent_bg = 2130837583;

	public static final int rent_blue_bt_selector = 2130837584;

	public static final int rent_bt = 2130837585;

	public static final int rent_btn_gray = 2130837586;

	public static final int rent_btn_gray_n = 2130837587;

	public static final int rent_btn_gray_p = 2130837588;

	public static final int rent_btn_org = 2130837589;

	public static final int rent_btn_org_n = 2130837590;

	public static final int rent_btn_org_p = 2130837591;

	public static final int rent_btn_selector = 2130837592;

	public static final int rent_button2_n = 2130837593;

	public static final int rent_button2_p = 2130837594;

	public static final int rent_button_n = 2130837595;

	public static final int rent_button_p = 2130837596;

	public static final int rent_detail_gray = 2130837597;

	public static final int rent_detail_tips = 2130837598;

	public static final int rent_divider = 2130837599;

	public static final int rent_free = 2130837600;

	public static final int rent_gold = 2130837601;

	public static final int rent_gray_title = 2130837602;

	public static final int rent_head_bg = 2130837603;

	public static final int rent_hide = 2130837604;

	/**
	 * rent_image0 to rent_image3 are consecutive, from 2130837605 to 2130837608, so rent_image0 +
	 * i covers indices 0 to 3, and i = 4 reaches rent_loading instead.
	 */
	public static final int rent_image0 = 2130837605;

	public static final int rent_image1 = 2130837606;

	public static final int rent_image2 = 2130837607;

	public static final int rent_image3 = 2130837608;

	public static final int rent_loading = 2130837609;

	public static final int rent_noti_bg = 2130837610;

	public static final int rent_noti_image_bg = 2130837611;

	public static final int rent_offers_gray = 2130837612;

	public static final int rent_offers_gray_bg = 2130837613;

	public static final int rent_offers_head_bg = 2130837614;

	public static final int rent_offers_item = 2130837615;

	public static final int rent_offers_item_n = 2130837616;

	public static final int rent_offers_item_p = 2130837617;

	public static final int rent_offers_org = 2130837618;

	public static final int rent_offers_org_bg = 2130837619;

	public static final int rent_offers_p = 2130837620;

	public static final int rent_progress_bg = 2130837621;

	public static final int rent_progressbitmap = 2130837622;

	public static final int rent_progressdrawable = 2130837623;

	public static final int rent_red_point = 2130837624;

	public static final int rent_safe = 2130837625;

	public static final int rent_scroll_bg = 2130837626;

	public static final int scroll_bar = 2130837627;

	public static final int scroll_bar_p = 2130837628;

	public static final int set_cancel_select = 2130837629;

	public static final int set_item_check = 2130837630;

	public static final int set_item_normal = 2130837631;

	public static final int set_item_press = 2130837632;

	public static final int set_item_right = 2130837633;

	public static final int set_item_select = 2130837634;

	public static final int set_music_check = 2130837635;

	public static final int set_music_rating = 2130837636;

	public static final int set_vibrate_check = 2130837637;

	public static final int setclock_background = 2130837638;

	/**
	 * R$id.shake_note (2131296362) and R$layout.shake_note (2130903069) share this name, but none
	 * of the three share a value.
	 */
	public static final int shake_note = 2130837639;

	public static final int time_line = 2130837640;

	/**
	 * Does not equal R$color.top_btn_focus (2131099652). The same holds for top_btn_press below
	 * against R$color.top_btn_press.
	 */
	public static final int top_btn_focus = 2130837641;

	public static final int top_btn_press = 2130837642;

	public static final int top_btn_select = 2130837643;

	/**
	 * The umeng_analyse_* entries here fill 2130837644 to 2130837664 without a break. The two
	 * old_umeng_analyse_* entries sit apart at 2130837574 and 2130837575.
	 */
	public static final int umeng_analyse_blank_selector = 2130837644;

	public static final int umeng_analyse_bottom_banner = 2130837645;

	public static final int umeng_analyse_dev_bubble = 2130837646;

	public static final int umeng_analyse_feedback_bar_bg = 2130837647;

	public static final int umeng_analyse_feedback_list_item = 2130837648;

	public static final int umeng_analyse_feedback_list_item_pressed = 2130837649;

	public static final int umeng_analyse_feedback_list_item_selector = 2130837650;

	public static final int umeng_analyse_gradient_green = 2130837651;

	public static final int umeng_analyse_gradient_orange = 2130837652;

	public static final int umeng_analyse_gray_frame = 2130837653;

	public static final int umeng_analyse_point_new = 2130837654;

	public static final int umeng_analyse_point_normal = 2130837655;

	public static final int umeng_analyse_see_list_normal = 2130837656;

	public static final int umeng_analyse_see_list_pressed = 2130837657;

	public static final int umeng_analyse_see_list_selector = 2130837658;

	public static final int umeng_analyse_submit_selector = 2130837659;

	public static final int umeng_analyse_top_banner = 2130837660;

	public static final int umeng_analyse_user_bubble = 2130837661;

	public static final int umeng_analyse_write_feedback_normal = 2130837662;

	public static final int umeng_analyse_write_feedback_pressed = 2130837663;

	public static final int umeng_analyse_write_feedback_selector = 2130837664;

	/**
	 * vibrate_close is one below vibrate_open, while music_close at 2130837561 is three below
	 * music_open at 2130837564, so the two close/open pairs are not laid out alike.
	 */
	public static final int vibrate_close = 2130837665;

	public static final int vibrate_open = 2130837666;

	public static final int wheel_bg = 2130837667;

	public static final int wheel_val = 2130837668;

	public static final int workday_ng = 2130837669;
}
