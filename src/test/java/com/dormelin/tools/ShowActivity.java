package com.dormelin.tools;

import android.content.Context;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.standin.cloud.CloudLauncher;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plain main(): starts an Activity under Robolectric and prints the visible texts of its view tree.
 *
 * <p>Usage: ShowActivity [activity-class|--launcher] [--extra key=value]... [--png out.png] [--prepare class]
 *
 * <p>--prepare names a class whose static prepare() runs in the app before the activity starts
 * (an account, a device, the state the screen is opened in).
 *
 * <p>Robolectric only runs inside its JUnit runner, so this drives JUnitCore on {@link
 * ActivityDumper} (LEGACY graphics) or {@link ActivityDumperNative} (@GraphicsMode(NATIVE), needed
 * for a real PNG).
 *
 * <p>Before the activity starts, the cloud stand-in and its MQTT broker are started on loopback
 * ({@link CloudLauncher}) and the app's setting sp_common/base_url is pointed at the stand-in.
 */
public final class ShowActivity {
  public static void main(String[] args) throws Exception {
    CloudLauncher cloud = CloudLauncher.start();
    System.out.println("== cloud stand-in " + cloud.cloud.getBaseUrl() + ", MQTT broker ssl://127.0.0.1:"
        + cloud.broker.getSslPort());
    String activity = "--launcher";
    String png = null;
    StringBuilder extras = new StringBuilder();
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--png")) {
        png = args[++i];
      } else if (args[i].equals("--extra")) {
        extras.append(args[++i]).append('\n');
      } else if (args[i].equals("--prepare")) {
        System.setProperty("show.prepare", args[++i]);
      } else {
        activity = args[i];
      }
    }
    System.setProperty("show.activity", activity);
    System.setProperty("show.extras", extras.toString());
    if (png != null) {
      System.setProperty("show.png", png);
    }
    Class<?> runner = png != null ? WithCloudNative.class : WithCloud.class;
    Result result = new JUnitCore().run(runner);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Writes base_url and hands it to the SDK the way the application does at start. */
  static void pointAtCloud() throws Exception {
    String url = System.getProperty("standin.cloud.url");
    Context app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("sp_common", Context.MODE_PRIVATE).edit().putString("base_url", url).commit();
    // the application starts the SDK on a thread of its own; wait for it, then point it here
    for (int i = 0; i < 50 && FenrofenSdk.getInstance().getContext() == null; i++) {
      Thread.sleep(20);
    }
    FenrofenSdk.getInstance().setPrivateCloudUrl(url);
  }

  @RunWith(RobolectricTestRunner.class)
  public static class WithCloud {
    @Test
    public void dump() throws Exception {
      pointAtCloud();
      ActivityDumper.run();
    }
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class WithCloudNative {
    @Test
    public void dump() throws Exception {
      pointAtCloud();
      ActivityDumper.run();
    }
  }
}
