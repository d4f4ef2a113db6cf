/*
 * Builds a category browser: a left column of text tabs made from a string array resource, a grid
 * on the right for the chosen category, and a search box. onCreate sizes the tab arrays and clears
 * DataLoader.weekGroups; onCreateView inflates one row per name, highlights the first, and loads
 * category 0 through ClassifyLoader on a background thread. Tabs, search box and error view share
 * the fragment's package-private fields with their listener classes. Tapping the error view hides
 * it and reloads category 0.
 */
package com.jaltaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltaren.activity.JuSystem;
import com.jaltaren.data.DataLoader;
import com.jaltaren.cache.ImageLoader;
import com.jaltaren.lovecollocation.R;

public final class FoundFragment extends Fragment implements View.OnClickListener {

	/**
	 * Index i holds the tab whose view id was set to i, so a tab's id equals its category index.
	 */
	TextView[] categoryViews; // 侧边栏分类
	/**
	 * Parallel to categoryViews: slot i holds the divider view from the same inflated row.
	 */
	TextView[] categoryLines;
	private String[] categoryNames; // 品类名数组
    private LinearLayout categoryContainer; // 商品分类左侧分类容器
    GridView categoryGrid; // 商品分类右侧对应分类网格
	EditText searchBox; // 搜索框

	ImageLoader imageLoader; //异步加载图片
	
	private RelativeLayout errorView;
    LayoutInflater inflater;
	Context context;
	ProgressBar loadingBar; // 加载进度条
	
	int thumbWidth = 220;
	
	String imageBaseUrl = "http://app.api.example/tb99/iphone/images/now_lsit/"; // 图片基址
	ClassifyAdapter shopAdapter; // 商品分类适配器

	/**
	 * i is the category index handed to ClassifyLoader. Without network the error view is shown,
	 * and the loading bar and background load still start.
	 */
	final void loadCategory(int i) {
	    if (!JuSystem.isNetworkAvailable()) {
	        errorView.setVisibility(View.VISIBLE);
        }
	    loadingBar.setVisibility(View.VISIBLE);
        new Thread(new ClassifyLoader(this, i)).start();
	}

	@Override
	public final void onClick(View v) {
        switch (v.getId()) {
            // The fragment itself is the error view's click listener; the reload always restarts
            // at category 0, not at the tab last chosen.
            case R.id.networkerror:
                errorView.setVisibility(View.GONE);
                loadCategory(0);
                break;
        }
    }

    @Override
	public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        context = getActivity();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 清空搭配组合
        DataLoader.weekGroups.clear();
        categoryNames = getActivity().getResources().getStringArray(
				R.array.cat_name_array);
        // Both arrays are sized to the name count, so the loops in onCreateView fill every slot.
        categoryViews = new TextView[categoryNames.length];
        categoryLines = new TextView[categoryNames.length];
        imageLoader = new ImageLoader(getActivity()); // 加载图片类
    }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

	    View view = inflater.inflate(R.layout.fragment_found, null);
		
	    loadingBar = (ProgressBar)view.findViewById(R.id.loading_bar);
        errorView = (RelativeLayout) view.findViewById(R.id.networkerror);
        
	    categoryContainer = (LinearLayout) view.findViewById(R.id.linShopClassfiy);
		categoryGrid = (GridView) view.findViewById(R.id.gridClassfiy);
		errorView.setOnClickListener(this);
		searchBox = (EditText) view.findViewById(R.id.editSearch);
		searchBox.setOnFocusChangeListener(new SearchFocusListener(this));
		searchBox.setOnEditorActionListener(new SearchEditorListener(this));
		
		for (int i = 0; i < categoryNames.length; i++) {
			View temp = LayoutInflater.from(getActivity()).inflate(
					R.layout.item_shoppingclassfiy_layout, null);
			TextView textView = (TextView) temp.findViewById(R.id.textClassfiy);
			TextView lineText = (TextView) temp.findViewById(R.id.line);
			textView.setText(categoryNames[i]);
			// Using the index as the view id lets a click handler read the category back from the
			// clicked view.
			textView.setId(i);
			textView.setTextColor(getActivity().getResources().getColor(R.color.black));

            // Only the first tab starts highlighted, with white background and blue text, matching
            // the loadCategory(0) call below.
            if (i == 0) {
            	textView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            	textView.setTextColor(getActivity().getResources().getColor(R.color.blue1));
            }
            categoryViews[i] = textView;
            categoryLines[i] = lineText;
			categoryContainer.addView(temp);
		}
		
		for (int i = 0; i < categoryViews.length; i++) {
			// Each tab gets its own listener instance, all bound to this fragment.
			categoryViews[i].setOnClickListener(new ClassifyTabClickListener(this));
		}
		// Runs on every view creation, so a rebuilt view reloads the first category.
		loadCategory(0);
		return view;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

}
