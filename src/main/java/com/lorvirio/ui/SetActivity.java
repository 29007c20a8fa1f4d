/*
 * Shows the settings screen by inflating the set layout when the activity is created.
 */
package com.lorvirio.ui;

import android.os.Bundle;

import com.selrilio.znnz.broadcastreceiver.R;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set);
	}
}
