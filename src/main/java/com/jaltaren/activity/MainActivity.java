/*
 * Hosts the four main pages in a ViewPager below four tab buttons; a tab click moves the pager to
 * its page. onCreate initialises JuSystem and the app starter and fetches a web-page script from
 * online config, with a built-in fallback. It also creates the shared QQ auth object and sets the
 * tab images for page 0 through updateTabs, which is package-private so the same-package
 * page-change listener handed this activity can reach it. The back key asks for confirmation
 * before leaving.
 */
package com.jaltaren.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.mobstat.StatService;
import com.jaltaren.adapter.PageFragmentAdapter;
import com.jaltaren.util.AppStarter;
import com.jaltaren.fragment.DailyFragment;
import com.jaltaren.fragment.DapeiFragment;
import com.jaltaren.fragment.FoundFragment;
import com.jaltaren.fragment.MineFragment;
import com.jaltaren.lovecollocation.R;
import com.tencent.connect.auth.QQAuth;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements
		View.OnClickListener {
	private ViewPager viewPager;
	private ImageButton daPeiButton, danPingButton, foundButton, miniButton;
	private PageFragmentAdapter pageFragmentAdapter;
	/**
	 * Shared statically. TaobaoActivity and MineFragment read it in their onCreate, and make it
	 * themselves when this activity has not set it yet.
	 */
	public static QQAuth mTencent;
	/**
	 * Static, so the script can be read without a reference to this activity; it stays null until
	 * onCreate runs.
	 */
	public static String webJs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_main);

		JuSystem.init(this);
		AppStarter.start(this);
		webJs = MobclickAgent.getConfigParams(this, "taobao_webview_js");

		// 默认规则，取不到配置参数时使用
		if (null == webJs || "".equals(webJs)) {
			webJs = "var removead=document.getElementById('J_smartFrame');removead.parentNode.removeChild(removead);document.getElementById(\"smartAd\").style.visibility=\"hidden\";document.title=document.title.replace(/折800|【天天特价】|一家网/g,'');var tb_title1=document.querySelector(\".d-info\").innerHTML;document.querySelector(\".d-info\").innerHTML=tb_title1.replace(/折800|【天天特价】|一家网/g,'');document.getElementById('J_NoArea').innerHTML='<span>宝贝已抢光</span>';var removetm=document.getElementById('-banner');removetm.parentNode.removeChild(removetm);";
		}

		// Runs on every creation of this activity and replaces any instance another screen created
		// first.
		mTencent = QQAuth.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

		viewPager = (ViewPager) this.findViewById(R.id.viewPager);
		daPeiButton = (ImageButton) this.findViewById(R.id.btnDaPei);
		danPingButton = (ImageButton) this.findViewById(R.id.btnDanPing);
		foundButton = (ImageButton) this.findViewById(R.id.btnFound);
		miniButton = (ImageButton) this.findViewById(R.id.btnMini);
		daPeiButton.setOnClickListener(this);
		danPingButton.setOnClickListener(this);
		foundButton.setOnClickListener(this);
		miniButton.setOnClickListener(this);
		// The order of this list fixes the page indexes (0 DapeiFragment, 1 DailyFragment, 2
		// FoundFragment, 3 MineFragment), which onClick and updateTabs both assume.
		List<Fragment> fs = new ArrayList<Fragment>();
		fs.add(new DapeiFragment());
		fs.add(new DailyFragment());
		fs.add(new FoundFragment());
		fs.add(new MineFragment());
		pageFragmentAdapter = new PageFragmentAdapter(
				this.getSupportFragmentManager(), fs);
		viewPager.setAdapter(pageFragmentAdapter);
		// updateTabs(0) is called by hand because the page-change listener is attached only
		// afterwards, so this first setCurrentItem reaches no listener.
		viewPager.setCurrentItem(0);
		updateTabs(0);
		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));

		StatService.a(this, "YOUR_STAT_APP_KEY");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.aty_main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat-count check opens one dialog per press even if the key is held. Returning
		// false for every key means this method never reports a key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			AlertDialog.Builder builer = new AlertDialog.Builder(this);
			builer.setMessage(R.string.backappmess);
			builer.setTitle(R.string.warn);
			builer.setPositiveButton(R.string.sure,new ExitConfirmListener(this));
			builer.setNegativeButton(R.string.cancle, new MainDismissListener(this));
			builer.create().show();
		}
		return false;
	}

	/**
	 * Gives the tab at index id its underscored drawable and the plain one to the other three. For
	 * example, updateTabs(2) sets tabitem0, tabitem1, tabitem_2 and tabitem3. Any value outside 0
	 * to 3 leaves all four unchanged.
	 */
	final void updateTabs(int id) {
		switch (id) {
		case 0:
			daPeiButton.setBackgroundResource(R.drawable.tabitem_0);
			danPingButton.setBackgroundResource(R.drawable.tabitem1);
			foundButton.setBackgroundResource(R.drawable.tabitem2);
			miniButton.setBackgroundResource(R.drawable.tabitem3);
			break;
		case 1:
			daPeiButton.setBackgroundResource(R.drawable.tabitem0);
			danPingButton.setBackgroundResource(R.drawable.tabitem_1);
			foundButton.setBackgroundResource(R.drawable.tabitem2);
			miniButton.setBackgroundResource(R.drawable.tabitem3);
			break;
		case 2:
			daPeiButton.setBackgroundResource(R.drawable.tabitem0);
			danPingButton.setBackgroundResource(R.drawable.tabitem1);
			foundButton.setBackgroundResource(R.drawable.tabitem_2);
			miniButton.setBackgroundResource(R.drawable.tabitem3);
			break;
		case 3:
			daPeiButton.setBackgroundResource(R.drawable.tabitem0);
			danPingButton.setBackgroundResource(R.drawable.tabitem1);
			foundButton.setBackgroundResource(R.drawable.tabitem2);
			miniButton.setBackgroundResource(R.drawable.tabitem_3);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		// Each button only moves the pager; this method does not call updateTabs itself.
		switch (view.getId()) {
		case R.id.btnDaPei:
			viewPager.setCurrentItem(0);
			break;
		case R.id.btnDanPing:
			viewPager.setCurrentItem(1);
			break;
		case R.id.btnFound:
			viewPager.setCurrentItem(2);
			break;
		case R.id.btnMini:
			viewPager.setCurrentItem(3);
			break;

		default:
			break;
		}

	}

	protected void onPause() {
		StatService.onPause(this);
		super.onPause();
	}

	protected void onResume() {
		StatService.onResume(this);
		super.onResume();
	}
}
