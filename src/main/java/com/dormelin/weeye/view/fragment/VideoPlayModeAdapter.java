/*
 * Feeds a fixed set of fragments and titles to a ViewPager, taking page i's fragment and title
 * from index i of the lists given to the constructor. The page count comes from the fragment list,
 * so the titles array needs at least that many entries. The presenter and the indicator are only
 * stored.
 */
package com.dormelin.weeye.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoPlayModeAdapter extends FragmentPagerAdapter {
    private SingleVideoPlayPresenter presenter;
    private MagicIndicator magicIndicatorHistory;
    private List<Fragment> fragments;
    private final String[] titles;

    public VideoPlayModeAdapter(FragmentManager fm, SingleVideoPlayPresenter presenter, List<Fragment> fragmentList, String[] mTitles, MagicIndicator history) {
        super(fm);
        this.titles = mTitles;
        this.presenter = presenter;
        magicIndicatorHistory = history;
        fragments = fragmentList;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instances, so the pager shows exactly the fragments
        // that were passed in.
        return fragments.get(position);
    }

}
