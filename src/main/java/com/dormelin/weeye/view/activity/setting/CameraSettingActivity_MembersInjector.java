/*
 * Hands CameraSettingActivity its CameraSettingPresenter. Each injectMembers call takes one
 * presenter from the provider and stores it in the activity's presenter field. The static
 * injectPresenter sets that field directly from a presenter already in hand.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingActivity_MembersInjector implements MembersInjector<CameraSettingActivity> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<CameraSettingPresenter> presenterProvider;

  public CameraSettingActivity_MembersInjector(Provider<CameraSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingActivity> create(Provider<CameraSettingPresenter> presenterProvider) {
    return new CameraSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraSettingActivity instance, CameraSettingPresenter presenter) {
    // Needs the activity's presenter field to be visible in this package.
    instance.presenter = presenter;
  }
}
