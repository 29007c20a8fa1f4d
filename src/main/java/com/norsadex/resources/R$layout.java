/*
 * Maps layout names to int ids as compile-time constants, which are copied into each caller when
 * it is compiled. Values fill 2130903040 to 2130903086 with no gaps or repeats. They rise with the
 * ASCII order of the names, not with declaration order: alert holds the lowest value and
 * view_time_dialog the highest.
 */
package com.norsadex.resources;

public final class R$layout {

	public static final int main = 2130903052;

	public static final int main_alarm_item = 2130903053;

	public static final int set = 2130903063;

	/**
	 * set_item1 to set_item5 run from 2130903064 to 2130903068, so set_item1 + i for i from 0 to 4
	 * gives set_item(i+1). i = 5 reaches shake_note instead.
	 */
	public static final int set_item1 = 2130903064;

	public static final int set_item2 = 2130903065;

	public static final int set_item3 = 2130903066;

	public static final int set_item4 = 2130903067;

	public static final int set_item5 = 2130903068;

	public static final int alert = 2130903040;

	public static final int alert_middle = 2130903041;

	public static final int inptu_result = 2130903051;

	public static final int detail = 2130903043;

	public static final int detail_inptu_name = 2130903044;

	/**
	 * detail_item1 to detail_item6 are consecutive, from 2130903045 to 2130903050. detail_item1 +
	 * 5 equals detail_item6, and one more gives inptu_result.
	 */
	public static final int detail_item1 = 2130903045;

	public static final int detail_item2 = 2130903046;

	public static final int detail_item3 = 2130903047;

	public static final int detail_item4 = 2130903048;

	public static final int detail_item5 = 2130903049;

	public static final int detail_item6 = 2130903050;

	/**
	 * Same name as R$id.shake_note and R$drawable.shake_note, but with a value of its own.
	 */
	public static final int shake_note = 2130903069;

	public static final int base_layout = 2130903042;
	
	public static final int rent_noti_layout = 2130903055;

	public static final int rent_apkdetail_layout = 2130903054;

	public static final int rent_push_layout = 2130903056;

	public static final int rent_push_recommend_item = 2130903057;

	public static final int rent_wall_offer_content_layout = 2130903058;

	public static final int rent_wall_offer_item = 2130903059;

	public static final int rent_wall_offer_layout = 2130903060;

	public static final int rent_wall_offerssign_item = 2130903061;

	public static final int rent_wall_recommend_item = 2130903062;

	/**
	 * The umeng_analyse_* layouts span 2130903070 to 2130903078. umeng_feedback follows at
	 * 2130903079 as a separate entry.
	 */
	public static final int umeng_analyse_download_notification = 2130903070;

	public static final int umeng_analyse_feedback_atom = 2130903071;

	public static final int umeng_analyse_feedback_conversation = 2130903072;

	public static final int umeng_analyse_feedback_conversation_item = 2130903073;

	public static final int umeng_analyse_feedback_conversations = 2130903074;

	public static final int umeng_analyse_feedback_conversations_item = 2130903075;

	public static final int umeng_analyse_feedback_list_item = 2130903076;

	public static final int umeng_analyse_new_reply_alert_dialog = 2130903077;

	public static final int umeng_analyse_send_feedback = 2130903078;

	public static final int umeng_feedback = 2130903079;

	public static final int view_alert_dialog = 2130903080;

	public static final int view_date_dialog = 2130903081;

	public static final int view_list_dialog_item = 2130903082;

	public static final int view_list_double_dialog = 2130903083;

	public static final int view_list_single_dialog = 2130903084;

	public static final int view_music_dialog_item = 2130903085;

	public static final int view_time_dialog = 2130903086;
}
