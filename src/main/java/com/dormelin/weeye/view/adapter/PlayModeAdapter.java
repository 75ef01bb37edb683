package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackSdFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the single camera screen: live view, then SD playback if the device supports it, then
 * cloud playback if cloud storage is on and the device can show cloud video. titles needs an entry
 * for each page.
 */
public class PlayModeAdapter extends FragmentPagerAdapter {
	private final String[] titles;

	private List<BasePlayFragment> fragments;

	private final CameraInfo cameraInfo;
	private final SingleVideoPlayPresenter presenter;

	public PlayModeAdapter(FragmentManager fm, SingleVideoPlayPresenter presenter, String[] titles, CameraInfo cameraInfo) {
		super(fm);
		this.titles = titles;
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
	 * Without SD playback no SD page exists, so position 2 maps down to index 1.
	 */
	@Override
	public BasePlayFragment getItem(int position) {
		if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) && position == 2) {
			return fragments.get(position - 1);
		}
		return fragments.get(position);
	}

	private void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(LiveFragment.newInstance(presenter, 0));
		if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
			fragments.add(PlaybackSdFragment.newInstance(presenter, 1));
		}
		if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1 && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
			fragments.add(PlaybackCloudFragmentNew.newCloudInstance(presenter));
		}
	}

	/**
	 * Replaces a page in place; position must already exist in the list. Without SD playback there
	 * is no page 1, and page 2 is the second entry, as in getItem.
	 */
	public void setFragments(int position, BasePlayFragment fragment) {
		if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) && position > 0) {
			if (position == 1) {
				return;
			}
			position--;
		}
		fragments.set(position, fragment);
	}
}
