/*
 * Row holder caching a TextAdapter row's title view.
 */
package com.norsadex.resources.widget;

import android.widget.TextView;

final class TextHolder {
	final TextAdapter owner;
	TextView title;

	TextHolder(TextAdapter textadapter) {
		owner = textadapter;
	}
}
