/*
 * List adapter that shows one string per row in appwidget_text_list_ex. It recycles rows through a
 * TextHolder kept as the view's tag and uses the position as both the id and the index into the
 * array.
 */
package com.norsadex.resources.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrilio.znnz.broadcastreceiver.R;

final class TextAdapter extends BaseAdapter {
	private Context context;
	private String items[];

	/**
	 * The array is kept as given, so its length sets getCount and an index outside it throws in
	 * getItem or getView.
	 */
	public TextAdapter(Context context1, String as[]) {
		super();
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
		TextHolder textholder;
		// A null convertView gets a freshly inflated row and holder. Otherwise the holder in its
		// tag is reused, which avoids a findViewById on each bind.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.appwidget_text_list_ex, null);
			textholder = new TextHolder(this);
			textholder.title = (TextView) view
					.findViewById(R.id.text_item_text);
			view.setTag(textholder);
		} else {
			textholder = (TextHolder) view.getTag();
		}
		textholder.title.setText(items[i]);
		return view;
	}
}
