/*
 * Builds and shows a themed multi-choice Dialog over a MultiChoiceAdapter. Tapping a row toggles
 * it in the shared selections and reports its position to itemListener. The positive button passes
 * the dialog and the selections to confirmListener. This class never closes the dialog; closing is
 * left to the confirm callback, which receives it.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.selrilio.znnz.broadcastreceiver.R;

public final class MultiChoiceDialog {
	public Button positiveButton;
	public Button negativeButton;
	public ListView list;
	public SingleSelectCallback itemListener;
	public MultiSelectCallback confirmListener;
	/**
	 * Package-private so that the item and OK listeners, which hold this object, can reach the
	 * dialog and the adapter.
	 */
	Dialog dialog;
	MultiChoiceAdapter adapter;

	public MultiChoiceDialog() {
	}

	public final Dialog show(Context context, String as[], char ac[],
			SingleSelectCallback singleselectcallback,
			MultiSelectCallback multiselectcallback) {
		// Every call builds a new Dialog and adapter, overwriting the fields from any earlier
		// call.
		dialog = new Dialog(context, R.style.window_theme);
		itemListener = singleselectcallback;
		confirmListener = multiselectcallback;
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
		View view = layoutinflater.inflate(
				R.layout.appwidget_dialog_multichoice, null);
		// -2 is WRAP_CONTENT for both width and height.
		ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(-2, -2);
		positiveButton = (Button) view.findViewById(R.id.button_positive);
		negativeButton = (Button) view.findViewById(R.id.button_negative);
		list = (ListView) view.findViewById(R.id.dialog_list);
		adapter = new MultiChoiceAdapter(context, as, ac);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new MultiChoiceItemClickListener(this));
		// The confirm callback is attached to the positive button, and the negative button gets no
		// listener here.
		positiveButton.setOnClickListener(new MultiChoiceOkListener(this));
		dialog.setContentView(view, layoutparams);
		dialog.show();
		// Returned so the caller holds the dialog, since this class has no dismiss method.
		return dialog;
	}
}
