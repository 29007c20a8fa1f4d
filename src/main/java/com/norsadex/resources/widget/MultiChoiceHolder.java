/*
 * Row holder caching one multi-choice row's title and checkbox, stored as the view's tag.
 */
package com.norsadex.resources.widget;

import android.widget.CheckBox;
import android.widget.TextView;

final class MultiChoiceHolder {
	CheckBox checkBox;
	final MultiChoiceAdapter owner;
	TextView title;

	MultiChoiceHolder(MultiChoiceAdapter multichoiceadapter) {
		owner = multichoiceadapter;
	}
}
