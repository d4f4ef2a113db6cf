/*
 * Holds process-wide static handles to a context, the telephony and package managers, the app's
 * package info and the display metrics. init must run before any getter, since each getter reads a
 * field that only init sets. Several activities call it in onCreate, and calling it again simply
 * replaces the stored values.
 */
package com.jaltaren.activity;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

public class JuSystem extends Application {
	private static Context context ;
	private static TelephonyManager telephonyManager;
	private static PackageManager packageManager;
	private static PackageInfo packageInfo;
	private static DisplayMetrics displayMetrics;

	public static void init(Context con) {
		context = con;
		Log.v("Log", "---con---" + con);
		telephonyManager = (TelephonyManager) con
				.getSystemService(Context.TELEPHONY_SERVICE);
		packageManager = con.getPackageManager();
		try {
			// Flags 0 asks for the basic package info only. If the lookup fails, the error is
			// printed and packageInfo keeps its earlier value, which is null on a first run.
			packageInfo = packageManager.getPackageInfo(con.getPackageName(),
					0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		displayMetrics = con.getResources()
				.getDisplayMetrics();
	}

	public static boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo(); 
		return info != null ? info.isAvailable() : false;
	}

	// Not getDeviceId: Context has an instance method of that name since API 34.
	public static String getPhoneDeviceId() {
		return telephonyManager.getDeviceId();
	}

	public static String getVersionName() {
		return packageInfo.versionName;
	}

}
