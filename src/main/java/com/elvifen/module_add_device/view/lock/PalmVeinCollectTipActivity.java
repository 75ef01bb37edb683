/*
 * Shows the instructions step before palm-vein enrollment and passes its launch extras on
 * unchanged. Next opens the alias screen with the same bundle. When the screen was not opened from
 * the palm-vein list, a Skip action in the toolbar posts EventFinish, which closes every
 * subscribed screen including this one. It then opens the lock info screen with camera info, type
 * 0 and IS_DELAY_INIT added to the bundle.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PalmVeinCollectTipActivity extends BaseActivity {

    private Bundle bundle;
    private boolean isFromPalmVeinList;
    private TextView tvNext;
    private Disposable finishDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_collect_tip);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both branches read the launch extras, so the bundle never comes from saved state.
        if (savedInstanceState != null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        // Without extras this stays false, so Skip is shown and the finish subscription is never
        // made.
        isFromPalmVeinList = bundle.getBoolean("isFromPalmVeinList", false);
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> {
                    this.finish();
                });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_palmvein));
        if (!isFromPalmVeinList) {
            rightText.setText(getString(R.string.com_skip));
            rightText.setVisibility(View.VISIBLE);
            rightText.setTextSize(15);
            rightText.setTextColor(getResources().getColor(R.color.color_main));
            rightText.setOnClickListener(v -> {
                RxBus.getInstance().post(new RxEvent.EventFinish());
                // There is no bundle when the screen started without extras, so a new one is
                // created for the lock info screen to receive the added keys.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                bundle.putInt("type", 0);
                bundle.putBoolean("IS_DELAY_INIT", true);
                ARouterUtil.goActivity("/app/activity/device/MyLockInfoActivity", bundle);
            });
        }
        tvNext.setOnClickListener(v -> {
            // The bundle is forwarded as it is, and it may be null when there were no extras.
            ARouterUtil.goActivity("/module_add_device/lock/PalmVeinAliasActivity", bundle);
        });
    }

    @Override
    public void findView() {
        super.findView();
        tvNext = findViewById(R.id.tv_next);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initData returned early, so disposal is skipped.
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }


}
