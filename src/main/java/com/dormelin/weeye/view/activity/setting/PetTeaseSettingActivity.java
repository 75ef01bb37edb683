/*
 * Shows the pet-tease settings screen. It links to the feed-sound screen and to the tease-time
 * screen, and offers a picker of tease durations from 1 to 10 minutes that sends the choice to the
 * device through the FenrofenUser SDK. Two seek bars send laser brightness and PTZ speed level to
 * the device when the user releases them. Initial values come from the SDK's cached DeviceParams
 * and from CameraInfo. initData must run before initView because the picker is handed the duration
 * list that initData builds. A result code of 1 from a child screen is passed back to this
 * screen's caller, and then this screen closes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPopNew;

import java.util.ArrayList;

/**
 * 宠物逗宠管理
 */
public class PetTeaseSettingActivity extends BaseActivity {
    private RelativeLayout rl_pet_call;
    private RelativeLayout rl_pet_tease_time;
    private RelativeLayout rl_pet_tease_duration;
    private TextView tv_pet_tease_duration;
    private TimeSetPopNew mTimesPop;
    private ArrayList<String> timesItems = new ArrayList<>();
    private View ll_lbr;
    private SeekBar sb_lbr;
    private TextView tv_lbr;
    private View ll_psl;
    private SeekBar sb_psl;
    private TextView tv_psl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_tease_set);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The order matters: getSettingItemTimeInfoList replaces timesItems with a new list. If
        // initView ran first, the picker would keep the empty list from the field initializer.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        getSettingItemTimeInfoList();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_tease_pet_manager));
        rl_pet_call = (RelativeLayout) findViewById(R.id.rl_pet_call);
        rl_pet_tease_time = (RelativeLayout) findViewById(R.id.rl_pet_tease_time);
        rl_pet_tease_duration = (RelativeLayout) findViewById(R.id.rl_pet_tease_duration);
        tv_pet_tease_duration = (TextView) findViewById(R.id.tv_pet_tease_duration);
        ll_lbr = findViewById(R.id.ll_lbr);
        sb_lbr = (SeekBar) findViewById(R.id.sb_lbr);
        tv_lbr = (TextView) findViewById(R.id.tv_lbr);
        ll_psl = findViewById(R.id.ll_psl);
        sb_psl = (SeekBar) findViewById(R.id.sb_psl);
        tv_psl = (TextView) findViewById(R.id.tv_psl);
        rl_pet_call.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                startActivity(new Intent(this, PetFeedSoundActivity.class));
            }
        });

        rl_pet_tease_time.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // onActivityResult looks only at the result code, so request code 28 is not
                // checked anywhere in this class.
                startActivityForResult(new Intent(this, PetTeaseTimeActivity.class), 28);
            }
        });
        mTimesPop = new TimeSetPopNew(this);
        mTimesPop.setPicker(timesItems);
        mTimesPop.setOnoptionsSelectListener((options1, i1) -> {
            showLoading();
            // options1 is the zero-based picker index and item 0 is the 1-minute label, so adding
            // 1 sends minutes: picking the third item (index 2) sends 3.
            FenrofenUser.getInstance().setTeaseDuration(options1 + 1, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {

                    // The label changes only after the device confirms. On error the previous text
                    // stays and only the loading indicator is removed.
                    String s = timesItems.get(options1);
                    tv_pet_tease_duration.setText(s);
                    dismissLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    dismissLoading();
                }
            });
        });
        rl_pet_tease_duration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label text is used to find the picker position. If the text is not
                // one of the ten labels, indexOf returns -1 and that value is passed on unchanged.
                String content = tv_pet_tease_duration.getText().toString();
                if (!mTimesPop.isShowing()) {
                    mTimesPop.showAtLocation(tv_pet_tease_duration, Gravity.BOTTOM, 0, 0);
                    mTimesPop.setSelectOptions(timesItems.indexOf(content));
                }
            }
        });

        DeviceParams cachedDeviceParams = getCacheDeviceParams();
        // With no cached parameters, everything below is skipped: the duration text, the row
        // visibility and both seek bar listeners. The seek bars then keep their layout defaults
        // and send nothing.
        if (cachedDeviceParams == null) return;
        // This builds the label in the same format as getSettingItemTimeInfoList. A cached
        // duration of 5 gives the item at index 4, but a value outside 1..10 gives -1.
        String content = cachedDeviceParams.getTeaseDuration()+getString(com.dormelin.weeye.R.string.com_minute);
        tv_pet_tease_duration.setText(content);
        mTimesPop.setSelectOptions(timesItems.indexOf(content));
        // The laser row is visible only when the camera reports an lbr value above 0.
        ll_lbr.setVisibility(getCameraInfo().getLbr()>0?View.VISIBLE:View.GONE);
        sb_lbr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tv_lbr.setText(Integer.toString(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                // The value is sent only when the finger lifts, so one drag makes one request. The
                // loading indicator shown here is dismissed in showLaserBrightness.
                changeLaserBrightness(seekBar.getProgress());
            }
        });
        if (getCameraInfo().getLbr() > 0) {
            int laserBrightness = cachedDeviceParams.getLaserBrightness();
            tv_lbr.setText(Integer.toString(laserBrightness));
            sb_lbr.setProgress(laserBrightness);
        }

        // The PTZ row is hidden no matter what the camera reports. Its seek bar is still
        // configured below.
        ll_psl.setVisibility(View.GONE);
        // The seek bar range becomes 0..psl, using the camera's reported value as the maximum.
        sb_psl.setMax(getCameraInfo().getPsl());
        sb_psl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tv_psl.setText(Integer.toString(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                changePtzSpeedLevel(seekBar.getProgress());
            }
        });
        if (getCameraInfo().getPsl() > 0) {
            int ptzSpeedLevel = cachedDeviceParams.getPtzSpeedLevel();
            tv_psl.setText(Integer.toString(ptzSpeedLevel));
            sb_psl.setProgress(ptzSpeedLevel);
        }
    }


    /**
     * Fills the list with ten labels, from 1 to 10, each followed by the minute string. Index i
     * holds the label for i + 1 minutes.
     */
    private void getSettingItemTimeInfoList() {
        timesItems = new ArrayList<>();
        for (int index = 1; index <= 10; index++) {
            timesItems.add(index + getString(com.dormelin.weeye.R.string.com_minute));
        }

    }

    /**
     * Prefers the SDK's current camera info and falls back to the "cameraInfo" extra. For that
     * fallback, the launching intent must carry extras.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        }
        return (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Both outcomes go through showLaserBrightness, which ends the loading started in
     * onStopTrackingTouch.
     */
    private void changeLaserBrightness(int bri) {
        FenrofenUser.getInstance().setLaserBrightness(bri,new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showLaserBrightness(true);
            }

            @Override
            public void onFailed(int code, String error) {
                showLaserBrightness(false);
            }
        });
    }

    /**
     * Follows the same request pattern as changeLaserBrightness and shares its result handler for
     * the toast and loading dismissal.
     */
    private void changePtzSpeedLevel(int psl) {
        FenrofenUser.getInstance().setPtzSpeedLevel(psl,new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showLaserBrightness(true);
            }

            @Override
            public void onFailed(int code, String error) {
                showLaserBrightness(false);
            }
        });
    }

    /**
     * Dismisses loading first, then shows either the success toast or the failure toast.
     */
    private void showLaserBrightness(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns result code 1 causes that code to be forwarded to this screen's
        // caller, and then this screen finishes.
        if (resultCode == 0x1) {
            setResult(0x1);
            finish();
        }
    }
}
