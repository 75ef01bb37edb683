// Stands in for TakePhoto's CompressConfig: the largest file size (bytes) and side (pixels) of a taken picture.
package com.jph.takephoto.compress;

public class CompressConfig {
  private final int maxSize;
  private final int maxPixel;

  private CompressConfig(Builder b) {
    maxSize = b.maxSize;
    maxPixel = b.maxPixel;
  }

  public int getMaxSize() {
    return maxSize;
  }

  public int getMaxPixel() {
    return maxPixel;
  }

  public static class Builder {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public Builder setMaxSize(int maxSize) {
      this.maxSize = maxSize;
      return this;
    }

    public Builder setMaxPixel(int maxPixel) {
      this.maxPixel = maxPixel;
      return this;
    }

    public CompressConfig create() {
      return new CompressConfig(this);
    }
  }
}
