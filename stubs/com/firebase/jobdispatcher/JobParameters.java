// Stands in for Firebase JobDispatcher's JobParameters: the job a JobService is asked to run.
package com.firebase.jobdispatcher;

public interface JobParameters {
  String getTag();

  String getService();
}
