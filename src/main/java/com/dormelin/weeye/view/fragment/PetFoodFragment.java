/*
 * Drives the feeder's live page, where the feed button asks the device to drop a chosen number of
 * portions and a panel shows the next meal left today. The meal comes from the cached device
 * parameters, and a food-empty banner also reads them. The hosting play screen calls the public
 * setters to show or hide the feeder's own controls (laser, tease mode, preset path, time album,
 * bottom menu). Every setter checks `binding` first, so a call made before `onCreateView` or after
 * the view is gone does nothing.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.FragmentPetFoodBinding;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetVlogActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The older feeder's live page: feed now with a chosen number of portions, the next meal of the
 * device's meal times, the food-empty banner, the time album and the feeder's own controls
 * (laser, tease modes, preset path) as the play screen reports them.
 */
public class PetFoodFragment extends LiveFragment {

    /**
     * Upper bound used by `setFeedCopies`; the lower bound there is fixed at 1.
     */
    private static final int MAX_COPIES = 10;

    private FragmentPetFoodBinding binding;
    private BottomDialogView petSoundListDialogView;
    /**
     * Portions sent by the next `feed()` call, always kept within 1..MAX_COPIES by
     * `setFeedCopies`.
     */
    private int feedCopies = 1;
    /**
     * Either this flag or `hasDeviceAlbum` being true is enough to show the bottom menu.
     */
    private boolean hasPlayback;
    private boolean hasDeviceAlbum;

    /**
     * The type goes into the arguments as a boxed int and is read back with `getInt` (default 0)
     * into `playMode` when the view is created.
     */
    public static PetFoodFragment newInstance(SingleVideoPlayPresenter presenter, int type) {
        PetFoodFragment fragment = new PetFoodFragment();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPetFoodBinding.inflate(inflater);
        fragmentView = binding.getRoot();
        playMode = getArguments().getInt("type", 0);
        // the feeder's own controls stand in for the live page's control pages
        featuresViews = new ArrayList<>();
        initPetView();
        return fragmentView;
    }

    private void initPetView() {
        binding.ivMinus.setOnClickListener(v -> setFeedCopies(feedCopies - 1));
        binding.ivAdd.setOnClickListener(v -> setFeedCopies(feedCopies + 1));
        binding.imgFeed.setOnClickListener(v -> feed());
        binding.ivFeedPlanSetting.setOnClickListener(v -> startActivity(PetFeedTimeActivity.class));
        binding.rlFeedPlan.setOnClickListener(v -> startActivity(PetFeedTimeActivity.class));
        binding.llVlog.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", (Serializable) presenter.getCameraInfo());
            startActivity(PetVlogActivity.class, bundle);
        });
        // The preset-path panel starts hidden; only `showEidtPathView` reveals it.
        binding.llPrefabrication.setVisibility(View.GONE);
        // Pushes the starting count into the counter text, and refreshes the plan once the binding
        // exists.
        setFeedCopies(feedCopies);
        refreshPetData();
    }

    private void feed() {
        // Disabled before the request so repeated taps cannot queue several feedings. Failure
        // turns the button back on here; after success it stays off until `openFeed` is called.
        binding.imgFeed.setEnabled(false);
        FenrofenUser.getInstance().setPetFeed2(feedCopies, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback may arrive after the view is closed, so it stops here rather than
                // touching a dead binding or activity.
                if (isViewClose()) return;
                // UI work is posted to the main thread because the SDK callback thread is not
                // assumed to be the UI thread.
                getActivity().runOnUiThread(() -> showToast(R.string.com_food_delivery_success));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) return;
                getActivity().runOnUiThread(() -> {
                    binding.imgFeed.setEnabled(true);
                    showToast(R.string.toast_setting_fail);
                });
            }
        });
    }

    /**
     * Feeding is allowed again (the device finished or the camera was opened).
     */
    public void openFeed() {
        if (binding != null) {
            binding.imgFeed.setEnabled(true);
        }
    }

    public void setFeedCopies(int copies) {
        // Clamps rather than rejects, for example 0 becomes 1 and 11 becomes 10, so the minus and
        // plus buttons stop at the ends.
        feedCopies = Math.max(1, Math.min(MAX_COPIES, copies));
        if (binding != null) {
            binding.tvCopies.setText(String.valueOf(feedCopies));
        }
    }

    public void setBitRateView(String bitRate) {
        if (binding != null) {
            binding.tvPetBitrate.setText(bitRate);
        }
    }

    /**
     * Shows the next meal of today from the device's meal times, or the no-plan view when none is left.
     */
    public void refreshPetData() {
        if (binding == null) return;
        // A missing plan, a null parameter set or an unparsable list all leave `list` empty, and
        // the no-plan view is shown.
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        List<SingleTimeInfo> list = new ArrayList<>();
        try {
            if (params != null && params.getPetFeedPlanList() != null && !params.getPetFeedPlanList().isEmpty()) {
                list = JsonUtil.getSingleTimeInfos(new BaseJSONArray(params.getPetFeedPlanList()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar now = Calendar.getInstance();
        // Zero-padded "HH:mm" lets plain string comparison match time order, for example "09:00"
        // is greater than "08:30".
        String nowTime = String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        SingleTimeInfo next = null;
        if (list != null) {
            // The first enabled entry after sorting wins, so which meal counts as next depends on
            // the ordering `SingleTimeInfo` defines.
            Collections.sort(list);
            for (SingleTimeInfo info : list) {
                // The comparison is strict, so a meal at exactly the current minute is not shown.
                // At 08:30 a meal set for 08:30 is skipped and one at 09:00 is shown.
                if (info.isEnable() && info.getTime().compareTo(nowTime) > 0) {
                    next = info;
                    break;
                }
            }
        }
        binding.llNextPlan.setVisibility(next == null ? View.GONE : View.VISIBLE);
        binding.rlNoPlan.setVisibility(next == null ? View.VISIBLE : View.GONE);
        if (next != null) {
            binding.tvNextPlanTime.setText(next.getTime());
            binding.tvNextPlanCopies.setText(String.format(getString(R.string.com_total_count), next.getCount()));
        }
        showFoodDataView();
    }

    public void showFoodDataView() {
        if (binding == null || presenter == null || presenter.getCameraInfo() == null) return;
        DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
        // The banner shows only when the camera's `getFprm()` is positive and the cached
        // parameters report `getOutFoodInfo()` of 0. When the parameters are null the banner is
        // hidden.
        boolean empty = presenter.getCameraInfo().getFprm() > 0 && params != null && params.getOutFoodInfo() == 0;
        binding.vFoodEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void setPlaybackView(boolean enable) {
        hasPlayback = enable;
        showMenuView();
    }

    public void setDeviceAlbumView(boolean enable) {
        hasDeviceAlbum = enable;
        showMenuView();
    }

    private void showMenuView() {
        if (binding != null) {
            binding.llMenuBottom.setVisibility(hasPlayback || hasDeviceAlbum ? View.VISIBLE : View.GONE);
        }
    }

    public void setTimeAlbumView(boolean enable) {
        if (binding != null) {
            binding.llVlog.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void setLaserSwitchView(boolean isShow, boolean isOpen) {
        if (binding != null) {
            binding.linPetControl.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.linPetControl.setSelected(isOpen);
        }
    }

    public void setTeaseSetView(boolean isShow) {
        if (binding != null) {
            binding.llMode.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the preset-path panel once after the first successful play.
     */
    public void showEidtPathView() {
        if (binding != null) {
            binding.llPrefabrication.setVisibility(View.VISIBLE);
        }
    }

    public BottomDialogView getPetSoundListDialogView() {
        return petSoundListDialogView;
    }
}
