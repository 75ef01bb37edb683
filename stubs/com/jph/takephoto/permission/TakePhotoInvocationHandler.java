// Stands in for TakePhoto's TakePhotoInvocationHandler: wraps a TakePhoto so its listener is asked about permissions before each call.
package com.jph.takephoto.permission;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TakePhotoInvocationHandler implements InvocationHandler {
  private final InvokeListener listener;
  private TakePhoto delegate;

  private TakePhotoInvocationHandler(InvokeListener listener) {
    this.listener = listener;
  }

  public static TakePhotoInvocationHandler of(InvokeListener listener) {
    return new TakePhotoInvocationHandler(listener);
  }

  /** A TakePhoto that passes calls on to takePhoto unless the listener answers WAIT. */
  public Object bind(TakePhoto takePhoto) {
    delegate = takePhoto;
    return Proxy.newProxyInstance(takePhoto.getClass().getClassLoader(), new Class<?>[] {TakePhoto.class}, this);
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (listener != null) {
      PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(delegate, method, args));
      if (type == PermissionManager.TPermissionType.WAIT) {
        return null;
      }
    }
    try {
      return method.invoke(delegate, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
