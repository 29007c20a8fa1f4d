/*
 * Maps seven array names to int ids as compile-time constants; the compiler copies each value into
 * every caller, so a changed value only reaches callers that are rebuilt.
 */
package com.norsadex.resources;

public final class R$array {
	public static final int cycle_array = 2131034112;

	public static final int week_array = 2131034113;

	public static final int mode_array = 2131034114;

	public static final int music_array = 2131034115;

	public static final int UMageList = 2131034117;

	public static final int sleep_array = 2131034116;

	public static final int UMgenderList = 2131034118;
}
