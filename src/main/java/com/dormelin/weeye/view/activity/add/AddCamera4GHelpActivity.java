/*
 * Help screen for adding a 4G camera, with three actions: send feedback, scan the code again, or
 * open the APN setup step. It reads the launching intent's extras once, and the scan action passes
 * them on. The feedback action builds a fresh bundle and adds the device serial only when those
 * extras mark a scan-code flow. The APN screen is started for result with request code 36, and its
 * return closes this screen. Each click is filtered through NoDoubleClickUtil.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.add.chime.ChimeScanCodeActivity;

import com.elvifen.module_add_device.view.ApnInfoActivity;
public class AddCamera4GHelpActivity extends BaseActivity {

    private TextView mTvScan, mTvFeedback;
    private RelativeLayout mRlFour;

    /**
     * Holds the launching intent's extras, shared by the scan and APN actions.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera4_ghelp);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_account_move_see));
        mTvScan = (TextView) findViewById(R.id.tv_scan);
        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);
        mRlFour = (RelativeLayout) findViewById(R.id.rl_four);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();

        // The remote config decides whether the feedback entry is shown at all.
        boolean supportFeedBack = ConfigUtils.getInstance().isSupportFeedBack(this);
        if (supportFeedBack) {
            mTvFeedback.setVisibility(View.VISIBLE);
        } else {
            mTvFeedback.setVisibility(View.GONE);
        }

        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                    bundle.putString("buildDefault", "Y");

                    // Despite the name, this is an int flag. Only the value 1 adds the scanned
                    // serial number to the feedback bundle.
                    int aBoolean = AddCamera4GHelpActivity.this.bundle.getInt("SCAN_CODE", 0);
                    if (aBoolean == 1) {
                        GetScanCodeDeviceStatus scanStatus = (GetScanCodeDeviceStatus) AddCamera4GHelpActivity.this.bundle.getSerializable("SCAN_DEVICE_STATUS");
                        if (scanStatus != null) {
                            bundle.putString("snNum", scanStatus.getSn());
                        }
                    }
                    bundle.putBoolean("isShowRoute", false);
                    bundle.putBoolean("isFail",true);
                    ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                }
            }
        });

        mTvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // This writes into the shared extras bundle, so the flag also travels with a
                    // later APN launch from this screen.
                    bundle.putBoolean("isNetWorkBad", true);
                    start2Activity(ChimeScanCodeActivity.class, bundle);
                }
            }
        });

        mRlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Request code 36 links this launch to the branch in onActivityResult.
                    intoNextStep(ApnInfoActivity.class, bundle, 36);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result code for request 36 finishes this screen, whether OK or cancelled.
            case 36:
                finish();
                break;
        }
    }
}
