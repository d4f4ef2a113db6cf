/*
 * Shows one of two lists picked by a radio group: a pull-to-refresh grid of daily discount items,
 * or a half-price list, sharing one network-error view and one loading bar. Each listener class
 * holds this fragment and reads or writes its package-private view fields directly, so those
 * fields are null until onCreateView has run. Every resume calls loadData, which either shows the
 * error view or starts LoadGridTask on a background thread; LoadGridDone then fills the grid on
 * the UI thread.
 */
package com.jaltaren.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.adapter.DanpinGridAdapter;
import com.jaltaren.adapter.HalfPriceAdapter;
import com.jaltaren.lovecollocation.R;
import com.jaltaren.view.PullToRefreshView;
import com.jaltaren.view.RefreshListView;

public final class DailyFragment extends Fragment {

	PullToRefreshView dailyRefreshView; // 单品下拉刷新控件
	/**
	 * Stays null until the first LoadGridDone creates it, which is also when the grid first has
	 * items to tap.
	 */
	DanpinGridAdapter dailyAdapter; // 每日限购列表适配器

	HalfPriceAdapter halfPicAdapter; // 半价适配器
	RefreshListView halfPicList; // 半价列表
	RelativeLayout networkErrorView; // 网络错误界面
	
	/**
	 * 0 means the daily grid and 1 means half price, as RadioCheckListener sets it;
	 * NetworkErrorClickListener branches on it to decide what to reload.
	 */
	int currentMode = 0; // 当前模式（单品/半价）

	GridView dailyGrid; // 每日限购网格
	ProgressBar loadingBar; // 加载进度条

	ImageView backTopButton; // 返回顶部按钮
	private RadioGroup radioGroup; // 模式切换单选按钮组
	/**
	 * Created with the fragment, before any view exists; it is attached to the radio group in
	 * onCreateView.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new RadioCheckListener(this); // 单选按钮组选择监听

    /**
     * Without network, swaps the refresh view for the error view and loads nothing; otherwise
     * shows the loading bar, which LoadGridDone hides, while the fetch runs off the UI thread.
     */
    final void loadData() {
	    if (!JuSystem.isNetworkAvailable()) {
	        networkErrorView.setVisibility(View.VISIBLE);
	        dailyRefreshView.setVisibility(View.GONE);
	    } else {
	        loadingBar.setVisibility(View.VISIBLE);
	        new Thread(new LoadGridTask(this)).start();
	    }
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.fragment_danping, null);

		radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupDanpin);
		radioGroup.setOnCheckedChangeListener(checkedListener);

		dailyRefreshView = (PullToRefreshView) view.findViewById(R.id.refreshDaliy);
		dailyRefreshView.initHeader();
		dailyRefreshView.setOnRefreshListener(new DailyRefreshListener(this));
		dailyRefreshView.setOnLoadMoreListener(new DailyLoadMoreListener(this));
		dailyGrid = (GridView) view.findViewById(R.id.gridDaily);
		dailyGrid.setOnScrollListener(new GridScrollListener(this));
		dailyGrid.setOnItemClickListener(new DailyItemClickListener(this));

		halfPicList = (RefreshListView) view.findViewById(R.id.listHalfPic);
		halfPicList.setOnRetryListener(new HalfPicRetryListener(this));
        halfPicList.setOnItemClickListener(new HalfPicItemClickListener(this));

		networkErrorView = (RelativeLayout) view.findViewById(R.id.networkerror);
	    networkErrorView.setOnClickListener(new NetworkErrorClickListener(this));

		loadingBar = (ProgressBar) view.findViewById(R.id.loading_bar);
		backTopButton = (ImageView) view.findViewById(R.id.btnBackTop);
		backTopButton.setOnClickListener(new BackTopClickListener(this));

		return view;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, the first included, so the daily grid's initial fetch starts here
		// rather than in onCreateView.
		loadData();
	}
}
