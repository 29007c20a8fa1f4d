/*
 * Hands the dialog and the shared static selections to the confirm callback. The dialog stays open
 * unless that callback closes it.
 */
package com.norsadex.resources.widget;

import android.view.View;

final class MultiChoiceOkListener implements android.view.View.OnClickListener {
	final MultiChoiceDialog owner;

	MultiChoiceOkListener(MultiChoiceDialog multichoicedialog) {
		owner = multichoicedialog;
	}

	@Override
	public final void onClick(View view) {
		owner.confirmListener.onSelected(owner.dialog, MultiChoiceAdapter
				.getSelections());
	}
}
