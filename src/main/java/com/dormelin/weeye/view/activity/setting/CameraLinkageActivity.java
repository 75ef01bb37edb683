/*
 * Shows an animated GIF and a switch for the camera linkage setting kept in PreferenceUtils. The
 * switch starts from the stored value, and every change is written back at once, so no separate
 * save step exists.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CameraLinkageActivity extends BaseActivity {

    /****************基本控件 start****************/

    @BindView(R.id.iv_camera_linkage)
    ImageView ivCameraLinkage;

    @BindView(R.id.switch_button)
    SwitchButton switchButton;

    /****************基本控件 end****************/

    private boolean isLinkageOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_linkage);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        Glide.with(this)
                .asGif()
                .load(R.drawable.bg_camera_linkage)
                .into(ivCameraLinkage);
        // isLinkageOpen is set only here, from the stored value; later toggles go to preferences
        // and do not update this field.
        isLinkageOpen = PreferenceUtils.getInstance().init(this).getCameraLinkage();
        setSwitch(switchButton, isLinkageOpen);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new state is saved on each change, so leaving the screen keeps the last choice.
            setSwitch(switchButton, isChecked);
            PreferenceUtils.getInstance().init(CameraLinkageActivity.this).putCameraLinkage(isChecked);
        });
    }
}
