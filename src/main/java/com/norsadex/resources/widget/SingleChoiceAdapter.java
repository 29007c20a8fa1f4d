/*
 * List adapter over string labels that marks exactly one position as checked. It recycles row
 * views through a SingleChoiceHolder kept as each view's tag. The position doubles as the item id
 * and as the index into the labels.
 */
package com.norsadex.resources.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

final class SingleChoiceAdapter extends BaseAdapter {
	private int checkedPosition;
	private Context context;
	private String items[];

	public SingleChoiceAdapter(Context context1, String as[], int i) {
		super();
		// This value is fixed at construction and nothing here changes it. A value outside 0 to
		// length-1, such as -1, leaves every row unchecked.
		checkedPosition = i;
		items = as;
		context = context1;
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
		SingleChoiceHolder singlechoiceholder;
		// A new view gets a fresh holder stored as its tag, while a reused view takes its holder
		// back, so views are looked up only once.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.appwidget_text_list, null);
			singlechoiceholder = new SingleChoiceHolder(this);
			singlechoiceholder.title = (TextView) view
					.findViewById(R.id.text_item_text);
			singlechoiceholder.checkBox = (CheckBox) view
					.findViewById(R.id.text_checkbox);
			view.setTag(singlechoiceholder);
		} else {
			singlechoiceholder = (SingleChoiceHolder) view.getTag();
		}
		// The checkbox is set both ways on every bind, because a recycled row may still carry an
		// earlier check.
		if (i == checkedPosition)
			singlechoiceholder.checkBox.setChecked(true);
		else
			singlechoiceholder.checkBox.setChecked(false);
		singlechoiceholder.title.setText(items[i]);
		return view;
	}
}
