/*
 * Supplies the pages of a playback pager: an SD card playback fragment is always first, followed
 * by a cloud playback fragment only when the presenter's camera info allows cloud video. Both are
 * built once in the constructor from the shared presenter, so the page count stays fixed for the
 * adapter's life.
 */
package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.ArentiPlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ArentiPlaybackSdFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryModeAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private SingleVideoPlayPresenter presenter;
    /**
     * Must have at least as many entries as there are pages, because getPageTitle indexes it
     * directly; any extra titles are never shown.
     */
    private final String[] titles;

    public HistoryModeAdapter(FragmentManager fm, SingleVideoPlayPresenter presenter, String[] titles) {
        super(fm);
        this.titles = titles;
        this.presenter = presenter;
        this.fragments = new ArrayList<>();
        // Runs after presenter is stored, because initFragments reads it.
        initFragments();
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
        return fragments.get(position);
    }

    private void initFragments() {
        this.fragments = new ArrayList<>();
        fragments.add(ArentiPlaybackSdFragment.newInstance(presenter, 1));
        // 云录像是否显示
        if (FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
            fragments.add(ArentiPlaybackCloudFragmentNew.newCloudInstance(presenter));
        }
    }
}
