/*
 * Lets the user pick a chime snooze value on a seek bar and save it through ChimeSnoozePresenter.
 * onCreate sets the layout, injects the presenter and passes the intent extras to it, and only
 * then attaches the seek bar listener. Each onResume asks the presenter for the stored value. The
 * presenter answers by calling showSnooze and showTips. Saving ends in saveSnoozeSuccess, which
 * closes the screen, or in saveSnoozeFailed, which leaves the screen open so the user can try
 * again.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeSnoozeComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozeContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;

import javax.inject.Inject;

public class ChimeSnoozeActivity extends BaseActivity implements ChimeSnoozeContract.View {

    @BindView(R2.id.sb_volume)
    SeekBar seekBar;

    @BindView(R2.id.snooze_tips)
    TextView tipTextView;

    @Inject
    ChimeSnoozePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_snooze);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Injection has to come before initData and initView, because both of them use the
        // presenter.
        DaggerChimeSnoozeComponent.builder().chimeSnoozeModule(new ChimeSnoozeModule(this)).build().inject(this);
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
        setTitle(getString(R.string.device_setting_chime_snooze));

        // initView relies on seekBar already being bound.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so the tip text is refreshed both for drags and for
                // setProgress calls from showSnooze.
                presenter.getTips(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the bar is reloaded from the presenter and edits
        // that were never saved are discarded.
        presenter.getSnooze();
    }

    @OnClick(R2.id.btn_save)
    public void onClick(View view) {
        // Only the save button's id leads to a save; it sends the bar's current progress
        // unchanged.
        if (view.getId() == R.id.btn_save) {
            int progress = seekBar.getProgress();
            presenter.saveSnooze(progress);
        }
    }

    @Override
    public void showSnooze(int time) {
        seekBar.setProgress(time);
        // setProgress does not fire onProgressChanged when the value is unchanged. For example, a
        // stored 0 on a bar already at 0 would leave the tip empty without this call.
        presenter.getTips(time);
    }

    @Override
    public void showTips(String tips) {
        tipTextView.setText(tips);
    }

    @Override
    public void saveSnoozeSuccess() {
        showToast(R.string.toast_set_success);
        // Closes the screen only when the save succeeded.
        finish();
    }

    @Override
    public void saveSnoozeFailed() {
        showToast(R.string.toast_setting_fail);
    }
}
