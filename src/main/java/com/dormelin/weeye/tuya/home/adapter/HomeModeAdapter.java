/*
 * Supplies a pager with two pages, a device fragment and then a scene fragment. Titles come by
 * index from the array passed in. The fragments are built once in the constructor and getCount
 * uses the fragment list, so titles needs at least two entries. The resume-only-current behavior
 * keeps pages that are not shown from being resumed.
 */
package com.dormelin.weeye.tuya.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormelin.weeye.tuya.home.view.HomeDeviceFragment;
import com.dormelin.weeye.tuya.home.view.HomeSceneFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeModeAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private List<Fragment> fragments;

    public HomeModeAdapter(FragmentManager fm, String[] titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        fragments = new ArrayList<>();
        initFragments();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so an array shorter than the fragment list throws for the
        // missing page.
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    private void initFragments() {
        // The list order fixes the page order: index 0 is the device page and index 1 the scene
        // page.
        fragments = new ArrayList<>();
        //设备
        Fragment deviceFragment = HomeDeviceFragment.newInstance();
        fragments.add(deviceFragment);
        //场景
        Fragment sceneFragment = HomeSceneFragment.newInstance();
        fragments.add(sceneFragment);
    }
}
