/*
 * Row holder caching one single-choice row's title and checkbox, stored as the view's tag.
 */
package com.norsadex.resources.widget;

import android.widget.CheckBox;
import android.widget.TextView;

final class SingleChoiceHolder {
	CheckBox checkBox;
	final SingleChoiceAdapter owner;
	TextView title;

	SingleChoiceHolder(SingleChoiceAdapter singlechoiceadapter) {
		owner = singlechoiceadapter;
	}
}
