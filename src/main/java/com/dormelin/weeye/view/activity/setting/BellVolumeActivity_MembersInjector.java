/*
 * Gives BellVolumeActivity its presenter. Each injectMembers call takes one presenter from the
 * provider and writes it into the activity's presenter field. The static injectPresenter lets a
 * caller set the field directly without a provider.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.BellVolumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BellVolumeActivity_MembersInjector implements MembersInjector<BellVolumeActivity> {
  /**
   * Asked once per injectMembers call, so whether activities share a presenter depends on the
   * provider.
   */
  private final Provider<BellVolumePresenter> presenterProvider;

  public BellVolumeActivity_MembersInjector(Provider<BellVolumePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BellVolumeActivity> create(Provider<BellVolumePresenter> presenterProvider) {
    return new BellVolumeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BellVolumeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BellVolumeActivity instance, BellVolumePresenter presenter) {
    // Writes the field directly, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
