/*
 * Builds and shows a themed list Dialog of plain strings using TextAdapter. Tapping a row reports
 * its position to selectListener and then closes the dialog. The negative button gets a
 * DismissClickListener, and the positive button is found but given no listener here.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.selrilio.znnz.broadcastreceiver.R;

public final class SingleChoiceDialog {
	public Button positiveButton;
	public Button negativeButton;
	public ListView list;
	public ItemSelectListener selectListener;
	Dialog dialog;

	/**
	 * Needs show to have run first, since dialog is only assigned there.
	 */
	public final void dismiss() {
		dialog.cancel();
	}

	public final void show(Context context, String as[],
			ItemSelectListener itemselectlistener) {
		dialog = new Dialog(context, R.style.window_theme);
		selectListener = itemselectlistener;
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
		View view = layoutinflater.inflate(R.layout.appwidget_dialog_list, null);
		// -2 is WRAP_CONTENT for both width and height.
		ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(-2, -2);
		positiveButton = (Button) view.findViewById(R.id.button_positive);
		negativeButton = (Button) view.findViewById(R.id.button_negative);
		list = (ListView) view.findViewById(R.id.dialog_list);
		// The list's own params are replaced so that it wraps its content.
		list.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
		list.setAdapter(new TextAdapter(context, as));
		list.setOnItemClickListener(new SingleChoiceItemClickListener(this));
		negativeButton.setOnClickListener(new DismissClickListener(this));
		dialog.setContentView(view, layoutparams);
		dialog.show();
	}

	public SingleChoiceDialog() {
	}
}
