/*
 * Colour-mode screen for a light. A hue picker view and two percentage sliders, one for saturation
 * and one for value, feed an activity-scoped LightDeviceViewModel, and that model's LiveData
 * streams move the same controls back. Views are bound and listeners attached in onCreateView, but
 * the model is only fetched in onActivityCreated, so every listener relies on that step having run
 * first. Slider drags redraw the preview on each step and send a single value to the model on
 * release.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.LightDeviceViewModel;
import com.fenrofen.base.view.widget.LightHsvView;

public class LightColourModelFM extends BaseFragment {

    @BindView(R.id.hsv_view)
    public LightHsvView hsvView;
    @BindView(R.id.sb_saturability)
    public SeekBar saturabilitySeekBar;
    @BindView(R.id.sb_value)
    public SeekBar valueSeekbar;
    @BindView(R.id.tv_saturability)
    public TextView saturabilityTv;
    @BindView(R.id.tv_brightness)
    public TextView valueTv;

    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with the other light-mode
     * fragments of the same activity; stays null until onActivityCreated.
     */
    private LightDeviceViewModel mViewModel;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // lint warning about that is suppressed above.
        View view = inflater.inflate(R.layout.fragment_light_colour, null, false);
        ButterKnife.bind(this, view);

        initListener();
        initSeekBar();
        return view;
    }

    private void initListener() {
        hsvView.setColorListener(new LightHsvView.IColorListener() {
            @Override
            public void onCloseLight() {
                // Closing from the hue view toggles the open state rather than forcing it off; the
                // outcome arrives later through switchLiveData.
                mViewModel.switchOpenState();
            }

            @Override
            public void hueColorChange(int color) {
                mViewModel.setHue(color);
            }
        });
    }

    private void initSeekBar() {
        saturabilitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress as well as for drags, since fromUser is
                // ignored, so values coming from the model refresh the label and preview without
                // being sent back.
                saturabilityTv.setText(progress + "%");
                hsvView.setSColor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the released position is sent, so a drag produces one model call instead of
                // one per step.
                mViewModel.setSaturability(seekBar.getProgress());
            }
        });

        valueSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueTv.setText(progress + "%");
                hsvView.setVColor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mViewModel.setValue(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, not the fragment, so all mode fragments share one model and its
        // state.
        mViewModel = ViewModelProviders.of(getActivity()).get(LightDeviceViewModel.class);
        mViewModel.setMode(LightDeviceViewModel.LightMode.COLOUR);

        mViewModel.switchLiveData.observe(this, success -> {
            if (!success) showToast(R.string.toast_setting_fail);
        });

        // post defers the hue update to the view's message queue instead of running it inside the
        // observer call.
        mViewModel.hLiveData.observe(this, h -> hsvView.post(() -> hsvView.sethColor(h)));

        mViewModel.sLiveData.observe(this, s -> {
            // The model's scale is ten times the slider percent: s = 755 gives 755 / 10 = 75 by
            // integer division, so slider and label show 75%.
            hsvView.post(() -> hsvView.setSColor(s / 10));
            saturabilitySeekBar.setProgress(s / 10);
        });

        mViewModel.vLiveData.observe(this, v -> {
            hsvView.post(() -> hsvView.setVColor(v / 10));
            // Setting progress here fires onProgressChanged above, which updates the label and
            // preview again but does not call setValue.
            valueSeekbar.setProgress(v / 10);
        });
    }
}
