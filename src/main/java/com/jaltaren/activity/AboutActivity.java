/*
 * Shows an about screen whose version line joins a string resource with the app's version name,
 * and closes on the back key or the on-screen back button. Analytics pause and resume along with
 * the activity.
 */
package com.jaltaren.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.lovecollocation.R;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends Activity {
	private RelativeLayout backLayout;
	private String aboutName;
	private String versionName;
	private TextView versionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aty_aboutus);
		aboutName = this.getResources().getString(R.string.about_name);
		// getVersionName reads the packageInfo that JuSystem.init stores, so init must already
		// have run in this process; this activity does not call it itself.
		versionName=JuSystem.getVersionName();
		versionText = (TextView)this.findViewById(R.id.textVersion);
		versionText.setText(aboutName+versionName);
		 backLayout = (RelativeLayout) this.findViewById(R.id.btnBack);
		 backLayout.setOnClickListener(new AboutFinishListener(this));

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			this.finish();
		}
		return false;
		
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
	    super.onResume();
	    MobclickAgent.onResume(this);
	}

}
