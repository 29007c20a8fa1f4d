/*
 * Handles taps in the multi-choice list. It toggles the row's checkbox, keeps row 0 exclusive of
 * all the others in the shared selections, refreshes the adapter and reports the position to
 * itemListener.
 */
package com.norsadex.resources.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.selrilio.znnz.broadcastreceiver.R;

final class MultiChoiceItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final MultiChoiceDialog owner;

	MultiChoiceItemClickListener(MultiChoiceDialog multichoicedialog) {
		owner = multichoicedialog;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.text_checkbox);
		view.findViewById(R.id.text_item_text);
		// Row 0 can only be turned on by a tap, never off. When it is already checked the toggle
		// is skipped.
		if (i != 0 || !checkbox.isChecked())
			checkbox.setChecked(!checkbox.isChecked());
		// the first item excludes all others
		if (i == 0) {
			for (int j = 1; j < MultiChoiceAdapter.getSelections().size(); j++)
				MultiChoiceAdapter.getSelections().set(j, false);

		} else {
			MultiChoiceAdapter.getSelections().set(0, false);
		}
		// The checkbox state after the toggle is stored. For example, tapping row 2 while only row
		// 0 is checked clears 0 and sets 2.
		MultiChoiceAdapter.getSelections().set(i, checkbox.isChecked());
		owner.adapter.notifyDataSetChanged();
		owner.itemListener.onItemSelected(i);
	}
}
