/*
 * Receives a tapped row position. MultiChoiceItemClickListener calls it on every item tap.
 */
package com.norsadex.resources.widget;

public interface SingleSelectCallback {
	void onItemSelected(int i);
}
