/*
 * Dialog choice that opens the system wireless settings screen, where network connections are
 * configured; the welcome activity is not finished.
 */
package com.jaltaren.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 无线设置按钮监听
 *
 */
final class WirelessSettingsListener implements DialogInterface.OnClickListener {
	final WelcomeActivity activity;
	
	WirelessSettingsListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface arg0, int arg1) {
		this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
