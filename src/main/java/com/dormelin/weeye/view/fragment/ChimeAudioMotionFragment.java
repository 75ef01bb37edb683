/*
 * Shows the chime's motion alert sounds in a list with a volume slider, backed by an injected
 * ChimeAudioRingTonePresenter that loads and saves the settings. onCreateView inflates and binds
 * the views, injects the presenter with this fragment as its view, then hands the arguments to the
 * presenter and builds the list and slider. The presenter answers through showRings and the two
 * save result methods.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeAudioMotionComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.dormelin.weeye.view.adapter.ChimeRingsAdapter;

import java.util.List;

import javax.inject.Inject;

public class ChimeAudioMotionFragment extends BaseFragment implements ChimeAudioContract.Ringtone.View {

    @Inject
    ChimeAudioRingTonePresenter presenter;
    @BindView(R.id.rv_rings)
    public RecyclerView recyclerView;
    @BindView(R.id.sb_volume)
    public SeekBar seekBar;
    @BindView(R.id.tv_volume_progress)
    public TextView volume;

    private ChimeRingsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root element are not resolved
        // against container.
        View view = inflater.inflate(R.layout.activity_chimesetting_ringsetting_rings, null);
        ButterKnife.bind(this, view);
        // Must run before initData and initView, which both dereference presenter.
        DaggerChimeAudioMotionComponent.builder()
                .chimeAudioRingModule(new ChimeAudioRingModule(this))
                .build()
                .inject(this);
        initData(getActivity(), getArguments());
        initView();
        return view;
    }

    @Override
    public void initData(Context context, Bundle data) {
        presenter.initData(context, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not only on creation, so returning to the screen reloads the
        // setting.
        presenter.getRingSetting();
    }

    /**
     * Both buttons move the slider to an end and then save the resulting progress; setProgress
     * also fires onProgressChanged, so the label follows.
     */
    @OnClick({R.id.voice_min, R.id.voice_max})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.voice_min) {
            seekBar.setProgress(0);
        } else if (id == R.id.voice_max) {
            seekBar.setProgress(100);
        }
        presenter.saveMotionVolume(seekBar.getProgress());
    }

    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // MOTION tells the shared adapter which setting this list edits.
        adapter = new ChimeRingsAdapter(presenter, ChimeRingsAdapter.RemindType.MOTION);
        recyclerView.setAdapter(adapter);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume.setText(progress + "%");
                // keep the percentage label centred above the thumb
                float width = volume.getWidth();
                float left = seekBar.getLeft();
                // Pixels per progress step with 20 dp of padding at each end. Example, if dip2px
                // gives 40: a 640 px bar with max 100 yields (640 - 80) / 100 = 5.6 px per step.
                float v = ((seekBar.getWidth() - DisplayUtil.dip2px(getActivity(), 20) * 2) * 1.0f / Math.abs(seekBar.getMax()));
                // Continuing with left 0, a 60 px label and progress 50: 0 + 40 + 280 - 30 = 290,
                // the label's left edge, centring it over the thumb.
                float x = left + DisplayUtil.dip2px(getActivity(), 20) + v * progress - width / 2;
                volume.setX(x);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only when the drag ends sends one request per gesture instead of one per
                // step.
                presenter.saveMotionVolume(seekBar.getProgress());
            }
        });

        // Posted so the cached volume is applied once the bar has a width for the label position;
        // this setProgress does not save, since only the click and drag-end paths call
        // saveMotionVolume.
        seekBar.post(() -> seekBar.setProgress(presenter.getCacheDeviceParams().getChimeMotionVolume()));
    }

    @Override
    public void showRings(List<ChimeRingsResult.Ring> rings) {
        adapter.setNewData(rings);
        // Selection is marked after the data is replaced so it applies to the new list.
        adapter.refreshSelectRing(presenter.getCacheDeviceParams().getChimeMotionUri());
    }

    @Override
    public void saveRingtoneSuccess() {
        showToast(R.string.toast_change_success);
    }

    @Override
    public void saveRingtoneFailed() {
        showToast(R.string.toast_fail);
    }


}
