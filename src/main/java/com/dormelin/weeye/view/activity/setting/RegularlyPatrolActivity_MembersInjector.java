/*
 * Puts a RegularlyPatrolPresenter into a RegularlyPatrolActivity for Dagger. Each injectMembers
 * call asks the provider for a presenter and writes it straight into the activity's
 * package-visible presenter field through injectPresenter.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.RegularlyPatrolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularlyPatrolActivity_MembersInjector implements MembersInjector<RegularlyPatrolActivity> {
  private final Provider<RegularlyPatrolPresenter> presenterProvider;

  public RegularlyPatrolActivity_MembersInjector(Provider<RegularlyPatrolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegularlyPatrolActivity> create(Provider<RegularlyPatrolPresenter> presenterProvider) {
    return new RegularlyPatrolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegularlyPatrolActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it lets a component set the field without building an injector; it overwrites
   * any presenter already there.
   */
  public static void injectPresenter(RegularlyPatrolActivity instance, RegularlyPatrolPresenter presenter) {
    instance.presenter = presenter;
  }
}
