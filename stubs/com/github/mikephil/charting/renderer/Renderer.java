// Stands in for MPAndroidChart's Renderer: something that draws into the chart's view port.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {
  protected ViewPortHandler mViewPortHandler;

  public Renderer(ViewPortHandler viewPortHandler) {
    mViewPortHandler = viewPortHandler;
  }
}
