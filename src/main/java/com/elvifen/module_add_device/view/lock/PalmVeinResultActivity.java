/*
 * Shows the outcome of adding a palm vein and handles the next button in one of two ways. If the
 * flow started from the palm vein list, it goes back to that list; otherwise it posts a finish
 * event on RxBus, opens the lock info screen with the received extras plus camera info, and closes
 * itself. The isFromPalmVeinList flag read in initData picks the branch.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;

/**
 * 掌静脉添加结果
 */
public class PalmVeinResultActivity extends BaseActivity {

    private TextView tv_next;

    private boolean isFromPalmVeinList = false;
    private Bundle bundle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_result);
        setToolBarColorWhite();
        setTitle(getString(R.string.device_add_palmvein));
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }

        if (bundle == null) {
            // An empty bundle lets the click handler add its keys without a null check; the flag
            // stays false, so the lock info branch is taken.
            bundle = new Bundle();
            return;
        }
        isFromPalmVeinList = bundle.getBoolean("isFromPalmVeinList",false);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            // Copying all the extras lets a recreated activity rebuild the same flag and bundle in
            // initData.
            outState.putAll(bundle);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener((View view)->{
            if(isFromPalmVeinList){
                // No extras are passed here; if an existing list instance receives this as a new
                // intent, it fetches its entries again.
                ARouterUtil.goActivity("/module_add_device/lock/PalmVeinListActivity");
            }else {
                RxBus.getInstance().post(new RxEvent.EventFinish());
                // The camera info, a type of 0 and the delay flag are added on top of whatever
                // extras this screen received.
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                bundle.putInt("type",0);
                bundle.putBoolean("IS_DELAY_INIT",true);
                ARouterUtil.goActivity("/app/activity/device/MyLockInfoActivity",bundle);
                // This screen closes only after this hand-off; the list branch leaves it open.
                finish();
            }
        });
    }


}
