/*
 * Maps view ids to int constants. Each is copied into every referencing class at compile time, so
 * a changed value only reaches callers that are rebuilt. Values climb by one from 2131296256 at
 * alert_name to 2131296418 at mins, exactly in declaration order, with no gaps or repeats, so a
 * new id must lie outside that span. Several names differ only by prefix yet hold distinct values,
 * and choosing the wrong one compiles but selects a different id.
 */
package com.norsadex.resources;

public final class R$id {
    /**
     * Lowest id here. R$color.alert_name shares the name but holds 2131099669.
     */
    public static final int alert_name = 2131296256;

    public static final int amorpm = 2131296257;

    /**
     * Shares its name with R$color.main_time (2131099658) but holds 2131296258, so the two
     * constants are different resources.
     */
    public static final int main_time = 2131296258;

    public static final int alert_getup = 2131296259;

    public static final int alert_snooze = 2131296260;

    public static final int alert_alarm_item_name = 2131296261;

    public static final int alert_alarm_item_time = 2131296262;

    public static final int alert_switch = 2131296263;

    public static final int content = 2131296264;

    public static final int adlayout = 2131296265;

    public static final int detail_save_btn = 2131296266;

    public static final int main_cancel_btn = 2131296267;

    public static final int input_edit = 2131296268;

    /**
     * detail_layout1 to detail_layout6 are not contiguous. detail_text takes 2131296270, between
     * detail_layout1 at 2131296269 and detail_layout2 at 2131296271, so detail_layout1 + 1 yields
     * detail_text, not detail_layout2.
     */
    public static final int detail_layout1 = 2131296269;

    public static final int detail_text = 2131296270;

    /**
     * detail_layout2 to detail_layout6 do run consecutively from 2131296271 to 2131296275, so
     * detail_layout2 + k reaches detail_layout(k+2) for k from 0 to 4.
     */
    public static final int detail_layout2 = 2131296271;

    public static final int detail_layout3 = 2131296272;

    public static final int detail_layout4 = 2131296273;

    public static final int detail_layout5 = 2131296274;

    public static final int detail_layout6 = 2131296275;

    public static final int music_check = 2131296276;

    public static final int vibrate_check = 2131296277;

    public static final int musicval_bar = 2131296278;

    public static final int input_note_text = 2131296279;

    public static final int alert_confirm = 2131296280;

    public static final int alert_change = 2131296281;

    public static final int main_alert_list = 2131296282;

    public static final int main_bottom_linear = 2131296283;

    public static final int main_jp_btn = 2131296284;

    public static final int main_add_btn = 2131296285;

    public static final int main_more_btn = 2131296286;

    public static final int main_alarm_allbg = 2131296287;

    public static final int main_check_linear = 2131296288;

    public static final int main_item_switch_click = 2131296289;

    public static final int main_item_detail_into = 2131296290;

    /**
     * linearLayout1 and linearLayout2 (2131296291 and 2131296297) are six apart, with main_alarm_*
     * ids between them.
     */
    public static final int linearLayout1 = 2131296291;

    public static final int main_alarm_item_ampm = 2131296292;

    public static final int main_alarm_item_time = 2131296293;

    public static final int main_alarm_mobileshake = 2131296294;

    public static final int main_alarm_mobilemusic = 2131296295;

    public static final int main_alarm_mobilemusicval = 2131296296;

    public static final int linearLayout2 = 2131296297;

    public static final int main_alarm_item_name = 2131296298;

    public static final int main_alarm_item_difficulty = 2131296299;

    /**
     * The android_adgame_* ids occupy 2131296300 to 2131296322, with downingRL, progressBar and
     * ll_bottom inside the run. A near-identical android_ad_* set follows at 2131296326 to
     * 2131296339, and each same-suffix pair, such as the two btnClose ids, holds different values.
     */
    public static final int android_adgame_btnClose = 2131296300;

    public static final int android_adgame_apkName = 2131296301;

    public static final int android_adgame_btnNext = 2131296302;

    /**
     * Three ids end in downloadLayout: this one at 2131296303, android_ad_downloadLayout at
     * 2131296328, and the bare downloadLayout at 2131296343.
     */
    public static final int android_adgame_downloadLayout = 2131296303;

    public static final int android_adgame_imgIcon = 2131296304;

    public static final int android_adgame_txtName = 2131296305;

    public static final int android_adgame_txtVer = 2131296306;

    public static final int android_adgame_txtSize = 2131296307;

    public static final int android_adgame_txtDowming = 2131296308;

    /**
     * android_adgame_btnDownload1 (2131296309) and android_adgame_btnDownload (2131296322) are
     * separate ids thirteen apart. The android_ad_ pair repeats this pattern at 2131296332 and
     * 2131296339.
     */
    public static final int android_adgame_btnDownload1 = 2131296309;

    public static final int android_adgame_txtPoint = 2131296310;

    public static final int downingRL = 2131296311;

    /**
     * Distinct from progressBar2 at 2131296354, which does not sit next to it.
     */
    public static final int progressBar = 2131296312;

    public static final int android_adgame_txtdownSize = 2131296313;

    public static final int android_adgame_txtdownPercent = 2131296314;

    public static final int android_adgame_txtMemo = 2131296315;

    public static final int android_adgame_layoutTips = 2131296316;

    public static final int android_adgame_scrollContentLayout = 2131296317;

    public static final int android_adgame_txtDetail = 2131296318;

    public static final int android_adgame_leftImage = 2131296319;

    public static final int android_adgame_rightImage = 2131296320;

    public static final int ll_bottom = 2131296321;

    public static final int android_adgame_btnDownload = 2131296322;

    public static final int noti_img = 2131296323;

    public static final int textTitle = 2131296324;

    public static final int textIntro = 2131296325;

    public static final int android_ad_btnClose = 2131296326;

    public static final int android_ad_btnMore = 2131296327;

    public static final int android_ad_downloadLayout = 2131296328;

    public static final int android_ad_imgIcon = 2131296329;

    public static final int android_ad_txtName = 2131296330;

    public static final int android_ad_txtSize = 2131296331;

    public static final int android_ad_btnDownload1 = 2131296332;

    public static final int android_ad_txtMemo = 2131296333;

    public static final int android_ad_scrollContentLayout = 2131296334;

    public static final int android_ad_txtDetail = 2131296335;

    public static final int android_ad_leftImage = 2131296336;

    public static final int android_ad_rightImage = 2131296337;

    public static final int android_ad_moveRecommend = 2131296338;

    public static final int android_ad_btnDownload = 2131296339;

    /**
     * Same name as R$drawable.icon (2130837546) but a different value.
     */
    public static final int icon = 2131296340;

    public static final int textView1 = 2131296341;

    public static final int textView2 = 2131296342;

    public static final int downloadLayout = 2131296343;

    public static final int txtOperation = 2131296344;

    public static final int headLayout = 2131296345;

    public static final int ivGold = 2131296346;

    public static final int btnBack = 2131296347;

    /**
     * btn_title_f, btn_title_s and btn_title_t are consecutive, from 2131296348 to 2131296350, so
     * btn_title_f + i for i from 0 to 2 walks them in that order.
     */
    public static final int btn_title_f = 2131296348;

    public static final int btn_title_s = 2131296349;

    public static final int btn_title_t = 2131296350;

    public static final int signLayout = 2131296351;

    public static final int txtSignOrOpen = 2131296352;

    public static final int rightLayout = 2131296353;

    public static final int progressBar2 = 2131296354;

    public static final int btnOperation = 2131296355;

    /**
     * The run from set_layout1 to set_layout5 breaks after set_layout2. set_item2_label holds
     * 2131296358, so set_layout3 is set_layout1 + 3, not set_layout1 + 2.
     */
    public static final int set_layout1 = 2131296356;

    public static final int set_layout2 = 2131296357;

    public static final int set_item2_label = 2131296358;

    public static final int set_layout3 = 2131296359;

    public static final int set_layout4 = 2131296360;

    public static final int set_layout5 = 2131296361;

    /**
     * R$drawable.shake_note and R$layout.shake_note use the same name, each with its own value.
     */
    public static final int shake_note = 2131296362;

    /**
     * The umeng_analyse_* ids run from 2131296363 to 2131296396 without a break.
     */
    public static final int umeng_analyse_app = 2131296363;

    public static final int umeng_analyse_appIcon = 2131296364;

    public static final int umeng_analyse_progress_text = 2131296365;

    public static final int umeng_analyse_notification = 2131296366;

    public static final int umeng_analyse_title = 2131296367;

    public static final int umeng_analyse_description = 2131296368;

    public static final int umeng_analyse_progress_bar = 2131296369;

    public static final int umeng_analyse_atomLinearLayout = 2131296370;

    public static final int umeng_analyse_atom_left_margin = 2131296371;

    public static final int umeng_analyse_bubble = 2131296372;

    public static final int umeng_analyse_atomtxt = 2131296373;

    public static final int umeng_analyse_stateOrTime = 2131296374;

    public static final int umeng_analyse_atom_right_margin = 2131296375;

    public static final int umeng_analyse_feedback_conversation_title = 2131296376;

    public static final int umeng_analyse_bottom_sub = 2131296377;

    public static final int umeng_analyse_editTxtFb = 2131296378;

    public static final int umeng_analyse_btnSendFb = 2131296379;

    public static final int umeng_analyse_um_feedbacklist_title = 2131296380;

    public static final int umeng_analyse_imgBtn_submitFb = 2131296381;

    public static final int umeng_analyse_new_reply_notifier = 2131296382;

    public static final int umeng_analyse_feedbackpreview = 2131296383;

    public static final int umeng_analyse_dev_reply = 2131296384;

    public static final int umeng_analyse_state_or_date = 2131296385;

    public static final int umeng_analyse_new_reply_alert_title = 2131296386;

    public static final int umeng_analyse_new_dev_reply_box = 2131296387;

    public static final int umeng_analyse_exitBtn = 2131296388;

    public static final int umeng_analyse_see_detail_btn = 2131296389;

    /**
     * Differs from the plain rootId at 2131296398, which is eight higher.
     */
    public static final int umeng_analyse_rootId = 2131296390;

    /**
     * The ids from umeng_analyse_feedback_umeng_title through umeng_analyse_feedback_submit
     * (2131296391 to 2131296396) have twins without the umeng_analyse_ prefix at 2131296400 to
     * 2131296405. The exception is umeng_analyse_feedback_see_list_btn at 2131296392, which lines
     * up with feedback_title at 2131296401. Every twin is exactly nine higher.
     */
    public static final int umeng_analyse_feedback_umeng_title = 2131296391;

    public static final int umeng_analyse_feedback_see_list_btn = 2131296392;

    public static final int umeng_analyse_feedback_content = 2131296393;

    public static final int umeng_analyse_feedback_age_spinner = 2131296394;

    public static final int umeng_analyse_feedback_gender_spinner = 2131296395;

    public static final int umeng_analyse_feedback_submit = 2131296396;

    public static final int ScrollView = 2131296397;

    public static final int rootId = 2131296398;

    public static final int umengBannerTop = 2131296399;

    public static final int feedback_umeng_title = 2131296400;

    public static final int feedback_title = 2131296401;

    public static final int feedback_content = 2131296402;

    public static final int feedback_age_spinner = 2131296403;

    public static final int feedback_gender_spinner = 2131296404;

    public static final int feedback_submit = 2131296405;

    public static final int waimian = 2131296406;

    public static final int alert_text = 2131296407;

    public static final int confirm = 2131296408;

    /**
     * Same name as R$string.cancel (2131165195), but a different constant.
     */
    public static final int cancel = 2131296409;

    /**
     * year, month and day take 2131296410 to 2131296412 in that order. hour and mins come later at
     * 2131296417 and 2131296418, so the five do not form one block.
     */
    public static final int year = 2131296410;

    public static final int month = 2131296411;

    public static final int day = 2131296412;

    public static final int double_linear = 2131296413;

    public static final int item_check = 2131296414;

    public static final int item_text = 2131296415;

    public static final int listdialog_list = 2131296416;

    public static final int hour = 2131296417;

    public static final int mins = 2131296418;
}
