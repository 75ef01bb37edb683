/*
 * Starts one activity under Robolectric, prints the visible texts of its window and of each
 * showing dialog, then reports the next screen it opened, and can save the window as a PNG. Every
 * input comes from system properties set by ShowActivity before JUnitCore runs this class:
 * show.activity, show.prepare, show.extras and show.png. The steps run in a fixed order. The
 * prepare hook runs before the activity is built. The view tree is printed after the main looper
 * idles. The wait for a started screen comes before the PNG is drawn.
 */
package com.dormelin.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Not a test (name does not match Surefire's includes): driven by {@link ShowActivity}. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDumper {

  @Test
  public void dump() throws Exception {
    run();
  }

  static void run() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    // "--launcher", the default, means the manifest's launcher activity is looked up instead of a
    // class name.
    String name = System.getProperty("show.activity", "--launcher");
    if (name.equals("--launcher")) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(ctx.getPackageName());
      List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) {
        throw new IllegalStateException("no launcher activity in the manifest");
      }
      // With several launchers, the first one the package manager returns is used.
      name = found.get(0).activityInfo.name;
    }
    String prepare = System.getProperty("show.prepare");
    if (prepare != null) {
      // The named class needs a public static no-argument prepare(); invoke(null) calls it without
      // an instance.
      Class.forName(prepare).getMethod("prepare").invoke(null);
    }
    Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
    System.out.println("== " + cls.getName() + " (sdk " + android.os.Build.VERSION.SDK_INT + ")");
    Intent intent = new Intent(ctx, cls);
    // Extras arrive as newline-separated key=value lines. The default empty string splits into one
    // empty entry, which eq > 0 skips, as it skips a line with an empty key. Only the first '='
    // splits, so "a=b=c" gives key a and value "b=c".
    for (String extra : System.getProperty("show.extras", "").split("\n")) {
      int eq = extra.indexOf('=');
      if (eq > 0) {
        intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
      }
    }
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    print(root, 0);
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        System.out.println("== dialog");
        print(dialog.getWindow().getDecorView(), 1);
      }
    }
    // screens opened through ARouter start after its interceptor thread
    for (int i = 0; i < 40 && shadowOf((Application) ctx).peekNextStartedActivity() == null; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // getNextStartedActivity removes the intent it returns, unlike the peek used while waiting.
    Intent next = shadowOf((Application) ctx).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      System.out.println("== next screen: " + next.getComponent().getClassName());
    }

    String png = System.getProperty("show.png");
    if (png != null) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== wrote " + png + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
  }

  /**
   * Prints a line only for a visible TextView with text. A view that isn't VISIBLE hides its whole
   * subtree. Other views still add one indent level for their children. Text is trimmed, newlines
   * become spaces, and anything past 120 characters is cut and marked with "...".
   */
  private static void print(View v, int depth) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence text = ((TextView) v).getText();
      if (text != null && text.length() > 0) {
        String shown = text.toString().trim().replace('\n', ' ');
        if (shown.length() > 120) {
          shown = shown.substring(0, 120) + "...";
        }
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + idName(v) + ": " + shown);
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        print(g.getChildAt(i), depth + 1);
      }
    }
  }

  /**
   * Uses the id's resource entry name when resources know it. An id without one, such as a
   * generated id, makes the lookup throw, and the id is then shown in hex.
   */
  private static String idName(View v) {
    if (v.getId() == View.NO_ID) {
      return "";
    }
    try {
      return "#" + v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return "#" + Integer.toHexString(v.getId());
    }
  }
}
