// Stands in for Firebase JobDispatcher's GooglePlayDriver: runs a job at once by starting its JobService on this device.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver implements Driver {
  private final Context context;

  public GooglePlayDriver(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  @Override
  public int schedule(Job job) {
    Intent intent = new Intent().setComponent(new ComponentName(context, job.getService()))
        .putExtra(JobService.EXTRA_TAG, job.getTag());
    try {
      // Starts the service at once; the library schedules the job through Google Play services.
      return context.startService(intent) != null ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
          : FirebaseJobDispatcher.SCHEDULE_RESULT_NO_DRIVER_AVAILABLE;
    } catch (RuntimeException e) {
      return FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
    }
  }

  @Override
  public int cancel(String tag) {
    // Cancels nothing, yet reports success.
    return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }
}
