// Stands in for TakePhoto's TakePhotoOptions: where pictures are picked from.
package com.jph.takephoto.model;

public class TakePhotoOptions {
  /**
   * TakePhotoImpl in this stub never reads this flag and always uses the system picker.
   */
  private final boolean withOwnGallery;

  private TakePhotoOptions(boolean withOwnGallery) {
    this.withOwnGallery = withOwnGallery;
  }

  public boolean isWithOwnGallery() {
    return withOwnGallery;
  }

  public static class Builder {
    private boolean withOwnGallery;

    public Builder setWithOwnGallery(boolean withOwnGallery) {
      this.withOwnGallery = withOwnGallery;
      return this;
    }

    public TakePhotoOptions create() {
      return new TakePhotoOptions(withOwnGallery);
    }
  }
}
