/*
 * Maps color names to int ids as compile-time constants, which the compiler copies into every
 * caller, so an edited value only takes effect in callers that are rebuilt. Values run from
 * 2131099648 to 2131099671 in declaration order, with no gaps or repeats.
 */
package com.norsadex.resources;

public final class R$color {

	public static final int transparent = 2131099648;

	public static final int top_bg = 2131099649;

	public static final int top_text = 2131099650;

	public static final int btn_text = 2131099651;

	/**
	 * R$drawable.top_btn_focus has the same name but a different value. Importing the wrong class
	 * still compiles and picks another resource.
	 */
	public static final int top_btn_focus = 2131099652;

	public static final int top_btn_press = 2131099653;

	public static final int top_btn_stroke = 2131099654;

	public static final int set_item_text = 2131099655;

	public static final int set_item_bg_normal = 2131099656;

	public static final int set_item_bg_press = 2131099657;

	public static final int main_time = 2131099658;

	public static final int main_week = 2131099659;

	public static final int main_nongli = 2131099660;

	public static final int main_item_down = 2131099661;

	public static final int main_item_up = 2131099662;

	public static final int main_item_bg_normal = 2131099663;

	public static final int main_item_bg_press = 2131099664;

	public static final int main_item_bg_close_mark = 2131099665;

	public static final int alert_time = 2131099666;

	public static final int alert_week = 2131099667;

	public static final int alert_nongli = 2131099668;

	public static final int alert_name = 2131099669;

	public static final int alert_note = 2131099670;

	public static final int line_color = 2131099671;

}
