/*
 * Reports the tapped position to the owner's selectListener before dismissing, so the callback
 * runs while the dialog is still showing.
 */
package com.norsadex.resources.widget;

import android.view.View;
import android.widget.AdapterView;

final class SingleChoiceItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final SingleChoiceDialog owner;

	SingleChoiceItemClickListener(SingleChoiceDialog singlechoicedialog) {
		owner = singlechoicedialog;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		owner.selectListener.onItemSelected(i);
		owner.dismiss();
	}
}
