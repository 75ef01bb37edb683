// Stands in for Firebase JobDispatcher's Driver: what actually runs scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {
  int schedule(Job job);

  int cancel(String tag);

  boolean isAvailable();
}
