/*
 * Shows a device preparation step before QR pairing: onCreate injects the presenter, initialises
 * it from saved state or the launch extras, and then reads the device and bell type ids that
 * initView uses. A voice-support check gates all sound handling: sound is set up in onCreate,
 * restarted in onResume and its pool released in onPause, while the presenter reports the icon
 * state back through switchSoundIcon. Next opens the QR code page with the launch extras, and a
 * successful result from it is handed to this page's caller before this page closes.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerDeviceOperationComponent;
import com.dormelin.weeye.di.modules.add.DeviceOperationModule;
import com.dormelin.weeye.presenter.add.DeviceOperationContract;
import com.dormelin.weeye.presenter.add.DeviceOperationPresenter;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import javax.inject.Inject;

public class DeviceOperationActivity extends BaseActivity implements DeviceOperationContract.View {


    /**
     * Set by the component built in onCreate, so it can only be used after that injection.
     */
    @Inject
    DeviceOperationPresenter presenter;

    @BindView(R.id.sdv_sketch)
    SimpleDraweeView sdv_sketch;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_sound_img)
    ImageView iv_sound_img;


    private int deviceTypeId;
    private int bellTypeId;

    /**
     * Launch extras: forwarded to the QR page and copied into the saved state.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        DaggerDeviceOperationComponent.builder()
                .deviceOperationModule(new DeviceOperationModule(this))
                .build()
                .inject(this);

        bundle =  getIntent().getExtras();
        // After recreation the saved bundle is used, and it holds the same keys because
        // onSaveInstanceState copies the extras into it.
        presenter.initData(this,savedInstanceState == null ? bundle : savedInstanceState);

        // initData must run before initView, whose switch reads deviceTypeId.
        initData();//初始化成员数据
        initView();//初始化view

        //是否支持声波
        if(CommonUtils.isSupportVoice(this)){
            presenter.initSoundPlay();
        }else{
            iv_sound_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        deviceTypeId = presenter.getDeviceTypeID();
        bellTypeId = presenter.getBellTypeID();
    }

    @Override
    public void initView() {

        setTitle(getString(R.string.add_operation_title));

        Uri uri = null;
        // Types 1 to 3 and any unlisted type share the default URI; only type 4 checks bellTypeId,
        // splitting bell type 3 from all others.
        switch (deviceTypeId){
            case 1:
            case 2:
            case 3:
                uri = Uri.parse("res://"+getPackageName()+"/2131624181");
                break;
            case 4:
                if(bellTypeId == 3){
                    uri = Uri.parse("res://"+getPackageName()+"/2131624179");
                }else {
                    uri = Uri.parse("res://"+getPackageName()+"/2131624177");
                }
                break;
            case 5:
                uri = Uri.parse("res://"+getPackageName()+"/2131624178");
                break;
            case 8:
                uri = Uri.parse("res://"+getPackageName()+"/2131624180");
                break;
            default:
                uri = Uri.parse("res://"+getPackageName()+"/2131624181");
                break;
        }

        // The preview is loaded only when kindDevice is set, from imgPreview followed by the
        // device's scan image path, with the decoded resource cached on disk.
        if (TuyaDeviceHelper.kindDevice != null){
            Glide.with(this)
                    .load(TuyaDeviceHelper.imgPreview + TuyaDeviceHelper.kindDevice.getScanQrcodeImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(sdv_sketch);

        }


    }

    @OnClick({R.id.tv_next,R.id.iv_sound_img,R.id.iv_back})
    public void onNextClick(View v){
        switch (v.getId()){
            case R.id.tv_next:
                // 0x24 is matched in onActivityResult to forward the QR page's result.
                intoNextStep(QRCodeActivity.class,bundle,0x24);
                break;
            case R.id.iv_sound_img:
                // Checked again on click, so the sound toggle does nothing on devices without
                // voice support.
                if(CommonUtils.isSupportVoice(this)){
                    presenter.clickSoundIcon();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.bundle != null) {
            outState.putAll(this.bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request codes 0x24 and 0x42 are handled the same way.
            case 0x24:
                dealSearchCameraData(resultCode, data);
                break;
            case 0x42:
                dealSearchCameraData(resultCode, data);
                break;
            default:
                break;
        }
    }

    private void dealSearchCameraData(int resultCode, Intent data) {
        // A cancelled result or null data keeps this page open.
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when the user returns from the QR page.
        EventRecorder.recordEnterQRScanGuide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新开启声音播放
        if(CommonUtils.isSupportVoice(this)){
            // Paired with releasePool in onPause, so sound is set up again each time the page
            // comes back.
            presenter.initSoundIcon();
        }
        StatInterface.getInstance().addData(null, "020501");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //释放声音池
        if(CommonUtils.isSupportVoice(this)){
            presenter.releasePool();
        }
    }

    @Override
    public void switchSoundIcon(boolean open) {
        if(open){
            iv_sound_img.setImageResource(R.mipmap.sound_img_on);
        }else{
            iv_sound_img.setImageResource(R.mipmap.sound_img_off);
        }
    }

}
