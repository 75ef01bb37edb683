/*
 * Dagger member injector for DecibelAlarmActivity. It keeps a provider of DecibelAlarmPresenter;
 * injectMembers takes one presenter from it and assigns it to the activity's presenter field
 * through the static injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecibelAlarmActivity_MembersInjector implements MembersInjector<DecibelAlarmActivity> {
  private final Provider<DecibelAlarmPresenter> presenterProvider;

  public DecibelAlarmActivity_MembersInjector(Provider<DecibelAlarmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DecibelAlarmActivity> create(Provider<DecibelAlarmPresenter> presenterProvider) {
    return new DecibelAlarmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DecibelAlarmActivity instance) {
    // Reads the provider on each injection; whether that yields a new presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DecibelAlarmActivity instance, DecibelAlarmPresenter presenter) {
    instance.presenter = presenter;
  }
}
