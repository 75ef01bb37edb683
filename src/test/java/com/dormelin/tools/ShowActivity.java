package com.dormelin.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Plain main(): starts an Activity under Robolectric and prints the visible texts of its view tree.
 *
 * <p>Usage: ShowActivity [activity-class|--launcher] [--png out.png]
 *
 * <p>Robolectric only runs inside its JUnit runner, so this drives JUnitCore on {@link
 * ActivityDumper} (LEGACY graphics) or {@link ActivityDumperNative} (@GraphicsMode(NATIVE), needed
 * for a real PNG).
 */
public final class ShowActivity {
  public static void main(String[] args) {
    String activity = "--launcher";
    String png = null;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--png")) {
        png = args[++i];
      } else {
        activity = args[i];
      }
    }
    System.setProperty("show.activity", activity);
    if (png != null) {
      System.setProperty("show.png", png);
    }
    Class<?> runner = png != null ? ActivityDumperNative.class : ActivityDumper.class;
    Result result = new JUnitCore().run(runner);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
