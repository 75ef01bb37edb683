/*
 * Lets the user change the device speaker volume with a seek bar. onCreate injects the presenter
 * through Dagger, then initData hands the intent extras to the presenter before initView reads the
 * cached device parameters into the bar and its label. Dragging updates the label as it moves, and
 * releasing the bar shows a loading indicator and asks the presenter to apply the value. The
 * presenter answers through showSetBellVolume, which shows a toast and re-reads the cache into the
 * controls.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerBellVolumeComponent;
import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.presenter.setting.BellVolumeContract;
import com.dormelin.weeye.presenter.setting.BellVolumePresenter;

import javax.inject.Inject;

public class BellVolumeActivity extends BaseActivity implements BellVolumeContract.View {

    /*************基本控件 start****************/

    @BindView(R.id.sb_volume)
    SeekBar sbVolume;

    @BindView(R.id.tv_volume)
    TextView tvVolume;

    /*************基本控件 end****************/

    /****************Dagger2 start****************/

    @Inject
    BellVolumePresenter presenter;

    /****************Dagger2 end****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_volume);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData and initView, because both call the presenter
        // field and it is null until inject runs.
        DaggerBellVolumeComponent.builder()
                .bellVolumeModule(new BellVolumeModule(this))
                .build()
                .inject(this);
        // initData runs before initView so the presenter already has the extras when initStatus
        // asks it for cached parameters.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_speaker_volume));
        initStatus();
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires for setProgress calls from initStatus, so the label follows both
                // drags and refreshes from the cache.
                tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sending only on release gives one request per drag rather than one per progress
                // step.
                showLoading();
                presenter.setBellVolume(seekBar.getProgress());
            }
        });
    }

    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // With no cached parameters, the bar and label keep their layout defaults.
        if (deviceParams == null) return;
        int speakVolume = deviceParams.getSpeakVolume();
        tvVolume.setText(String.valueOf(speakVolume));
        sbVolume.setProgress(speakVolume);
    }

    @Override
    public void showSetBellVolume(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        // Runs after both success and failure, so the controls show the cached volume rather than
        // the last drag position.
        initStatus();
    }

}
