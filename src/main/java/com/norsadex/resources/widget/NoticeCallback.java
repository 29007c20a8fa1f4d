/*
 * Called by NoticeOkListener with the open dialog on a positive press.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;

public interface NoticeCallback {
	void onConfirm(Dialog dialog);
}
