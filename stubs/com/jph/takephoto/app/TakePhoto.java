// Stands in for TakePhoto's TakePhoto: take a picture from the gallery or the camera, cropped and compressed; the activity forwards its results here.
package com.jph.takephoto.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;

public interface TakePhoto {
  void onPickFromGallery();

  void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

  void onPickFromCapture(Uri outPutUri);

  void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

  void setTakePhotoOptions(TakePhotoOptions options);

  void onEnableCompress(CompressConfig config, boolean showCompressDialog);

  /** The dialog shown while a picture is compressed. */
  Dialog getProgressDialog();

  void onCreate(Bundle savedInstanceState);

  void onSaveInstanceState(Bundle outState);

  void onActivityResult(int requestCode, int resultCode, Intent data);

  void permissionNotify(PermissionManager.TPermissionType type);

  interface TakeResultListener {
    void takeSuccess(TResult result);

    void takeFail(TResult result, String msg);

    void takeCancel();
  }
}
