/*
 * Serves a fixed array of fragments to a pager: each position indexes the array, so page order is
 * array order and the page count is the array length.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;

/**
 * 主页的页面: the given fragments, in their order, as the pager's pages.
 */
public class MainpageMainViewpagerAdapter extends FragmentPagerAdapter {

    AppBaseFragment[] fragments;

    public MainpageMainViewpagerAdapter(FragmentManager fm, AppBaseFragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
