// Stands in for TakePhoto's TImage: the picture file that was taken (cropped and compressed).
package com.jph.takephoto.model;

public class TImage {
  private final String path;
  private final String originalPath;

  public TImage(String path, String originalPath) {
    this.path = path;
    this.originalPath = originalPath;
  }

  public String getPath() {
    return path;
  }

  public String getOriginalPath() {
    return originalPath;
  }
}
