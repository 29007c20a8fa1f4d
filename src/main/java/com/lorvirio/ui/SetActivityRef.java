/*
 * Holds a final reference to the SetActivity given at construction and nothing else.
 */
package com.lorvirio.ui;

final class SetActivityRef {
	final SetActivity activity;

	SetActivityRef(SetActivity activity) {
		this.activity = activity;
	}
}
