/*
 * One screen with two modes, chosen by the isGeneralSetting flag: a lock installation guide, or
 * the first step of adding a lock. Both modes play a guide video from the API server through the
 * application's proxy. In add mode the user must tick a checkbox before the next button opens the
 * power-on step for a result. In guide mode the button opens the manual in a web view. A finish
 * event on the RxBus closes the screen, and a result with back_home equal to 1 is passed back to
 * the caller.
 */
package com.elvifen.module_add_device.view.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.FenrofenSmartSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LockAddGuideActivity extends BaseActivity {

    private CheckBox cbxLockRemind;
    private LinearLayout layoutCheckBox;
    private TextView tvGuideDoc, tvNext;
    private JzvdStd jzvdStd;
    /**
     * Subscription created in initView and disposed in onDestroy.
     */
    private Disposable finishDisposable;
    private Bundle bundle;
    private boolean isGeneralSetting;//true:普通锁设置说明; false:锁添加步骤

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_add_guide);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            // Both branches read the intent extras; the saved state is not consulted.
            this.bundle = getIntent().getExtras();
        } else {
            this.bundle = getIntent().getExtras();
        }
        // Without extras the flag keeps its default of false, so the screen runs in add-lock mode.
        if (this.bundle == null) {
            return;
        }
        isGeneralSetting = bundle.getBoolean("isGeneralSetting",false);
    }

    @Override
    public void initView() {
        super.initView();
        if(isGeneralSetting){
            setTitle(getString(R.string.device_setting_installation_guide));
        }else {
            setTitle(getString(R.string.add_lock));
        }
        tvGuideDoc = findViewById(R.id.tv_guide_doc);
        jzvdStd = findViewById(R.id.jz_video);
        layoutCheckBox = findViewById(R.id.layout_check_box);
        cbxLockRemind = findViewById(R.id.cbx_lock_remind);
        tvNext = findViewById(R.id.tv_next);

        // In guide mode the checkbox and the manual link are hidden and the button is enabled at
        // once; in add mode the button starts disabled until the checkbox is ticked.
        layoutCheckBox.setVisibility(isGeneralSetting?View.GONE:View.VISIBLE);
        tvGuideDoc.setVisibility(isGeneralSetting?View.GONE:View.VISIBLE);
        tvNext.setText(getString(isGeneralSetting?R.string.com_add_lock_guide:R.string.com_next) );
        tvNext.setEnabled(isGeneralSetting);

        String path = FenrofenSmartSdk.apiServer + "/html/lock/Lock_B2T_V1_VG_EN_20251225.mp4";
        // The server URL is replaced by the one returned from the application's proxy before
        // playback.
        path = FenrofenApplication.getProxy().getProxyUrl(path);
        jzvdStd.setUp(path, "", 0);
        jzvdStd.setAllControlsVisiblity(View.INVISIBLE,View.INVISIBLE,View.VISIBLE,View.INVISIBLE,View.VISIBLE,View.INVISIBLE,View.INVISIBLE);
        jzvdStd.posterImageView.setImageResource(R.drawable.ic_lock_add_guide_holder);
        jzvdStd.replayTextView.setText(getString(R.string.alert_retry));

        // Ticking enables next, and unticking disables it again.
        this.cbxLockRemind.setOnCheckedChangeListener((buttonView, isChecked) -> tvNext.setEnabled(isChecked));

        tvNext.setOnClickListener(v -> {
            if(isGeneralSetting){
                goGuideDoc();
            }else {
                // Request code 59 is not checked in onActivityResult, so any OK result carrying
                // back_home 1 finishes this screen.
                start2ActivityForResult(PowerOnActivity.class, bundle, 59);
            }
        });

        tvGuideDoc.setOnClickListener(v -> goGuideDoc());
        // Finishes this screen when a later step posts EventFinish, with delivery on the main
        // thread.
        finishDisposable =  RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> finish());
    }

    private void goGuideDoc(){
        String url = FenrofenSmartSdk.apiServer + "/html/doorLockManual/dist/index.html";
        // A new local bundle is used, so the shared bundle is not changed by the web view keys.
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_FILENAME", url);
        bundle.putString("WEBVIEW_TITLE", getString(R.string.com_add_lock_guide));
        bundle.putInt("WEBVIEW_TYPE", 1);
        bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
        ARouterUtil.goActivity("/app/activity/webview", bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            if (data.getExtras().getInt("back_home") == 1) {
                // Passes the same data on with RESULT_OK, so the caller can react to back_home as
                // well.
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Videos are released again and the player is reset before the subscription is disposed,
        // so nothing keeps playing after destruction.
        Jzvd.releaseAllVideos();
        if(jzvdStd!=null){
            jzvdStd.reset();
        }
        finishDisposable.dispose();
        super.onDestroy();
    }
}
