/*
 * Subclasses get their TakePhoto from getTakePhoto, which creates it once and wraps it with
 * TakePhotoInvocationHandler, so this activity's invoke runs as a permission check before
 * TakePhoto's calls. When invoke reports WAIT, the call is kept in invokeParam until
 * onRequestPermissionsResult hands it back to PermissionManager. The lifecycle overrides pass
 * saved state and activity results to TakePhoto, so a capture can complete after the activity is
 * recreated. The three result callbacks only log, for subclasses to override.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.utils.Logger;

/**
 * Base of the screens that take a picture: forwards the activity's state, results and
 * permission answers to TakePhoto, which reports back through takeSuccess, takeFail and takeCancel.
 */
public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    /**
     * The call held while permissions are being requested; set only when invoke returns WAIT and
     * read in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state before super.onCreate, so it is ready for a subclass's code
        // after its own super call.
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
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(this, invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl gets this activity both as its host and as its result listener, which
            // is how takeSuccess, takeFail and takeCancel come to be called here.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Logger.i("TakePhotoActivity", "takeSuccess: " + result.getImage().getPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.i("TakePhotoActivity", "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {
        Logger.i("TakePhotoActivity", "takeCancel");
    }
}
