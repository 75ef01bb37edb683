/*
 * A pager of camera play modes: live view, then SD-card playback if the device supports it, then
 * cloud playback if cloud storage is enabled. The pages are built once in the constructor from
 * cameraInfo and the presenter's context. The page count is the number of fragments built, between
 * one and three. titles is indexed by the same positions, so it needs at least as many entries as
 * there are fragments.
 */
package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.ControlLiveFragment;
import com.dormelin.weeye.view.fragment.ControlPlayBackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.ControlPlaybackSdFragment;

import java.util.ArrayList;
import java.util.List;

public class CameraPlayModeAdapter extends FragmentPagerAdapter {
	private final String[] titles;

	private List<BasePlayFragment> fragments;

	private final CameraInfo cameraInfo;
	private CameraPlayPresenter presenter;

	public CameraPlayModeAdapter(FragmentManager fm, CameraPlayPresenter presenter, String[] titles, CameraInfo cameraInfo) {
		super(fm);
		this.titles = titles;
		fragments = new ArrayList<>();
		this.cameraInfo = cameraInfo;
		this.presenter = presenter;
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

	/**
	 * When the device supports SD playback, positions map directly to fragments. Without it,
	 * position 2 returns the fragment at index 1.
	 */
	@Override
	public BasePlayFragment getItem(int position) {
		if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
			return fragments.get(position);
		}
		// Without SD playback the list holds live view and, at most, cloud playback, so index 1 is
		// the last fragment.
		if (position == 2) {
			return fragments.get(position-1);
		}
		return fragments.get(position);
	}

	private void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(ControlLiveFragment.newInstance(presenter,0));
		if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
			fragments.add(ControlPlaybackSdFragment.newInstance(presenter,1));
		}
		if (CustomUiManager.getCloudStorageEnable(presenter.getContext())  ==  1) {
			fragments.add(ControlPlayBackCloudFragmentNew.newInstance(presenter));
		}
	}

	/**
	 * Replaces a page's fragment in place. The position must already exist, since List.set does
	 * not grow the list.
	 */
	public void setFragments(int position, BasePlayFragment fragment) {
		fragments.set(position, fragment);
	}

	public List<BasePlayFragment> getFragments() {
		return fragments;
	}
}
