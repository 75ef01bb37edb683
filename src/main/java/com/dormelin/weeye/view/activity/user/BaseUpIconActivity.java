/*
 * Base for avatar screens, built on the TakePhoto library. openCamera and openAlbum both call
 * prepare, which sets compression and options and returns a cache-file URI. They then ask for a
 * picture cropped to a 1:1 square of MAX_SIZE pixels. getTakePhoto builds TakePhoto once, wrapped
 * by TakePhotoInvocationHandler so its calls pass through invoke for a permission check. A WAIT
 * result keeps the InvokeParam until onRequestPermissionsResult hands it back to
 * PermissionManager. The lifecycle overrides forward saved state and activity results to
 * TakePhoto. A success goes to postHeadIconRequest(TResult), which is empty here. A failure or
 * cancel dismisses the library's progress dialog.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;

import java.io.File;

/**
 * Base of the screens that set an avatar: takes a photo with the camera or picks one from the album,
 * crops it square and compresses it, then hands it to postHeadIconRequest for the upload.
 */
public abstract class BaseUpIconActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * 300 is both the crop output's width and height and the compressor's pixel limit.
     */
    private static final int MAX_SIZE = 300;
    /**
     * The name is fixed, so each capture writes over the same cached file.
     */
    private String cameraFileName = "head_icon.jpg";

    protected Context mContext;
    protected SimpleDraweeView mIcon;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate runs, so that state is in place
        // before the base class's onCreate logic.
        mContext = this;
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, so it can pick up camera, gallery and crop returns
        // before the base class sees them.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored invokeParam is replayed once the user answers the permission prompt. It stays
        // null if invoke never returned WAIT.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(this, invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // The call is kept only while it waits for a grant. Denied or granted calls leave the
            // previous value in place.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy is created on first use and then reused. Calls made through it first run
            // invoke, which checks the needed permission.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public void openCamera() {
        getTakePhoto().onPickFromCaptureWithCrop(prepare(), getCropOptions());
    }

    public void openAlbum() {
        getTakePhoto().onPickFromGalleryWithCrop(prepare(), getCropOptions());
    }

    private Uri prepare() {
        // The file sits under the cache dir at DOCUMENT_CACHE_PATH plus "head_icon.jpg". That path
        // may include folders, so a missing parent is created below.
        File file = new File(getCacheDir(), Constant.DOCUMENT_CACHE_PATH + cameraFileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        CompressConfig.Builder compress = new CompressConfig.Builder();
        // 100 * 1024 = 102400 bytes, so the compressed image targets at most 100 KB.
        compress.setMaxSize(100 * 1024);
        compress.setMaxPixel(MAX_SIZE);
        getTakePhoto().onEnableCompress(compress.create(), true);
        TakePhotoOptions.Builder options = new TakePhotoOptions.Builder();
        options.setWithOwnGallery(true);
        getTakePhoto().setTakePhotoOptions(options.create());
        return Uri.fromFile(file);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(MAX_SIZE).setOutputY(MAX_SIZE);
        builder.setWithOwnCrop(false);
        // Aspect 1:1 with a 300 by 300 output gives a square avatar.
        builder.setAspectX(1);
        builder.setAspectY(1);
        return builder.create();
    }

    @Override
    public void takeSuccess(TResult result) {
        postHeadIconRequest(result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showToast(msg);
        getTakePhoto().getProgressDialog().dismiss();
    }

    @Override
    public void takeCancel() {
        getTakePhoto().getProgressDialog().dismiss();
    }

    /** Shows the chosen picture file in the avatar view. */
    public void setHeadshot(SimpleDraweeView simpleDraweeViewHead, String imageUrl) {
        // A null view is ignored. imageUrl is a local file path turned into a file URI, not a web
        // address.
        if (simpleDraweeViewHead != null) {
            simpleDraweeViewHead.setImageURI(Uri.fromFile(new File(imageUrl)));
        }
    }

    /** The subclass uploads the taken picture and saves it as the avatar. */
    public void postHeadIconRequest(TResult tResult) {
    }

    /** The subclass uploads the picture at this path and saves it as the avatar. */
    public void postHeadIconRequest(String path) {
    }
}
