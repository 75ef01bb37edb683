/*
 * Dagger members injector that sets PirTestActivity's presenter field, taking one instance from
 * the provider on each injectMembers call.
 */
package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.presenter.setting.PirPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PirTestActivity_MembersInjector implements MembersInjector<PirTestActivity> {
  private final Provider<PirPresenter> presenterProvider;

  public PirTestActivity_MembersInjector(Provider<PirPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PirTestActivity> create(Provider<PirPresenter> presenterProvider) {
    return new PirTestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PirTestActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes a package-private
   * field, which this class can reach because it shares the activity's package.
   */
  public static void injectPresenter(PirTestActivity instance, PirPresenter presenter) {
    instance.presenter = presenter;
  }
}
