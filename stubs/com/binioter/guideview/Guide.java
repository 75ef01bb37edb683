// Stands in for GuideView's Guide: a guide overlay that can be shown over an activity and dismissed.
package com.binioter.guideview;

import android.app.Activity;

public interface Guide {
  void show(Activity activity);

  void dismiss();
}
