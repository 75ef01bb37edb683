/*
 * Hands CameraSettingNewActivity the same presenter type as CameraSettingActivity. Each
 * injectMembers call takes a fresh value from the provider and writes it into the activity's
 * presenter field. The static injectPresenter does the same write for a presenter the caller
 * already has.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingNewActivity_MembersInjector implements MembersInjector<CameraSettingNewActivity> {
  /**
   * Whether both settings screens share one presenter depends on this provider.
   */
  private final Provider<CameraSettingPresenter> presenterProvider;

  public CameraSettingNewActivity_MembersInjector(Provider<CameraSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingNewActivity> create(
      Provider<CameraSettingPresenter> presenterProvider) {
    return new CameraSettingNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingNewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraSettingNewActivity instance, CameraSettingPresenter presenter) {
    // Needs the activity's presenter field to be visible in this package.
    instance.presenter = presenter;
  }
}
