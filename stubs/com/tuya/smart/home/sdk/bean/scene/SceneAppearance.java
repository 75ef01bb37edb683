// Stands in for the Tuya Smart Home SDK (3.x): the colours (hex without '#') and pictures a scene can wear.
package com.tuya.smart.home.sdk.bean.scene;

import java.util.List;

public class SceneAppearance {
  private final List<String> coverColors;
  private final List<String> coverPics;

  public SceneAppearance(List<String> coverColors, List<String> coverPics) {
    this.coverColors = coverColors;
    this.coverPics = coverPics;
  }

  public List<String> getCoverColors() {
    return coverColors;
  }

  public List<String> getCoverPics() {
    return coverPics;
  }
}
