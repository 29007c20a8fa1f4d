/*
 * Holds a final reference to a MainActivity, set once when constructed.
 */
package com.lorvirio.ui;

final class ActivityHolder {
	final MainActivity activity;

	ActivityHolder(MainActivity mainactivity) {
		activity = mainactivity;
	}
}
