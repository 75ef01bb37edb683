package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.ChimeReminderView;
import com.fenrofen.base.view.widget.playcontrolview.CloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.LightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.MapView;
import com.fenrofen.base.view.widget.playcontrolview.NightColorSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.PetBarkAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PetCallView;
import com.fenrofen.base.view.widget.playcontrolview.PetFeedSetView;
import com.fenrofen.base.view.widget.playcontrolview.PetFoodControlView;
import com.fenrofen.base.view.widget.playcontrolview.PetMeowAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.PtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.RelayOnView;
import com.fenrofen.base.view.widget.playcontrolview.RgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SirenView;
import com.fenrofen.base.view.widget.playcontrolview.SoundLightAlarmSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.SoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.TamperAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.TourView;
import com.fenrofen.base.view.widget.playcontrolview.WeatherView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.activity.setting.SoundSettingActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fragment that pushes device state into the feature control views, each found by its string tag
 * in featuresViews. Every setter does nothing when no view has that tag or the view found is of
 * another type, so a tag that doesn't match the one the view was registered under silently
 * disables the update.
 */
public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {
    protected CameraPlayPresenter presenter;
    @BindView(R.id.expand_zoom_layout_preset)
    ExpandableLayout expand_zoom_layout_preset;
    @BindView(R.id.expand_focus_layout_preset)
    ExpandableLayout expand_focus_layout_preset;
    /**
     * Final and refilled in place, so the adapter and showPTZCloudViewForType always read the same
     * instance.
     */
    private final List<PrefabricationPointBean> list;
    /**
     * Set to true once the preset panel has been shown. This file never resets it.
     */
    private boolean isPrefabricate;
    private PairPrefabricateAdapter adapter;

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PirAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PirAlarmView) {
                ((PirAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PetBarkAlarmView) {
                ((PetBarkAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setPetMeowAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetBarkAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof PetMeowAlarmView) {
                ((PetMeowAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }


    public void setTamperAlarmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "TamperAlarmView");
        if (playControlView != null) {
            if (playControlView instanceof TamperAlarmView) {
                ((TamperAlarmView) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setCloseCameraView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "CloseCamera");
        if (playControlView != null) {
            if (playControlView instanceof CloseCamera) {
                // An unchecked state runs invalidAllView first and then re-enables only the RGB
                // light control's text. The re-enable must come after invalidAllView, or that
                // control would be disabled again.
                if (!isChecked) {
                    invalidAllView();
                    BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
                    if (view != null) {
                        view.tvPlayControl.setEnabled(true);
                    }
                } else {
                    activationCommonView();
                }
                ((CloseCamera) playControlView).showCheckView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (playControlView != null) {
            if (playControlView instanceof LightSwitchView) {
                ((LightSwitchView) playControlView).setLightSwitchView(isEnable, isChecked);
            }
        }
    }

    /**
     * Applies the same checked state to both the PTZ control and the light switch. Each one is
     * skipped on its own if absent.
     */
    public void setLowBatteryAlarm(boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PtzControlView");
        if (playControlView != null) {
            if (playControlView instanceof PtzControlView) {
                ((PtzControlView) playControlView).setChecked(isChecked);
            }
        }
        BasePlayControlView view = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (view != null) {
            if (view instanceof LightSwitchView) {
                ((LightSwitchView) view).setChecked(isChecked);
            }
        }
    }

    @Override
    public void setLightSwitchView(boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "LightSwitchView");
        if (playControlView != null) {
            if (playControlView instanceof LightSwitchView) {
                ((LightSwitchView) playControlView).setLightSwitchView(isChecked);
            }
        }
    }

    @Override
    public void startCloseSirenTimeView(int second) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SirenView");
        if (playControlView != null) {
            if (playControlView instanceof SirenView) {
                ((SirenView) playControlView).startShowSirenTimeView(second);
            }
        }
    }

    /**
     * setTalk runs before setBellIntercomView. The voice changer follows isEnable only and ignores
     * isChecked.
     */
    @Override
    public void setVoiceTalkView(boolean isEnable, boolean isChecked) {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null) {
            if (playControlView instanceof BellIntercomView) {
                ((BellIntercomView) playControlView).setTalk(isChecked);
                ((BellIntercomView) playControlView).setBellIntercomView(isEnable, isChecked);
            }
        }
        BasePlayControlView voiceChangerView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "voiceChanger");
        if (voiceChangerView != null) {
            if (voiceChangerView instanceof SoundTouchView) {
                ((SoundTouchView) voiceChangerView).setEnable(isEnable);
            }
        }
    }

    /**
     * Triggers the intercom view's click handling from code, as if the user had tapped it.
     */
    public void setVoiceTalk() {
        BasePlayControlView playControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "BellIntercomView");
        if (playControlView != null) {
            if (playControlView instanceof BellIntercomView) {
                ((BellIntercomView) playControlView).setClick();
            }
        }
    }

    @Override
    public void setCharmView(boolean isEnable, boolean isChecked) {
        BasePlayControlView chimeReminderView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "charmView");
        if (chimeReminderView != null) {
            if (chimeReminderView instanceof ChimeReminderView) {
                ((ChimeReminderView) chimeReminderView).showCheckView(isEnable, isChecked);
            }
        }
    }


    @Override
    public void setRgbLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView rgbLightSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "RgbLightSwitchView");
        if (rgbLightSwitchView != null) {
            if (rgbLightSwitchView instanceof RgbLightSwitchView) {
                ((RgbLightSwitchView) rgbLightSwitchView).setRgbLightSwitchView(isEnable, isChecked);
            }
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView soundLightAlarmSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundLightAlarmView");
        if (soundLightAlarmSwitchView != null) {
            if (soundLightAlarmSwitchView instanceof SoundLightAlarmSwitchView) {
                ((SoundLightAlarmSwitchView) soundLightAlarmSwitchView).setSoundLightAlarmSwitchView(isEnable, isChecked);
            }
        }
    }

    public void setNightColorSwitchView(boolean isEnable, boolean isChecked) {
        BasePlayControlView nightColorSwitchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "NightColorSwitchView");
        if (nightColorSwitchView != null) {
            if (nightColorSwitchView instanceof NightColorSwitchView) {
                ((NightColorSwitchView) nightColorSwitchView).setNightColorSwitchView(isEnable, isChecked);
            }
        }
    }

    public void setTourView(boolean isPlaying) {
        BasePlayControlView tourView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "DegreeTour");
        if (tourView != null) {
            if (tourView instanceof TourView) {
                ((TourView) tourView).setTourView(isPlaying);
            }
        }
    }

    @Override
    public void setPetCallView(boolean isEnable) {
        BasePlayControlView petCallView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetCallView");
        if (petCallView != null) {
            if (petCallView instanceof PetCallView) {
                ((PetCallView) petCallView).setPetCallView(isEnable);
            }
        }
    }

    @Override
    public void setPetFeedSetView(boolean isEnable) {
        BasePlayControlView petFeedSetView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodSetControlView");
        if (petFeedSetView != null) {
            if (petFeedSetView instanceof PetFeedSetView) {
                ((PetFeedSetView) petFeedSetView).setPetFeedSetView(isEnable);
            }
        }
    }

    @Override
    public void setPetFoodControlView(boolean isEnable) {
        BasePlayControlView petFoodControlView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PetFoodControlView");
        if (petFoodControlView != null) {
            if (petFoodControlView instanceof PetFoodControlView) {
                ((PetFoodControlView) petFoodControlView).setPetFoodControlView(isEnable);
            }
        }
    }

    @Override
    public void showPrefabricationPoint() {

        super.showPrefabricationPoint();

        // Only devices matching isLikeBestech fetch the preset list before the panel is shown.
        // Other devices show it at once with whatever the list already holds.
        if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(),
                        presenter.getCameraInfo().getNvrChannelId(), new IGetPresetListListCallback() {

                            @Override
                            public void onSuccess(ArrayList<PrefabricationPointBean> presetpointList) {
                                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo())) {
                                    // Presets are shown in ascending uid order.
                                    Collections.sort(presetpointList, new Comparator<PrefabricationPointBean>() {
                                        @Override
                                        public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                                            return o1.getUid() - o2.getUid();
                                        }
                                    });
                                }
                                //标记当前巡航位置是预置点位置
                                int idx = FenrofenUser.getInstance().getCachedDeviceParams().getWatchSlot().getPresetNo();
                                Logger.i("ControlLiveFragment", "--->PresetNo: " + idx);
                                // Every preset whose idx equals the cached watch slot's preset
                                // number is marked, so duplicate idx values mark more than one
                                // entry.
                                for (PrefabricationPointBean bean : presetpointList) {
                                    if (bean.getIdx() == idx) {
                                        bean.setWatchPosition(true);
                                    }
                                }
                                // The list is cleared and refilled in place rather than replaced,
                                // so it stays the same final instance passed to the adapter.
                                list.clear();
                                list.addAll(presetpointList);
                                adapter.setData(list);
                                // The flag is set before the panel is shown, and only on success.
                                isPrefabricate = true;
                                showPTZCloudViewForType(true);
                            }

                            @Override
                            public void onError(int code, String error) {
                                // On failure only the loading view is hidden. The panel is not
                                // shown and isPrefabricate keeps its old value.
                                presenter.getView().showLoadingView(false);
                            }
                        });
        } else {
            isPrefabricate = true;
            showPTZCloudViewForType(true);
        }

    }

    /**
     * The parameter shadows the field of the same name. The preset view shows whether the list is
     * non-empty only when the argument is true, while the PTZ cloud view is reset on every call.
     */
    public void showPTZCloudViewForType(boolean isPrefabricate) {
        if (isPrefabricate) {
            setPrefabricateView(list.size() > 0);
        }
        resetPTZCloudView(true);
    }

    public void setPresetPointView(boolean isChecked) {
        BasePlayControlView presetPointView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "PairPrefabricationPoint");
        if (presetPointView != null) {
            if (presetPointView instanceof PrefabricationPointView) {
                ((PrefabricationPointView) presetPointView).showCheckView(isChecked);
                // Preset data is reloaded only when the preset point view is present.
                getPrefabricateData();
            }
        }
    }

    /**
     * Returns false and shows a dialog when the device supports a microphone (getMen() > 0) whose
     * microphone param is 0, or supports a speaker (getSen() > 0) whose speaker param is 0. It
     * returns true otherwise, including when the cached params or the camera info are null.
     */
    public boolean setVoiceDialog() {
        DeviceParams cachedDeviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Microphone or speaker is supported by the device but switched off
        if (cachedDeviceParams != null && cameraInfo != null
                && (cameraInfo.getMen() > 0 && cachedDeviceParams.getMicrophone() == 0
                || cameraInfo.getSen() > 0 && cachedDeviceParams.getSpeaker() == 0)) {
            CommonUtils.showDlg(presenter.getContext(), presenter.getContext().getString(R.string.alert_tips), presenter.getContext().getString(R.string.alert_device_cant_speak), presenter.getContext().getString(R.string.com_ok), (dialog, which) -> {
                // The OK button dismisses the dialog and then opens the sound settings screen.
                // Cancel only dismisses it.
                dialog.dismiss();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(presenter.getContext(), SoundSettingActivity.class);
                // The camera info passed on comes from FenrofenUser, not from the presenter.
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                presenter.getContext().startActivity(intent);

            }, presenter.getContext().getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);

            return false;
        }
        return true;
    }


    @Override
    public void setRelayOn() {
        presenter.openTheDoor();
    }

    public void setRelayEnable(boolean isEnable) {
        // The relay control is always left unchecked, whatever isEnable is.
        BasePlayControlView relayOnView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "relayOnView");
        if (relayOnView != null) {
            if (relayOnView instanceof RelayOnView) {
                ((RelayOnView) relayOnView).setRelayOnView(isEnable, false);
            }
        }
    }


    /**
     * The weather and map panels are exclusive, so starting weather stops the map. stopMapView
     * does not call back into the weather methods, so this cannot loop.
     */
    @Override
    public void startWeatherView() {
        BasePlayControlView weatherView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather");
        if (weatherView != null) {
            if (weatherView instanceof WeatherView) {
                ((WeatherView) weatherView).showCheckView(true, true);
            }
        }
        // The panel is shown even when no weather control view exists.
        showWeatherView(true);
        stopMapView();
    }

    @Override
    public void stopWeatherView() {
        BasePlayControlView weatherView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "weather");
        if (weatherView != null) {
            if (weatherView instanceof WeatherView) {
                ((WeatherView) weatherView).showCheckView(true, false);
            }
        }
        showWeatherView(false);
    }

    @Override
    public void startMapView() {
        BasePlayControlView mapView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map");
        if (mapView != null) {
            if (mapView instanceof MapView) {
                ((MapView) mapView).showCheckView(true, true);
                // The weather panel is hidden here only when the map control exists.
                // stopWeatherView below hides it in every case and also unchecks the weather
                // control.
                showWeatherView(false);
            }
        }
        // stopWeatherView leaves the map alone, so calling it after showMapView(true) does not
        // hide the map again.
        showMapView(true);
        stopWeatherView();

    }

    @Override
    public void stopMapView() {
        BasePlayControlView mapView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "map");
        if (mapView != null) {
            if (mapView instanceof MapView) {
                ((MapView) mapView).showCheckView(true, false);
            }
        }
        showMapView(false);

    }
    /**
     * The zoom and focus layouts always share one visibility. Their touch listeners are set again
     * on every call, replacing the earlier ones.
     */
    private void setZmfLayoutVisibility(boolean visible) {
        expand_zoom_layout_preset.setVisibility(visible ? View.VISIBLE : View.GONE);
        expand_focus_layout_preset.setVisibility(visible ? View.VISIBLE : View.GONE);
        expand_zoom_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                // Opening the zoom layout collapses the focus layout, so only one stays open.
                expand_focus_layout_preset.collapseView();//关闭其他
            }

            @Override
            public void down(int i) {
                // A press sends "scale" with the item index. The release below always sends "stop"
                // with 1, whatever index was pressed.
                presenter.setCameraControl("scale", i);
            }

            @Override
            public void up(int i) {
                presenter.setCameraControl("stop", 1);
            }
        });

        expand_focus_layout_preset.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                // Opening the focus layout collapses the zoom layout.
                expand_zoom_layout_preset.collapseView();//关闭其他
            }

            @Override
            public void down(int i) {
                // A press sends "focus" with the item index. The release sends the same "stop"
                // command as zoom.
                presenter.setCameraControl("focus", i);
            }

            @Override
            public void up(int i) {
                presenter.setCameraControl("stop", 1);
            }
        });
    }

}
