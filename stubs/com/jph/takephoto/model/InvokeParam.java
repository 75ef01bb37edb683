// Stands in for TakePhoto's InvokeParam: a TakePhoto call held back until its permissions are granted.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
  private final Object proxy;
  private final Method method;
  private final Object[] args;

  public InvokeParam(Object proxy, Method method, Object[] args) {
    this.proxy = proxy;
    this.method = method;
    this.args = args;
  }

  public Object getProxy() {
    return proxy;
  }

  public Method getMethod() {
    return method;
  }

  public Object[] getArgs() {
    return args;
  }
}
