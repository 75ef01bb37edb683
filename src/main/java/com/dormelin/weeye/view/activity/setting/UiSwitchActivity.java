/*
 * Lets the user choose between the new preview style (mode 1) and the previous one (mode 0) and
 * applies the choice on confirm. The two rows only toggle their check icons and the local mode.
 * Confirm saves mode per user, updates the global CommonUtils.uiMode and posts a UiSwitchEvent. It
 * then closes the screen and, 50 ms later, opens the single-video screen for the camera passed in
 * the extras, if one was given.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

public class UiSwitchActivity extends BaseActivity {
    @BindView(R.id.rl_new_ui)
    RelativeLayout rl_new_ui;
    @BindView(R.id.iv_select_new)
    ImageView iv_select_new;
    @BindView(R.id.rl_previous_ui)
    RelativeLayout rl_previous_ui;
    @BindView(R.id.iv_select_previous)
    ImageView iv_select_previous;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Starts from the global mode, so the icon matching the current style is shown as selected.
     */
    private int mode = CommonUtils.uiMode;
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_switch);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_preview_style));
        // Any mode other than 1 marks the previous style as selected.
        iv_select_new.setImageResource(mode == 1 ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
        iv_select_previous.setImageResource(mode == 1 ? R.drawable.ic_mode_select : R.drawable.ic_mode_selected);
        rl_new_ui.setOnClickListener(view -> {
            iv_select_new.setImageResource(R.drawable.ic_mode_selected);
            iv_select_previous.setImageResource(R.drawable.ic_mode_select);
            mode = 1;
        });
        rl_previous_ui.setOnClickListener(view -> {
            iv_select_new.setImageResource(R.drawable.ic_mode_select);
            iv_select_previous.setImageResource(R.drawable.ic_mode_selected);
            mode = 0;
        });
        tv_confirm.setOnClickListener(view -> {
            // Saved under the user ID with "ui" appended, so each user keeps a separate choice.
            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + "ui", mode);
            CommonUtils.uiMode = mode;
            RxBus.getInstance().post(new RxEvent.UiSwitchEvent(cameraInfo));
            Bundle bundle = new Bundle();
            // The video screen is opened after a 50 ms delay, and only when a cameraInfo was
            // passed in. The reopened screen is told to delay its initialisation.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (cameraInfo != null) {
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        bundle.putInt("type", 0);
                        bundle.putBoolean("IS_DELAY_INIT", true);
                        ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle, UiSwitchActivity.this, 10);
                    }
                }
            }, 50);
            // Runs right away, before the delayed launch above.
            finish();
        });
    }
}
