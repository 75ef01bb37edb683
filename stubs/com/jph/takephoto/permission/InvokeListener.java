// Stands in for TakePhoto's InvokeListener: asked before a TakePhoto call runs whether its permissions are there (WAIT holds it back).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
  PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
