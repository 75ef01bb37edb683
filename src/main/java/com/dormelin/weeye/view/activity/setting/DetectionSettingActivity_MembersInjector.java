/*
 * Dagger members injector for DetectionSettingActivity: injectMembers takes a PirPresenter from
 * the provider and assigns it to the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PirPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectionSettingActivity_MembersInjector implements MembersInjector<DetectionSettingActivity> {
  private final Provider<PirPresenter> presenterProvider;

  public DetectionSettingActivity_MembersInjector(Provider<PirPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetectionSettingActivity> create(
      Provider<PirPresenter> presenterProvider) {
    return new DetectionSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetectionSettingActivity instance) {
    // The provider is asked on each injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can inject directly; the presenter field must stay non-private for this
   * assignment to compile.
   */
  public static void injectPresenter(DetectionSettingActivity instance, PirPresenter presenter) {
    instance.presenter = presenter;
  }
}
