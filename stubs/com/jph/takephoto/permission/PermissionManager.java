// Stands in for TakePhoto's PermissionManager: which permissions a TakePhoto call needs, asking for them, and going on once answered.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import java.lang.reflect.Method;

public final class PermissionManager {
  public static final int REQUEST_CODE = 2000;

  public enum TPermissionType {
    GRANTED,
    NOT_NEED,
    DENIED,
    WAIT
  }

  private PermissionManager() {
  }

  /** GRANTED, NOT_NEED, or WAIT after asking for the camera for a capture call. */
  public static TPermissionType checkPermission(Activity activity, Method method) {
    if (!method.getName().startsWith("onPickFrom")) {
      return TPermissionType.NOT_NEED;
    }
    if (!method.getName().contains("Capture")) {
      return TPermissionType.GRANTED;
    }
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      return TPermissionType.GRANTED;
    }
    ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, REQUEST_CODE);
    return TPermissionType.WAIT;
  }

  public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != REQUEST_CODE) {
      return TPermissionType.WAIT;
    }
    for (int r : grantResults) {
      if (r != PackageManager.PERMISSION_GRANTED) {
        return TPermissionType.DENIED;
      }
    }
    return TPermissionType.GRANTED;
  }

  /** Runs the held-back call once granted, else tells the listener it failed. */
  public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
      TakePhoto.TakeResultListener listener) {
    if (invokeParam == null) {
      return;
    }
    if (type == TPermissionType.GRANTED) {
      try {
        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
      } catch (Exception e) {
        listener.takeFail(null, e.toString());
      }
    } else if (type == TPermissionType.DENIED) {
      listener.takeFail(null, "permission denied");
    }
  }
}
