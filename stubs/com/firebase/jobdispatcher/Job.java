// Stands in for Firebase JobDispatcher's Job: which JobService to run, under which tag.
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
  private final String service;
  private final String tag;

  private Job(Builder builder) {
    service = builder.service.getName();
    tag = builder.tag;
  }

  @Override
  public String getService() {
    return service;
  }

  @Override
  public String getTag() {
    return tag;
  }

  public static final class Builder {
    private Class<? extends JobService> service;
    private String tag;

    Builder() {
    }

    public Builder setService(Class<? extends JobService> service) {
      this.service = service;
      return this;
    }

    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    /**
     * Checks only service and tag here; the library's validator checks more and throws
     * ValidationException instead.
     */
    public Job build() {
      if (service == null) {
        throw new IllegalStateException("no service");
      }
      if (tag == null || tag.isEmpty()) {
        throw new IllegalStateException("no tag");
      }
      return new Job(this);
    }
  }
}
