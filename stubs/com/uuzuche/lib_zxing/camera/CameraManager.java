// Stands in for zxing-library's CameraManager: opens the back camera, shows its preview and hands out preview frames and the torch.
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import java.io.IOException;

public class CameraManager {
  /** The fork's switch: the preview fills the screen instead of the scan frame only. */
  public static boolean isFullScreen;

  private Camera camera;
  private boolean previewing;

  public void openDriver(SurfaceHolder holder) throws IOException {
    if (camera == null) {
      camera = Camera.open();
      if (camera == null) {
        throw new IOException("no camera");
      }
    }
    camera.setPreviewDisplay(holder);
  }

  public boolean isOpen() {
    return camera != null;
  }

  public void startPreview() {
    if (camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  public void stopPreview() {
    if (camera != null && previewing) {
      camera.setPreviewCallback(null);
      camera.stopPreview();
      previewing = false;
    }
  }

  public void closeDriver() {
    if (camera != null) {
      stopPreview();
      camera.release();
      camera = null;
    }
  }

  /** Asks for one preview frame. */
  public void requestPreviewFrame(Camera.PreviewCallback callback) {
    if (camera != null && previewing) {
      camera.setOneShotPreviewCallback(callback);
    }
  }

  public Camera.Size getPreviewSize() {
    return camera == null ? null : camera.getParameters().getPreviewSize();
  }

  public void setTorch(boolean on) {
    if (camera == null) {
      return;
    }
    Camera.Parameters parameters = camera.getParameters();
    parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    camera.setParameters(parameters);
  }
}
