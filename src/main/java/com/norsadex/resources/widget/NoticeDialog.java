/*
 * Shows a themed two-button Dialog whose message is fixed to text_notice_message. The negative
 * button closes it through NoticeDismissListener. The positive button passes the dialog to the
 * NoticeCallback through NoticeOkListener, which leaves it open for that callback to close.
 */
package com.norsadex.resources.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

public final class NoticeDialog {
	public Button positiveButton;
	public Button negativeButton;
	public NoticeCallback listener;
	Dialog dialog;
	private TextView messageView;

	/**
	 * Needs show to have run first, since dialog is only assigned there.
	 */
	public final void dismiss() {
		dialog.cancel();
	}

	public final void show(Context context, NoticeCallback noticecallback) {
		dialog = new Dialog(context, R.style.window_theme);
		listener = noticecallback;
		LayoutInflater layoutinflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
		View view = layoutinflater.inflate(R.layout.appwidget_dialog_ex, null);
		// -2 is WRAP_CONTENT for both width and height.
		ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(-2, -2);
		positiveButton = (Button) view.findViewById(R.id.button_positive);
		negativeButton = (Button) view.findViewById(R.id.button_negative);
		messageView = (TextView) view.findViewById(R.id.dialog_simple_message);
		// The message is the same resource on every show; callers cannot change the text.
		messageView.setText(R.string.text_notice_message);
		negativeButton.setOnClickListener(new NoticeDismissListener(this));
		positiveButton.setOnClickListener(new NoticeOkListener(this));
		dialog.setContentView(view, layoutparams);
		dialog.show();
	}

	public NoticeDialog() {
	}
}
