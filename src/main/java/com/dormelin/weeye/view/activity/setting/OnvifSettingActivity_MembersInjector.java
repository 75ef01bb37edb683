/*
 * Dagger members injector for OnvifSettingActivity: injectMembers fetches an OnvifSettingPresenter
 * from the provider and writes it into the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.OnvifSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnvifSettingActivity_MembersInjector implements MembersInjector<OnvifSettingActivity> {
  private final Provider<OnvifSettingPresenter> presenterProvider;

  public OnvifSettingActivity_MembersInjector(Provider<OnvifSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnvifSettingActivity> create(Provider<OnvifSettingPresenter> presenterProvider) {
    return new OnvifSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnvifSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnvifSettingActivity instance, OnvifSettingPresenter presenter) {
    // A plain field write, so presenter must be accessible from this package and no setter logic
    // runs.
    instance.presenter = presenter;
  }
}
