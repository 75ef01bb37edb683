/*
 * Hands an ApConnectActivity its presenter: injectMembers pulls one from the Provider given at
 * construction and writes it straight into the activity's presenter field.
 */
package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.presenter.add.ApConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApConnectActivity_MembersInjector implements MembersInjector<ApConnectActivity> {
  private final Provider<ApConnectPresenter> presenterProvider;

  public ApConnectActivity_MembersInjector(Provider<ApConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApConnectActivity> create(Provider<ApConnectPresenter> presenterProvider) {
    return new ApConnectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApConnectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter can also be set without an injector; the direct write needs the field to
   * be visible from this package, not private.
   */
  public static void injectPresenter(ApConnectActivity instance, ApConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
