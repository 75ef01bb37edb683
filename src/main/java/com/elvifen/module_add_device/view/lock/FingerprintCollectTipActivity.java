/*
 * Shows the fingerprint collection tips and lets the user go on to naming the fingerprint. When
 * the screen was not opened from the fingerprint list, the user can also skip the step. Next opens
 * FingerprintAliasActivity with the received extras. Skip first posts EventFinish so subscribed
 * screens of the flow close, then opens the lock info screen with camera info, type 0 and
 * IS_DELAY_INIT true added to the bundle.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FingerprintCollectTipActivity extends BaseActivity {
    private Bundle bundle;
    private Disposable finishDisposable;

    private TextView tvNext;
    private boolean isFromFingerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_collect_tip);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = getIntent().getExtras();
        }
        // Without extras, isFromFingerList stays false, so Skip is offered, and no EventFinish
        // subscription is made.
        if (bundle == null) {
            return;
        }
        isFromFingerList = bundle.getBoolean("isFromFingerList", false);
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class).observeOn(
                AndroidSchedulers.mainThread()).subscribe(eventFinish -> finish());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_fingerprint));
        // Skip is only offered when not coming from the fingerprint list
        if (!isFromFingerList) {
            rightText.setText(getString(R.string.com_skip));
            rightText.setVisibility(View.VISIBLE);
            rightText.setTextSize(15);
            rightText.setTextColor(getResources().getColor(R.color.color_main));
            rightText.setOnClickListener(v -> {
                // EventFinish is delivered through the main-thread scheduler, so this screen and
                // the other subscribers finish after the lock info screen has been requested. A
                // bundle is created when none arrived so the extras below can be added.
                RxBus.getInstance().post(new RxEvent.EventFinish());
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                bundle.putInt("type", 0);
                bundle.putBoolean("IS_DELAY_INIT", true);
                ARouterUtil.goActivity("/app/activity/device/MyLockInfoActivity", bundle);
            });
        }

        // Passes the bundle this screen received, which is null when it was opened without extras.
        tvNext.setOnClickListener(v -> ARouterUtil.goActivity("/module_add_device/lock/FingerprintAliasActivity", bundle));


    }


    @Override
    public void findView() {
        super.findView();
        tvNext = findViewById(R.id.tv_next);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
