// Stands in for zxing-library's CaptureFragment: camera preview with a scan frame that decodes preview frames with the served ZXing core.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
  /** Told once the camera has opened (null) or failed to (the exception). */
  public interface CameraInitCallBack {
    void callBack(Exception e);
  }

  private CodeUtils.AnalyzeCallback analyzeCallback;
  private CameraInitCallBack cameraInitCallBack;
  private final CameraManager cameraManager = new CameraManager();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private HandlerThread decodeThread;
  private Handler decodeHandler;
  private SurfaceView surfaceView;
  private ViewfinderView viewfinderView;
  private boolean hasSurface;
  private volatile boolean decoding;

  public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
    this.analyzeCallback = analyzeCallback;
  }

  public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
    return analyzeCallback;
  }

  public void setCameraInitCallBack(CameraInitCallBack callBack) {
    cameraInitCallBack = callBack;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FrameLayout root = new FrameLayout(inflater.getContext());
    surfaceView = new SurfaceView(inflater.getContext());
    root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    viewfinderView = new ViewfinderView(inflater.getContext());
    root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    decodeThread = new HandlerThread("zxing-decode");
    decodeThread.start();
    decodeHandler = new Handler(decodeThread.getLooper());
    SurfaceHolder holder = surfaceView.getHolder();
    if (hasSurface) {
      initCamera(holder);
    } else {
      holder.addCallback(this);
    }
  }

  @Override
  public void onPause() {
    decoding = false;
    cameraManager.closeDriver();
    if (decodeThread != null) {
      decodeThread.quitSafely();
      decodeThread = null;
    }
    super.onPause();
  }

  private void initCamera(SurfaceHolder holder) {
    try {
      cameraManager.openDriver(holder);
      cameraManager.startPreview();
      decoding = true;
      cameraManager.requestPreviewFrame(this);
      if (cameraInitCallBack != null) {
        cameraInitCallBack.callBack(null);
      }
    } catch (Exception e) {
      if (cameraInitCallBack != null) {
        cameraInitCallBack.callBack(e);
      }
    }
  }

  @Override
  public void onPreviewFrame(final byte[] data, Camera camera) {
    final Camera.Size size = cameraManager.getPreviewSize();
    if (!decoding || data == null || size == null || decodeHandler == null) {
      return;
    }
    decodeHandler.post(() -> {
      // This stub decodes the whole preview frame, whereas zxing-library's fragment decodes only
      // the part of the frame inside the scan frame, so here a code outside the frame can still be
      // read.
      PlanarYUVLuminanceSource source =
          new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
      final String text = CodeUtils.decode(source);
      mainHandler.post(() -> {
        if (!decoding) {
          return;
        }
        if (text == null) {
          cameraManager.requestPreviewFrame(this);
          return;
        }
        decoding = false;
        int[] pixels = source.renderThumbnail();
        Bitmap bitmap = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(),
            Bitmap.Config.ARGB_8888);
        if (analyzeCallback != null) {
          analyzeCallback.onAnalyzeSuccess(bitmap, text);
        }
      });
    });
  }

  /** Scans again after a result. */
  public void restart() {
    mainHandler.post(() -> {
      if (cameraManager.isOpen()) {
        decoding = true;
        cameraManager.requestPreviewFrame(this);
      }
    });
  }

  public void openLight() {
    cameraManager.setTorch(true);
  }

  public void closeLight() {
    cameraManager.setTorch(false);
  }

  @Override
  public void surfaceCreated(@NonNull SurfaceHolder holder) {
    if (!hasSurface) {
      hasSurface = true;
      if (isResumed()) {
        initCamera(holder);
      }
    }
  }

  @Override
  public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    hasSurface = false;
  }
}
