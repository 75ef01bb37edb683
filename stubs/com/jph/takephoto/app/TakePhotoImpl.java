// Stands in for TakePhoto's TakePhotoImpl: starts the gallery or camera, then crops the picture to the asked aspect and size and compresses it under the size limit.
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

public class TakePhotoImpl implements TakePhoto {
  static final int PICK_FROM_GALLERY = 1001;
  static final int PICK_FROM_CAPTURE = 1002;

  private final Activity activity;
  private final TakeResultListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  /**
   * Stored but never read, so picking always goes through the system picker started below, while
   * the library opens its own gallery when these options ask for it.
   */
  private TakePhotoOptions takePhotoOptions;
  private CompressConfig compressConfig;
  private boolean showCompressDialog;
  private ProgressDialog progressDialog;
  private Uri outPutUri;
  private Uri captureUri;
  private CropOptions cropOptions;

  public TakePhotoImpl(Activity activity, TakeResultListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      outPutUri = savedInstanceState.getParcelable("outPutUri");
      captureUri = savedInstanceState.getParcelable("captureUri");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("outPutUri", outPutUri);
    outState.putParcelable("captureUri", captureUri);
  }

  @Override
  public void onPickFromGallery() {
    onPickFromGalleryWithCrop(null, null);
  }

  @Override
  public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
    this.outPutUri = outPutUri;
    this.cropOptions = options;
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    activity.startActivityForResult(intent, PICK_FROM_GALLERY);
  }

  @Override
  public void onPickFromCapture(Uri outPutUri) {
    onPickFromCaptureWithCrop(outPutUri, null);
  }

  @Override
  public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
    this.outPutUri = outPutUri;
    this.cropOptions = options;
    File capture = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
        "takephoto_capture.jpg");
    captureUri = Uri.fromFile(capture);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
    activity.startActivityForResult(intent, PICK_FROM_CAPTURE);
  }

  @Override
  public void setTakePhotoOptions(TakePhotoOptions options) {
    takePhotoOptions = options;
  }

  @Override
  public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    compressConfig = config;
    this.showCompressDialog = showCompressDialog;
  }

  @Override
  public Dialog getProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(activity);
      progressDialog.setCancelable(false);
    }
    return progressDialog;
  }

  @Override
  public void permissionNotify(PermissionManager.TPermissionType type) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
      return;
    }
    if (resultCode != Activity.RESULT_OK) {
      listener.takeCancel();
      return;
    }
    final Uri source = requestCode == PICK_FROM_GALLERY ? (data == null ? null : data.getData()) : captureUri;
    if (source == null) {
      listener.takeFail(null, "no picture");
      return;
    }
    if (showCompressDialog && compressConfig != null) {
      getProgressDialog().show();
    }
    Executors.newSingleThreadExecutor().execute(() -> {
      try {
        final String path = process(source);
        main.post(() -> listener.takeSuccess(TResult.of(new TImage(path, source.toString()))));
      } catch (IOException | RuntimeException e) {
        main.post(() -> {
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
          listener.takeFail(null, e.toString());
        });
      }
    });
  }

  /** Crops and compresses the picture into the output file and gives its path. */
  private String process(Uri source) throws IOException {
    Bitmap bitmap;
    try (InputStream in = activity.getContentResolver().openInputStream(source)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IOException("not a picture: " + source);
    }
    // This stub crops in code, centred on the picture, with no screen shown, and never reads
    // withOwnCrop, while the library opens a crop screen (its own or the system's) where the user
    // chooses the area.
    if (cropOptions != null) {
      bitmap = crop(bitmap, cropOptions);
    }
    File out = outPutUri != null && outPutUri.getPath() != null ? new File(outPutUri.getPath())
        : new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
    if (out.getParentFile() != null) {
      out.getParentFile().mkdirs();
    }
    byte[] bytes = compress(bitmap, compressConfig);
    try (FileOutputStream fos = new FileOutputStream(out)) {
      fos.write(bytes);
    }
    return out.getPath();
  }

  static Bitmap crop(Bitmap src, CropOptions options) {
    int w = src.getWidth();
    int h = src.getHeight();
    if (options.getAspectX() > 0 && options.getAspectY() > 0) {
      float aspect = options.getAspectX() / (float) options.getAspectY();
      if (w / (float) h > aspect) {
        int nw = Math.round(h * aspect);
        src = Bitmap.createBitmap(src, (w - nw) / 2, 0, nw, h);
      } else {
        int nh = Math.round(w / aspect);
        src = Bitmap.createBitmap(src, 0, (h - nh) / 2, w, nh);
      }
    }
    if (options.getOutputX() > 0 && options.getOutputY() > 0) {
      src = Bitmap.createScaledBitmap(src, options.getOutputX(), options.getOutputY(), true);
    }
    return src;
  }

  static byte[] compress(Bitmap bitmap, CompressConfig config) {
    if (config != null && config.getMaxPixel() > 0) {
      int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
      if (longest > config.getMaxPixel()) {
        float scale = config.getMaxPixel() / (float) longest;
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
      }
    }
    int quality = 90;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
    while (config != null && config.getMaxSize() > 0 && bos.size() > config.getMaxSize() && quality > 10) {
      quality -= 10;
      bos.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
    }
    return bos.toByteArray();
  }
}
