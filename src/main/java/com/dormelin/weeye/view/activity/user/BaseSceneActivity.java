/*
 * Abstract base for screens that let the user pick a picture from the gallery or the camera and
 * get it cropped to 300×300 and compressed before its path goes to the subclass through
 * onPhotoCallback. Both entry points write to the same cache file, creating its folder first, and
 * configure compression and gallery options on one lazily created TakePhoto instance. On success,
 * takeSuccess closes the progress dialog and onRefresh passes the path on only when the network is
 * connected. postHeadIconRequest separately uploads a result's image as the user's avatar.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSceneActivity extends TakePhotoActivity implements  DialogInterface.OnCancelListener {
    /**
     * Fixed output name, so each new pick overwrites the previous picture.
     */
    private String cameraFileName = "scene_head.jpg";
    private int MAX_WIDTH = 300;
    private int MAX_HEIGHT = 300;
    /**
     * Receives the local path of the cropped, compressed image, and only after the network check
     * in onRefresh passes.
     */
    protected abstract void onPhotoCallback(String filePath);

    public void openAlbum() {
        File file = new File(Constant.DOCUMENT_CACHE_PATH + cameraFileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression and options are set before the pick call so that they apply to it.
        configCompress(getTakePhoto()); //图片压缩配置

        configTakePhotoOpthion(getTakePhoto());//图片选择有无自带的
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions()); //打开相册
        Log.e("TAGEEE2",imageUri.toString());
    }

    public void openCamera() {
        File file = new File(Constant.DOCUMENT_CACHE_PATH + cameraFileName);
        if (!file.getParentFile().exists()) {// 判断路径是否存在
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);// 生成路径
        configCompress(getTakePhoto());//图片压缩配置

        configTakePhotoOpthion(getTakePhoto());//图片选择有无自带的
        // mTakePhoto is non-null here because getTakePhoto() already ran on the lines above.
        mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions()); //打开摄像头

    }

    private CropOptions getCropOptions() {
        int height = MAX_HEIGHT;
        int width = MAX_WIDTH;
        CropOptions.Builder builder = new CropOptions.Builder();
        // Output is 300×300 with a 200:200 aspect, that is 1:1, so the crop is square.
        builder.setOutputX(width).setOutputY(height);
        builder.setWithOwnCrop(false);
        builder.setAspectX(200);
        builder.setAspectY(200);


        return builder.create();
    }

    private TakePhoto mTakePhoto;

    @Override
    public TakePhoto getTakePhoto() {
        // Created on first use and then reused, so openAlbum, openCamera and the callbacks all
        // share one instance.
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    private void configTakePhotoOpthion(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);//是否使用自带图库
        takePhoto.setTakePhotoOptions(builder.create());
    }

    public void onRefresh(TResult result) {
        // Without a connection the progress dialog is closed, a toast is shown and the subclass
        // never receives the path.
        if (!NetUtil.isConnected(FenrofenApplication.getInstance())) {
            getTakePhoto().getProgressDialog().dismiss();
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        String path = result.getImage().getPath();
        onPhotoCallback(path);
    }

    private void configCompress(TakePhoto takePhoto) {
        CompressConfig.Builder builder = new CompressConfig.Builder();
        // 100 * 1024 = 102400 bytes at most; the pixel limit uses MAX_WIDTH, which is 300.
        builder.setMaxSize(100 * 1024);//单位为byte
        int MAX_WIDTH = this.MAX_WIDTH;
        int MAX_HEIGHT = this.MAX_HEIGHT;
        builder.setMaxPixel(MAX_WIDTH);//单位为像素
        takePhoto.onEnableCompress(builder.create(), true);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        getTakePhoto().getProgressDialog().dismiss();
        onRefresh(result);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Uploads the image as a one-element list; both callbacks close the progress dialog, success
     * also refreshes the stored preferences, and failure shows the error text.
     */
    public void postHeadIconRequest(TResult result) {

        File file = new File(result.getImage().getPath());
        List<File> files = new ArrayList<File>();
        files.add(file);
        FenrofenUser.getInstance().uploadUserAvatar(files, new IAvatarCallback() {
            @Override
            public void onSuccess(String picName) {
                BaseSceneActivity.this.getTakePhoto().getProgressDialog().dismiss();
                  Preference.getPreference().freshSharedPreferences();

            }

            @Override
            public void onError(int code, String error) {
                CommonUtils.showToast(error);
                BaseSceneActivity.this.getTakePhoto().getProgressDialog().dismiss();
            }
        });

    }
}
