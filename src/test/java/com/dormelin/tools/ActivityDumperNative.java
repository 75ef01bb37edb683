package com.dormelin.tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Same as {@link ActivityDumper} but with Robolectric's native (Skia) graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityDumperNative {
  @Test
  public void dump() throws Exception {
    ActivityDumper.run();
  }
}
