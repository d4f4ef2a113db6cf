/*
 * Serves a ViewPager from a fixed list of fragments. The page count is the list size, and each
 * page is the fragment at that index.
 */
package com.jaltaren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * viewpager的fragment的适配器
 */
public final class PageFragmentAdapter extends FragmentPagerAdapter {
	//要填充的fragment集合
	private List fragments;

	/**
	 * The list is stored by reference and must be non-null, because getCount calls size on it.
	 */
	public PageFragmentAdapter(FragmentManager fragmentManager, List fragments) {
		super(fragmentManager);
		this.fragments = fragments;
	}

	public int getCount() {
		return fragments.size();
	}

	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

}
