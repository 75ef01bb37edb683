/*
 * Sets the presenter field of a LightScheduleActivity from a Provider: create wraps the provider,
 * injectMembers asks it for a presenter on each call, and injectPresenter assigns the field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightScheduleActivity_MembersInjector implements MembersInjector<LightScheduleActivity> {
  private final Provider<LightSchedulePresenter> presenterProvider;

  public LightScheduleActivity_MembersInjector(Provider<LightSchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightScheduleActivity> create(Provider<LightSchedulePresenter> presenterProvider) {
    return new LightScheduleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LightScheduleActivity instance) {
    // One get per injection; whether it returns the same presenter each time is up to the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without any provider.
   */
  public static void injectPresenter(LightScheduleActivity instance, LightSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
