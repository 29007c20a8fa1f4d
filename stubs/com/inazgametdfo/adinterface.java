package com.inazgametdfo;

import android.content.Context;

/**
 * Stand-in for an ad SDK, which is not rebuilt here: MainActivity's two calls do nothing.
 */
public class adinterface {
	public void setinterface_ts(Context context) {
	}

	public void setinterface_qsopen(Context context) {
	}
}
