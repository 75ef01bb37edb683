// Stands in for TakePhoto's TResult: the picture a take produced.
package com.jph.takephoto.model;

public class TResult {
  private final TImage image;

  private TResult(TImage image) {
    this.image = image;
  }

  public static TResult of(TImage image) {
    return new TResult(image);
  }

  public TImage getImage() {
    return image;
  }
}
