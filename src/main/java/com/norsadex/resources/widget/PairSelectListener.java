/*
 * Receives an hour and a minute. ConfirmClickListener passes the two wheel positions.
 */
package com.norsadex.resources.widget;

public interface PairSelectListener {
	void onPairSelected(int hour, int minute);
}
