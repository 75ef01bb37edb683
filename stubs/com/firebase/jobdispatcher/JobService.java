// Stands in for Firebase JobDispatcher's JobService: a service that runs jobs the driver starts it for.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
  static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

  /** true: the work goes on in the background and jobFinished is called when it ends. */
  public abstract boolean onStartJob(JobParameters job);

  public abstract boolean onStopJob(JobParameters job);

  public final void jobFinished(JobParameters job, boolean needsReschedule) {
    stopSelf();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    final String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
    final String service = getClass().getName();
    JobParameters params = new JobParameters() {
      @Override
      public String getTag() {
        return tag;
      }

      @Override
      public String getService() {
        return service;
      }
    };
    if (!onStartJob(params)) {
      stopSelf(startId);
    }
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
