/*
 * White-mode screen for a light, backed by the activity-scoped LightDeviceViewModel. It has two
 * percentage sliders, one reporting to setBrightvalue and one to setColorTemperature, plus an
 * on/off toggle. Slider movement also tints two background images through a shared HSV array: the
 * hue is fixed in initColor, and saturation and value follow the sliders. Views and listeners are
 * set up in onCreateView and the model is obtained in onActivityCreated. Model LiveData then moves
 * the sliders, which in turn refreshes the labels and the tint.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.LightDeviceViewModel;

public class LightWhiteModeFM extends BaseFragment {

    @BindView(R.id.sb_brightness)
    public SeekBar brightnessSeekbar;
    @BindView(R.id.sb_color_temperature)
    public SeekBar saturationSeekBar;
    @BindView(R.id.tv_brightness)
    public TextView brightnessTv;
    @BindView(R.id.tv_color_temperature)
    public TextView satuartionTv;
    @BindView(R.id.img_switch)
    public View switchView;
    @BindView(R.id.layout_brightness)
    public View brightnessLayout;
    @BindView(R.id.layout_color_temperature)
    public View saturabilityLayout;
    @BindView(R.id.img_light_status)
    public ImageView lightStatusImg;
    @BindView(R.id.img_light_bg)
    public ImageView lightBgImg;
    @BindView(R.id.bg)
    public ImageView lightBackground;

    private LightDeviceViewModel mViewModel;
    /**
     * HSV triple for the tint, with hue in degrees and saturation and value in 0..1. Saturation
     * and value stay 0 until their slider first reports a change.
     */
    private float[] colors = new float[3];

    public static LightWhiteModeFM newInstance() {
        return new LightWhiteModeFM();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_light_white, null, false);
        ButterKnife.bind(this, view);
        initColor();
        initSeekBar();
        return view;
    }

    private void initColor() {
        // Only the hue is fixed; the other two entries are filled by the slider callbacks.
        colors[0] = 34;
    }

    private void initSeekBar() {
        brightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightnessTv.setText(progress + "%");
                // Maps 0..100 onto 50..100, so the tint never drops below half value. For example,
                // progress 40 gives 40 * 0.5 + 50 = 70, stored as 0.7.
                float v_value = (float) (progress * 0.5 + 50.0);
                colors[2] = v_value / 100;
                refreshDiffuseColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent only on release. Programmatic setProgress from the observer below fires
                // onProgressChanged but not this.
                mViewModel.setBrightvalue(seekBar.getProgress());
            }
        });

        saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                satuartionTv.setText(progress + "%");
                // Inverted: progress 30 gives 100 - 30 = 70, so saturation 0.7; full progress
                // gives 0, an unsaturated tint.
                float s_value = 100 - progress;
                colors[1] = s_value / 100;
                refreshDiffuseColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mViewModel.setColorTemperature(seekBar.getProgress());
            }
        });
    }

    private void refreshDiffuseColor() {
        // Both images get the same colour, computed from the current state of the array.
        lightBgImg.setColorFilter(Color.HSVToColor(colors));
        lightBackground.setColorFilter(Color.HSVToColor(colors));
    }

    @OnClick(R.id.img_switch)
    public void switchOpen() {
        // Toggles rather than sets the state; a failure is reported by the switchLiveData toast
        // below.
        mViewModel.switchOpenState();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(LightDeviceViewModel.class);
        mViewModel.setMode(LightDeviceViewModel.LightMode.WHITE);

        mViewModel.switchLiveData.observe(this, success -> {
            if (!success) showToast(R.string.toast_setting_fail);
        });

        mViewModel.brightLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer brightValue) {
                // The model value is ten times the slider percent: 800 / 10 = 80, and integer
                // division drops the remainder, so 805 also gives 80.
                brightnessSeekbar.setProgress(brightValue / 10);
            }
        });

        mViewModel.colorTemperatureLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer temperatureValue) {
                // Same tenfold scale; the resulting setProgress also updates the label and tint
                // through onProgressChanged.
                saturationSeekBar.setProgress(temperatureValue / 10);
            }
        });
    }

}
