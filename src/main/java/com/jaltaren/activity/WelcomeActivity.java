/*
 * Shows a splash layout and posts WelcomeDelayRunnable to run on the main thread after 1500 ms.
 * initData runs the network check. When an active network exists, that check starts
 * WelcomeInitRunnable on a new thread; otherwise it offers to open the wireless settings or exit.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaltaren.lovecollocation.R;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends Activity {
	/**
	 * The init thread starts whenever an active network exists, even if isAvailable reports false.
	 * In that case the result is the isAvailable flag, but it is true when there is no network.
	 * initData ignores the result.
	 */
	static boolean checkNetwork(WelcomeActivity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		manager.getActiveNetworkInfo();
		boolean available;
		if (manager.getActiveNetworkInfo() != null) {
			available = manager.getActiveNetworkInfo().isAvailable();
			Toast.makeText(activity, "网络已经打开", Toast.LENGTH_LONG).show();
			new Thread(new WelcomeInitRunnable(activity)).start();
		} else {
			// 没有网络时询问是否打开网络设置
			new AlertDialog.Builder(activity).setTitle("没有可用的网络")
					.setMessage("是否对网络进行设置？")
					.setPositiveButton("是", new WirelessSettingsListener(activity))
					.setNeutralButton("否", new WelcomeExitListener(activity)).show();
			available = true;
		}
		return available;
	}

	/**
	 * 检查网络后加载数据
	 */
	final void initData() {
		checkNetwork(this);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.aty_welcome);
		JuSystem.init(this);

		Handler handler = new Handler();
		handler.postDelayed(new WelcomeDelayRunnable(this), 1500L);

	}

	@Override
	protected void onPause() {
		System.gc();
		MobclickAgent.onPause(this);
		StatService.onPause(this);

		super.onPause();

	}

	protected void onResume() {
		MobclickAgent.onResume(this);
		StatService.onResume(this);

		super.onResume();

	}
}
