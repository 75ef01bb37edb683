// Stands in for TakePhoto's TException: why taking or reading a photo failed.
package com.jph.takephoto.model;

public class TException extends Exception {
  public TException(String message) {
    super(message);
  }
}
