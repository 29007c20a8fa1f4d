/*
 * List adapter for multi-choice rows. The constructor turns an array of checked-position chars
 * into one Boolean per item, kept in a static list. getView draws rows from that list, black when
 * checked and gray when not. MultiChoiceItemClickListener updates the list and
 * MultiChoiceOkListener hands it on.
 */
package com.norsadex.resources.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

import java.util.ArrayList;

final class MultiChoiceAdapter extends BaseAdapter {
	private Context context;
	private char checkedIndexes[];
	private String items[];
	/**
	 * Static so the click and OK listeners can reach it without an adapter. Each new adapter
	 * replaces it, so only the list built most recently is live.
	 */
	public static ArrayList selections;

	public static ArrayList getSelections() {
		return selections;
	}

	public MultiChoiceAdapter(Context context1, String as[], char ac[]) {
		super();
		items = as;
		context = context1;
		checkedIndexes = ac;
		selections = new ArrayList();
		// Item i is checked when any char in checkedIndexes, read as a one-char string, equals i
		// in decimal. For four items and {'0','3'} the result is [true, false, false, true]. Only
		// positions 0 to 9 can match, and duplicate chars count once.
		for (int i = 0; i < items.length; i++) {
			int j = 0;
			for (int k = 0; k < checkedIndexes.length; k++) {
				String s = (new StringBuilder(String.valueOf(checkedIndexes[k])))
						.toString();
				String s1 = (new StringBuilder(String.valueOf(i))).toString();
				if (s.equals(s1))
					j++;
			}

			if (j != 0)
				selections.add(i, Boolean.valueOf(true));
			else
				selections.add(i, Boolean.valueOf(false));
		}

	}

	@Override
	public final int getCount() {
		return items.length;
	}

	@Override
	public final Object getItem(int i) {
		return items[i];
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		MultiChoiceHolder multichoiceholder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.appwidget_text_list, null);
			multichoiceholder = new MultiChoiceHolder(this);
			multichoiceholder.title = (TextView) view
					.findViewById(R.id.text_item_text);
			multichoiceholder.checkBox = (CheckBox) view
					.findViewById(R.id.text_checkbox);
			view.setTag(multichoiceholder);
		} else {
			multichoiceholder = (MultiChoiceHolder) view.getTag();
		}
		multichoiceholder.title.setText(items[i]);
		// The check state comes from selections rather than the old checkbox, so recycled rows
		// show their own state.
		if (((Boolean) selections.get(i)).booleanValue()) {
			multichoiceholder.checkBox.setChecked(true);
			multichoiceholder.title.setTextColor(Color.BLACK);
		} else {
			multichoiceholder.checkBox.setChecked(false);
			multichoiceholder.title.setTextColor(Color.GRAY);
		}
		return view;
	}
}
