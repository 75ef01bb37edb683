/*
 * Final screen after adding a fingerprint. Its button either goes back to the fingerprint list or,
 * in the add-lock flow, posts a finish event, opens the lock info screen and closes itself. The
 * isFromFingerList flag, read from the launching bundle or the saved state, picks the path. The
 * bundle is saved again so that the flag survives recreation.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;

public class FingerprintResultActivity extends BaseActivity {

    /**
     * Stays false unless the bundle carries the flag, which includes the case where no bundle was
     * received.
     */
    private boolean isFromFingerList=false;
    private TextView tv_next;
    private Bundle bundle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_result);
        setToolBarColorWhite();
        setTitle(getString(R.string.add_fingerprint));
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }
        if (this.bundle == null) {
            // An empty bundle lets the later puts in the click handler work when no extras
            // arrived.
            this.bundle = new Bundle();
            return;
        }
        isFromFingerList=this.bundle.getBoolean("isFromFingerList",false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tv_next=findViewById(R.id.tv_next);
        tv_next.setOnClickListener(v -> {
            if(isFromFingerList){
                // Opens the list by route without passing the bundle, and this screen stays open.
                ARouterUtil.goActivity("/module_add_device/lock/FingerprintListActivity");
            }else {
                // The finish event closes screens subscribed to it, such as the guide and alias
                // screens, before the lock info screen opens with type 0.
                RxBus.getInstance().post(new RxEvent.EventFinish());
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                bundle.putInt("type", 0);
                bundle.putBoolean("IS_DELAY_INIT", true);
                ARouterUtil.goActivity("/app/activity/device/MyLockInfoActivity", bundle);
                finish();
            }

        });
    }
}
