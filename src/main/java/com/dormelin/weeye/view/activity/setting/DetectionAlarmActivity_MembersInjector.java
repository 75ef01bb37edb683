/*
 * Dagger member injector for DetectionAlarmActivity. It keeps a provider of
 * DetectionAlarmPresenter; injectMembers takes one presenter from it and hands it to
 * injectPresenter, which writes the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectionAlarmActivity_MembersInjector implements MembersInjector<DetectionAlarmActivity> {
  private final Provider<DetectionAlarmPresenter> presenterProvider;

  public DetectionAlarmActivity_MembersInjector(Provider<DetectionAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetectionAlarmActivity> create(Provider<DetectionAlarmPresenter> presenterProvider) {
    return new DetectionAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetectionAlarmActivity instance) {
    // Each call reads the provider again; whether the instance is shared depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DetectionAlarmActivity instance, DetectionAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
