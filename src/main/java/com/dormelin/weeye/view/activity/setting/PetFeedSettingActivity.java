/*
 * Pet feeding settings for the current camera. Rows for pet call, feed sound and timed feeding are
 * shown or hidden by the camera's capability values, and the feed-sound switch is toggled on the
 * device. Camera info comes from the FenrofenUser singleton, or else from the intent extras, and
 * the switch state comes from the singleton's cached device params. A switch tap calls
 * setFeedSoundEnable, whose callback posts a message to mHandler; handleMessage then shows a toast
 * and either redraws from cache or flips the switch back. For devices with the newer pet UI, feed
 * plan data is fetched up front, and the plan list opens only after that fetch succeeds.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.pet.feed.PetFeedPlanListActivity;

public class PetFeedSettingActivity extends BaseActivity {

    private RelativeLayout mLayoutPetCall;
    private RelativeLayout mRlFeedSound;
    private SwitchButton mSwitchFeedSound;
    private RelativeLayout mLayoutTimingFeed;
    private TextView mTvTimingFeed;
    private TextView tv_feed_sound;

    /**
     * The two message codes only need to differ from each other, since mHandler maps them to a
     * success or a failure result.
     */
    private final int MSG_SWITCH_FEED_SUCCESS = 1001;
    private final int MSG_SWITCH_FEED_FAIL = 1002;
    /**
     * Set only by a successful getPetFeedData call. While it is false, tapping the timed-feed row
     * on a new-UI device does nothing.
     */
    private boolean isGetPetFeedData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_setting);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_set_pet_food));

        mLayoutPetCall = (RelativeLayout) this.findViewById(R.id.layout_pet_call);
        mRlFeedSound = (RelativeLayout) this.findViewById(R.id.rl_feed_sound);
        mSwitchFeedSound = (SwitchButton) this.findViewById(R.id.switch_feed_sound);
        mLayoutTimingFeed = (RelativeLayout) this.findViewById(R.id.layout_timing_feed);
        mTvTimingFeed = (TextView) this.findViewById(R.id.tv_timing_feed);
        tv_feed_sound = findViewById(R.id.tv_feed_sound);

        // Called only after every view field above has been looked up.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        final CameraInfo cameraInfo = getCameraInfo();
        // Pet type 2 gets its own title, feed-sound label and plan label.
        if (cameraInfo.getPet() == 2) {
            setTitle(getString(R.string.com_pet_feed_set));
        }
        // The switch is set before its listener is attached below, so the initial state sends no
        // request.
        initSwitchStatus();
        if (cameraInfo.getPms() > 0) {
            mLayoutPetCall.setVisibility(View.VISIBLE);
        } else {
            mLayoutPetCall.setVisibility(View.GONE);
        }
        if (cameraInfo.getPfv() > 0) { //下食声音
            mRlFeedSound.setVisibility(View.VISIBLE);
            if (cameraInfo.getPet() == 2) {
                tv_feed_sound.setText(getString(R.string.com_set_pet_food_sound2));
            }
        } else {
            mRlFeedSound.setVisibility(View.GONE);
        }
        if (cameraInfo.getPfp() > 0) { //定时喂食
            mLayoutTimingFeed.setVisibility(View.VISIBLE);
        } else {
            mLayoutTimingFeed.setVisibility(View.GONE);
        }
        if (cameraInfo.getPet() == 2) {
            mTvTimingFeed.setText(getString(R.string.com_feeding_plan));
        }
        mLayoutPetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    start2Activity(PetFeedSoundActivity.class);
                }
            }
        });
        mLayoutTimingFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    //判断设备是否支持新版宠物界面
                    if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)){
                        // Blocks the plan list until the feed data fetch has succeeded, and a
                        // failed fetch leaves it blocked for this screen.
                        if(!isGetPetFeedData) {
                            return;
                        }
                        start2Activity(PetFeedPlanListActivity.class);
                    } else {
                        start2Activity(PetFeedTimeActivity.class);
                    }
                }
            }
        });
        mSwitchFeedSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // initSwitch changes the state while the switch is disabled, so its revert returns
            // here without sending another request.
            if (!buttonView.isEnabled()) {
                return;
            }
            // Checked maps to 1 and unchecked to 0.
            switchFeedSound(isChecked ? 1 : 0);
        });
        if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
            // A failure is ignored, which leaves isGetPetFeedData false.
            FenrofenUser.getInstance().getPetFeedData(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    isGetPetFeedData = true;
                }
                @Override
                public void onFailed(int code, String message) {

                }
            });
        }
    }

    /**
     * On success the switch is redrawn from cached params. On failure initSwitch flips it back, so
     * a failed turn-on leaves it unchecked again.
     */
    public void showSwitchLed(boolean success) {
        if (success) {
            showToast(R.string.toast_set_success);
            initSwitchStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(mSwitchFeedSound);
        }
    }

    /**
     * Built on the thread that creates the activity and uses that thread's Looper, so SDK
     * callbacks reach showSwitchLed there.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_FEED_SUCCESS:
                    showSwitchLed(true);
                    break;
                case MSG_SWITCH_FEED_FAIL:
                    showSwitchLed(false);
                    break;
            }
            return false;
        }
    });

    public void switchFeedSound(int status) {
        FenrofenUser.getInstance().setFeedSoundEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // A message is sent only while the screen is still open, so a late result does not
                // touch the views.
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_FEED_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_FEED_FAIL);
                }
            }
        });
    }


    private void initSwitchStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        // A petTrowSound of 1 shows the switch on, and any other value shows it off.
        setSwitch(mSwitchFeedSound, deviceParams.getPetTrowSound() == 1);
    }

    /**
     * Inverts the current state with the switch disabled around setChecked, so the change listener
     * returns early and sends nothing.
     */
    public void initSwitch(SwitchButton switchButton) {
        if (switchButton.isChecked()) {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setEnabled(true);
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(true);
            switchButton.setEnabled(true);
        }
    }


    /**
     * Prefers the singleton's current camera, and falls back to the "cameraInfo" extra only when
     * the singleton has none.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo mCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (mCameraInfo != null) {
            return mCameraInfo;
        } else {
            Bundle bundle = getIntent().getExtras();
            return (CameraInfo) bundle.getSerializable("cameraInfo");
        }
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


}
