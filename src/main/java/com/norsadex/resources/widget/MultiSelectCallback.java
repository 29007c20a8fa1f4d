/*
 * Receives the dialog and one Boolean per row, checked or not.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;

import java.util.ArrayList;

public interface MultiSelectCallback {
	void onSelected(Dialog dialog, ArrayList arraylist);
}
