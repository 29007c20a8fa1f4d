/*
 * Maps string names to int ids as compile-time constants. They are copied into callers at compile
 * time, so a changed value needs those callers rebuilt. Values fill 2131165184 (app_name) to
 * 2131165259 (UMDialog_InstallAPK) with no gaps or repeats, but declaration order does not follow
 * them: the UM update strings come first even though they hold the top ten values.
 */
package com.norsadex.resources;

public final class R$string {
    public static final int UMToast_IsUpdating = 2131165258;

    public static final int UMUpdateNow = 2131165254;

    public static final int UMAppUpdate = 2131165255;

    public static final int UMBreak_Network = 2131165250;

    public static final int UMNotNow = 2131165257;

    public static final int UMDialog_InstallAPK = 2131165259;

    public static final int UMGprsCondition = 2131165253;

    public static final int UMUpdatingNow = 2131165256;

    public static final int UMUpdateTitle = 2131165251;

    public static final int UMNewVersion = 2131165252;

    public static final int hit_to_set = 2131165210;

    public static final int set = 2131165205;

    public static final int home = 2131165204;

    public static final int add_alarm = 2131165207;

    public static final int defaul_ring = 2131165209;

    public static final int unseted = 2131165208;

    public static final int delete = 2131165206;

    public static final int hit_change = 2131165211;

    public static final int test_update_fail = 2131165212;

	/**
	 * The UM feedback strings from UMEmptyFbNotAllowed to UMNewReplyHint are declared in value
	 * order, from 2131165227 to 2131165249.
	 */
	public static final int UMEmptyFbNotAllowed = 2131165227;

	public static final int UMContentTooLong = 2131165228;

	public static final int UMFbList_ListItem_State_ReSend = 2131165229;

	public static final int UMFbList_ListItem_State_Sending = 2131165230;

	public static final int UMFbList_ListItem_State_Fail = 2131165231;

	public static final int UMFb_Atom_State_Sending = 2131165232;

	public static final int UMFb_Atom_State_Resend = 2131165233;

	public static final int UMFeedbackUmengTitle = 2131165234;

	public static final int UMFeedbackListTitle = 2131165235;

	public static final int UMFeedbackConversationTitle = 2131165236;

	public static final int UMFeedbackTitle = 2131165237;

	public static final int UMFeedbackContent = 2131165238;

	public static final int UMFeedbackSummit = 2131165239;

	public static final int UMViewThread = 2131165240;

	public static final int UMNewReplyAlertTitle = 2131165241;

	public static final int UMDeleteThread = 2131165242;

	public static final int UMViewFeedback = 2131165243;

	public static final int UMDeleteFeedback = 2131165244;

	public static final int UMResendFeedback = 2131165245;

	public static final int UMDeleteMsg = 2131165246;

	public static final int UMNewReplyFlick = 2131165247;

	public static final int UMNewReplyTitle = 2131165248;

	public static final int UMNewReplyHint = 2131165249;

	/**
	 * alarm_name through alarm_vibrate take seven consecutive values, 2131165197 to 2131165203, in
	 * the order declared.
	 */
	public static final int alarm_name = 2131165197;

	public static final int alarm_time = 2131165198;

	public static final int alarm_cycle = 2131165199;

	public static final int alarm_mode = 2131165200;

	public static final int alarm_ring = 2131165201;

	public static final int alarm_ring_val = 2131165202;

	public static final int alarm_vibrate = 2131165203;

    /**
     * getup and snooze are adjacent (2131165214, 2131165215), as are getup_note and snooze_note
     * (2131165216, 2131165217), so each note sits two above its label.
     */
    public static final int getup = 2131165214;

    /**
     * qin_title1 to qin_title5 run from 2131165218 to 2131165222, with qin_title1 declared here
     * and the rest further down. qin_title1 + 4 equals qin_title5.
     */
    public static final int qin_title1 = 2131165218;

    public static final int snooze = 2131165215;

    public static final int snooze_note = 2131165217;

    public static final int getup_note = 2131165216;

    /**
     * shake_note1 and shake_note2 are adjacent at 2131165223 and 2131165224, and qin_title5 sits
     * right below shake_note1.
     */
    public static final int shake_note1 = 2131165223;

    public static final int shake_note2 = 2131165224;

    public static final int sure = 2131165194;

    /**
     * Shares its name with R$id.cancel (2131296409) but holds 2131165195.
     */
    public static final int cancel = 2131165195;

    public static final int save_set = 2131165196;

    public static final int close = 2131165191;

    public static final int no_update = 2131165213;

    /**
     * cancel_alert and cancel_alarm differ by one letter and by one in value: 2131165225 and
     * 2131165226.
     */
    public static final int cancel_alert = 2131165225;

    public static final int cancel_alarm = 2131165226;

    public static final int delete_note_text = 2131165193;

    public static final int qin_title2 = 2131165219;

    public static final int qin_title3 = 2131165220;

    public static final int qin_title4 = 2131165221;

    public static final int qin_title5 = 2131165222;

    public static final int about = 2131165186;

    public static final int no_ad = 2131165189;

    public static final int suggest = 2131165190;

    public static final int update = 2131165188;

    public static final int about_text = 2131165187;

    public static final int short_name = 2131165185;

    public static final int note_title = 2131165192;

    /**
     * Lowest value in the class, though it is declared last.
     */
    public static final int app_name = 2131165184;
}
